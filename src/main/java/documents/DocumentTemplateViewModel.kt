package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentTemplateViewModel, which has no field to set on it. */
class DocumentTemplateViewModel : ViewModel()
