/*
 * Binds one vehicle row of a list from a VehicleDataModel: setData runs a fixed sequence of
 * private setters that show, hide, fill and tint the views of a VehicleStatusBinding, since the
 * row is reused for other vehicles. Two banner groups exist: settled states (immobilized, charging
 * restricted, discharging disabled) inside vehicleStateHolderContainer, and pending commands
 * inside vehicleProgressStateHolderContainer. Each group is hidden first, and later setters pick
 * square or bottom-rounded backgrounds by reading which expiry block, container or sibling banner
 * is already visible, so the call order in setData matters. Click handlers look up the current
 * item through getVehicleCallback by bindingAdapterPosition, then open screens, show dialogs or
 * post an EventBus event.
 */
package vehiclelist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.alert.AlertEvent
import app.common.DeviceUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.drivers.VehicleStateDataManager
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import app.recyclerview.BaseViewHolder
import app.renewal.RenewalDialogFragment
import app.vehicle.ResetDeviceStateStore
import app.vehicle.report.isImmobilizeAlertActive
import app.vehicle.report.withLastReliableLocation
import app.viewbinding.SensorsVehicleListBinding
import app.viewbinding.VehicleStatusBinding
import callback.VehicleCallback
import charging.CommandStatus
import com.google.android.flexbox.FlexboxLayout
import com.ixlevio.R
import com.ixlevio.fastag.model.FastagTransactionDetail
import com.ixlevio.landing.vehiclefragment.model.BmsChargingData
import com.ixlevio.landing.vehiclefragment.model.BmsDischargingData
import com.ixlevio.landing.vehiclefragment.model.Location
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.user.data.model.UnitModel
import org.greenrobot.eventbus.EventBus
import app.utils.getMotionStatusColor
import extensions.hide
import extensions.setBrandColor
import extensions.setVisible
import extensions.show
import fuel.SensorUtil
import bottomsheet.GstInfoBottomSheet
import javax.inject.Inject
import sensor.repository.SensorsRepository
import toll.LastTollBinder
import vehicleinfo.MovementStatusHelper
import vehicleinfo.VehicleTextUtil

/**
 * onItemClick is only handed to ResetDeviceStateStore.resetDevice. getVehicleCallback maps an
 * adapter position back to its VehicleDataModel, because the bound model is not stored in the
 * holder and click handlers need the item at click time.
 */
