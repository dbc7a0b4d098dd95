/*
 * Backs a consigner form. The app component injects a DocumentsRepository during construction, and
 * getDocumentsRepository hands it to the DocumentSearchViewModel base. validateFields stops at the
 * first failing check and returns only pass or fail, posting a toast for most failures.
 */
package app.documents.viewmodel

import app.common.PasswordValidator
import app.common.ToastUtils
import app.di2.AppComponent
import com.ixlevio.R
import com.ixlevio.documents.models.AddConsignerRequest
import documents.DocumentSearchViewModel
import documents.DocumentsRepository
import javax.inject.Inject

class AddConsignerViewModel : DocumentSearchViewModel<AddConsignerRequest>() {

    /**
     * Injection happens in the constructor. That way documentRepository is set before the base can
     * call getDocumentsRepository, and a lateinit read before this point would throw.
     */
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

        if (email.isNullOrBlank() || !PasswordValidator.isValidEmail(email)) {
            ToastUtils.postToastResource(R.string.invalid_email)
            return false
        }

        // A blank phone or address returns false without posting any toast, unlike the checks
        // around it.
        if (phone.isNullOrBlank() || address.isNullOrBlank()) return false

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
