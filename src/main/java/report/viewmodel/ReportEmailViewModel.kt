/*
 * Injects the report repository at construction and forwards email requests to it; the result is
 * not returned by sendReportEmail but read from the repository's emailResponse LiveData through
 * getReportEmailResponse.
 */
package report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.network.Outcome
import app.reports.network.ReportRepository
import com.ixlevio.newReports.model.ReportEmailRequestModel
import com.ixlevio.newReports.model.ReportEmailResponseModel
import javax.inject.Inject

class ReportEmailViewModel: ViewModel() {

    @Inject
    lateinit var reportRepository: ReportRepository

    init {
        AppComponent.getInstance().getComponent().injectReportEmailViewModel(this)
    }

    fun sendReportEmail(requestBody: ReportEmailRequestModel) {
        reportRepository.sendReportEmail(requestBody)
    }

    fun getReportEmailResponse() : LiveData<Outcome<ReportEmailResponseModel>> {
        return reportRepository.emailResponse
    }

}
