/*
 * Checks a device serial number through SyleTiaRepository and publishes the result through
 * verificationResult. The published value pairs the caller's isForAddButton flag with the
 * verification model, which lets the observer match a result to the action that triggered it.
 * Every Result branch builds a DeviceVerificationResponseModel: successes come straight from the
 * server, and failures are marked unverified with an error message. The public serialNumber,
 * deviceModel, isDeviceVerified and isVerifying fields are not read or written by code in this
 * class.
 */
package syletia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.R
import com.ixlevio.common.model.BaseErrorListResponseModel
import com.ixlevio.syleTia.model.DeviceVerificationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import onboarding.SyleTiaRepository
import extensions.getString

class SyleTiaViewModel : ViewModel() {

    /**
     * Injection runs before any call, so repository is set when verification starts.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var repository: SyleTiaRepository
    /**
     * Screen state held here so it outlives configuration changes; callers set and read these
     * fields.
     */
    var serialNumber: String? = null
    var deviceModel: String? = null
    var isDeviceVerified: Boolean? = null
    var isVerifying: Boolean? = false

    /**
     * The first value of the pair is the isForAddButton flag passed to verifyDeviceSerialNumber,
     * returned unchanged.
     */
    private val mutableVerificationResult = MutableLiveData<Pair<Boolean, DeviceVerificationResponseModel?>>()
    val verificationResult: LiveData<Pair<Boolean, DeviceVerificationResponseModel?>> =
        mutableVerificationResult

    /**
     * Each call launches its own request, so overlapping calls publish in the order their
     * responses arrive.
     */
    fun verifyDeviceSerialNumber(isForAddButton: Boolean, serialNumber: String) {
        viewModelScope.launch {
            when (val response = repository.verifySerialNumber(serialNumber)) {
                is Result.RandomFailure -> {
                    val errorMessageCode = response.message
                    val errorMessage = this.getString(R.string.something_went_wrong)
                    val responseModel = DeviceVerificationResponseModel(
                        isDeviceVerified = false,
                        errorMessage = errorMessage
                    )
                    mutableVerificationResult.value = Pair(isForAddButton, responseModel)
                }
                is Result.ServerFailure -> {
                    val errorBody = response.errorBody
                    val errorMessage =
                        response.errorMessage
                            ?: ErrorResponseParser.parseErrorMessage(errorBody)
                    val errorCode = response.errorCode
                    val baseErrorListResponseModel =
                        BaseErrorListResponseModel.parseErrorBodyToBaseErrorListResponseModel(
                            errorBody
                        )
                    val errorMessageFromModel =
                        baseErrorListResponseModel.data?.errorDataList?.firstOrNull()?.message
                    val fieldName =
                        baseErrorListResponseModel.data?.errorDataList?.firstOrNull()?.fieldName
                    val deeplink =
                        baseErrorListResponseModel.data?.errorMetaData?.deeplink
                    val responseModel = DeviceVerificationResponseModel(
                        isDeviceVerified = false,
                        errorMessage = errorMessageFromModel,
                        fieldName = fieldName,
                        deeplink = deeplink
                    )
                    mutableVerificationResult.value = Pair(isForAddButton, responseModel)
                }
                is Result.Success -> {
                    mutableVerificationResult.value =
                        Pair(isForAddButton, response.value)
                }
            }
        }
    }
}
