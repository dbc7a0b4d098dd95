/*
 * Fetches vehicle renewal data and sends bulk renewal requests through ApiService, publishing each
 * result on a LiveData the caller observes. Each of the three LiveData objects is created lazily
 * on first use and then reused, so repeated calls to one method return the same instance and its
 * observers see every later result. Requests run asynchronously via enqueue, and results arrive
 * through postValue on the main thread, so each method returns before its data is set.
 */
package app.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.ToastUtils
import api.ApiService
import com.ixlevio.common.model.MessageSuccessErrorModel
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.model.DistanceTravelledModel
import com.ixlevio.vehicle1.model.ExpiredExpiringVehicleListModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.response.ApiCallback

class VehicleAlertViewModel constructor(private val httpApiService: ApiService) {
    /**
     * lazy creates the holder only on first access; the getters below read it through value, so
     * one instance serves the whole view model.
     */
    private val expiredVehiclesLiveData: Lazy<MutableLiveData<ExpiredExpiringVehicleListModel>> =
        lazy { MutableLiveData<ExpiredExpiringVehicleListModel>() }
    private val distanceLiveData: Lazy<MutableLiveData<UnitModel>> = lazy { MutableLiveData<UnitModel>() }
    private val messageLiveData: Lazy<MutableLiveData<Pair<Boolean, MessageSuccessErrorModel?>>> =
        lazy { MutableLiveData<Pair<Boolean, MessageSuccessErrorModel?>>() }

    private val distanceTravelledLiveData: MutableLiveData<UnitModel>
        get() = distanceLiveData.value

    private val messgaeLiveData: MutableLiveData<Pair<Boolean, MessageSuccessErrorModel?>>
        get() = messageLiveData.value

    private val expiredVehicleLiveData: MutableLiveData<ExpiredExpiringVehicleListModel>
        get() = expiredVehiclesLiveData.value

    /**
     * Returns the shared LiveData at once; a non-null body is posted later, while a failure or an
     * empty body only shows a toast and keeps the last value.
     */
    fun fetchExpiredVehicles(): LiveData<ExpiredExpiringVehicleListModel> {
        val data = expiredVehicleLiveData
        httpApiService.getPendingRenewalVehicles().enqueue(object :
            ApiCallback<ExpiredExpiringVehicleListModel>() {
            override fun deliverFailure(call: Call<ExpiredExpiringVehicleListModel>?, e: Throwable?) {
                // Only the message of the throwable's cause is shown; a throwable with no cause
                // gives a null message.
                val errorMessage = e?.cause?.message
                ToastUtils.postShortToast(errorMessage)
            }

            override fun deliverResponse(
                call: Call<ExpiredExpiringVehicleListModel>?,
                response: Response<ExpiredExpiringVehicleListModel>?
            ) {
                // body() is the parsed body, errorBody() the raw error body
                val responseBody = response?.body()
                if (responseBody != null) {
                    expiredVehicleLiveData.postValue(responseBody)
                } else {
                    // string() consumes the raw error body, so it can be read only once.
                    val errorMessage = response?.errorBody()?.string()
                    ToastUtils.postShortToast(errorMessage)
                }
            }
        })
        return data
    }

    fun fetchDistanceTravelled(vehicleId: Long): LiveData<UnitModel> {
        val unitLiveData = distanceTravelledLiveData
        // The id is sent as its decimal text, e.g. 42L becomes "42".
        httpApiService.getDistanceSinceExpiry(vehicleId.toString()).enqueue(
            object : ApiCallback<DistanceTravelledModel>() {
                override fun deliverResponse(
                    call: Call<DistanceTravelledModel>?,
                    response: Response<DistanceTravelledModel>?
                ) {
                    val responseBody = response?.body()
                    if (responseBody != null) {
                        // A null distance_travelled_with_unit posts nothing, leaving the previous
                        // unit on the LiveData.
                        responseBody.distance_travelled_with_unit?.let {
                            unitLiveData.postValue(
                                it
                            )
                        }
                    }
                }

                override fun deliverFailure(call: Call<DistanceTravelledModel>?, e: Throwable?) {
                }
            }
        )
        return distanceTravelledLiveData
    }

    /**
     * Returns the shared message LiveData, whose pair holds true with the body on a 2xx status and
     * false otherwise.
     */
    fun sendUserMessage(
        userName: String,
        email: String?,
        mobileNumber: String?,
        vehicleIds: List<Long>
    ) =
        messgaeLiveData.run {
            httpApiService.createBulkRenewalRequests(vehicleIds, userName, mobileNumber, email)
                .enqueue(object : Callback<MessageSuccessErrorModel> {
                    override fun onResponse(
                        call: Call<MessageSuccessErrorModel>,
                        response: Response<MessageSuccessErrorModel>
                    ) {
                        // isSuccessful reports a successful HTTP status
                        if (response.isSuccessful)
                            messgaeLiveData.postValue(Pair(true, response.body()))
                        else
                            messgaeLiveData.postValue(Pair(false, response.body()))
                    }

                    // Transport or parsing failures post false with a null model.
                    override fun onFailure(call: Call<MessageSuccessErrorModel>, t: Throwable) {
                        messgaeLiveData.postValue(Pair(false, null))
                    }
                })
            // run returns this last expression, so the function's result is the MutableLiveData
            // itself.
            messgaeLiveData
        }
}
