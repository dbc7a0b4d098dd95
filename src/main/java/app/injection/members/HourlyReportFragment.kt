/*
 * Hosts the hourly report for one vehicle, whose id is read from the "vehicle_id" argument.
 * onCreateView injects the vehicle component and inflates the binding. onContentViewCreated then
 * builds the controller from that binding and the child fragment manager. The controller receives
 * events only between onResume and onPause, and the child date picker is told which screen it
 * serves.
 */
package app.injection.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di2.AppComponent
import app.reports.ForwardingFragment
import app.viewbinding.HourlyReportBinding
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment

class HourlyReportFragment : ForwardingFragment() {

    private var controller: HourlyReportController? = null
    /**
     * Set in onCreateView, so getCustomView and the later callbacks must run after it.
     */
    lateinit var binding: HourlyReportBinding

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onDestroy() {
        controller = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes binding.root rather than the view argument, so the base class works on the
        // inflated binding.
        super.onViewCreated(binding.root, savedInstanceState)
        val findFragmentById =
            childFragmentManager.findFragmentById(R.id.date_time_picker) as DatePickerFragment?
        findFragmentById?.setHost(DatePickerFragment.HostScreen.HOURLY_REPORTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment was created without arguments; newInstance
        // supplies them.
        val vId = requireArguments().getLong("vehicle_id")
        AppComponent.get().vehicleComponent(vId).inject(this)
        binding = HourlyReportBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_hourly_report)
    }

    override fun onContentViewCreated(view: View) {
        // The controller is built here, after the content view exists, because its constructor
        // sets up views from binding.root.
        super.onContentViewCreated(binding.root)
        val args = requireArguments()
        controller = HourlyReportController(
            binding,
            childFragmentManager,
            args.getLong("vehicle_id")
        )
    }

    override fun onPause() {
        super.onPause()
        controller?.unregisterBus()
    }

    override fun onResume() {
        super.onResume()
        controller?.registerBus()
    }

    override fun getScreenViewName(): String {
        return "Reports_Hourly_report"
    }

    companion object {
        /**
         * Stores vehicleId under "vehicle_id", the key that onCreateView and onContentViewCreated
         * both read.
         */
        fun newInstance(vehicleId: Long): HourlyReportFragment {
            return HourlyReportFragment().also { it ->
                it.arguments = Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                }
            }
        }
    }
}
