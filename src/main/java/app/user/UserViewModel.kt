package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.di2.AppComponent
import app.events2.UserRepository
import app.settings.Result
import com.ixlevio.user.data.model.TimezoneModel
import com.ixlevio.user.data.model.UserDataResponse
import javax.inject.Inject

/** The profile screen's data: the signed-in user and the timezones the server offers. */
class UserViewModel : ViewModel() {

    @set:Inject
    lateinit var userHttpApiService: UserRepository

    init {
        AppComponent.getInstance().getComponent().injectUserViewModel(this)
    }

    fun getTimezone(): LiveData<TimezoneModel?> = userHttpApiService.getTimezone()

    /** Fetches the user again on each call; the repository always delivers a result. */
    fun getUserData(): LiveData<Result<UserDataResponse?>> = userHttpApiService.fetchUserData().map { it ?: Result() }
}
