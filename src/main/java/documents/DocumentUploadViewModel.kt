package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentUploadViewModel, which has no field to set on it. */
class DocumentUploadViewModel : ViewModel()
