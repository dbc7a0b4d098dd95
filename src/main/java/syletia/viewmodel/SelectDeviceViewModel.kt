/*
 * Loads the list of installable device categories and exposes it as read-only LiveData. The
 * request runs on the injected dispatcher in viewModelScope, so it stops when the ViewModel is
 * cleared. Success posts the model to deviceCategories; server and other failures become toasts.
 * Dependencies are field-injected in init before any fetch.
 */
package syletia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.syleTia.model.DeviceCategoryListResponseModel
import deviceapi.DeviceTypeApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import onboarding.SyleTiaRepository
import extensions.getString

class SelectDeviceViewModel : ViewModel() {

    @Inject
    lateinit var repository: SyleTiaRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    val deviceTypeApi by lazy { DeviceTypeApi() }

    private var deviceCategoryData: MutableLiveData<DeviceCategoryListResponseModel> =
        MutableLiveData()


    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    val deviceCategories: LiveData<DeviceCategoryListResponseModel> = deviceCategoryData

    fun fetchInstallDeviceTypeList() {
        viewModelScope.launch(defaultDispatcher) {
            val result = repository.fetchInstallDeviceTypes()
            if (result is Result.Success<*>){
                // The cast assumes the repository returns this model whenever the result is a
                // success.
                deviceCategoryData.postValue(result.value as DeviceCategoryListResponseModel)
            }
            if (result is Result.ServerFailure){
                // The explicit errorMessage is used first, and the parsed error body is used only
                // as a fallback; if neither is present, no toast is shown.
                result.errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }?: ErrorResponseParser.parseErrorMessage(result.errorBody)?.let {
                    ToastUtils.postShortToast(it)
                }
                return@launch
            }
            if (result is Result.RandomFailure){
                result.message?.let {
                    // message is parsed as an integer resource id and resolved through getString.
                    ToastUtils.postShortToast(this.getString(it.toInt()))
                }
            }
        }
    }
}
