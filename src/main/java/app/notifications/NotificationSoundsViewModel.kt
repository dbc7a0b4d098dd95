/*
 * Saves the chosen notification sound for an alert kind through a lazily created HTTP service,
 * then reports the outcome. The constructor's injection must fill fcmHttpApiService before
 * saveAlertNotificationSound runs. That method runs in viewModelScope. On success it publishes the
 * name through savedSoundNameLiveData, and on failure it shows a toast.
 */
package app.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlevio.notification.model.NotificationSoundUtil
import app.common.ToastUtils
import dagger.Lazy
import app.di2.AppComponent
import network.response.ErrorResponseParser
import com.ixlevio.notification.http.FCMHttpApiService
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.Result
import app.settings.SingleLiveEvent

class NotificationSoundsViewModel : ViewModel() {
    @Inject
    lateinit var fcmHttpApiService: Lazy<FCMHttpApiService>
    private val savedSoundNameData = SingleLiveEvent<String?>()
    val savedSoundNameLiveData: LiveData<String?>
        get() = savedSoundNameData

    fun saveAlertNotificationSound(soundName: String, selectedAlertKind: String) {
        viewModelScope.launch {
            // Lazy.get() creates the service on its first call and returns the same instance on
            // later calls.
            val fcmHttpService = fcmHttpApiService.get()
            val formattedSoundName = NotificationSoundUtil.getFormattedSoundName(soundName, true)
            val apiClientResult = fcmHttpService.saveAlertSound(selectedAlertKind, formattedSoundName)
            if (apiClientResult is Result.Success<*>) {
                val basicSuccessResponse = apiClientResult.value
                // The raw soundName is published, not the formatted one that was sent.
                savedSoundNameData.setValue(soundName)
            }
            if (apiClientResult is Result.ServerFailure) {
                // A message on the result wins; only if it is null is the error body parsed, and
                // if that also gives null no toast is shown.
                val errorMessage: String? = apiClientResult.errorMessage ?: ErrorResponseParser.parseErrorMessage(apiClientResult.errorBody)
                errorMessage?.let {
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (apiClientResult is Result.RandomFailure) {
                // The message is a string resource id.
                apiClientResult.message?.let { ToastUtils.postToastResource(it) }
            }
        }
    }

    init {
        // Runs during construction, so the lateinit service is set before any save can be
        // launched.
        AppComponent.getInstance().getComponent().inject(this)
    }
}
