/*
 * Sends a new password for the account id to the injected repository's resetPassword and returns
 * its LiveData result. Injection runs in init, before setPassword can be called.
 */
package resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.password.PasswordRepository
import app.settings.Result
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import javax.inject.Inject

class SetPasswordViewModel : ViewModel() {

    @Inject
    lateinit var resetPasswordRepository: PasswordRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun setPassword(
            id: Int,
            password: String
    ): LiveData<Result<ResetPasswordResponse>> {
        return resetPasswordRepository.resetPassword(id, password)
    }
}
