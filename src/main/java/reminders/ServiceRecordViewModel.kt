package reminders

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectServiceRecordViewModel, which has no field to set on it. */
class ServiceRecordViewModel : ViewModel()
