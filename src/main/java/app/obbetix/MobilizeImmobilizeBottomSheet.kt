/*
 * Shows a bottom sheet that lets the user mobilize or immobilize one vehicle, whose id arrives in
 * the arguments under "vehicle_id". Once the view exists, fetchVehicle loads the vehicle
 * asynchronously, stores it in the view model, then wires the click handlers and redraws labels
 * and button from its isMobilized and mobilizationRequestStatus values. Taps hand the request to
 * the view model, and EventBus update events for the same vehicle trigger a reload so the screen
 * is redrawn. The sheet registers on the bus when its view is built and unregisters when that view
 * is destroyed.
 */
package app.obbetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bottomsheet.BaseBottomSheetFragment
import app.composables.ObbetixLogsBottomSheet
import utils.FileNameFormatter
import utils.ViewUtils
import app.viewbinding.MobilizeImmobilizeBinding
import com.ixlevio.R
import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.manager.VehicleFragmentDataManager

class MobilizeImmobilizeBottomSheet : BaseBottomSheetFragment() {

    private var binding: MobilizeImmobilizeBinding? = null
    private val viewModel: ObbetixViewModel by viewModels()
    /**
     * Optional hook set through setOnDestroyCallBack and run when the view is destroyed.
     */
    private var onDestroyCallBack: (() -> Unit)? = null

    companion object {
        /**
         * Stores the id as a Long under "vehicle_id", the key that fetchVehicle and showLogsDialog
         * read back through requireArguments.
         */
        fun newInstance(vehicleId: Long) = MobilizeImmobilizeBottomSheet().apply {
            arguments = Bundle().apply {
                putLong("vehicle_id", vehicleId)
            }
        }
    }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.binding = MobilizeImmobilizeBinding.inflate(layoutInflater).apply {
            separatorComposeView.setContent(MobilizeSheetComposables.sheetSeparator)
        }
        setView(binding?.root)

        // Paired with the unregister in onDestroyView, so the subscriber stays registered for the
        // lifetime of each view.
        ViewUtils.registerEventBus(this@MobilizeImmobilizeBottomSheet)
        initViews()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        ViewUtils.unregisterEventBus(this@MobilizeImmobilizeBottomSheet)
        // The callback is cleared after it runs, so a later view destruction does not invoke it
        // again unless it is set anew.
        onDestroyCallBack?.invoke()
        onDestroyCallBack = null
        // Releasing the binding here is why every UI access goes through binding?., which turns
        // updates arriving after this point into no-ops.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchVehicle()
    }

    private fun fetchVehicle() {
        // Suspends until the lifecycle reaches CREATED, awaits the lookup, then sets listeners and
        // redraws; each reload binds the listeners again, so the view-logs and done handlers are
        // replaced.
        lifecycleScope.launchWhenCreated {
            val instance = VehicleFragmentDataManager.getInstance()
            val item = instance.getVehicleByIdAsync(
                requireArguments().getLong("vehicle_id")
            ).await()
            viewModel.vehicle = item
            bindClickListeners()
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        // A mobilized vehicle gets the immobilize wording and red colors; anything else, including
        // a null vehicle or null flag, gets the mobilize wording.
        if (viewModel.vehicle?.isMobilized == true) {
            binding?.mobilizeTv?.text = getString(R.string.immobilize_vehicle)
            binding?.confirmationTv?.text = getString(
                R.string.confirmation_mobilize,
                ViewUtils.formatAction(getString(R.string.immobilize))
            )
            binding?.mobilizeImmobilizeBtn?.apply {
                setupStates(
                    R.color.red_01,
                    R.color.red_03,
                    R.string.immobilize,
                    R.string.immobilize_progress
                )
            }
        } else {
            binding?.mobilizeTv?.text = getString(R.string.mobilize_vehicle)
            binding?.confirmationTv?.text = getString(
                R.string.confirmation_mobilize,
                ViewUtils.formatAction(getString(R.string.mobilize))
            )
            binding?.mobilizeImmobilizeBtn?.apply {
                setupStates(
                    R.color.primary_01,
                    R.color.primary_06,
                    R.string.mobilize,
                    R.string.mobilize_progress
                )
            }
        }

        // Any request status other than 0 keeps the button in its progress state
        if (viewModel.vehicle?.mobilizationRequestStatus != 0) {
            // A null vehicle also lands here, since null != 0 is true, so progress shows until a
            // vehicle with status 0 is loaded.
            binding?.mobilizeImmobilizeBtn?.setViewForState("Progress State")
            binding?.inProgressTv?.let { ViewUtils.show(it) }
        } else {
            binding?.inProgressTv?.let { ViewUtils.hide(it) }
        }

        binding?.vehicleNumberTv?.text = getString(
            R.string.str_s_colon_s_str,
            getString(R.string.vehicle), viewModel.vehicle?.vehicleNumber
        )
        binding?.doneBtn?.text = FileNameFormatter.format(getString(R.string.done))
    }

    private fun bindClickListeners() {
        binding?.viewLogsBtn?.setOnClickListener {
            showLogsDialog()
        }
        binding?.mobilizeImmobilizeBtn?.setClickListener {
            // The action comes from the cached flag: isMobilized true sends immobilize, while
            // false or null sends mobilize.
            if (viewModel.vehicle?.isMobilized == true) viewModel.immobilize()
            else viewModel.mobilize()

            // Progress shows at once without waiting for the request; inProgressTv stays visible
            // until a reload finds status 0.
            binding?.mobilizeImmobilizeBtn?.setViewForState("Progress State")
            binding?.inProgressTv?.let { ViewUtils.show(it) }
        }
        binding?.doneBtn?.setOnClickListener {
            dismiss()
        }
    }

    fun showLogsDialog() {
        val fragment = ObbetixLogsBottomSheet.create(
            requireArguments().getLong("vehicle_id")
        )
        // Shown on childFragmentManager, so the logs sheet belongs to this sheet's own fragment
        // manager.
        fragment.show(childFragmentManager, "Mobilize Logs Dialog Tag")
    }

    fun setOnDestroyCallBack(onDestroyCallBack: () -> Unit) {
        this.onDestroyCallBack = onDestroyCallBack
    }

    /**
     * ObbetixStatusEvent posts from the repository also reach this BaseEvent subscriber, but only
     * the single-vehicle-updated message leads to any action.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun subscribeVehicleUpdateEvent(event: BaseEvent) {
        when (event.message) {
            "notify_single_vehicle_updated_success" -> {
                val vehicle = event.`object` as? VehicleDataModel
                // Compares the event's uniqueId with the cached id as text, e.g. id 42 matches
                // "42"; if both sides are null, the comparison is also true and a reload runs.
                if (vehicle?.uniqueId == viewModel.vehicle?.id?.toString()) {
                    fetchVehicle()
                }
            }
        }
    }
}
