/*
 * Shows a paged list of recently generated reports and lets the user view, share, email or export
 * each one. The view model supplies the list pages and the user's chosen actions through LiveData,
 * and observeViewModel routes those actions to viewReport, shareReport, emailReport and
 * downloadReport. When a PDF is not yet on the device, requestPdfDownload remembers the action and
 * report, shows a loader and starts a download. The sticky EventBus result then reaches
 * reportGenerationResult, which either replays that action or refreshes the list when the token is
 * in generatedTokens. The companion fields are shared by every instance of this fragment.
 */
package com.ixlevio.newReports.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.common.PermissionUtils
import app.navigation.IntentNavigator
import app.reports2.ReportDownloadHelper
import app.ui.dialog.DescriptionDialogFragment
import utils.ViewUtils
import app.viewbinding.RecentGeneratedReportsBinding
import com.ixlevio.R
import com.ixlevio.common.eventbus.WarningEvent
import com.ixlevio.newReports.model.RecentGeneratedReportModel
import landing2.LandingBaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import report.viewmodel.RecentGeneratedReportsViewModel

class RecentGeneratedReportsFragment : BaseFragment() {

    companion object {
        /**
         * Set true on resume and when the fragment is shown, and false on pause and when it is
         * hidden.
         */
        var visibleToUser = false
        /**
         * Tokens whose download-result event triggers a list refresh instead of replaying a
         * pending action. An entry is removed when its failure event arrives, or when the
         * refreshed list's first item carries it.
         */
        val generatedTokens = ArrayList<String>()
        /** Set when the list must reload the next time it resumes; the landing clears it. */
        var shouldRefresh = false
        fun newInstance(): RecentGeneratedReportsFragment {
            return RecentGeneratedReportsFragment()
        }
    }


    /**
     * Null until onCreateView, and every use goes through a safe call, so view updates before
     * inflation do nothing.
     */
    private var binding: RecentGeneratedReportsBinding? = null

    /**
     * Holds "action_share_pdf" or "action_view_pdf", stored by requestPdfDownload and replayed by
     * retryPendingAction after the download event.
     */
    private var pendingAction: String? = null
    private var selectedReport: RecentGeneratedReportModel?  =null

    /**
     * Set when a tracked token's success event starts a refresh. The next list emission reads it
     * and always resets it to false.
     */
    private var autoDownloadPending: Boolean = false

    private val viewModel: RecentGeneratedReportsViewModel by viewModels()

    /**
     * Any other value, including null, does nothing. The replayed call checks again for the local
     * file, so it opens or shares the report once the file exists.
     */
    private fun retryPendingAction() {
        if (pendingAction.equals("action_share_pdf")) {
            shareReport(selectedReport)
        } else if (pendingAction.equals("action_view_pdf")) {
            viewReport(selectedReport)
        }
    }

    /**
     * Stores the action and report before the download starts, so the later success event knows
     * what to replay.
     */
    private fun requestPdfDownload(
        model: RecentGeneratedReportModel?,
        action: String
    ) {
        pendingAction = action
        selectedReport = model
        binding?.let {
            ViewUtils.show(it.generatedReportLoader.llLoader)
        }
        IntentNavigator.downloadReport(
            requireContext(),
            model?.token,
            "pdf",
            true,
            null
        )
    }

    /**
     * Hides both the empty text and the list and shows the main loader; loadingLive hides that
     * loader again once the refresh reports.
     */
    private fun resetViews() {
        binding?.let {
            ViewUtils.hide(it.noReportsTv)
            ViewUtils.hide(it.recentReportsRv)
            ViewUtils.show(it.llLoader)
        }
        viewModel.refresh()
    }

    /**
     * When permission is missing, it asks for it with request code 1003 and returns false, so the
     * caller returns without acting.
     */
    private fun checkStoragePermission(): Boolean {
        if (!PermissionUtils.hasStoragePermission(requireContext())) {
            PermissionUtils.requestStoragePermission(requireActivity(), 1003)
            return false
        }
        return true
    }

