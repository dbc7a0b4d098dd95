/*
 * Shows an input-report pager for one vehicle, whose id comes from the fragment arguments. It
 * inflates a MovementReportBinding and hands it to an InputPagerFragmentController that observes
 * the view lifecycle. Pull-to-refresh is forwarded to that controller. The loader appears when a
 * MessageEvent arrives and is hidden through the callback given to the controller.
 */
package inputreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di2.AppComponent
import app.viewbinding.MovementReportBinding
import com.ixlevio.R
import com.ixlevio.reports.inputcard.InputPagerFragmentController
import landing2.LandingBaseFragment
import message.MessageEvent
import org.greenrobot.eventbus.Subscribe
import utils.ViewUtils

class InputReportPagerFragment : LandingBaseFragment() {

    /**
     * Null until onContentViewCreated, so onRefresh does nothing before then.
     */
    private var pagerController: InputPagerFragmentController? = null

    override fun getScreenViewName(): String {
        return "Input_report_pager_fragment"
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding.swipeRefreshLayout
    }

    /**
     * Assigned in onCreateView; getCustomView and getSwipeRefreshLayout throw if they are called
     * before that.
     */
    lateinit var binding: MovementReportBinding

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate until onDestroy unregisters, so listenShowLoader can
        // fire even while no view exists.
        ViewUtils.registerEventBus(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument gives vehicle id 0, which is still used for injection.
        val vehicleId: Long = requireArguments().getLong("vehicle_id", 0)
        AppComponent.get().vehicleComponent(vehicleId).inject(this)
        setHasOptionsMenu(false)

        // Inflated before createContentView runs, so getCustomView already has binding.root to
        // return.
        binding = MovementReportBinding.inflate(inflater)

        return createContentView(inflater, container, R.layout.fragment_mi_card_list)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(view)
        val vehicleId: Long = requireArguments().getLong("vehicle_id", 0)
        // The lambda lets the controller hide the loader that listenShowLoader shows.
        val controller = InputPagerFragmentController(
            binding,
            vehicleId,
            {
                hideProgress()
            }
        )
        // The controller is registered as a lifecycle observer so it can follow the fragment
        // view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(controller)
        pagerController = controller
    }

    @Subscribe
    fun listenShowLoader(refreshEventBus: MessageEvent) {
        // Any MessageEvent with a non-empty message shows the loader; empty messages are ignored.
        if (refreshEventBus.message.isNotEmpty()) showProgress()
    }

    override fun onRefresh() {
        pagerController?.refreshReports()
    }

    companion object {
        /**
         * Stores vehicleId under vehicle_id, the key that both onCreateView and
         * onContentViewCreated read.
         */
        fun newInstance(vehicleId: Long): InputReportPagerFragment {
            return InputReportPagerFragment().apply {
                arguments = Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                }
            }
        }
    }
}
