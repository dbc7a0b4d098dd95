package passwords

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectPasswordValidationViewModel, which has no field to set on it. */
class PasswordValidationViewModel : ViewModel()