    private fun setupRecyclerView() {
        // Resets the views and starts a refresh before the adapter is attached. The view model
        // builds the scroll listener around this same layout manager.
        resetViews()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.let {
            it.recentReportsRv.layoutManager = layoutManager
            it.recentReportsRv.adapter = viewModel.presenter
            it.recentReportsRv.addOnScrollListener(viewModel.createScrollListener(layoutManager))
        }
    }

    private fun emailReport(model: RecentGeneratedReportModel?) {
        IntentNavigator.openReport(
            requireContext(),
            model?.reportID,
            model?.reportName,
            "report_email_destination",
            model?.token
        )
    }

    /**
     * Shares the cached PDF if a file named from the token exists. Otherwise it downloads the PDF
     * and queues a share for when the download event arrives.
     */
    private fun shareReport(data: RecentGeneratedReportModel?) {
        if (!checkStoragePermission()) {
            return
        }
        val token = data?.token
        val fileName =
            ReportDownloadHelper.buildReportFileName(token, requireContext())
        val reportFile = ReportDownloadHelper.getExistingReportFile(fileName, requireContext())
        if (reportFile != null) {
            ReportDownloadHelper.shareReport(token, requireContext(), data?.reportName)
        } else {
            requestPdfDownload(data, "action_share_pdf")

        }
    }

    /**
     * Same flow as shareReport, but an existing file is opened by its absolute path.
     */
    private fun viewReport(data: RecentGeneratedReportModel?) {
        if (!checkStoragePermission()) {
            return
        }
        val token = data?.token
        val fileName =
            ReportDownloadHelper.buildReportFileName(token, requireContext())
        val reportFile = ReportDownloadHelper.getExistingReportFile(fileName, requireContext())
        if (reportFile != null) {
            IntentNavigator.openReport(
                requireContext(),
                data?.reportID,
                data?.reportName,
                "view_report_destination",
                data?.token,
                reportFile.absolutePath
            )
        } else {
            requestPdfDownload(data, "action_view_pdf")
        }
    }

    private fun setupClickListeners() {
        binding?.let {
            it.outOfOrderIv.setOnClickListener { showOutOfOrderDialog() }
        }
    }

