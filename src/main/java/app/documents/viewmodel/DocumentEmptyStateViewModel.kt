/*
 * Serves the documents empty-state screen: emptyStateModel exposes the repository's flow,
 * refreshDocuments asks the repository to fetch new data, and getCalraLor returns tab items from
 * DocumentFilterUIProvider.
 */
package app.documents.viewmodel

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.network.Outcome
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.documents.models.DocumentEmptyStateModel
import documents.DocumentDataManager
import documents.DocumentsRepository
import app.documents2.DocumentFilterUIProvider
import kotlinx.coroutines.flow.Flow

class DocumentEmptyStateViewModel : ViewModel() {

    lateinit var documentRepository: DocumentsRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    suspend fun getCalraLor(): List<ActionableTab> {
        return DocumentFilterUIProvider.getFilterUiItems()
    }
    /**
     * Despite its name, this method only asks DocumentDataManager to refresh the document count.
     */
    fun clearDocuments() {
        DocumentDataManager.getInstance().refreshDocumentCount()
    }

    /**
     * The getter reads the repository's flow on each access rather than keeping its own copy.
     */
    val emptyStateModel: Flow<Outcome<DocumentEmptyStateModel>?>
        get() = documentRepository.emptyStateFlow

    fun refreshDocuments() = documentRepository.fetchDocumentEmptyStateData()
}
