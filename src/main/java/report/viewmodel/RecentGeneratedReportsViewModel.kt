/*
 * Feeds a paged list of recently generated reports and turns row taps and menu choices into
 * LiveData events for the screen. The paging base class calls fetchRange, which restarts a
 * collector on the repository's recent-report stream and then asks for the range. Each successful
 * page updates count and posts a PagedResult, while failures post toasts. The lazily built
 * presenter acts as the adapter and sends row and menu events back here. Injection happens in
 * init, so the repository is set before any fetch.
 */
package report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.common.ToastUtils
import app.di2.AppComponent
import com.skydoves.powermenu.OnMenuItemClickListener
import app.menu.MenuItemModel
import app.network.Outcome
import app.reports.network.ReportRepository
import app.reports.recent.RecentReportActionListener
import app.settings.SingleLiveEvent
import com.ixlevio.newReports.model.RecentGeneratedReportModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import report.list.ReportListPresenter

class RecentGeneratedReportsViewModel : PagedViewModel<RecentGeneratedReportModel>() {

    @Inject lateinit var reportsRepository: ReportRepository
    private var reportsJob: Job? = null

    private val pagedReports = SingleLiveEvent<PagedResult<RecentGeneratedReportModel>>()
    val pagedReportsLive: LiveData<PagedResult<RecentGeneratedReportModel>> = pagedReports

    private val selectedReport = MutableLiveData<RecentGeneratedReportModel>()
    val selectedReportLive: LiveData<RecentGeneratedReportModel> = selectedReport

    private val viewedReport = MutableLiveData<RecentGeneratedReportModel>()
    val viewedReportLive: LiveData<RecentGeneratedReportModel> = viewedReport

    private val sharedReport = MutableLiveData<RecentGeneratedReportModel>()
    val sharedReportLive: LiveData<RecentGeneratedReportModel> = sharedReport

    /**
     * The pair is format first, report second, and only onReportAction sets it.
     */
    private val exportRequest = MutableLiveData<Pair<String, RecentGeneratedReportModel>>()
    val exportRequestLive: LiveData<Pair<String, RecentGeneratedReportModel>> = exportRequest

    /**
     * Each row callback writes the tapped report into exactly one LiveData: download sets
     * selectedReport, share sets viewedReport and delete sets sharedReport.
     */
    private val recentReportActionListener =
        object : RecentReportActionListener {
            override fun onDownloadClicked(recentGeneratedReportModel: RecentGeneratedReportModel) {
                selectedReport.value = recentGeneratedReportModel
            }

            override fun onShareClicked(recentGeneratedReportModel: RecentGeneratedReportModel) {
                viewedReport.value = recentGeneratedReportModel
            }

            override fun onDeleteClicked(recentGeneratedReportModel: RecentGeneratedReportModel) {
                sharedReport.value = recentGeneratedReportModel
            }
        }

    /**
     * The menu position is passed through to onReportAction but not read there.
     */
    private val pagingController = OnMenuItemClickListener<MenuItemModel> { position, menuItem -> onReportAction(position, menuItem) }

    /**
     * Built on first use of presenter or adapter, and given both listeners so that menu clicks and
     * row actions come back into this ViewModel.
     */
    val presenter: ReportListPresenter by lazy {
        ReportListPresenter(
            this.pagingController,
            this.recentReportActionListener
        )
    }

    /**
     * reportsRepository is lateinit, so it must be injected here before fetchRange runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    init {
        AppComponent.getInstance().getComponent().injectRecentGeneratedReportsViewModel(this)
    }

    /**
     * Example: with a selected report and the action "report_csv", exportRequest becomes ("csv",
     * report). With no selected item nothing is emitted, but clearSelection still runs.
     */
    private fun onReportAction(
        position: Int,
        menuItemModel: MenuItemModel
    ) {
        // An export is emitted only when the presenter returns a selected item. Keys are matched
        // case-insensitively, and any other key emits nothing. The pair holds the format first,
        // such as "pdf", and the report second. The selection is read before it is cleared.
        val selectedItem = presenter.getSelectedItem()
        presenter.clearSelection()
        selectedItem?.let {
            when {
                "REPORT_PDF".equals(menuItemModel.action, ignoreCase = true) ->
                    exportRequest.value = "pdf" to it

                "REPORT_CSV".equals(menuItemModel.action, ignoreCase = true) ->
                    exportRequest.value = "csv" to it

                "REPORT_XLSX".equals(menuItemModel.action, ignoreCase = true) ->
                    exportRequest.value = "xlsx" to it
            }
        }
    }

    /**
     * The presenter is both the list adapter and the owner of the selection, so paging and menu
     * actions share one object.
     */
    override val adapter: PaginatedListAdapter<RecentGeneratedReportModel> get() = presenter

    /**
     * count holds the size of the last page received. For example, 50 items gives true and a
     * further page is fetched, while 37 gives false and paging stops.
     */
    override fun hasMorePages(): Boolean = count >= pageSize

    override val pageSize get() = 50

    /**
     * The collector is started before the request so it is in place when the repository emits.
     * fromBeginning travels along as isRefresh to tag the resulting page.
     */
    override fun fetchRange(startIndex: Int, endIndex: Int, fromBeginning: Boolean) {
        observeRecentReports(fromBeginning)
        reportsRepository.getRecentReports(startIndex, endIndex)
    }

    private fun observeRecentReports(isRefresh: Boolean) {
        // Only the latest range's collector stays active, so a page is posted once.
        reportsJob?.cancel()
        reportsJob = viewModelScope.launch {
            reportsRepository.recentReports.collect { responseState ->
                when(responseState) {
                    is Outcome.Success -> {
                        // A null data list leaves count unchanged and posts no page.
                        val recentGeneratedReportModelList = responseState.value.data
                        recentGeneratedReportModelList?.let {
                            count = it.size
                            pagedReports.value = PagedResult(isRefresh, it)
                        }
                    }
                    is Outcome.ServerFailure -> {
                        val errorResponse = responseState.message
                        ToastUtils.postShortToast(errorResponse)
                    }
                    is Outcome.RandomFailure -> {
                        val errorCode = responseState.message
                        // Only a non-null message is passed to postToastResource; otherwise the
                        // failure is silent.
                        errorCode?.let { ToastUtils.postToastResource(it) }
                    }
                }
            }
        }
    }

}
