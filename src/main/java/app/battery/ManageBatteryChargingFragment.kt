/*
 * Shows a bottom sheet with two cards, one for charging and one for discharging, each reflecting a
 * vehicle's BMS mobilization flag and the status of the last command sent for it. Vehicle details
 * are requested from the view model when the view is created and again whenever an event-bus
 * message asks for a BMS refresh. The observed result feeds renderChargingStatus and
 * renderDischargingStatus, and both end in renderCommandStatus, which picks an in-process, failed
 * or success look for the card's button. Tapping that button opens a confirmation sheet whose
 * primary action switches the card to in-process and posts the inverted flag to the view model.
 * The vehicle id and number travel through fragment arguments, and the binding is only set between
 * onCreateView and onDestroyView.
 */
package app.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixlevio.R
import com.ixlevio.common.eventbus.ErrorEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.model.EvMobilizeRequestModel
import charging.ChargingAction
import charging.CommandStatus
import bottomsheet.BaseBottomSheetFragment
import vehicle.viewmodel.ManageBatteryChargingViewModel
import app.format.DateFormats
import app.viewbinding.BatteryChargingContentBinding
import app.viewbinding.FragmentBatteryChargingBinding
import extensions.hide
import extensions.registerEventBus
import extensions.show
import extensions.toLocalMillis
import extensions.unregisterEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ManageBatteryChargingFragment is a bottom sheet dialog fragment responsible for
 * displaying and managing the battery charging and discharging state of a vehicle.
 *
 * It interacts with [ManageBatteryChargingViewModel] to fetch vehicle data and send commands
 * to restrict or enable charging/discharging features. Also handles event bus updates and UI
 * configurations such as state rendering and view initialization.
 */
class ManageBatteryChargingFragment : BaseBottomSheetFragment() {

    /**
     * Non-null only while the view exists; the render methods read it with safe calls and return
     * early once onDestroyView has cleared it.
     */
    private var binding: FragmentBatteryChargingBinding? = null

    /**
     * Lazily initializes the ViewModel tied to this fragment's lifecycle.
     */
    private val viewModel: ManageBatteryChargingViewModel by viewModels()

