package reminders

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectReminderEditViewModel, which has no field to set on it. */
class ReminderEditViewModel : ViewModel()
