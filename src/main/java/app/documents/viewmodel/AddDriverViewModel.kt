/*
 * Gives the DocumentSearchViewModel base the injected DocumentsRepository for driver requests and
 * checks the driver form fields before a request is built.
 */
package app.documents.viewmodel

import app.common.ToastUtils
import app.di2.AppComponent
import com.ixlevio.R
import com.ixlevio.documents.models.AddDriverRequest
import documents.DocumentSearchViewModel
import documents.DocumentsRepository
import javax.inject.Inject

class AddDriverViewModel : DocumentSearchViewModel<AddDriverRequest>() {
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var documentRepository: DocumentsRepository

    override fun getDocumentsRepository(): DocumentsRepository {
        return documentRepository
    }

    fun validateFields(name: String?, licenseNumber: String?, contactNumber: String?): Boolean {
        if (name.isNullOrBlank()) {
            ToastUtils.postToastResource(R.string.entity_name_error)
            return false
        }

        // A blank license or contact number fails silently. Only a blank name posts a toast.
        if (licenseNumber.isNullOrBlank() || contactNumber.isNullOrBlank()) return false
        return true
    }

}
