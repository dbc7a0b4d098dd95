/*
 * Wraps two consent requests on the API service, each enqueued asynchronously with its own
 * callback. The show-dialog request reports its outcome by posting a ConsentEventMessage on the
 * default EventBus, so a listener must be registered before the reply arrives. The post-consent
 * request instead returns a state flow that starts with an empty Result. Its callback later emits
 * a Result carrying either the body or the error, from a coroutine on the IO dispatcher.
 */
package consent

import app.settings.Result
import com.ixlevio.consentAgreement.model.BasicSuccessResponse
import consent2.ConsentRequest
import app.common.DeviceUtils
import consent2.ShowConsentDialogResponse
import api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback
import org.greenrobot.eventbus.EventBus

class ConsentAgreementRepository(httpApiService: ApiService) {

    private val apiService = httpApiService

    /**
     * Returns at once; the outcome is seen only as an EventBus event tagged as success or failure.
     */
    fun getShowDialog() {
        apiService.showAgreement
            .enqueue(ShowDialogCallback())
    }

    /**
     * Returns before the request completes, so collectors first see the empty initial Result. If
     * the call then delivers a body or a failure, they see a Result holding it.
     */
    suspend fun postUserConsent(): StateFlow<Result<BasicSuccessResponse>> {
        val consentAgreementResponse =
            MutableStateFlow(Result<BasicSuccessResponse>())
        val scope = CoroutineScope(Dispatchers.IO)
        apiService.postLegalConsent(ConsentRequest(DeviceUtils.getDeviceId()))
            .enqueue(PostConsentCallback(scope, consentAgreementResponse))
        return consentAgreementResponse
    }

    class ShowDialogCallback : ApiCallback<ShowConsentDialogResponse>() {
        override fun deliverFailure(
            call: ApiCall<ShowConsentDialogResponse>,
            e: Throwable
        ) {
            EventBus.getDefault()
                .post(
                    ConsentEventMessage(
                        "response_failure_get_show_dialog",
                        e
                    )
                )
        }

        override fun deliverResponse(
            call: ApiCall<ShowConsentDialogResponse>,
            response: ApiResponse<ShowConsentDialogResponse>?
        ) {
            // A response with no body posts no event, so subscribers hear nothing in that case.
            response?.body()?.let {
                EventBus.getDefault()
                    .post(
                        ConsentEventMessage(
                            "response_success_get_show_dialog",
                            it
                        )
                    )
            }
        }
    }

    class PostConsentCallback(
        val scope: CoroutineScope,
        private val consentAgreementResponse: MutableStateFlow<Result<BasicSuccessResponse>>
    ) :
        ApiCallback<BasicSuccessResponse>() {
        override fun deliverFailure(
            call: ApiCall<BasicSuccessResponse>,
            e: Throwable
        ) {
            // emit is a suspend function, so it runs inside a coroutine launched on the scope
            // passed in by postUserConsent.
            scope.launch {
                val response = Result<BasicSuccessResponse>()
                response.error = e
                consentAgreementResponse.emit(response)
            }
        }

        override fun deliverResponse(
            call: ApiCall<BasicSuccessResponse>,
            response: ApiResponse<BasicSuccessResponse>?
        ) {
            // A null response or body emits nothing, leaving the flow on its initial empty Result.
            response?.body()?.let {
                scope.launch {
                    val result = Result<BasicSuccessResponse>()
                    result.value = it
                    consentAgreementResponse.emit(result)
                }
            }
        }
    }
}
