/*
 * Wraps the landing screen's ApiService calls in two styles: suspend functions that return an
 * app.network.Result directly, and enqueued Retrofit calls that deliver results elsewhere.
 * Third-party links are pushed into a shared flow that callers read through
 * getThirdPartyLinksFlow. Contact info is handed to ContactInfoCallback, which writes it to
 * preferences. Collectors must subscribe before fetchThirdPartyLinks is called, because the flow
 * keeps no replay and a result emitted with no collector is lost.
 */
package app.landing.http

import api.ApiService
import app.network.Outcome
import com.ixlevio.R
import com.ixlevio.landing.landingdashboard.model.EntityBrandingResponse
import com.ixlevio.newNavigation.landing.models.AmazonLinkAndCustomerCareNumberResponseModel
import com.ixlevio.notificationCentre.model.NotificationCountResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.notifications2.NotificationPrefs
import network.response.RetrofitResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import model.landing.ThirdPartyLink
import app.common.DeviceUtils

class LandingHttpApiService(
    val httpApiService: ApiService,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Built with default settings, so it has no replay and no extra buffer: emit waits for
     * collectors that are subscribed, and drops the value when there are none.
     */
    private val responseFlow = MutableSharedFlow<Outcome<ThirdPartyLink>>()
    private val responseFlowPublic: SharedFlow<Outcome<ThirdPartyLink>> = responseFlow

    suspend fun fetchAmazonLinkAndCustomerCareNumber(): app.network.Result<AmazonLinkAndCustomerCareNumberResponseModel> =
        RetrofitResponse.makeApiCall { httpApiService.getBuyDeviceInfo() }

    suspend fun getEntityBranding(): app.network.Result<EntityBrandingResponse> =
        RetrofitResponse.makeApiCall { httpApiService.getVersionInfoAsyncV2() }

    /**
     * Maps the raw response as follows: a successful body becomes Success, a successful response
     * with no body becomes RandomFailure, and an error status becomes ServerFailure with the error
     * body. Any thrown Exception makes the whole function return null instead of a Result.
     */
    suspend fun getNotificationCount(): app.network.Result<NotificationCountResponse>? =
        try {
            // A null response from this call skips the mapping and becomes RandomFailure with the
            // error_something_went_wrong string.
            httpApiService?.getNotificationCount(
                DeviceUtils.getDeviceId(),
                NotificationPrefs.getCountTimestamp()
            )
                ?.let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            app.network.Result.Success(it)
                        } ?: app.network.Result.RandomFailure()
                    } else {
                        app.network.Result.ServerFailure(response.errorBody())
                    }
                } ?: app.network.Result.RandomFailure(R.string.error_something_went_wrong)
        } catch (exception: Exception) {
            null
        }

    fun fetchThirdPartyLinks() {
        httpApiService.getThirdPartyLinks()
            .enqueue(object : Callback<ThirdPartyLink> {
                override fun onResponse(
                    call: Call<ThirdPartyLink>,
                    response: Response<ThirdPartyLink>
                ) {
                    // emit is a suspend function, so each callback starts a coroutine on
                    // defaultDispatcher to publish the outcome.
                    CoroutineScope(defaultDispatcher).launch {
                        response.body()?.let { data ->
                            responseFlow.emit(Outcome.Success(data))
                        } ?: responseFlow.emit(Outcome.RandomFailure())
                    }
                }

                // Transport failures are reported as ServerFailure carrying the throwable's
                // message.
                override fun onFailure(call: Call<ThirdPartyLink>, t: Throwable) {
                    CoroutineScope(defaultDispatcher).launch {
                        responseFlow.emit(Outcome.ServerFailure(t.message))
                    }
                }
            })
    }

    fun getThirdPartyLinksFlow(): SharedFlow<Outcome<ThirdPartyLink>> = responseFlowPublic

    fun fetchContactInfo() = httpApiService.getContactInfo().enqueue(ContactInfoCallback())
}
