/*
 * Shows an input report for one vehicle, with the report type and vehicle id held in the
 * arguments. onCreateView inflates InputReportBinding and lets ForwardingFragment build the
 * content view from fragment_input_report, while getCustomView returns the binding root. Once the
 * content view exists, an InputReportFragmentController is built from the binding, the activity's
 * inflater and the arguments, and it observes this fragment's lifecycle. The embedded date picker
 * is told it belongs to the input reports screen.
 */
package app.reports.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reports.ForwardingFragment
import app.viewbinding.InputReportBinding
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.reports.input.InputReportFragmentController

class InputReportFragment : ForwardingFragment() {

    private var controller: InputReportFragmentController? = null

    /**
     * Assigned in onCreateView before createContentView is called. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InputReportBinding

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InputReportBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_input_report)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no child fragment with that id is a DatePickerFragment, the safe cast yields null and
        // no host is set.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment)?.setHost(
            DatePickerFragment.HostScreen.INPUT_REPORTS
        )
    }

    override fun onContentViewCreated(view: View) {
        // Passes the binding's root instead of the view received here.
        super.onContentViewCreated(binding.root)
        // A missing report type becomes "", and a missing vehicle id reads as 0 (the
        // Bundle.getLong default).
        controller = InputReportFragmentController(
            requireArguments().getString(REPORT_TYPE) ?: "",
            binding, requireActivity().layoutInflater,
            requireArguments().getLong(VEHICLE_ID)
        ).also {
            lifecycle.addObserver(it)
        }
    }

    override fun getScreenViewName() = "Detail_Reports_Input_report"

    companion object {

        private const val REPORT_TYPE = "type"
        private const val VEHICLE_ID = "vehicle_id"

        fun newInstance(reportType: String?, vehicleId: Long) = InputReportFragment().apply {
            arguments = Bundle().apply {
                putLong(VEHICLE_ID, vehicleId)
                putString(REPORT_TYPE, reportType)
            }
        }
    }
}
