/*
 * Validates password and email input. The two password checks post a toast for the first rule that
 * fails and return false. The pattern checks return a result without any message.
 */
package app.common

import com.ixlevio.R
import java.util.regex.Pattern

object PasswordValidator {

    /**
     * Checks run in order and stop at the first failure. The comparison with the new password is
     * exact and case-sensitive, and only after it passes are the new-password rules applied.
     */
    fun validatePasswordChange(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Boolean {
        return when {
            currentPassword.isBlank() -> {
                ToastUtils.postToastResource(R.string.current_pass_cannot_be_empty)
                false
            }

            currentPassword == newPassword -> {
                ToastUtils.postToastResource(R.string.passwords_same)
                false
            }

            else -> validateNewPassword(newPassword, confirmPassword)
        }
    }

    /**
     * Blankness is tested before matching and strength, so a blank pair reports the empty-field
     * message rather than a mismatch.
     */
    fun validateNewPassword(
        newPassword: String,
        confirmPassword: String
    ): Boolean {
        return when {
            newPassword.isBlank() -> {
                ToastUtils.postToastResource(R.string.new_pass_cannot_be_empty)
                false
            }

            confirmPassword.isBlank() -> {
                ToastUtils.postToastResource(R.string.confirm_pass_cannot_be_empty)
                false
            }

            newPassword != confirmPassword -> {
                ToastUtils.postToastResource(R.string.passwords_do_not_match)
                false
            }

            !isValidPassword(newPassword) -> {
                ToastUtils.postToastResource(R.string.password_validation_requirement)
                false
            }

            else -> true
        }
    }

    fun isValidEmail(email: String?): Boolean {
        val pattern = Pattern.compile(
            "^[a-zA-Z0-9_+&*-]+(?:\\." +
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$"
        )
        return email?.let {
            pattern.matcher(it).matches()
        } ?: false
    }

    /**
     * Two lookaheads require a digit and an uppercase letter anywhere, then the pattern needs at
     * least eight characters. "Password1" passes, while "password1" fails for lacking an uppercase
     * letter.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z]).{8,}$")
        return pattern.matcher(password).matches()
    }
}
