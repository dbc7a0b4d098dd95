package reports

import androidx.lifecycle.ViewModel

/** Named only by app.inject.ComponentInjector.injectReportFilterViewModel, which has no field to set on it. */
class ReportFilterViewModel : ViewModel()