class VehicleListViewHolder(
    vehicleListItemBinding: VehicleStatusBinding,
    private val fragmentManager: FragmentManager,
    private val onItemClick: ((Long) -> Unit)?,
    private val getVehicleCallback: VehicleCallback<VehicleDataModel, Int>
) :
    BaseViewHolder<VehicleDataModel>(vehicleListItemBinding.root) {
    /**
     * Sensors at indices 0 to 2 are inflated; reaching index 3 shows the "more" link and stops the
     * loop. Example: 5 sensors give 3 chips plus the link, while exactly 3 sensors give 3 chips
     * and no link.
     */
    private val maxVisibleSensors = 3

    /**
     * Injection runs when the holder is constructed, so the lateinit fields below are set before
     * any bind or click uses them.
     */
    init {
        AppComponent.getInstance().component.inject(this)
    }

    /**
     * Used for the why-info, sensor-info and EV-statistics screens, and handed to SensorUtil for
     * fuel clicks. The faults screen is opened through IntentNavigator directly, not through this
     * instance.
     */
    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var sensorsRepository: SensorsRepository

    private val binding: VehicleStatusBinding = vehicleListItemBinding

    /**
     * The text colour is set again on every bind, so a recycled row always starts from the
     * standard colour.
     */
    private fun setVehicleNumber(vehicleNumber: String?) {
        binding.apply {
            vehicleNameTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.listprimary_black
                )
            )
            vehicleNameTv.text = vehicleNumber
        }
    }

    private fun setSpeedView(movementStatus: Int?, unitModel: UnitModel?) {
        val view = binding.speedTv
        // Speed is shown only for a running vehicle, and only when the value truncates to more
        // than 0 and access is not limited. When a running vehicle has a zero or null speed, the
        // view is hidden.
        view.hide()
        if (movementStatus == Vehicle.RUNNING) {
            if (unitModel != null) {
                // The value is truncated before the check. Example: 0.7 becomes 0 and the view
                // stays hidden, while 1.4 becomes 1 and the formatted value with its unit is
                // shown.
                val unit = unitModel.takeIf {
                    (it.value?.toInt() ?: 0) > 0 && !UserUtil.isGuest
                }
                unit?.let {
                    view.text = it.getValueUptoOneDecimalWithUnit()
                    view.show()
                }
            }
        } else {
            view.hide()
        }
    }

    /**
     * The state name is shown only when the state is non-null, VehicleStateDataManager knows it
     * and the user is not a guest. A null state, an unknown state or a guest user hides the view.
     */
    private fun setStateView(state: Int?) {
        val stateView = binding.vehicleStateTv

        if (state != null && VehicleStateDataManager.getInstance()
                .getVehicleState(state) != null && !UserUtil.isGuest
        ) {
            stateView.show()
            val vehicleState = VehicleStateDataManager.getInstance().getVehicleState(state)
            stateView.text = vehicleState?.name
        } else {
            stateView.hide()
        }
    }

    /**
     * A null flag counts as false. The brand tint is applied even when the icon is hidden.
     */
    private fun setSupportVtIcon(isVtSupported: Boolean?) {
        val imageView = binding.supportVtIv
        imageView.setVisible(isVtSupported ?: false)
        imageView.setBrandColor(ContextCompat.getColor(imageView.context, R.color.primary_03))
    }

    /**
     * The expiry block is visible only when isExpiring is true and renewalStatus gives an Int. Its
     * visibility is read later by every banner setter to choose backgrounds, so setData calls this
     * before both banner groups.
     */
    private fun setExpiry(vehicleData: VehicleDataModel) {
        binding.apply {
            if (vehicleData.isExpiring == true) {
                expireLayout.expireCl.show()
                // bindingAdapterPosition is read when the click happens, not at bind time, so the
                // handler follows the row if items move.
                expireLayout.renewNowTv.setOnClickListener {
                    onRenewClick(bindingAdapterPosition)
                }
                val state = vehicleData.renewalStatus?.toInt()
                // A null renewal status hides the whole expiry block, even though isExpiring is
                // true.
                if (state != null) {
                    // requestRaisedTv and the renew button share one rule: renewal must be visible
                    // for the user, the status must be non-zero, and the vehicle must have a
                    // subscription.
                    requestRaisedTv.setVisible(
                        (UserUtil.isVehicleRenewalVisible && state != 0 && vehicleData.hasSubscription == true)
                    )
                    // For a user who can manage subscriptions, an expiry epoch below the fixed
                    // cutoff hides the renew button outright; a null expiresAt is passed as 0. In
                    // every other case the button follows the same rule as requestRaisedTv.
                    if (UserUtil.canManageSubscriptions() && (VehicleTextUtil.getExpiredEpoch(
                            vehicleData.expiresAt ?: 0
                        ) < 1672511400000)
                    ) {
                        expireLayout.renewNowTv.hide()
                    } else {
                        expireLayout.renewNowTv.setVisible(
                            (UserUtil.isVehicleRenewalVisible && state != 0 && vehicleData.hasSubscription == true)
                        )
                    }
                    // The expiry text is built from the whole model and the item's resources
                    // whenever the renewal status is present.
                    expireLayout.expireTv.text = VehicleTextUtil.getExpiryText(
                        vehicleData, itemView.context.resources
                    )
                } else {
                    expireLayout.expireCl.hide()
                }
            } else {
                expireLayout.expireCl.hide()
            }
        }
    }

    /**
     * A negative position means the row no longer maps to an item, so the click is ignored.
     * Managers get RenewSubscriptionFragment with uniqueId parsed by toIntOrNull, which passes
     * null for a non-numeric id. Other users get RenewalDialogFragment, whose bundle needs a
     * numeric uniqueId for toLong.
     */
    private fun onRenewClick(adapterPosition: Int) {
        if (adapterPosition < 0)
            return
        if (UserUtil.canManageSubscriptions()) {
            val renewDialog = RenewSubscriptionFragment.newInstance(
                getVehicleCallback.onResponse(adapterPosition).uniqueId.toIntOrNull()
            )
            renewDialog.show(fragmentManager, "ORDER_SUMMARY_TAG")
        } else {
            val bundle = Bundle().apply {
                putLong(
                    "VEH_ID", getVehicleCallback.onResponse(adapterPosition).uniqueId.toLong()
                )
                putString("FRAGMENT", "RENEWAL_SINGLE_VEH")
            }
            RenewalDialogFragment.newInstance(bundle)
                .show(fragmentManager, "RENEWAL_DIALOG")
        }
    }

    private fun setWhyInfo(movementStatus: Int?, id: Long?, movementSince: Long?) {
        binding.whyInfoLayout.root.apply {
            // The why-info entry appears only for an offline device and only when the feature is
            // enabled. Its click listener is set on every bind regardless of visibility.
            val isVisible = UserUtil.isWhyInfoEnabled() && movementStatus == Vehicle.DEVICE_OFFLINE
            this.setVisible(isVisible)
        }

        // The id and movementSince captured here are the values from this bind. movementSince is
        // passed as the raw Long, while setSpeed receives it as a String.
        binding.whyInfoLayout.root.setOnClickListener {
            activityNavigator.openDeviceHealth(
                it.context,
                id,
                movementStatus,
                movementSince
            )
        }
    }

    /**
     * Fills the speed view, then the movement line. The second element of getStatusInfo decides
     * whether the motion info icon is shown.
     */
    private fun setSpeed(movementSince: String?, movementStatus: Int?, unitModel: UnitModel?) {
        setSpeedView(movementStatus, unitModel)

        // A null movementSince becomes a null string from the caller, and setMovementStatus then
        // hides the movement line when the resulting text is empty.
        val statusText = MovementStatusHelper.getMovementText(
            binding.root.context,
            movementSince,
            movementStatus
        )
        val statusColor = getMotionStatusColor(movementStatus)
        val statusInfo = MovementStatusHelper.getStatusInfo(movementStatus)

        setMovementStatus(statusText, statusColor, statusInfo.second, movementStatus)
    }

    /**
     * The banner is shown only when a charging command has succeeded with value false; null data
     * or any other status hides it. When the expiry block is visible the banner gets the square
     * bg_red03, otherwise the bottom-rounded variant.
     */
    private fun setChargingRestricted(chargingData: BmsChargingData?) {
        if (chargingData?.value == false && chargingData.status == CommandStatus.SUCCESS.value) {
            binding.chargingRestrictedView.apply {
                root.show()
                titleText.text = root.context.getString(R.string.charging_restricted)
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_restricted_charging
                    )
                )
                root.background = ContextCompat.getDrawable(
                    root.context,
                    if (binding.expireLayout.expireCl.isVisible) R.drawable.bg_red03
                    else R.drawable.bg_red03_bottom_rounded_16dp
                )

                // Showing the container here is what later makes the in-progress banners and
                // updateTopMargin treat the settled-state group as present.
                binding.vehicleStateHolderContainer.show()

                // setDischargingRestricted runs just before this in updateVehicleStates, so a
                // visible discharging banner is switched to the square background. Only one of the
                // two banners keeps the rounded variant.
                if (binding.dischargingDisabledView.root.isVisible) {
                    binding.dischargingDisabledView.root.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_red03
                    )
                }
            }
        } else {
            binding.chargingRestrictedView.root.hide()
        }
    }

    /**
     * Same rule as setChargingRestricted, applied to the discharge command. It runs first in
     * updateVehicleStates, so no sibling banner is adjusted here.
     */
    private fun setDischargingRestricted(dischargingData: BmsDischargingData?) {
        if (dischargingData?.value == false && dischargingData.status == CommandStatus.SUCCESS.value) {
            binding.dischargingDisabledView.apply {
                root.show()
                titleText.text = root.context.getString(R.string.discharging_disabled)
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_disable_discharging
                    )
                )
                root.background = ContextCompat.getDrawable(
                    root.context,
                    when {
                        binding.expireLayout.expireCl.isVisible -> R.drawable.bg_red03
                        else -> R.drawable.bg_red03_bottom_rounded_16dp
                    }
                )
                binding.vehicleStateHolderContainer.show()
            }
        } else {
            binding.dischargingDisabledView.root.hide()
        }
    }

    /**
     * Shows the pending charging banner when isCommandPending holds. The label reads "charging
     * restricted" only when the requested value is false; true or null picks the enable-charging
     * text. The label is formatted through str_s_colon.
     */
    private fun setChargingState(chargingData: BmsChargingData?) {
        if (isCommandPending(chargingData?.status, chargingData?.value)) {
            binding.chargingRestrictedInProgressLayout.apply {
                root.show()
                titleText.text = root.context.getString(
                    R.string.str_s_colon,
                    root.context.getString(
                        if (chargingData?.value == false) R.string.charging_restricted
                        else R.string.enable_charging
                    )
                )
                // The banner is square when the expiry block or the settled-state container is
                // visible. This depends on updateVehicleStates having run first in setData.
                root.background = ContextCompat.getDrawable(
                    root.context,
                    if (binding.expireLayout.expireCl.isVisible || binding.vehicleStateHolderContainer.isVisible) {
                        R.drawable.bg_grey05
                    } else {
                        R.drawable.bg_grey05_bottom_round_16
                    }
                )

                binding.vehicleProgressStateHolderContainer.show()

                // setDischargingState runs just before this, so its visible banner is squared
                // here.
                if (binding.dischargingDisabledInProgressLayout.root.isVisible) {
                    binding.dischargingDisabledInProgressLayout.root.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_grey05
                        )
                }
            }
        } else {
            binding.chargingRestrictedInProgressLayout.root.hide()
        }
    }

    /**
     * Same pending test as setChargingState, for discharging. The first background choice looks
     * only at the expiry block; the check below then squares the banner when the settled-state
     * container is visible.
     */
    private fun setDischargingState(dischargingData: BmsDischargingData?) {
        if (isCommandPending(dischargingData?.status, dischargingData?.value)) {
            binding.dischargingDisabledInProgressLayout.apply {
                root.show()
                titleText.text = root.context.getString(
                    R.string.str_s_colon,
                    root.context.getString(
                        if (dischargingData?.value == false) R.string.discharging_disabled
                        else R.string.enable_discharging
                    )
                )
                root.background = ContextCompat.getDrawable(
                    root.context,
                    when {
                        binding.expireLayout.expireCl.isVisible -> R.drawable.bg_grey05
                        else -> R.drawable.bg_grey05_bottom_round_16
                    }
                )
                binding.vehicleProgressStateHolderContainer.show()

                if (binding.vehicleStateHolderContainer.isVisible) {
                    root.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_grey05
                        )
                }
            }
        } else {
            binding.dischargingDisabledInProgressLayout.root.hide()
        }
    }


    /**
     * Shows the mobilization banner only while isImmobilizeAlertActive holds. A request status of
     * 0 hides it; null or any non-zero value shows it. Status 1 gives the mobilizing text and
     * anything else, such as null or 2, gives the immobilizing text.
     */
    private fun setInProgressState(
        usesImmobilization: Boolean?,
        vehiclePermissions: Long?,
        isExpired: Boolean?,
        mobilizationRequestStatus: Int?,
    ) {
        if (usesImmobilization.isImmobilizeAlertActive(vehiclePermissions, isExpired)) {
            if (mobilizationRequestStatus == null || mobilizationRequestStatus != 0) {
                binding.mobilizationInProgressLayout.apply {
                    root.show()
                    titleText.text = root.context.getString(
                        R.string.str_s_colon,
                        root.context.getString(
                            if (mobilizationRequestStatus == 1) {
                                R.string.mobilizing_text
                            } else {
                                R.string.immobilizing_text
                            }
                        )
                    )
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        if (binding.expireLayout.expireCl.isVisible) {
                            R.drawable.bg_grey05
                        } else {
                            R.drawable.bg_grey05_bottom_round_16
                        }
                    )
                    binding.vehicleProgressStateHolderContainer.show()

                    // Charging is checked before discharging, so when both pending banners are
                    // visible only the charging one is squared here.
                    if (binding.chargingRestrictedInProgressLayout.root.isVisible) {
                        binding.chargingRestrictedInProgressLayout.root.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_grey05
                            )
                    } else if (binding.dischargingDisabledInProgressLayout.root.isVisible) {
                        binding.dischargingDisabledInProgressLayout.root.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_grey05
                            )
                    }
                    // When the settled-state container is visible, the mobilization banner itself
                    // is squared, whatever the expiry block showed.
                    if (binding.vehicleStateHolderContainer.isVisible) {
                        root.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_grey05
                            )
                    }
                }
            } else {
                binding.mobilizationInProgressLayout.root.hide()
            }
        } else {
            binding.mobilizationInProgressLayout.root.hide()
        }
    }

    /**
     * Called after both banner groups are set. The margin is 0 dp only when both containers are
     * visible, and 12 dp otherwise. If the container's params are not ConstraintLayout params,
     * nothing changes.
     */
    private fun updateTopMargin() {
        val layoutParams =
            binding.vehicleStateHolderContainer.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            val resources = binding.root.context.resources
            val marginSize =
                if (binding.vehicleProgressStateHolderContainer.isVisible && binding.vehicleStateHolderContainer.isVisible) {
                    R.dimen.dimen_00_dp
                } else {
                    R.dimen.dimen_12_dp
                }
            it.topMargin = resources.getDimensionPixelSize(marginSize)
        }
    }

    /**
     * The first argument is the formatted status text from setSpeed. Empty or null text hides both
     * the movement line and lastUpdatedTv; setLocation runs later in setData and may show
     * lastUpdatedTv again.
     */
    private fun setMovementStatus(
        movementSince: String?,
        color: Int,
        movingStatus: Boolean,
        movementStatus: Int?
    ) {
        binding.apply {
            if (TextUtils.isEmpty(movementSince)) {
                movementStatusLayout.hide()
                lastUpdatedTv.hide()
            } else {
                // A guest user never sees the movement line, even when the text is present.
                movementStatusLayout.setVisible(
                    !UserUtil.isGuest
                )
                lastMovementTv.text = movementSince
                lastMovementTv.setTextColor(color)
                setMotionStatusInfoView(color, movingStatus, movementStatus)
            }
        }
    }

    /**
     * A count of 0 hides the text; the caller maps a null count to 0. Other counts pick a plural
     * form and also pass the count as the format argument, for example 1 gives the singular form
     * and 3 the plural.
     */
    private fun setDtcFaultCount(faultCount: Int) {
        val faultCountText = binding.layoutDtcFault.faultCountText

        if (faultCount == 0) {
            faultCountText.hide()
        } else {
            faultCountText.show()
            faultCountText.text = itemView.context.resources
                .getQuantityString(R.plurals.fault_count, faultCount, faultCount)
            faultCountText.setOnClickListener {
                openVehicleDetailById(bindingAdapterPosition)
            }
        }
    }

    /**
     * Opens the faults screen for the item at the given position; negative positions are ignored.
     * The uniqueId must be numeric for toLong.
     */
    private fun openVehicleDetailById(adapterPosition: Int) {
        if (adapterPosition < 0)
            return
        IntentNavigator.openVehicleFaults(
            itemView.context,
            getVehicleCallback.onResponse(adapterPosition).uniqueId.toLong()
        )
    }

    /**
     * Both views are hidden first, so each early return below leaves neither visible. A null
     * status or id, a disabled feature flag or an offline device ends the method here.
     */
    private fun setResetDevice(
        movementStatus: Int?, id: Long?,
    ) {
        binding.resetViewContainer.apply {
            resetDeviceIv.hide()
            commandStatusTv.hide()
            if (movementStatus == null || id == null) {
                return
            }
            val featureEnabled =
                FeatureManager.getInstance().isFeatureEnabled("reset_device_live_tracking")
            // An offline device is excluded here, as it is in the why-info and last-updated logic.
            if (!featureEnabled || movementStatus == Vehicle.DEVICE_OFFLINE) {
                return
            }

            // The let block returns the Unit from show(), so this is non-null exactly when the
            // store holds an entry for the id, including states matched by the empty else branch.
            // Example: no entry gives null and the reset icon is shown; COMMAND_SENT_STATE shows
            // "command sent" text with no drawable instead.
            val isCommandTypeFound: Unit? =
                ResetDeviceStateStore.deviceStates[id]?.let { commandType ->

                    when (commandType) {
                        ResetDeviceStateStore.ResetDeviceState.COMMAND_SENT_STATE -> {
                            commandStatusTv.text =
                                root.context.getString(R.string.command_sent)
                            commandStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                        ResetDeviceStateStore.ResetDeviceState.COMMAND_FAILED_STATE -> {
                            commandStatusTv.text =
                                root.context.getString(R.string.command_failed)
                            commandStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_info_unfilled
                                ), null, null, null
                            )
                        }
                        else -> {}
                    }
                    commandStatusTv.show()
                }
            if (isCommandTypeFound == null) {
                resetDeviceIv.show()
            }

            // The local function captures this bind's id, so the icon and the status text trigger
            // the same reset call.
            fun resetDevice() =
                ResetDeviceStateStore.resetDevice(
                    id,
                    fragmentManager,
                    root.context,
                    onItemClick
                )
            resetDeviceIv.setOnClickListener { resetDevice() }
            commandStatusTv.setOnClickListener { resetDevice() }
        }
    }

    /**
     * A command counts as pending when its status is SENT, SUBMITTED or QUEUED, or when the status
     * is null but a value was requested. Example: status null with value false is pending; status
     * null with value null is not; SUCCESS is not.
     */
    private fun isCommandPending(status: String?, value: Boolean?): Boolean {
        return status == CommandStatus.SENT.value || status == CommandStatus.SUBMITTED.value ||
                status == CommandStatus.QUEUED.value || (status == null && value != null)
    }

    /**
     * Shows the immobilized banner only while the alert is active and isMobilized is explicitly
     * false; null hides it. It runs last in updateVehicleStates, so it can square a charging or
     * discharging banner that is already visible, checking charging first.
     */
    private fun setImmobilized(
        usesImmobilization: Boolean?,
        vehiclePermissions: Long?, isExpired: Boolean?, isMobilized: Boolean?
    ) {
        if (usesImmobilization.isImmobilizeAlertActive(vehiclePermissions, isExpired)) {
            if (isMobilized == false) {
                binding.immobilizedView.apply {
                    root.show()
                    titleText.text = root.context.getString(R.string.vehicle_is_immobilized)
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_mobilize_truck_red_01
                        )
                    )
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        if (binding.expireLayout.expireCl.isVisible) R.drawable.bg_red03 else R.drawable.bg_red03_bottom_rounded_16dp
                    )
                    binding.vehicleStateHolderContainer.show()

                    if (binding.chargingRestrictedView.root.isVisible) {
                        binding.chargingRestrictedView.root.background = ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_red03
                        )
                    } else if (binding.dischargingDisabledView.root.isVisible) {
                        binding.dischargingDisabledView.root.background = ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_red03
                        )
                    }
                }
            } else {
                binding.immobilizedView.root.hide()
            }
        } else {
            binding.immobilizedView.root.hide()
        }
    }

    /**
     * Chips are removed on every bind because the row is recycled. A null list leaves only the
     * loader visible. An empty list hides the loader and shows the divider and an empty flexbox.
     */
    private fun setSensors(sensorList: List<SensorData>?, vehicleId: String, vehicleNumber: String) {
        binding.apply {
            sensorFlexboxLayout.hide()
            sensorFlexboxLayout.removeAllViews()
            moreTv.hide()
            sensorLoader.show()
            lineView.hide()
            sensorList?.apply {
                sensorLoader.hide()
                lineView.show()
                sensorFlexboxLayout.show()
                binding.sensorLayout.show()
                for (i in this.indices) {
                    if (i == maxVisibleSensors) {
                        binding.moreTv.show()
                        moreTv.setOnClickListener {
                            activityNavigator.openSensorInfo(
                                binding.root.context,
                                vehicleId.toLong()
                            )
                        }
                        // This return exits setSensors itself, since apply is inline, and so ends
                        // the loop at maxVisibleSensors.
                        return
                    } else {
                        addSensorItem(this, i, vehicleId.toLong(), vehicleNumber)
                    }
                }
            }
        }
    }

    /**
     * The chip is inflated without a parent and appended. sensorFlexboxLayout[item] then refers to
     * it, because setSensors cleared the layout and adds chips in index order.
     */
    private fun addSensorItem(
        sensorList: List<SensorData>,
        item: Int,
        id: Long,
        vehicleNumber: String
    ) {
        binding.apply {
            val sensor: SensorData? = sensorList[item]
            val sensorView: SensorsVehicleListBinding =
                SensorsVehicleListBinding.inflate(LayoutInflater.from(binding.root.context))
            sensorFlexboxLayout.addView(sensorView.root)

            sensorView.sensorNameText.text = sensor?.sensorName
            sensorView.sensorValueText.text = SensorUtil.getSensorDisplayValue(sensor)
            // The caution icon starts visible only for the "fuel" sensor. setFuelSensor then shows
            // it again with another icon for "bms_soc_value".
            sensorView.sensorCautionIcon.setVisible(sensor?.sensorId == "fuel")
            if (sensor?.sensorId == "fuel") {
                setupFuelSensorItemView(sensor, sensorView, id)
            }
            if (sensor?.sensorId == "bms_soc_value") {
                setFuelSensor(sensor, sensorView, vehicleNumber, id)
                SensorUtil.setSensorValueText(
                    sensorView.sensorValueText,
                    sensor.value,
                    sensor.unit
                )
            }
            val layoutParams = sensorFlexboxLayout[item].layoutParams as? FlexboxLayout.LayoutParams
            layoutParams?.apply {
                // Each chip is one fifth of the screen width. Example: a 1080 px screen gives 216
                // px chips.
                width = DeviceUtils.getSystemScreenWidth() / 5
            }
        }
    }

    /**
     * Used for the "bms_soc_value" sensor. It shows a statistics icon and makes the chip open EV
     * statistics with the vehicle number, the sensor data and the id.
     */
    private fun setFuelSensor(
        sensorData: SensorData,
        sensorView: SensorsVehicleListBinding,
        vehicleNumber: String,
        id: Long
    ) {
        sensorView.apply {
            sensorCautionIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_fuel_statistics
                )
            )
            sensorCautionIcon.show()

            sensorLayout.setOnClickListener {
                activityNavigator.openEvStatistics(
                    root.context,
                    vehicleNumber,
                    sensorData,
                    id
                )
            }
        }
    }

    /**
     * Fuel chip: the icon comes from SensorUtil and a yellow warning appears only when
     * sensorStatus is "offline". The click behaviour is built by SensorUtil from the repository,
     * navigator and fragment manager.
     */
    private fun setupFuelSensorItemView(
        sensor: SensorData,
        sensorView: SensorsVehicleListBinding,
        id: Long
    ) {
        sensorView.apply {
            sensorCautionIcon.setImageDrawable(
                SensorUtil.getFuelIcon(sensor)
            )

            if (sensor.sensorStatus == "offline") {
                sensorWarningIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        sensorView.root.context,
                        R.drawable.ic_warning_triangular_yellow_01
                    )
                )
                sensorWarningIcon.show()
            } else {
                sensorWarningIcon.hide()
            }

            sensorLayout.setOnClickListener(
                SensorUtil.getFuelClickListener(
                    itemView.context,
                    sensor,
                    id,
                    fragmentManager,
                    sensorsRepository,
                    activityNavigator
                )
            )
        }
    }

    /**
     * A null location shows the loader and hides the address and lastUpdatedTv. Otherwise the
     * address is shown through withLastReliableLocation for the current movement status. Because
     * this runs after setSpeed, it decides the final visibility of lastUpdatedTv.
     */
    private fun setLocation(
        location: Location?,
        movementStatus: Int?,
        lastUpdatedAt: Long?
    ) {
        binding.apply {
            location?.let {
                locationTv.text = it.address.withLastReliableLocation(
                    movementStatus,
                    binding.root.context.resources
                )

                locationTv.show()
                locationLoader.root.hide()
                setLastUpdated(movementStatus, lastUpdatedAt)
            } ?: run {
                locationTv.hide()
                locationLoader.root.show()
                lastUpdatedTv.hide()
            }
        }
    }

    private fun setLastUpdated(movementStatus: Int?, lastUpdatedAt: Long?) {
        // For an offline device, the "last updated" line is hidden, matching the why-info case.
        if (movementStatus != null && movementStatus == Vehicle.DEVICE_OFFLINE) {
            binding.lastUpdatedTv.hide()
        } else {
            // Outside the offline case the line is always shown; its text is built from
            // lastUpdatedAt even when that value is null.
            binding.lastUpdatedTv.show()
            binding.lastUpdatedTv.text = VehicleTextUtil.getLastUpdatedText(
                itemView.context.resources,
                lastUpdatedAt
            )
        }
    }

    /**
     * The icon is visible only when the status info says the vehicle is moving, and it is tinted
     * with the status colour.
     */
    private fun setMotionStatusInfoView(color: Int, isMoving: Boolean, movementStatus: Int?) {
        binding.motionStatusInfoIv.run {
            setVisible(isMoving)
            setBrandColor(color)
            var title: String? = null
            var desc: String? = null
            when (movementStatus) {
                Vehicle.LOW_GPS -> {
                    title = context.getString(R.string.low_gps_connectivity)
                    desc = context.getString(R.string.low_gps_description)
                }
                Vehicle.IDLE -> {
                    title = context.getString(R.string.idle)
                    desc = context.getString(R.string.idle_info_message)
                }
            }
            // Only low GPS and idle get an info sheet. For other statuses, the listener left
            // from a previous bind stays attached.
            if (title != null && desc != null) {
                setOnClickListener {
                    GstInfoBottomSheet.newInstance(title, desc).show(fragmentManager, "motion_status_info_dialog")
                }
            }
        }
    }

    /**
     * A null flag hides the icon.
     */
    private fun setEvIcon(isElectricVehicle: Boolean?) {
        binding.evIcon.setVisible(isElectricVehicle == true)
    }

    /**
     * The toll row is shown only when a transaction with a non-null fastagId exists, and
     * LastTollBinder fills it.
     */
    private fun setLastTollInfo(fastagTransactionDetail: FastagTransactionDetail?) {
        val row = binding.lastTollLayout
        fastagTransactionDetail?.fastagId?.let {
            row.root.show()
            LastTollBinder.bind(row, fastagTransactionDetail)
        } ?: run {
            row.root.hide()
        }
    }

    /**
     * The order here is needed. setExpiry comes before the banners, which read the expiry block.
     * Settled states come before in-progress states, which read the settled container.
     * updateTopMargin follows both groups, and setLocation follows setSpeed to settle
     * lastUpdatedTv.
     */
    override fun setData(t: VehicleDataModel) {
        setVehicleNumber(vehicleNumber = t.vehicleNumber)
        setSupportVtIcon(isVtSupported = t.isVtSupported)
        setExpiry(vehicleData = t)
        updateVehicleStates(
            vehiclePermissions = t.vehiclePermissions,
            usesImmobilization = t.isUsesImmobilization,
            isMobilized = t.isMobilized,
            isExpired = t.isExpired,

            chargingData = t.lastBmsChargingData,
            dischargingData = t.lastBmsDischargingData,
            isElectricVehicle = t.isElectricVehicle,
            usesBmsImmobilization = t.usesBmsImmobilization
        )
        setSensors(
            sensorList = t.sensorDataList,
            vehicleId = t.uniqueId,
            vehicleNumber = t.vehicleNumber
        )

        setLastTollInfo(fastagTransactionDetail = t.lastFastagTransaction)
        updateInProgressStates(
            vehiclePermissions = t.vehiclePermissions,
            usesImmobilization = t.isUsesImmobilization,
            mobilizationRequestStatus = t.mobilizationRequestStatus,
            isExpired = t.isExpired,

            chargingData = t.lastBmsChargingData,
            dischargingData = t.lastBmsDischargingData,
            isElectricVehicle = t.isElectricVehicle,
            usesBmsImmobilization = t.usesBmsImmobilization
        )
        updateTopMargin()
        setStateView(t.state)
        setSpeed(
            t.vehicleMovementStatus?.movementSince?.toString(),
            t.vehicleMovementStatus?.movementStatus,
            t.location?.speed
        )
        setWhyInfo(
            t.vehicleMovementStatus?.movementStatus, t.id,
            t.vehicleMovementStatus?.movementSince
        )
        setLocation(
            location = t.location,
            movementStatus = t.vehicleMovementStatus?.movementStatus,
            lastUpdatedAt = t.vehicleMovementStatus?.lastUpdatedAt
        )
        // A null fault count is passed as 0, which hides the fault text.
        setDtcFaultCount(t.dtcFaultCount?.toInt() ?: 0)

        setResetDevice(t.vehicleMovementStatus?.movementStatus, t.id)
        setEvIcon(t.isElectricVehicle)
    }

    /**
     * All four settled-state views are hidden first. The BMS banners are evaluated only for an
     * electric vehicle that uses BMS immobilization. The immobilized banner is evaluated for every
     * vehicle and runs last.
     */
    private fun updateVehicleStates(
        vehiclePermissions: Long?, usesImmobilization: Boolean?,
        isMobilized: Boolean?, isExpired: Boolean?,
        chargingData: BmsChargingData?, dischargingData: BmsDischargingData?,
        isElectricVehicle: Boolean?, usesBmsImmobilization: Boolean?
    ) {
        binding.vehicleStateHolderContainer.hide()
        binding.dischargingDisabledView.root.hide()
        binding.chargingRestrictedView.root.hide()
        binding.immobilizedView.root.hide()

        if (isElectricVehicle == true && usesBmsImmobilization == true) {
            setDischargingRestricted(dischargingData)
            setChargingRestricted(chargingData)
        }

        setImmobilized(
            usesImmobilization, vehiclePermissions,
            isExpired, isMobilized
        )
    }

    /**
     * Mirrors updateVehicleStates for pending commands. The mobilization banner runs last so it
     * can square the BMS banners above it.
     */
    private fun updateInProgressStates(
        vehiclePermissions: Long?, usesImmobilization: Boolean?, mobilizationRequestStatus: Int?,
        isExpired: Boolean?, chargingData: BmsChargingData?,
        dischargingData: BmsDischargingData?, isElectricVehicle: Boolean?,
        usesBmsImmobilization: Boolean?
    ) {
        binding.vehicleProgressStateHolderContainer.hide()
        binding.dischargingDisabledInProgressLayout.root.hide()
        binding.chargingRestrictedInProgressLayout.root.hide()
        binding.mobilizationInProgressLayout.root.hide()

        if (isElectricVehicle == true && usesBmsImmobilization == true) {
            setDischargingState(dischargingData)
            setChargingState(chargingData)
        }

        setInProgressState(
            usesImmobilization, vehiclePermissions,
            isExpired, mobilizationRequestStatus
        )
    }

    /**
     * A row click posts an AlertEvent with a key and the item's uniqueId as a Long on the default
     * EventBus, so it reaches whichever subscriber is registered. Clicks with a negative position
     * are dropped.
     */
    override fun setListeners() {
        itemView.setOnClickListener {
            if (bindingAdapterPosition < 0) return@setOnClickListener
            EventBus.getDefault().post(
                AlertEvent(
                    "open_vehicle_detail_fragment",
                    getVehicleCallback.onResponse(bindingAdapterPosition).uniqueId.toLong()
                )
            )
        }
    }

}
