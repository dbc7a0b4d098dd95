package alerts

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectAlertSettingsViewModel, which has no field to set on it. */
class AlertSettingsViewModel : ViewModel()
