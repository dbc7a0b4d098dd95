/*
 * Supplies data for a movement report screen: trip lists and history come from the injected
 * repository, and trips are decorated with display strings off the main thread. vehicleId and the
 * time range set through updateStartEndTime are stored state read by getReportLiveData, so they
 * should be set before it is called. Total distance summaries are pushed through the LiveData
 * returned by getMessage.
 */
package app.movementreport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DateUtils
import base.BaseApplication
import app.common.NumberFormatter
import app.di2.AppComponent
import app.format.DateFormats
import app.settings.Result
import com.ixlevio.R
import com.ixlevio.reports.movement.model.MovementRequestResponse
import com.ixlevio.vehicle1.history.HistoryData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import utils.ViewUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vehicle.history.MovementHistoryRepository

class MovementReportViewModel : ViewModel() {
    var vehicleId: Long = 0
    private var startTime: Long = 0
    private var endTime: Long = 0

    @Inject
    lateinit var movementReportApiService: MovementHistoryRepository

    init {
        // Injection runs in init, so the repository is set before any method can use it.
        AppComponent.get().viewModelComponent().inject(this)
    }

    fun getReportLiveData(): LiveData<Result<List<MovementRequestResponse>>> {
        return movementReportApiService.getMovements(vehicleId, startTime, endTime)
    }

    /**
     * Mutates the given items in place on Dispatchers.Default and returns the same list object.
     * Duration is taken in whole seconds after truncating each timestamp separately: start 1000 ms
     * and end 61999 ms become 1 s and 61 s, giving 60 seconds.
     */
    fun getListAsync(movementRequestResponseList: List<MovementRequestResponse>):
        Deferred<List<MovementRequestResponse>?> {
        return viewModelScope.async(Dispatchers.Default) {
            movementRequestResponseList.forEach {
                it.startTime = String.format(ViewUtils.getString(this, R.string.str_comma_s_str),
                    DateFormats.instance.formatTime12h().format(Date(it.tripStartTs)),
                    DateUtils.formatDayName(it.tripStartTs))
                it.endTime = String.format(ViewUtils.getString(this, R.string.str_comma_s_str),
                    DateFormats.instance.formatTime12h().format(Date(it.tripEndTs)),
                    DateUtils.formatDayName(it.tripEndTs))
                it.duration = DateUtils.formatDuration(
                    TimeUnit.MILLISECONDS.toSeconds(it.tripEndTs) -
                        TimeUnit.MILLISECONDS.toSeconds(
                            it.tripStartTs), BaseApplication.instance.resources
                )
            }
            return@async movementRequestResponseList
        }
    }

    private val messageData = MutableLiveData<String>()
    /**
     * The lazy wrapper holds messageData itself, so observers of getMessage see every value set by
     * showTotalDistance.
     */
    private val messageDataLazy: Lazy<MutableLiveData<String>> = lazy { messageData }

    fun getMessage(): LiveData<String> = messageDataLazy.value

    fun showTotalDistance(list: List<MovementRequestResponse>) {
        // An empty list posts null rather than an empty string.
        messageData.value = formatTotalDistance(list)
    }

    private fun formatTotalDistance(list: List<MovementRequestResponse>?): String? {
        // Null distances count as 0.0, so trips of 2.5 and null total 2.5. The unit comes from the
        // first trip only, and values are added without any unit conversion.
        return if (!list.isNullOrEmpty()) {
            var totalDistance = 0.0
            list.forEach { eachTrip ->
                totalDistance += eachTrip.distanceWithUnit?.value ?: 0.0
            }
            String.format(
                ViewUtils.getString(this, R.string.str_s_str),
                NumberFormatter.format(totalDistance),
                list[0].distanceWithUnit?.unit
            )
        } else {
            null
        }
    }

    /**
     * These values are used only by getReportLiveData; fetchReport takes its own range.
     */
    fun updateStartEndTime(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
    }

    fun fetchReport(vehicleId: Long, startTime: Long, endTime: Long): MutableLiveData<Result<HistoryData>> {
        return movementReportApiService.fetchHistory(vehicleId, startTime, endTime)
    }
}