    /**
     * Each observer is added only when its LiveData has none, so calling this again for a new view
     * does not stack duplicate handlers.
     */
    private fun observeViewModel() {
        viewModel.pagedReportsLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) {
                    // presenter.refresh() is called before the items are submitted whenever the
                    // page is flagged as a refresh.
                    if (it.isRefresh == true) {
                        viewModel.presenter.refresh()
                    }
                    viewModel.submitList(it.items)
                    // Example: a success event for tracked token "A" sets autoDownloadPending and
                    // refreshes. If the reloaded first item has token "A", then "A" is removed and
                    // the presenter count is set to 0. If the first item has a different token,
                    // "A" stays tracked, but the flag is still cleared.
                    if (it.items.isNotEmpty()) {
                        val token = it.items.first().token
                        if (generatedTokens.contains(token) && autoDownloadPending) {
                            generatedTokens.remove(token)
                            viewModel.presenter.setCount(0)
                        }
                    }
                    autoDownloadPending = false
                }
            }
        }
        viewModel.pagingLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) {
                    binding?.loadMoreProgressBar?.let { progressBar -> ViewUtils.setVisible(progressBar, it) }
                }
            }
        }
        viewModel.loadingLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) {
                    // Any emission hides the loader, whatever its value.
                    binding?.llLoader?.let { loader -> ViewUtils.hide(loader) }
                }
            }
        }
        viewModel.emptyLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) {
                    // True shows the empty text and hides the list, and false does the reverse.
                    binding?.noReportsTv?.let { emptyView -> ViewUtils.setVisible(emptyView, it) }
                    binding?.recentReportsRv?.let { recyclerView -> ViewUtils.setVisible(recyclerView, !it) }
                }
            }

        }
        viewModel.refreshLive.let {
            if (!it.hasObservers()) {
                // Any emission hides the progress of the parent, but only when the parent is a
                // LandingBaseFragment.
                it.observe(viewLifecycleOwner) {

                    (parentFragment as? LandingBaseFragment)?.hideProgress()
                }
            }
        }
        viewModel.selectedReportLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) { data ->
                    viewReport(data)
                }
            }
        }
        viewModel.viewedReportLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) { data ->
                    shareReport(data)
                }
            }
        }
        viewModel.sharedReportLive.let {
            if (!it.hasObservers()) {
                it.observe(viewLifecycleOwner) { data ->
                    emailReport(data)
                }
            }
        }
        viewModel.exportRequestLive.let {
            if (!it.hasObservers()) {
                // first is the file extension and second is the report.
                it.observe(viewLifecycleOwner) { data ->
                    downloadReport(
                        data.second.token,
                        data.second.reportName,
                        data.first
                    )
                }
            }
        }
    }

    private fun showOutOfOrderDialog() {
        val dialog = DescriptionDialogFragment.newInstance(
            R.string.out_of_order_recent_reports
        )
        dialog.show(childFragmentManager, "Out of order dialog tag")
    }

    private fun downloadReport(
        token: String?,
        reportName: String?,
        fileExtension: String?
    ) {
        if (!checkStoragePermission()) {
            return
        }
        ReportDownloadHelper.downloadReport(
            token,
            fileExtension,
            requireContext(),
            reportName,
            childFragmentManager
        )
    }

    /**
     * The view is inflated through the binding in onCreateView.
     */
    override fun getLayoutId(): Int = 0

    override fun setupViews() {
    }

    fun refreshData() {
        // launchWhenStarted postpones resetViews until the lifecycle is at least STARTED, so a
        // call made while the fragment is stopped runs later.
        lifecycleScope.launchWhenStarted {
            resetViews()
        }
    }

    override fun getScreenViewName(): String {
        return "Recent Generated Report Fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, and the binding root becomes the fragment's view.
        binding = RecentGeneratedReportsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibleToUser = !hidden
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.unregisterEventBus(this)
        visibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.registerEventBus(this)
        visibleToUser = true
        // The flag is cleared before the reload so that one request causes only one refresh.
        if (shouldRefresh) {
            shouldRefresh = false
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered first, so they are in place when setupRecyclerView starts the
        // initial refresh.
        observeViewModel()
        setupRecyclerView()
        setupClickListeners()
    }

     /**
      * Because the subscription is sticky, a result posted while the fragment was paused and
      * unregistered is still delivered when onResume registers it again.
      */
     @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     fun reportGenerationResult(locoDownloadEventBus: WarningEvent) {
         // Success. A tracked token refreshes the list, and any other token hides the download
         // loader and replays the pending view or share. The sticky event is then removed so it is
         // not delivered a second time.
         if (locoDownloadEventBus.message == "event_auto_report_download") {
             val token = locoDownloadEventBus.`object` as? String
             if (token != null && generatedTokens.contains(token)) {
                 autoDownloadPending = true
                 viewModel.refresh()
             } else {
                 binding?.let {
                     ViewUtils.hide(it.generatedReportLoader.llLoader)
                 }
                 retryPendingAction()
             }
             EventBus.getDefault().removeStickyEvent(locoDownloadEventBus)
         } else if(locoDownloadEventBus.message == "event_auto_report_download_failure"){
             val token = locoDownloadEventBus.`object` as? String
             if (token != null && generatedTokens.contains(token)) {
                 generatedTokens.remove(token)
             } else {
                 binding?.let {
                     ViewUtils.hide(it.generatedReportLoader.llLoader)
                 }
                 pendingAction = null
             }
             viewModel.refresh()
         }
     }
}
