/*
 * Validates a password-recovery form and sends it to the injected repository. validateForm decides
 * which fields count from isEmailRequired, and requestReset returns the repository's LiveData
 * result.
 */
package resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.password.PasswordRepository
import app.common.PasswordValidator
import app.common.ToastUtils
import app.settings.Result
import com.ixlevio.R
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import javax.inject.Inject

class ResetPasswordViewModel : ViewModel() {

    @Inject
    lateinit var resetPasswordRepository: PasswordRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun validateForm(
            email: String?,
            password: String?,
            confirmPassword: String?,
            isEmailRequired: Boolean
    ): Boolean {

        // With the email required, a null, blank or invalid email shows the invalid_email toast
        // and fails; for example, "  " fails here.
        if (isEmailRequired &&
                (email.isNullOrBlank() || !PasswordValidator.isValidEmail(email))
        ) {
            ToastUtils.postToastResource(R.string.invalid_email)
            return false
        } else if (!isEmailRequired &&
                (password.isNullOrBlank() || confirmPassword.isNullOrBlank())
        ) {
            return false
        }
        return true
    }

    fun requestReset(
            email: String?,
            password: String?,
            confirmPassword: String?
    ): LiveData<Result<ResetPasswordResponse>> {

        return resetPasswordRepository.forgotPassword(email, password, confirmPassword)
    }
}
