/*
 * Creates a ValraVex for a document from the reminder the screen has set, using the injected
 * ValraVexRepository.
 */
package app.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.valraVex.models.ValraVex
import javax.inject.Inject
import reminders.ValraVexRepository

class ValraVexViewModel : ViewModel() {
    @Inject
    lateinit var valraVexRepository: ValraVexRepository
    var reminder: ValraVex? = null

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Returns null unless both documentId and reminder are non-null, so reminder must be assigned
     * before this call.
     */
    fun loadReminder(documentId: Int?): LiveData<Result<ValraVex>>? {
        if (documentId != null && reminder != null)
            return valraVexRepository.createValraVex(documentId, reminder!!)
        else
            return null
    }
}
