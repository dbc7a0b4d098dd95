package enrollment

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectEnrollmentViewModel, which has no field to set on it. */
class EnrollmentViewModel : ViewModel()
