/*
 * Hosts the stoppage report screen for one vehicle, whose id travels in the arguments under
 * "vehicle_id". newInstance writes that id, and onCreateView and onContentViewCreated read it.
 * Injection runs in onCreateView before the binding is inflated, and the presenter is built once
 * the content view exists. After that, onResume and onPause register and unregister the presenter
 * on the event bus, so date picker and report events reach it only while the screen is resumed.
 */
package app.brarotia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import app.di2.AppComponent
import app.reports.ForwardingFragment
import app.viewbinding.FragmentBraroTiaBinding

class BraroTiaFragment : ForwardingFragment() {
    /**
     * This is assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBraroTiaBinding

    /**
     * Stays null until onContentViewCreated, which is why both lifecycle hooks check for null.
     */
    private var presenter: BraroTiaPresenter? = null

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if no arguments were set, so instances need to come from
        // newInstance. A missing key reads as 0.
        AppComponent.getInstance().vehicleComponent(requireArguments().getLong("vehicle_id"))
            .inject(this)
        binding = FragmentBraroTiaBinding.inflate(layoutInflater)
        // The view handed back comes from createContentView, while binding.root is what
        // getCustomView exposes.
        return createContentView(inflater, container, R.layout.fragment_stoppage_report)
    }

    override fun onPause() {
        super.onPause()
        if (presenter != null)
            presenter!!.unregisterBus()
    }

    override fun onResume() {
        super.onResume()
        if (presenter != null)
            presenter!!.registerBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(binding.root, savedInstanceState)
        // If no picker child is present, the nullable cast leaves fragment null and the host is
        // not set.
        val fragment =
            childFragmentManager.findFragmentById(R.id.date_time_picker) as DatePickerFragment?
        fragment?.setHost(DatePickerFragment.HostScreen.STOPPAGE_REPORTS)
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(binding.root)
        val vehicleId = requireArguments().getLong("vehicle_id")
        // The child fragment manager is passed down so the adapter's rows can show map dialogs
        // from it.
        presenter = BraroTiaPresenter(binding, childFragmentManager, vehicleId)
    }

    companion object {

        fun newInstance(vehicleId: Long): BraroTiaFragment {
            val args = Bundle()
            args.putLong("vehicle_id", vehicleId)
            val fragment = BraroTiaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenViewName(): String {
        return "Reports_Stoppage_report"
    }
}
