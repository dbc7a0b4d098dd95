package categories

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDocumentCategoryViewModel, which has no field to set on it. */
class DocumentCategoryViewModel : ViewModel()
