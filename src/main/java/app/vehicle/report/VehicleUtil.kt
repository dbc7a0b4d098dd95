/*
 * Provides standalone helpers for vehicle screens: a location-label prefix, conversion of polyline
 * points to LatLng on a dispatcher, a one-minute age check, an immobilize-alert condition and the
 * data-received text. None of them share state.
 */
package app.vehicle.report

import android.content.Context
import android.content.res.Resources
import app.common.DateUtils
import app.playback.PolyLineData
import app.access.PermissionFlag
import app.access.PermissionsManager
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * With origin 11 but null resources, the result is null rather than the unprefixed string.
 */
fun String?.withLastReliableLocation(origin: Int?, resources: Resources?): String? {
    // Origin 11 gets the "last reliable location" prefix
    return if (origin != null && origin == 11) resources?.getString(
        R.string.str_s_colon_s_str,
        resources.getString(R.string.last_reliable_location),
        this
    )
    else this
}

 /**
  * Runs on Dispatchers.Default unless told otherwise, and skips points that lack a latitude or
  * longitude, so three points with one null latitude give two LatLng.
  */
 suspend fun List<PolyLineData>.getPolylineCoordinates(dispatcher: CoroutineDispatcher = Dispatchers.Default): ArrayList<LatLng> =
    withContext(dispatcher) {
        val coordinates = ArrayList<LatLng>()
        this@getPolylineCoordinates.forEach {
            val lat = it.latitude
            val lang = it.longitude
            if (lat != null && lang != null) coordinates.add(
                LatLng(
                    lat.toDouble(),
                    lang.toDouble()
                )
            )
        }
        coordinates
    }

/**
 * A null receiver gives false, and the check is strict, so a timestamp exactly 60000 ms old is not
 * older.
 */
fun Long?.isOlderThanOneMinute(): Boolean {
    return this?.let {
        System.currentTimeMillis() - it > 60000
    } ?: false
}

fun Boolean?.isImmobilizeAlertActive(
    issuedAt: Long?,
    immobAlertState: Boolean?,
): Boolean {
    // Because of short-circuiting, the permission check runs only when the receiver is true, and a
    // null immobAlertState yields false just as true does.
    return this == true && PermissionsManager.hasPermission(
        PermissionFlag.IMMOBILIZE_PERMISSION, issuedAt
    ) && immobAlertState == false
}

/**
 * A null timestamp gives an empty string; otherwise the trimmed relative text fills the
 * data_received_at format.
 */
fun getDataReceivedText(effectiveTimestamp: Long?, context: Context): String {
    return effectiveTimestamp?.let {
        String.format(
            context.getString(R.string.data_received_at),
            DateUtils.getVehicleMovementSince(
                it, context
            ).trim()
        )
    } ?: ""
}
