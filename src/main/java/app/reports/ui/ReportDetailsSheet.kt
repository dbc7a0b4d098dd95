/*
 * Shows a report's title, description and label list in a bottom sheet, and turns a tap on the
 * header into the caller's generate callback. Callers hand over data and the callback through the
 * setters. onViewCreated then fills the header, registers the observers and requests details by
 * report id. Once the dialog is shown, setupBottomSheet sizes the sheet and places the header, and
 * the slide callback moves the header as the sheet expands.
 */
package app.reports.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevio.R
import com.ixlevio.newReports.model.ReportData
import app.common.DeviceUtils
import app.common.ToastUtils
import app.network.Outcome
import reportlabels.ReportLabelAdapter
import viewbinding.ReportDetailsBinding
import report.viewmodel.ReportListViewModel
import extensions.hide

// region ReportDetailsSheet – shows details and label list for a selected report
class ReportDetailsSheet : BaseBottomSheetFragment() {

    // region binding and state
    private var binding: ReportDetailsBinding? = null
    /**
     * Header layout params captured in setupBottomSheet; setupSheetMargins and onSlide rewrite
     * their topMargin and reassign them to the header.
     */
    private var sheetLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Header top margin while collapsed: the sheet's peek height minus this fragment's peekHeight
     * field.
     */
    private var topMarginOffset: Int = 0
    /**
     * Not the behavior's peek height: header height plus 120, set in setupSheetMargins.
     */
    private var peekHeight: Int = 0
    private var expandedHeight: Int = 0
    // endregion

    // region view model
    private val viewModel: ReportListViewModel by viewModels()
    // endregion

    // region external data
    private var reportData: ReportData? = null
    private var onGenerateClick: ((ReportData?) -> Unit)? = null
    // endregion

    // region adapter helpers
    private fun newReportLabelAdapter(labelData: ArrayList<String>?): ReportLabelAdapter {
        val adapter = ReportLabelAdapter()

        // A null list leaves the adapter without data.
        labelData?.let {
            adapter.setData(it)
        }

        return adapter
    }
    // endregion

    // region sheet positioning
    private fun setupSheetMargins(peekHeight: Int) {
        // Example: a header 200 high gives peekHeight 320. With a sheet peek of 1200, the header's
        // top margin becomes 880, leaving 120 below the header at the collapsed edge. The
        // parameter shadows the field, hence this.
        binding?.sheetHeader?.let { this.peekHeight = it.height + 120 }
        topMarginOffset = peekHeight - this.peekHeight
        sheetLayoutParams?.topMargin = topMarginOffset
        binding?.sheetHeader?.layoutParams = sheetLayoutParams
    }
    // endregion

    // region observe view model for report details – handles both live data and flow
    private fun observeReportDetails() {
        // Replaces the adapter on every emission, with no success or empty-list check, unlike the
        // Flow path below.
        viewModel.reportDetailLive.observe(this) { reportList ->
            binding?.loaderLayout?.hide()
            binding?.recycler?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = newReportLabelAdapter(reportList.data?.reportLabelList)
                setHasFixedSize(true)
                binding?.loaderLayout?.hide()
            }
        }

