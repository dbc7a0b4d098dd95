package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentListViewModel, which has no field to set on it. */
class DocumentListViewModel : ViewModel()
