package sensors

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectSensorListViewModel, which has no field to set on it. */
class SensorListViewModel : ViewModel()
