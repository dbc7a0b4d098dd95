package documents

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentShareViewModel, which has no field to set on it. */
class DocumentShareViewModel : ViewModel()
