/*
 * Looks up verified device info for a serial number through the injected repository and exposes
 * the outcome as LiveData. Each case of the repository's Result becomes a
 * VerifiedDeviceInfoResponse. Success passes the value through. A random or server failure
 * produces a response built with false. In the server case, that response also carries the first
 * error's message and field name and the error metadata deeplink, all parsed from the error body.
 */
package syletia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.common.model.BaseErrorListResponseModel
import com.ixlevio.syleTia.model.VerifiedDeviceInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import onboarding.SyleTiaRepository

class AddDeviceViewModel : ViewModel() {
    @Inject
    lateinit var repository: SyleTiaRepository

    init {
        // Injection runs in init, so the repository is set before any call to
        // getVerifiedDeviceInfo needs it.
        AppComponent.getInstance().component.inject(this)
    }

    private val mutableVerifiedDeviceInfo =
        MutableLiveData<VerifiedDeviceInfoResponse>()
    val verifiedDeviceInfo: LiveData<VerifiedDeviceInfoResponse>
        get() = mutableVerifiedDeviceInfo

    fun getVerifiedDeviceInfo(serialNumber: String) {
        // Work on viewModelScope is cancelled when the ViewModel is cleared, and its value
        // assignments run on the main thread.
        viewModelScope.launch {
            when (val result = repository.getVerifiedDeviceInfo(serialNumber)) {
                is app.network.Result.Success -> {
                    mutableVerifiedDeviceInfo.value = result.value
                }
                is app.network.Result.RandomFailure -> {
                    result.message
                    mutableVerifiedDeviceInfo.value =
                        VerifiedDeviceInfoResponse(false)
                }
                is app.network.Result.ServerFailure -> {
                    val errorMessage =
                        result.errorMessage ?: ErrorResponseParser.parseErrorMessage(
                            result.errorBody
                        )
                    result.errorCode
                    // If the error list is empty or missing, firstOrNull leaves both the message
                    // and the field name null.
                    val baseErrorResponse = BaseErrorListResponseModel.parseErrorBodyToBaseErrorListResponseModel(result.errorBody)
                    mutableVerifiedDeviceInfo.value =
                        VerifiedDeviceInfoResponse(
                            false,
                            null,
                            baseErrorResponse.data?.errorDataList?.firstOrNull()?.message,
                            baseErrorResponse.data?.errorDataList?.firstOrNull()?.fieldName,
                            baseErrorResponse.data?.errorMetaData?.deeplink
                        )
                }
            }
        }
    }
}
