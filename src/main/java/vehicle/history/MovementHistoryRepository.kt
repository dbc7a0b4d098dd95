/*
 * Fetches a vehicle's trips and its traced route over a time window from ApiService and publishes
 * each outcome through LiveData. Each request method enqueues its call and returns its LiveData at
 * once. The callback later posts a value with postValue, which works from whatever thread the
 * callback runs on. Each kind of request reuses one Result object, and its value or error field is
 * set on that shared instance. A field set by an earlier call is not cleared here.
 */
package vehicle.history

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import com.ixlevio.reports.movement.model.MovementRequestResponse
import com.ixlevio.vehicle1.history.HistoryData
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class MovementHistoryRepository(private val httpApiService: ApiService) {

    var movementLiveData = MutableLiveData<Result<List<MovementRequestResponse>>>()
        private set
    val historyLiveData =
        MutableLiveData<Result<HistoryData>>()
    var historyResult =
        Result<HistoryData>()
        private set
    var movementResult =
        Result<List<MovementRequestResponse>>()
        private set


    fun getMovements(
        vehicle_id: Long,
        start: Long,
        end: Long
    ): MutableLiveData<Result<List<MovementRequestResponse>>> {
        // Times arrive in milliseconds and are sent as seconds; 1500999 ms becomes 1500, because
        // integer division drops the remainder.
        httpApiService.getTripReport(
            vehicle_id, start / 1000, end / 1000
        )
            .enqueue(object :
                ApiCallback<List<MovementRequestResponse>>() {
                override fun deliverResponse(
                    call: ApiCall<List<MovementRequestResponse>>?,
                    response: ApiResponse<List<MovementRequestResponse>>?
                ) {
                    // A missing response or body is stored as a null value.
                    movementResult.value = response?.body()
                    movementLiveData.postValue(movementResult)
                }

                override fun deliverFailure(
                    call: ApiCall<List<MovementRequestResponse>>?,
                    t: Throwable?
                ) {
                    movementResult.error = t
                    movementLiveData.postValue(movementResult)
                }
            })
        // Returned before the request finishes, so observers see the result only once the callback
        // posts it.
        return movementLiveData
    }


    /**
     * The nullable vehicleId is passed to the API as it is, and the times are converted to seconds
     * as in getMovements.
     */
    fun fetchHistory(vehicleId: Long?, start: Long, end: Long): MutableLiveData<Result<HistoryData>> {
        httpApiService.getTraceRoute(vehicleId, start / 1000, end / 1000)
            .enqueue( object : ApiCallback<HistoryData>(){
                override fun deliverResponse(
                    call: ApiCall<HistoryData>,
                    response: ApiResponse<HistoryData>
                ) {
                    val data = response.body()
                    historyResult.value=data
                    historyLiveData.postValue(historyResult)
                }
                override fun deliverFailure(call: ApiCall<HistoryData>, t: Throwable) {
                    // The error is recorded on the same Result that may already hold a value from
                    // an earlier response.
                    historyResult.error = t
                    historyLiveData.postValue(historyResult)
                }
            })
        return historyLiveData
    }

}
