package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentFilterViewModel, which has no field to set on it. */
class DocumentFilterViewModel : ViewModel()