    /**
     * Companion object for creating an instance of [ManageBatteryChargingFragment].
     */
    companion object {

        /**
         * Creates an instance of [ManageBatteryChargingFragment] with a vehicle's ID and number.
         *
         * @param vehicleId Optional vehicle ID.
         * @param vehicleNumber Optional vehicle number.
         * @return New instance of [ManageBatteryChargingFragment].
         */
        fun createFragment(vehicleId: Long?, vehicleNumber: String?): ManageBatteryChargingFragment {
            val fragment = ManageBatteryChargingFragment()
            val bundle = Bundle()
            bundle.apply {
                // A null id is stored as -1 because the Bundle holds a primitive long, so readers
                // see -1 rather than null for an unknown vehicle.
                putLong("vehicle_id", vehicleId ?: -1)
                putString("vehicle_number", vehicleNumber)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called to inflate the fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered before inflation so BMS update events reach this fragment for as long as the
        // view lives; the matching unregister is in onDestroyView.
        registerEventBus(this)
        binding = FragmentBatteryChargingBinding.inflate(inflater, container, false) //inflating layout
        // Gives the compose view empty content; the visible cards come from the chargingContent
        // and dischargingContent bindings instead.
        binding!!.composeView.setContent { }
        // Hands the inflated root to the base sheet before initViews runs, so the view returned
        // below is this root.
        setView(binding!!.root)
        initViews()
        // Returns the fragment's view property, not binding.root; setView has made it the binding
        // root.
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, LiveData or event callbacks find no binding, and both render methods return
        // without touching any views.
        binding = null
        unregisterEventBus(this)
    }

    /**
     * Listens for a BMS status update event and triggers vehicle data loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivingBmsStatueUpdate(bmsStatusUpdateEventBus: ErrorEvent) {
        // Only this exact message triggers a reload, and every other ErrorEvent on the bus is
        // ignored. MAIN thread mode keeps the reload and the view changes that follow it on the UI
        // thread.
        if (bmsStatusUpdateEventBus.message == "UPDATE_BMS_STATUS") {
            loadVehicle()
        }
    }

    /** Loads vehicle data using the current ViewModel. */
    private fun loadVehicle() = viewModel.getVehicleDetails(arguments?.getLong("vehicle_id"))

    /** Called after the view is created, sets title and initiates data load. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Joins the fixed heading and the vehicle number through a two-argument format string; a
        // missing number is passed as null.
        binding?.titleText?.text = getString(
            R.string.str_s_colon_s_str,
            getString(R.string.manage_battery_charging),
            arguments?.getString("vehicle_number")
        )
        binding?.closeButton?.setOnClickListener {
            // The close button opens the discharging sheet for the same vehicle id; it does not
            // dismiss this sheet.
            val bottomSheet = BatteryDischargingBottomSheet.newInstance(
                arguments?.getLong("vehicle_id")
            )
            bottomSheet.show(childFragmentManager, "ManageBatteryChargingHistoryBottomSheet")
        }
        // The observer is attached before the load starts, so the first result of
        // getVehicleDetails is rendered.
        observeVehicleData()
        loadVehicle()
    }

    /** Returns the layout ID to be used as the content. */
    override fun getLayoutId(): Int = 0

    /** Returns the theme resource ID for the bottom sheet dialog. */
    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    /** Observes changes to the vehicle data LiveData and updates charging/discharging UI. */
    private fun observeVehicleData() {
        val vehicleData = viewModel.vehicleData
        val vehicleDataObserver = Observer<VehicleDataModel?> {
            // A null result leaves both cards showing whatever they last rendered.
            if (it == null) return@Observer
            // With no last charging record the status is passed as an empty string, which
            // renderCommandStatus shows as an idle button with no error. A record whose status is
            // null reaches the in-process branch instead.
            renderChargingStatus(
                it.bmsMobilizationCharging,
                it.lastBmsChargingData?.createdAt,
                if (it.lastBmsChargingData == null) "" else it.lastBmsChargingData?.status,
                it.lastBmsChargingData?.value
            )

            renderDischargingStatus(
                it.bmsMobilizationDischarging,
                it.lastBmsDischargingData?.createdAt,
                if (it.lastBmsDischargingData == null) "" else it.lastBmsDischargingData?.status,
                it.lastBmsDischargingData?.value
            )
        }
        // Attach only once so repeated calls don't stack observers
        if (!vehicleData.hasObservers()) {
            // Bound to the fragment's lifecycle, not the view's, so the observer survives a view
            // recreation, and this guard stops a second one being added.
            vehicleData.observe(this, vehicleDataObserver)
        }
    }

    /**
     * Renders the UI for discharging state and propagates the command status rendering.
     */
    private fun renderDischargingStatus(
        enableCharging: Boolean?,
        createdAt: Long?,
        commandStatus: String?,
        value: Boolean?
    ) {
        // Returns when the view has been destroyed, so a late LiveData emission does nothing.
        val dischargingContentBinding = binding?.dischargingContent ?: return

        dischargingContentBinding.restrictChargingIv.setImageResource(R.drawable.ic_disable_charging
        )

        dischargingContentBinding.titleText.text = getString(R.string.disable_discharging)
        // The drawable comes from an if expression that also sets the description as a side
        // effect. A flag of true gives the grey card and the plain description. False or null
        // gives the red-bordered card with a restricted-since time, and a null createdAt is
        // formatted as 0 after toLocalMillis.
        dischargingContentBinding.root.background = ContextCompat.getDrawable(
            requireContext(),
            if (enableCharging == true) {
                dischargingContentBinding.descriptionText.text =
                    getString(R.string.disable_discharging_description)
                R.drawable.bg_grey06_rounded_12
            } else {
                dischargingContentBinding.descriptionText.text =
                    getString(
                        R.string.str_s_colon_s_str,
                        getString(R.string.restricted_since),
                        DateFormats.instance.formatDateTime12h()
                            .format(
                                (createdAt ?: 0L).toLocalMillis()
                            )
                    )
                R.drawable.bg_white_stroke_red01_rounded_12dp
            }
        )
        // value is the flag the last command requested. It defaults to true when no record exists,
        // so the confirmation then offers to disable discharging.
        renderCommandStatus(
            binding = dischargingContentBinding,
            enableCharging = value ?: true,
            createdAt = createdAt ?: 0,
            action = ChargingAction.DISCHARGING.value,
            commandStatus = commandStatus
        )
    }

    /**
     * Displays the success state UI based on whether the vehicle is in charging or discharging mode.
     */
    private fun showSuccessState(
        binding: BatteryChargingContentBinding,
        action: String,
        initialBmsMobilizationValue: Boolean
    ) {
        binding.loadingIndicator.hide()
        binding.actionText.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.primary_01
            )
        )
        binding.actionButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_primary06_rounded_28dp

        )
        // The success label always offers the enabling action for the card's kind, whatever the
        // flag; showConfirmSheet uses the flag to pick the sheet's wording.
        binding.actionText.text =
            getString(
                if (ChargingAction.CHARGING.value == action)
                    R.string.enable_charging
                else
                    R.string.enable_discharging
            )

