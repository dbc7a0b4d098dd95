package drivers

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDriverListViewModel, which has no field to set on it. */
class DriverListViewModel : ViewModel()
