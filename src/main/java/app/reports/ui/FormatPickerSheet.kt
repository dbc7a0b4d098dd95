package app.reports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.reports2.ReportDownloadHelper
import viewbinding.FormatPickerBinding

// region FormatPickerSheet
// Bottom sheet that lets the user choose PDF / CSV / XLSX and generate the report.
class FormatPickerSheet : BaseBottomSheetFragment() {

    private var binding: FormatPickerBinding? = null

    // region retrieve user-selected report format from the radio group
    private fun getSelectedFormat(): String? {
        // Null when the binding is gone or no radio button is checked, which falls through to the
        // null format below.
        val checkedId = binding?.formatGroup?.checkedRadioButtonId
        return when (checkedId) {
            // Matched by view id, so each option must keep a distinct id in the layout.
            binding?.pdfOption?.id  -> "pdf"
            binding?.csvOption?.id  -> "csv"
            binding?.xlsxOption?.id -> "xlsx"
            else                    -> null
        }
    }
    // endregion

    // region wire up generate and cancel click listeners
    private fun bindClickListeners() {
        binding?.buttons?.apply {
            set(getString(R.string.format_picker_download), getString(R.string.cancel_text))
            primaryButton.setOnClickListener   { onGenerateClick(it) }
            secondaryButton.setOnClickListener { onCancelClick(it) }
        }
    }
    // endregion

    // region handle generate button click – passes the selected format to the download helper
    private fun onGenerateClick(view: View) {
        // Arguments come from newInstance; either string may be null, and null values are passed
        // on to the helper unchanged.
        val token  = requireArguments().getString("report_token")
        val format = getSelectedFormat()
        val name   = requireArguments().getString("report_name")
        // Runs even when no format is selected, so the helper receives a null format in that case.
        ReportDownloadHelper.downloadReport(token, format, requireContext(), name, null)
        dismiss()
    }
    // endregion

    // region handle cancel button click – dismisses the format picker
    private fun onCancelClick(view: View) {
        dismiss()
    }
    // endregion

    // region companion – factory for creating a new FormatPickerSheet instance
    companion object {
        /**
         * Keeping token and name in the arguments bundle lets them survive fragment recreation,
         * unlike constructor fields.
         */
        fun newInstance(token: String?, name: String?): FormatPickerSheet {
            return FormatPickerSheet().apply {
                arguments = Bundle().apply {
                    putString("report_token", token)
                    putString("report_name", name)
                }
            }
        }
    }
    // endregion

    // region lifecycle – inflate, bind views, cleanup
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormatPickerBinding.inflate(inflater, container, false)
        setView(binding?.root)
        initViews()
        // Returns the sheet view set through setView and initViews rather than the binding
        // root directly.
        return getView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the destroyed view hierarchy is not held by the fragment after the view
        // goes away.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }
    // endregion

    // region BaseBottomSheetFragment overrides – theme and sheet mode
    override fun getTheme(): Int            = R.style.LocoBottomSheetDialogTheme
    override fun getLayoutId(): Int        = 0
    // endregion
}
// endregion
