package com.ixlevio.reports.controller

import app.reports3.ReportRepository
import javax.inject.Inject

/** The reports screen's controller; the reports component sets its report repository. */
class ReportFragmentController {

    @Inject
    lateinit var httpReportRequest: ReportRepository
}
