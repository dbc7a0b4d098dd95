package reminders

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectReminderFilterViewModel, which has no field to set on it. */
class ReminderFilterViewModel : ViewModel()
