/*
 * Exposes the repository's report list and report detail streams and turns detail results into
 * filtered LiveData. loadReportDetails makes sure a single collector on the detail flow is
 * running, then asks the repository for one report. Successful results that carry labels reach
 * reportDetailLive, and failures become toasts. The list flow and the raw detail flow are also
 * handed out unchanged to callers that collect them directly.
 */
package report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Outcome
import app.reports.network.ReportRepository
import com.ixlevio.newReports.model.ReportDetailModel
import com.ixlevio.newReports.model.ReportListModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

class ReportListViewModel : ViewModel() {

    @Inject
    lateinit var reportRepository: ReportRepository

    private val detailLiveData = MutableLiveData<ReportDetailModel>()
    private val detailLive: LiveData<ReportDetailModel> = detailLiveData
    private var detailJob: Job? = null
    val reportDetailLive: LiveData<ReportDetailModel>
        get() = detailLive

    init {
        AppComponent.getInstance().getComponent().injectReportListViewModel(this)
    }

    /**
     * Get report list
     */
    fun getReportList(): SharedFlow<Outcome<ReportListModel>> {
        return reportRepository.reportList
    }

    private fun observeReportDetails() {
        // Only one collector runs for the whole ViewModel. Loading report 3 and then report 7
        // reuses the same job, so each result is handled once.
        if (detailJob?.isActive == true) return
        detailJob = viewModelScope.launch {
            reportRepository.reportDetail.collect { responseState ->
                when (responseState) {
                    is Outcome.Success -> {
                        // A result reaches reportDetailLive only when success is true and
                        // reportLabelList is non-null and non-empty. Any other success is dropped
                        // without a toast.
                        responseState.value.takeIf { it.success == true && !it.data?.reportLabelList.isNullOrEmpty() }
                            ?.let {
                                detailLiveData.value = responseState.value
                            }
                    }
                    is Outcome.ServerFailure -> {
                        val errorResponse = responseState.message
                        ToastUtils.postShortToast(errorResponse)
                    }
                    is Outcome.RandomFailure -> {
                        val errorCode = responseState.message
                        errorCode?.let { ToastUtils.postToastResource(it) }
                    }
                }
            }
        }
    }

    fun getReportDetailFlow(): SharedFlow<Outcome<ReportDetailModel>> {
        return reportRepository.reportDetail
    }

    fun clearReportList() {
        reportRepository.fetchReportList()
    }

    /**
     * The collector is started before the fetch so the repository's reply to this request is
     * picked up.
     */
    fun loadReportDetails(reportId: Int) {
        observeReportDetails()
        reportRepository.fetchReportDetails(reportId)
    }


}
