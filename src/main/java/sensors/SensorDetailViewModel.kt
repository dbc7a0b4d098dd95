package sensors

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectSensorDetailViewModel, which has no field to set on it. */
class SensorDetailViewModel : ViewModel()
