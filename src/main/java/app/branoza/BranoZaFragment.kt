/*
 * Hosts the speed report screen for one vehicle. newInstance stores the vehicle id in the
 * arguments, and onCreateView reads it to inject vehicle-scoped dependencies and inflate the
 * binding. onContentViewCreated reads it again to build the presenter over that binding, and the
 * presenter listens for events only between onResume and onPause.
 */
package app.branoza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import app.di2.AppComponent
import app.reports.ForwardingFragment
import app.viewbinding.FragmentBranoZaBinding

class BranoZaFragment : ForwardingFragment() {

    /**
     * getCustomView returns binding.root, so this must be inflated before anything calls it;
     * onCreateView inflates it before createContentView.
     */
    lateinit var binding: FragmentBranoZaBinding

    override fun getScreenViewName(): String {
        return "Reports_Speed_report"
    }

    companion object {
        fun newInstance(vehicleId: Long): BranoZaFragment {
            val fragment = BranoZaFragment()
            val args = Bundle()
            args.putLong("vehicle_id", vehicleId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCustomView(): View {
        return binding.root
    }

    /**
     * Null until onContentViewCreated runs, hence the safe calls in onResume and onPause.
     */
    private var presenter: BranoZaPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val vId = requireArguments().getLong("vehicle_id")
        AppComponent.getInstance().vehicleComponent(vId).inject(this)

        binding = FragmentBranoZaBinding.inflate(layoutInflater)

        return createContentView(inflater, container, R.layout.fragment_speed_report)
    }

    override fun onPause() {
        super.onPause()
        presenter?.unregisterBus()
    }

    override fun onResume() {
        super.onResume()
        presenter?.registerBus()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes binding.root rather than the view argument to the base class, then tells the
        // embedded date picker which screen hosts it; if no such child fragment is found the call
        // is skipped.
        super.onViewCreated(binding.root, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.date_time_picker) as DatePickerFragment?)?.setHost(DatePickerFragment.HostScreen.SPEED_REPORT)
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(view)
        val vId = requireArguments().getLong("vehicle_id")
        presenter = BranoZaPresenter(vId, binding, childFragmentManager)
    }
}
