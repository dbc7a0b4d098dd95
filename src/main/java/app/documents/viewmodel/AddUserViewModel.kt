/*
 * Backs a user form the same way the consigner form is backed. The app component injects a
 * DocumentsRepository at construction for the DocumentSearchViewModel base. validateFields returns
 * false at the first failing field, posting a toast for most of them.
 */
package app.documents.viewmodel

import app.common.PasswordValidator
import app.common.ToastUtils
import app.di2.AppComponent
import com.ixlevio.R
import com.ixlevio.documents.models.AddUserRequest
import documents.DocumentSearchViewModel
import documents.DocumentsRepository
import javax.inject.Inject

class AddUserViewModel : DocumentSearchViewModel<AddUserRequest>() {
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var documentRepository: DocumentsRepository

    override fun getDocumentsRepository(): DocumentsRepository {
        return documentRepository
    }

    fun validateFields(
        name: String?,
        email: String?,
        phone: String?,
        address: String?,
        password: String?,
        confirmPassword: String?
    ): Boolean {
        if (name.isNullOrBlank()) {
            ToastUtils.postToastResource(R.string.entity_name_error)
            return false
        }

        // Phone and address are checked before email here. So a form with a blank phone and a
        // malformed email returns false with no toast at all, and the email error is never shown.
        if (phone.isNullOrBlank() || address.isNullOrBlank()) return false

        if (email.isNullOrBlank() || !PasswordValidator.isValidEmail(email)) {
            ToastUtils.postToastResource(R.string.invalid_email)
            return false
        }

        if (password.isNullOrBlank()) {
            ToastUtils.postToastResource(R.string.password_cannot_be_empty)
            return false
        }

        if (confirmPassword.isNullOrBlank()) {
            ToastUtils.postToastResource(R.string.confirm_pass_cannot_be_empty)
            return false
        }
        return true
    }

}
