/*
 * Loads the installation guide for a device category and exposes it as read-only LiveData. The
 * fetch runs on the injected dispatcher inside viewModelScope, so it is cancelled when the
 * ViewModel is cleared. A successful result is posted to deviceGuide; every failure shows a toast
 * instead. The repository and dispatcher are field-injected in init.
 */
package syletia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.syleTia.model.InstallDeviceGuideResponseModel
import deviceapi.DeviceGuideApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import onboarding.SyleTiaRepository
import extensions.getString

class InstallDeviceGuideViewModel : ViewModel() {

    @Inject
    lateinit var repository: SyleTiaRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    var deviceCategory: String? = null

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    val api by lazy { DeviceGuideApi() }

    private var deviceGuideData: MutableLiveData<InstallDeviceGuideResponseModel> =
        MutableLiveData()

    val deviceGuide: LiveData<InstallDeviceGuideResponseModel> = deviceGuideData

    fun fetchInstallDeviceGuide(deviceCategory: String) {
        viewModelScope.launch(defaultDispatcher) {
            val result = repository.fetchDeviceInstallationInstructions(deviceCategory)
            if (result is Result.Success<*>){
                // The cast assumes the repository returns this model whenever the result is a
                // success.
                deviceGuideData.postValue(result.value as InstallDeviceGuideResponseModel)
            }
            if (result is Result.ServerFailure){
                // The server's errorMessage takes priority; the error body is parsed only when
                // that message is null, and no toast appears if both are absent.
                result.errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }?: ErrorResponseParser.parseErrorMessage(result.errorBody)?.let {
                    ToastUtils.postShortToast(it)
                }
                return@launch
            }
            if (result is Result.RandomFailure){
                result.message?.let {
                    // message holds a string resource id as text, so it is converted with toInt
                    // before lookup.
                    ToastUtils.postShortToast(this.getString(it.toInt()))
                }
            }
        }
    }

}
