/*
 * Stores a chosen timezone and sends it to the injected repository. setTimezone posts whether the
 * new value differs from the stored USER_TIMEZONE preference and then records it.
 * getTimezoneUpdates can only request the update after that.
 */
package timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.di2.AppComponent
import app.events2.UserRepository
import prefs.PrefsStore
import com.ixlevio.fastag.model.SuccessMessageResponse
import javax.inject.Inject

class TimezoneViewModel : ViewModel() {

    @set:Inject
    lateinit var userHttpApiService: UserRepository
    val timezoneChanged = MutableLiveData<Boolean>(false)

    /**
     * Returns null, without calling the repository, until setTimezone has stored a value.
     */
    fun getTimezoneUpdates(): LiveData<SuccessMessageResponse?>? {
        return userHttpApiService.updateTimezone(
            timezone ?: return null
        )
    }

    /**
     * Fills userHttpApiService at construction, so it is ready before any method can be called.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    var timezone: String? = null
        private set

    fun getUserTimezone(): String {
        return PrefsStore.getInstance().getString("USER_TIMEZONE", "")
    }

    fun setTimezone(timezone : String) {
        // postValue delivers on the main thread later, so observers may see the flag after
        // timezone has already changed.
        timezoneChanged.postValue(getUserTimezone() != timezone)
        this.timezone = timezone
    }
}
