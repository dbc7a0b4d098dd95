/*
 * Shows one vehicle's obbetix logs in a bottom sheet, paged by ObbetixLogsViewModel. create puts
 * the vehicle id in the arguments, and onViewCreated copies it into the view model. It then
 * registers observers, sets up the list and the Done button, and subscribes to EventBus before
 * resetLogs starts the first load. The view model's LiveData decide the list contents, the
 * loaders, the empty state and whether the footer button is visible. A matching vehicle-updated
 * event clears the list, reloads it and marks the next delivered page for a relayout.
 * onDestroyView unsubscribes and drops the binding.
 */
package app.composables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.R
import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import app.widgets.DoneButton
import bottomsheet.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewbinding.ObbetixLogsBinding
import app.extensions.disableView
import app.extensions.formatText
import extensions.registerEventBus
import extensions.setVisible
import extensions.unregisterEventBus

/**
 * Bottom sheet listing obbetix logs for one vehicle, paged through ObbetixLogsViewModel and
 * refreshed when that vehicle is reported updated.
 */
class ObbetixLogsBottomSheet : BaseFragment() {

    /**
     * Nulled in onDestroyView, so every access goes through ?. and does nothing once the view is
     * gone.
     */
    private var binding: ObbetixLogsBinding? = null

    private val viewModel by viewModels<ObbetixLogsViewModel>()

    // Set after a vehicle update so the next delivered log list forces a relayout
    private var isRefreshPending: Boolean? = null

    companion object {
        fun create(vehicleId: Long): ObbetixLogsBottomSheet {
            val fragment = ObbetixLogsBottomSheet()
            fragment.arguments = Bundle().apply {
                // The key must match the one read in onViewCreated.
                putLong("vehicle_id", vehicleId)
            }
            return fragment
        }
    }

    private fun resetLogs() {
        // Clearing first lets the view model's next page number restart at 1: with 0 items, 0 / 50
        // + 1 = 1.
        viewModel.logsAdapter.clearItems()
        viewModel.refresh()
    }

    private fun onVehicleUpdated(vehicleId: Long) {
        // Updates for other vehicles are ignored.
        if (viewModel.vehicleId == vehicleId) {
            isRefreshPending = true
            resetLogs()
        }
    }

    private fun refreshLayout() {
        // Runs at most once per pending refresh; null and false both skip it.
        if (isRefreshPending == true) {
            binding?.logsRv?.rootView?.requestLayout()
            binding?.logsRv?.rootView?.invalidate()
            isRefreshPending = false
        }
    }

    private fun observeLiveData() {
        // Each guard stops a second observer being added to the same LiveData. Observers bound to
        // viewLifecycleOwner are removed when the view is destroyed, so a recreated view registers
        // again.
        if (!viewModel.logs.hasObservers()) {
            viewModel.logs.observe(viewLifecycleOwner) {
                viewModel.submitList(it.items)
                refreshLayout()
            }
        }
        if (!viewModel.pagingLive.hasObservers()) {
            viewModel.pagingLive.observe(viewLifecycleOwner) {
                binding?.loadMoreProgressBar?.setVisible(it)
            }
        }
        if (!viewModel.refreshLive.hasObservers()) {
            viewModel.refreshLive.observe(viewLifecycleOwner) {
                binding?.loaderView?.llLoader?.setVisible(it)
                // While a refresh runs the loader shows and the Done button is hidden, and the
                // reverse afterwards.
                getDisableFooterView().setVisible(!it)
            }
        }
        if (!viewModel.emptyLive.hasObservers()) {
            viewModel.emptyLive.observe(viewLifecycleOwner) {
                // The no-data view and the list are always shown in opposite states.
                binding?.noDataView?.setVisible(it)
                binding?.logsRv?.setVisible(!it)
            }
        }
    }

    private fun setupViews() {
        binding?.logsRv?.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            adapter = viewModel.adapter
            // The scroll listener is given the same layout manager assigned to the list just
            // above.
            addOnScrollListener(viewModel.createScrollListener(linearLayoutManager))
        }
        doneButton.text = getString(R.string.done).formatText()
        doneButton.setOnClickListener {
            onDoneClicked()
        }
    }

    private fun onDoneClicked() {
        dismissSheet()
    }

    override fun getDisableFooterView() = doneButton

    override fun getFooterContainer(): ViewGroup? {
        return binding?.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getStyleId(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val doneButton by lazy {
        DoneButton(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated from the fragment's own layoutInflater; the passed inflater and container are
        // not used.
        binding = ObbetixLogsBinding.inflate(layoutInflater)
        baseParentContainer(binding?.root)
        setStyleIdAndGetDialog()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registerEventBus call in onViewCreated.
        unregisterEventBus(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first load, since fetchRange returns early while vehicleId is null.
        viewModel.vehicleId = requireArguments().getLong("vehicle_id")
        disableView(getDisableFooterView())
        observeLiveData()
        setupViews()
        registerEventBus(this)
        // Runs last, so the first page reaches observers that are already registered.
        resetLogs()
    }

    /**
     * Delivered on the main thread; the handler only compares ids and then starts the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeVehicleUpdateEvent(event: BaseEvent) {
        // Events with any other message are ignored.
        if (event.message == "notify_single_vehicle_updated_success") {
            // The safe cast yields null for other payloads, and a null uniqueId never equals a
            // non-null id string; vehicle 42 matches only uniqueId "42".
            val eventVehicleData = event.`object` as? VehicleDataModel
            if (eventVehicleData?.uniqueId == viewModel.vehicleId?.toString()) {
                viewModel.vehicleId?.let {
                    onVehicleUpdated(it)
                }
            }
        }
    }
}
