/*
 * Fetches the templates for one entity by name and id through the injected repository and returns
 * the repository's LiveData, leaving loading and error states to the Result it wraps.
 */
package app.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.documents.models.Template
import documents.DocumentsRepository
import javax.inject.Inject

class TemplateViewModel : ViewModel() {

    @Inject
    lateinit var documentRepository : DocumentsRepository

    init {
        AppComponent.getInstance().getComponent().injectTemplateViewModel(this)

    }

    fun getTemplates(entityName: String, entityId: String): LiveData<Result<List<Template>>> {
        return documentRepository.fetchTemplates(entityName, entityId)
    }
}