        // Reassigned on every render, so the click uses the latest action and flag.
        binding.actionButton.setOnClickListener {
            showConfirmSheet(action, initialBmsMobilizationValue, binding)
        }
    }

    /**
     * Displays the failed state UI and allows user to retry sending the command.
     */
    private fun showFailedState(
        binding: BatteryChargingContentBinding,
        action: String,
        createdAt: Long,
        initialBmsMobilizationValue: Boolean,
        showError: Boolean = false
    ) {
        binding.loadingIndicator.hide()
        binding.actionText.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.grey_02
            )
        )
        binding.actionButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_white_rounded_28dp
        )
        binding.actionText.text = requireContext().getString(
            if (ChargingAction.CHARGING.value == action) R.string.restrict_charging
            else R.string.disable_discharging
        )
        // Only the FAILURE, CANCELLED and ERROR statuses pass true here. The empty-status case
        // keeps the description set by the render method.
        if (showError) {
            binding.descriptionText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.red_01
                )
            )
            // Fills the failure text with the command time as a 12-hour time and a short date
            // taken from the same createdAt.
            binding.descriptionText.text = requireContext().getString(
                if (ChargingAction.CHARGING.value == action) R.string.restrict_charging_description_fail_case
                else R.string.disable_discharging_description_fail_case,
                DateFormats.instance.formatTime12h().format(createdAt),
                DateFormats.instance.formatShortDate().format(createdAt)
            )
        }

        binding.actionButton.setOnClickListener {
            showConfirmSheet(action, initialBmsMobilizationValue, binding)
        }
    }

    private fun showConfirmSheet(
        action: String,
        initialBmsMobilizationValue: Boolean,
        binding: BatteryChargingContentBinding
    ) {
        // Only the two "turn off" cases set this to true.
        var isRestrictButtonVisible = false
        val isCharging = action == ChargingAction.CHARGING.value
        val title: String
        val description: Int

        // Four wordings: charging with flag true asks to restrict charging, charging with false
        // asks to enable it, and discharging follows the same pattern with disable and enable.
        if (isCharging) {
            if (initialBmsMobilizationValue) {
                title = getString(R.string.restrict_charging)
                description = R.string.restrict_charging_description_for_bottom_sheet
                isRestrictButtonVisible = true
            } else {
                title = getString(R.string.enable_charging)
                description = R.string.enabling_charging_description_for_bottom_sheet
            }
        } else {
            if (initialBmsMobilizationValue) {
                title = getString(R.string.disable_discharging)
                description = R.string.disable_discharging_description_for_bottom_sheet
                isRestrictButtonVisible = true
            } else {
                title = getString(R.string.enable_discharging)
                description = R.string.enabling_discharging_description_for_bottom_sheet
            }
        }

        val bottomSheet =
            ManageBatteryChargeConfirmationBottomSheet.newInstance(
                getString(description), title, isRestrictButtonVisible
            )

        bottomSheet.setPrimaryButtonClickListener {
            showInProcessState(binding)
            // Sends the opposite of the flag the card was rendered with. For example, charging
            // with flag true posts EvMobilizeRequestModel(charging, false). The -1 default applies
            // only when the key is missing, and a missing arguments bundle yields null.
            viewModel.postEvMobilize(
                arguments?.getLong("vehicle_id", -1),
                EvMobilizeRequestModel(action, !initialBmsMobilizationValue)
            )
        }
        bottomSheet.show(childFragmentManager, "ManageBatteryChargingHistoryBottomSheet")
    }

    /**
     * Sets the UI to in-process state with a loading spinner and updated text.
     */
    private fun showInProcessState(binding: BatteryChargingContentBinding) {
        // The spinner stays visible until a later render picks the failed or success state, since
        // only those hide it.
        binding.loadingIndicator.show()
        binding.actionText.text = requireContext().getString(R.string.in_process)
        binding.actionButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_white_rounded_28dp
        )
        binding.actionText.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.primary_01
            )
        )
    }

    /**
     * Renders the appropriate UI state based on command status for either charging or discharging.
     */
    private fun renderCommandStatus(
        binding: BatteryChargingContentBinding,
        enableCharging: Boolean,
        createdAt: Long,
        action: String,
        commandStatus: String?
    ) {
        // The when has no else, so an unrecognised status string matches no branch and the card
        // keeps its previous button state.
        when (commandStatus) {
            CommandStatus.SENT.value,
            CommandStatus.SUBMITTED.value,
            CommandStatus.QUEUED.value,
            null -> {
                showInProcessState(binding)
            }

            // These terminal statuses use the failed look plus a red description naming when the
            // command was sent.
            CommandStatus.FAILURE.value,
            CommandStatus.CANCELLED.value,
            CommandStatus.ERROR.value -> {
                showFailedState(
                    binding, action, createdAt, enableCharging, showError = true
                )
            }

            CommandStatus.SUCCESS.value -> {
                showSuccessState(binding, action, enableCharging)
            }

            "" -> {
                // An empty status, meaning no previous command, gives the failed-style button
                // without the error text.
                showFailedState(
                    binding, action, createdAt, enableCharging
                )
            }
        }
    }

    /**
     * Renders UI related to the charging state using the provided values and updates command status.
     */
    private fun renderChargingStatus(
        enableCharging: Boolean?,
        createdAt: Long?,
        commandStatus: String?,
        value: Boolean?
    ) {
        val chargingContentBinding = binding?.chargingContent ?: return

        chargingContentBinding.restrictChargingIv.setImageResource(R.drawable.ic_restrict_charging
        )

        // Only true counts as enabled. A null flag falls into the restricted branch, just as on
        // the discharging card.
        if (enableCharging == true) {
            chargingContentBinding.titleText.text = getString(R.string.restrict_charging)
            chargingContentBinding.root.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_grey06_rounded_12
            )

            chargingContentBinding.descriptionText.text =
                getString(R.string.restrict_charging_description)
        } else {
            chargingContentBinding.titleText.text = getString(R.string.charging_restricted)
            chargingContentBinding.root.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_stroke_red01_rounded_12dp
            )

            chargingContentBinding.descriptionText.text =
                getString(
                    R.string.str_s_colon_s_str,
                    getString(R.string.restricted_since),
                    DateFormats.instance.formatDateTime12h()
                        .format(
                            (createdAt ?: 0L).toLocalMillis()
                        )
                )
        }
        // Uses the same defaults as the discharging card: a missing value becomes true and a
        // missing createdAt becomes 0.
        renderCommandStatus(
            binding = chargingContentBinding,
            enableCharging = value ?: true,
            createdAt = createdAt ?: 0,
            action = ChargingAction.CHARGING.value,
            commandStatus = commandStatus
        )
    }
}
