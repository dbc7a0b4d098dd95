package app.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.b0_2
import app.common.ToastUtils
import api.ApiService
import com.ixlevio.common.model.MessageSuccessErrorModel
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.model.DistanceTravelledModel
import com.ixlevio.vehicle1.model.ExpiredExpiringVehicleListModel
import mv.b_2
import mv.d_2
import mv.t_2
import network.response.ApiCallback

/**
 * Each call below starts a new request but hands back the same shared holder, so every caller
 * observes the latest result from any request.
 */
class VehicleAlertViewModel constructor(private val httpApiService: ApiService) {
    /**
     * The holders are created lazily on first access and then reused for the life of this object.
     */
    private val expiredVehiclesLiveData: Lazy<b0_2<ExpiredExpiringVehicleListModel>> =
        lazy { b0_2<ExpiredExpiringVehicleListModel>() }
    private val distanceLiveData: Lazy<b0_2<UnitModel>> = lazy { b0_2<UnitModel>() }
    private val messageLiveData: Lazy<b0_2<Pair<Boolean, MessageSuccessErrorModel?>>> =
        lazy { b0_2<Pair<Boolean, MessageSuccessErrorModel?>>() }

    private val distanceTravelledLiveData: b0_2<UnitModel>
        get() = distanceLiveData.value

    private val messgaeLiveData: b0_2<Pair<Boolean, MessageSuccessErrorModel?>>
        get() = messageLiveData.value

    private val expiredVehicleLiveData: b0_2<ExpiredExpiringVehicleListModel>
        get() = expiredVehiclesLiveData.value

    fun fetchExpiredVehicles(): LiveData<ExpiredExpiringVehicleListModel> {
        // The holder is returned at once, before the request completes; the value arrives later
        // from the callback.
        val data = expiredVehicleLiveData
        httpApiService.pendingRenewalVehicles.m1(object :
            ApiCallback<ExpiredExpiringVehicleListModel>() {
            override fun deliverFailure(call: b_2<ExpiredExpiringVehicleListModel>?, e: Throwable?) {
                // Only the cause's message is shown, so a throwable with no cause posts a null
                // message.
                val errorMessage = e?.cause?.message
                ToastUtils.postShortToast(errorMessage)
            }

            override fun deliverResponse(
                call: b_2<ExpiredExpiringVehicleListModel>?,
                response: t_2<ExpiredExpiringVehicleListModel>?
            ) {
                // a() is the parsed body, d() the raw error body
                val responseBody = response?.a()
                // A missing body means a non-success response, so the holder keeps its previous
                // value and only a toast is shown.
                if (responseBody != null) {
                    expiredVehicleLiveData.m(responseBody)
                } else {
                    val errorMessage = response?.d()?.j()
                    ToastUtils.postShortToast(errorMessage)
                }
            }
        })
        return data
    }

    fun fetchDistanceTravelled(vehicleId: Long): LiveData<UnitModel> {
        val unitLiveData = distanceTravelledLiveData
        httpApiService.getDistanceSinceExpiry(vehicleId.toString()).m1(
            object : ApiCallback<DistanceTravelledModel>() {
                override fun deliverResponse(
                    call: b_2<DistanceTravelledModel>?,
                    response: t_2<DistanceTravelledModel>?
                ) {
                    val responseBody = response?.a()
                    if (responseBody != null) {
                        // A body without the distance field leaves the holder unchanged, as does
                        // any failure, so observers see nothing new.
                        responseBody.distance_travelled_with_unit?.let {
                            unitLiveData.m(
                                it
                            )
                        }
                    }
                }

                override fun deliverFailure(call: b_2<DistanceTravelledModel>?, e: Throwable?) {
                }
            }
        )
        // This reads the same lazy holder as the one captured above, so both references are the
        // same object.
        return distanceTravelledLiveData
    }

    fun sendUserMessage(
        userName: String,
        email: String?,
        mobileNumber: String?,
        vehicleIds: List<Long>
    ) =
        messgaeLiveData.run {
            httpApiService.createBulkRenewalRequests(vehicleIds, userName, mobileNumber, email)
                .m1(object : d_2<MessageSuccessErrorModel> {
                    override fun a(
                        call: b_2<MessageSuccessErrorModel>,
                        response: t_2<MessageSuccessErrorModel>
                    ) {
                        // e() reports a successful HTTP status
                        if (response.e())
                            // On a non-success status the parsed body is usually null, so
                            // observers get false paired with null.
                            messgaeLiveData.m(Pair(true, response.a()))
                        else
                            messgaeLiveData.m(Pair(false, response.a()))
                    }

                    override fun b(call: b_2<MessageSuccessErrorModel>, t: Throwable) {
                        // A transport failure has no model, so the second element is null.
                        messgaeLiveData.m(Pair(false, null))
                    }
                })
            messgaeLiveData
        }
}
