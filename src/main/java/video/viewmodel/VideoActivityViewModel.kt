/*
 * Fetches the video for an alert by id and type on an injected dispatcher and publishes a non-null
 * result through alertVideo. Failures show a short toast instead of changing the published value.
 * The repository and dispatcher are filled in the constructor, so fetchAlertVideo can be called as
 * soon as the object exists.
 */
package video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.common.ToastUtils
import app.extensions.resolveMessage
import app.network.Result
import app.vehicle.repository.VehicleIconRepository
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class VideoActivityViewModel: ViewModel(){

    @Inject
    lateinit var vehicleIconDetailRepository: VehicleIconRepository
    private var alertVideoLiveData = MutableLiveData<AlertVideoResponseModel?>()
    val alertVideo: LiveData<AlertVideoResponseModel?> = alertVideoLiveData

    init {
        AppComponent.get().viewModelComponent().inject(this)
    }

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    fun fetchAlertVideo(alertId: Int, alertType: String) {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(defaultDispatcher) {
            val result = vehicleIconDetailRepository.fetchAlertVideo(alertId, alertType)
            when (result) {
                is Result.Success -> {
                    val model = result.value
                  // postValue is used because this block runs on defaultDispatcher, which need not
                  // be the main thread. A null model is skipped, so observers keep the previous
                  // value.
                  model?.let { alertVideoLiveData.postValue(it) }
                }
                is Result.ServerFailure -> {
                    // The body is parsed only when no error message came with the failure
                    val message = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    message?.let {
                        ToastUtils.postShortToast(it)
                    }
                }
                is Result.RandomFailure -> {
                    result.message?.let {
                        // The message must be numeric text, since toInt throws
                        // NumberFormatException otherwise. The resulting number is handed to
                        // resolveMessage.
                        ToastUtils.postShortToast(resolveMessage(it.toInt()))
                    }
                }
                else -> {}
            }
        }

    }
}
