/*
 * Shows the movement report for one vehicle. newInstance stores the vehicle id in the arguments,
 * and onCreateView reads it back to inject from a vehicle-scoped component. onContentViewCreated
 * builds a lifecycle-bound MovementFragmentController. Swipe-to-refresh asks the controller for
 * data, and its callback hides the progress again, while event-bus MessageEvents show it.
 */
package app.movement.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di2.AppComponent
import app.viewbinding.MovementReportBinding
import com.ixlevio.R
import com.ixlevio.reports.movementcard.MovementFragmentController
import org.greenrobot.eventbus.Subscribe
import landing2.LandingBaseFragment
import message.MessageEvent
import utils.ViewUtils

class MovementCardListFragment : LandingBaseFragment() {

    private var movementController: MovementFragmentController? = null

    override fun getCustomView(): CoordinatorLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws when the fragment has no arguments, and a Bundle without the key
        // yields 0.
        val vehicleId = requireArguments().getLong("vehicle_id")

        // onDestroyView clears this vehicle-scoped component, so each new view injects afresh.
        AppComponent.getInstance()
            .vehicleComponent(vehicleId)
            .inject(this)

        setHasOptionsMenu(false)

        // binding is lateinit, so it must be assigned here before getCustomView,
        // getSwipeRefreshLayout or onContentViewCreated read it, or those reads throw.
        binding = MovementReportBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_mi_card_list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppComponent.getInstance().clearVehicleComponent()
        // The observer is removed before release, so the lifecycle sends no further callbacks to
        // the released controller.
        movementController?.let { lifecycle.removeObserver(it) }
        movementController?.release()
    }

    override fun onContentViewCreated(view: View) {
        movementController = MovementFragmentController(
            binding = binding,
            reportId = requireArguments().getLong("vehicle_id"),
            stopRefreshingCallback = { hideProgress() }
        ).also {
            lifecycle.addObserver(it)
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding.swipeRefreshLayout

    override fun onRefresh() {
        // Does nothing while no controller exists, such as before the content view is created.
        movementController?.fetchReportData()
    }

    override fun getScreenViewName(): String = "Movement_report_pager_fragment"

    // Shows the loader whenever a refresh event carries a non-empty message.
    @Subscribe
    fun listenShowLoader(refreshEventBus: MessageEvent) {
        if (refreshEventBus.message.isNotEmpty()) showProgress()
    }

    lateinit var binding: MovementReportBinding

    companion object Factory {
        fun newInstance(vehicleId: Long): MovementCardListFragment {
            return MovementCardListFragment().apply {
                // Inside this apply, this is the Bundle and arguments refers to the fragment, so
                // newInstance(42) leaves vehicle_id = 42 in its arguments.
                Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                    arguments = this
                }
            }
        }
    }
}
