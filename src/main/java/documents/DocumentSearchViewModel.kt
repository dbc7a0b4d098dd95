/*
 * Abstract view model whose subclasses supply the repository. searchDocuments passes the entity
 * name and a typed request to the repository's addEntity and returns that LiveData result
 * unchanged.
 */
package documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.settings.Result
import com.ixlevio.documents.models.AddEntityRequestModel
import com.ixlevio.documents.models.DocumentSearch

abstract class DocumentSearchViewModel<T : AddEntityRequestModel> : ViewModel() {

    abstract fun getDocumentsRepository(): DocumentsRepository

    fun searchDocuments(entity: String, addEntityRequest: T): LiveData<Result<DocumentSearch>> {
        return getDocumentsRepository().addEntity(
            entity,
            addEntityRequest)
    }

}
