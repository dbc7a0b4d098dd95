/*
 * Hands a search term straight to the injected repository and returns the repository's LiveData of
 * results, so the caller observes the search outcome rather than receiving it directly.
 */
package app.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.documents.models.DocumentSearch
import documents.DocumentsRepository
import javax.inject.Inject

class DocumentSearchViewModel : ViewModel() {

   @Inject
   lateinit var documentRepository: DocumentsRepository

   init {
        // Injection runs in init, so documentRepository is set before any call to searchDocuments.
        AppComponent.getInstance().getComponent().injectDocumentSearchViewModel(this)
    }

    fun searchDocuments(entity: String) : LiveData<Result<List<DocumentSearch>>> {
        return documentRepository.fetchDocumentSearch(entity)
    }

}
