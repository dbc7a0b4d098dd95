package drivers

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectDriverDetailViewModel, which has no field to set on it. */
class DriverDetailViewModel : ViewModel()
