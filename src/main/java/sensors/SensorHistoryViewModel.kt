package sensors

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectSensorHistoryViewModel, which has no field to set on it. */
class SensorHistoryViewModel : ViewModel()
