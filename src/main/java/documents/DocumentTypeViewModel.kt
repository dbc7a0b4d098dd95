package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentTypeViewModel, which has no field to set on it. */
class DocumentTypeViewModel : ViewModel()
