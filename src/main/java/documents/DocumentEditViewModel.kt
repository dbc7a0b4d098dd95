package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentEditViewModel, which has no field to set on it. */
class DocumentEditViewModel : ViewModel()
