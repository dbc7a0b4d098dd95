package reminders

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectServiceHistoryViewModel, which has no field to set on it. */
class ServiceHistoryViewModel : ViewModel()
