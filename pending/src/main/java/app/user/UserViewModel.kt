package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.events2.UserRepository
import app.settings.Result
import com.ixlevio.user.data.model.TimezoneModel
import com.ixlevio.user.data.model.UserDataResponse
import javax.inject.Inject

/** The profile screen's data: the signed-in user (users/self) and the timezones on offer. */
class UserViewModel : ViewModel() {

    @set:Inject
    lateinit var userHttpApiService: UserRepository

    init {
        AppComponent.getInstance().getComponent().injectUserViewModel(this)
    }

    fun getTimezone(): LiveData<TimezoneModel?> = userHttpApiService.getTimezone()

    /** A fresh request each call (the profile reloads on resume and after an OTP check). */
    fun getUserData(): LiveData<Result<UserDataResponse?>?> = userHttpApiService.fetchUserData()
}
