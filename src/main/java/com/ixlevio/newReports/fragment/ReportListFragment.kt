/*
 * Shows a list of reports loaded through the view model, with a search box, a details bottom sheet
 * and a way to open a report. When the view is created, the loader is shown, the list is hidden
 * and the view model's list is cleared. Then a collector, running while the view is at least
 * STARTED, handles each outcome. A successful, non-empty response builds a new adapter and search
 * controller, an empty or unsuccessful one shows the no-data text, and failures post a toast.
 * Selecting a row opens the details sheet, whose generate action, like the adapter's, tracks an
 * event and opens the report.
 */
package com.ixlevio.newReports.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.reports.ui.ReportDetailsSheet
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.newReports.model.ReportData
import app.viewbinding.ReportListBinding
import landing2.LandingBaseFragment
import app.navigation.IntentNavigator
import app.network.Outcome
import report.list.ReportListAdapter
import report.list.ReportListAdapter.ReportListener
import app.reports2.ReportDownloadHelper
import app.common.ToastUtils
import utils.ViewUtils
import report.viewmodel.ReportListViewModel

/**
 * Registered as the adapter's ReportListener, so row selection and search toggles arrive here.
 */
class ReportListFragment : BaseFragment(), ReportListener {

    private val viewModel: ReportListViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * without a view do nothing.
     */
    private var binding: ReportListBinding? = null
    /**
     * Kept only so it can be dropped together with the view.
     */
    private var searchController: SearchController<ReportData>? = null

    // The launcher is owned by the parent sheet when this list is hosted inside it.
    private fun getReportLauncher(): ActivityResultLauncher<Intent>? {
        // Null when this fragment has no ReportsFragment parent; the report then opens without a
        // result launcher.
        return (parentFragment as? ReportsFragment)?.getReportLauncher()
    }

    /**
     * The adapter gets this fragment as its listener and generateReport as the callback for its
     * generate action.
     */
    private fun buildReportAdapter(
        list: ArrayList<ReportData>,
    ) = ReportListAdapter(list, this, ::generateReport)

    private fun trackGenerateReport(title: String?) {
        // The report title is passed as reportId, and no format is given.
        ReportDownloadHelper.trackReportEvent(
            reportId = title,
            format = null,
            eventName = "Report_GenerateReport",
        )
    }

    private fun observerForReportListData() {
        // The view lifecycle scope ends collection when the view is destroyed, and
        // launchWhenStarted pauses it while below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getReportList().collect { result ->
                if (result is Outcome.Success) {
                    val response = result.value
                    // success must be exactly true, so null counts as failure; null or empty data
                    // also goes to the no-data branch.
                    if (response.success == true && !response.data.isNullOrEmpty()) {
                        binding?.recyclerView?.let { recyclerView ->
                            val adapter = buildReportAdapter(response.data)
                            recyclerView.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = adapter
                            // Every successful emission builds a new adapter and search
                            // controller, replacing the stored controller.
                            setupSearch(adapter)
                        }
                        binding?.noDataText?.let { ViewUtils.hide(it) }
                        binding?.recyclerView?.let { ViewUtils.show(it) }
                    } else {
                        binding?.noDataText?.let { ViewUtils.show(it) }
                        binding?.recyclerView?.let { ViewUtils.hide(it) }
                    }
                }
                if (result is Outcome.ServerFailure) {
                    ToastUtils.postShortToast(result.message)
                }
                if (result is Outcome.RandomFailure) {
                    result.message?.let { ToastUtils.postToastResource(it) }
                }
                // Runs after every outcome, including ones not matched above, so the loader is
                // always hidden once a result arrives.
                binding?.loaderLayout?.let { ViewUtils.hide(it) }
                val parent = parentFragment

                if (parent is LandingBaseFragment) {
                    parent.hideProgress()
                }
            }
        }
    }

    private fun generateReport(data: ReportData?) {
        trackGenerateReport(data?.title)
        IntentNavigator.openReport(
            context = requireContext(),
            reportId = data?.id?.toInt(),
            reportName = data?.title,
            reportDestination = "generate_report_destination",
            activityResultLauncher = getReportLauncher(),
        )
    }

    private fun showReportDetails(data: ReportData) {
        ReportDetailsSheet().apply {
            setReportData(data)
            setGenerateReportClickListener {
                generateReport(it)
            }
            // Shown on this fragment's child fragment manager (not the unattached sheet's own, which
            // apply's receiver would name) so the sheet is tied to this fragment's lifetime.
            show(this@ReportListFragment.childFragmentManager, "REPORT_DETAILS_BOTTOM_SHEET")
        }
    }

    /**
     * Only a non-null query turns on search mode and filters; a null query leaves the adapter as
     * it is.
     */
    private fun setupSearch(adapter: ReportListAdapter) {
        val onQueryChange: (String?) -> Unit = { query ->
            query?.let {
                adapter.setSearchMode(true)
                adapter.search(it)
            }
        }

        val searchController = SearchController<ReportData>(onQueryChange).apply {
            bindSearchView(binding?.searchView)
            val searchHint = resources.getString(R.string.type_to_search)
            setSearchHint(searchHint)
        }

        // Registered on the view lifecycle rather than the fragment's, so it follows the view's
        // lifetime.
        viewLifecycleOwner.lifecycle.addObserver(searchController)
        this.searchController = searchController
    }

    override fun getLayoutId(): Int = R.layout.fragment_report_list

    override fun getScreenViewName(): String? = null

    override fun setupViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ReportListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not held until the next onCreateView.
        binding = null
        searchController = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observing, so the loader shows and the view model's list is cleared
        // before results are handled.
        resetViews()
        observerForReportListData()
    }

    private fun resetViews() {
        binding?.loaderLayout?.let { ViewUtils.show(it) }
        binding?.recyclerView?.let { ViewUtils.hide(it) }
        viewModel.clearReportList()
    }

    /**
     * Called from outside; once started, it resets the views, and the collector started in
     * onViewCreated handles whatever the view model emits next.
     */
    fun refreshData() {
        lifecycleScope.launchWhenStarted {
            resetViews()
        }
    }

    override fun onSearchToggled(isVisible: Boolean) {
        // Uses the fragment's lifecycle scope, not the view's; the no-data text's visibility
        // follows isVisible directly.
        lifecycleScope.launchWhenStarted {
            binding?.noDataText?.let { ViewUtils.setVisible(it, isVisible) }
        }
    }

    override fun onReportSelected(reportData: ReportData) {
        showReportDetails(reportData)
    }

    companion object {
        fun newInstance(): ReportListFragment {
            return ReportListFragment()
        }
    }
}
