package entities

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectEntityListViewModel, which has no field to set on it. */
class EntityListViewModel : ViewModel()
