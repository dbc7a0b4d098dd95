/*
 * Backs a change-password screen: validatePasswords checks the three entered fields through
 * PasswordValidator, and changePassword submits the login id, new password and current password to
 * the injected repository, returning its LiveData result.
 */
package resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.password.PasswordRepository
import app.common.PasswordValidator
import app.settings.Result
import com.ixlevio.user.resetPassword.model.ChangePasswordResponse
import javax.inject.Inject

class ChangePasswordViewModel : ViewModel() {

    @Inject
    lateinit var resetPasswordRepository: PasswordRepository

    init {
        // Injection runs in init, so resetPasswordRepository is set before any method can read it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun validatePasswords(
            currentPassword: String,
            newPassword: String,
            confirmPassword: String
    ): Boolean {
        return PasswordValidator.validatePasswordChange(currentPassword, newPassword, confirmPassword)
    }

    /**
     * The repository takes the new password before the current one, which is the reverse of the
     * order validatePasswords uses.
     */
    fun changePassword(
            loginId: String,
            password: String,
            currentPass: String
    ): LiveData<Result<ChangePasswordResponse>> = resetPasswordRepository.changePassword(
            loginId,
            password,
            currentPass
    )
}