        // Collects the same details as a Flow; a success only replaces the adapter when success is
        // true and the label list is non-empty.
        lifecycleScope.launchWhenStarted {
            viewModel.getReportDetailFlow().collect {
                binding?.loaderLayout?.hide()
                when (it) {
                    is Outcome.Success -> {
                        val reportList = it.value
                        if (reportList.success == true && reportList.data?.reportLabelList.isNullOrEmpty().not()) {
                            binding?.recycler?.apply {
                                layoutManager = LinearLayoutManager(context)
                                adapter = newReportLabelAdapter(reportList.data?.reportLabelList)
                                setHasFixedSize(true)
                                binding?.loaderLayout?.hide()
                            }
                        }
                    }

                    is Outcome.ServerFailure -> {
                        ToastUtils.postShortToast(it.message)
                    }

                    is Outcome.RandomFailure -> {
                        it.message?.let { msg -> ToastUtils.postToastResource(msg) }
                    }
                }
            }
        }
    }
    // endregion

    // region sheet setup on dialog show – adjusts layout and behavior when sheet appears
    private fun onSheetShown(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.let(::setupBottomSheet)
    }
    // endregion

    // region header display – sets report title text and description text
    private fun setupReportHeader() {
        binding?.title?.text = reportData?.title
        binding?.description?.text = reportData?.itemDescription
    }
    // endregion

    // region recycler margin – adjusts the bottom margin of the recycler view based on the header offset
    private fun updateRecyclerMargin() {
        val recyclerParams = binding?.recycler?.layoutParams as? ConstraintLayout.LayoutParams
        recyclerParams?.apply {
            // Works out to about peekHeight minus 100: with peekHeight 320, (220 / 320) * 320
            // gives 220.
            this.bottomMargin = ((peekHeight - 100).toFloat() / peekHeight * peekHeight).toInt()
        }
        binding?.recycler?.layoutParams = recyclerParams
    }
    // endregion

    // region click listener – header click triggers the generate callback
    private fun setupClickListener() {
        binding?.sheetHeader?.setOnClickListener {
            // Passes the current reportData, possibly null, then closes the sheet.
            onGenerateClick?.invoke(reportData)
            dismiss()
        }
    }
    // endregion

    // region bottom sheet configuration – adjusts height, margins and behavior when setting up the bottom sheet
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // Returns without any sizing when the dialog has no design_bottom_sheet view.
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return

        sheetLayoutParams = binding?.sheetHeader?.layoutParams as ConstraintLayout.LayoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val params = bottomSheet.layoutParams
        // Example: a 2000-pixel screen gives expandedHeight 1800 and a sheet peek of 1200.
        expandedHeight = DeviceUtils.percentOfScreenHeight(90)
        params.height = expandedHeight
        val peekHeight = DeviceUtils.percentOfScreenHeight(60)

        bottomSheet.layoutParams = params

        BottomSheetBehavior.from(bottomSheet).apply {
            isHideable = false
            // Inside apply, this is the behavior, so the local 60% value becomes the sheet's peek
            // height, while the fragment field keeps header height plus 120.
            this.peekHeight = peekHeight
            isFitToContents = true
        }

        // Must run before updateRecyclerMargin, which reads the peekHeight field that this call
        // sets from the header height.
        setupSheetMargins(peekHeight)
        updateRecyclerMargin()
    }
    // endregion

    // region public setters for data and callbacks
    fun setGenerateReportClickListener(generateReportClickListener: (ReportData?) -> Unit) {
        this.onGenerateClick = generateReportClickListener
    }

    /**
     * Must be called before onViewCreated for the header to be filled and the details load to be
     * requested.
     */
    fun setReportData(reportData: ReportData) {
        this.reportData = reportData
    }
    // endregion

    // region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportDetailsBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupReportHeader()
        setupClickListener()
        observeReportDetails()
        // The id is converted with toInt; without reportData or an id, nothing is requested.
        reportData?.id?.let { viewModel.loadReportDetails(it.toInt()) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet sizing and header placement wait until the dialog is shown.
        dialog.setOnShowListener {
            onSheetShown(it)
        }

        if (dialog is BottomSheetDialog) {
            dialog.behavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Interpolates the header margin from topMarginOffset at offset 0 to
                    // expandedHeight minus peekHeight at 1. With 1800, 320 and 880, offset 0.5
                    // gives (1480 - 880) * 0.5 + 880 = 1180, and full expansion leaves 120 below
                    // the header. Offsets at or below 0 keep the collapsed margin.
                    sheetLayoutParams?.topMargin = if (slideOffset > 0) {
                        ((expandedHeight - peekHeight - topMarginOffset) * slideOffset + topMarginOffset).toInt()
                    } else {
                        topMarginOffset
                    }
                    binding?.sheetHeader?.layoutParams = sheetLayoutParams
                }
            })
        }

        return dialog
    }
    // endregion

    // region BaseBottomSheetFragment overrides – theme and sheet mode
    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return 0
    }
    // endregion

    companion object
}
// endregion
