/*
 * Applies each decoded tracking update to LocationFragmentViewModel: it stores the whole model,
 * syncs it to the data manager, then posts each field present in the update to its own live data.
 * Null fields are skipped, so observers keep their previous value for them. Coordinates also
 * maintain a start point, set once, and a latest point replaced on every update, both stamped with
 * the device clock rather than the update's timestamp.
 */
package com.ixlevio.vehicle1.location.fragment

import app.utils.getMotionStatusColor
import app.vehicle.report.isOlderThanOneMinute
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.model.LocationCoordinateData
import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleTrackCollector(
    private val viewModel: LocationFragmentViewModel
) : FlowCollector<VehicleTrackSocketModel> {
    override suspend fun emit(value: VehicleTrackSocketModel) {
        // Stored before updateSocketDataInDataManager is called and before any live data is
        // posted, so the view model already holds this update.
        viewModel.vehicleTrackSocketModel = value
        viewModel.updateSocketDataInDataManager()
        // handle latlng receive
        if (value.latitude != null && value.longitude != null) {
            val latLng = LatLng(
                value.latitude.toDouble(),
                value.longitude.toDouble()
            )
            viewModel.currentLatLng.postValue(latLng)
            // Set only while null, so it keeps the first position received until something else
            // clears it.
            if (viewModel.fromLocationData == null) {
                val fromLocation =
                    LocationCoordinateData(
                        value.latitude.toDouble(),
                        value.longitude.toDouble(),
                        System.currentTimeMillis()
                    )
                viewModel.fromLocationData = fromLocation
            }
            val toLocation = LocationCoordinateData(
                value.latitude.toDouble(),
                value.longitude.toDouble(),
                System.currentTimeMillis()
            )
            // Replaced on every update with coordinates; for example, three updates give a start
            // point from the first and a latest point from the third.
            viewModel.latestLocationData = toLocation
        }
        value.orientation?.let {
            viewModel.orientationLiveData.postValue(it.toFloat())
        }
        // handle speed receive
        value.speed?.let {
            viewModel.speedLiveData.postValue(
                UnitModel(value = it.toDouble(), unit = viewModel.speedUnit)
            )

        }
        // handle timestamp
        value.timestamp?.let {
            viewModel.postLastUpdatedAtTime(
                value.timestamp.toLong(),
                viewModel.context
            )
            // Posts whether this update's timestamp is more than one minute old.
            viewModel._liveStreamMutableLiveData.postValue(
                value.timestamp.toLong().isOlderThanOneMinute()
            )
        }
        // handler motion status
        value.motionStatusEnum?.let {
            viewModel.motionStatusText.postValue(
                viewModel.getLastMovementText(value.motionStatusEnum)
            )
            viewModel.motionStatusTextColor.postValue(getMotionStatusColor(value.motionStatusEnum))
            viewModel.motionStatusLiveData.postValue(value.motionStatusEnum)
            // Clears the since time on a status change; if msSinceSec is also present, the block
            // below posts a new value next. Because postValue keeps only the last value posted
            // before the main thread runs, observers may see only that later value.
            viewModel._sinceMotionTimeLiveData.postValue(null)
        }

        // handle motion since date
        value.msSinceSec?.let {
            viewModel._sinceMotionTimeLiveData.postValue(
                viewModel.getMovementSinceTime(value.msSinceSec.toLong().toString())
            )
        }
    }
}
