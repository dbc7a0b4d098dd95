/*
 * Shows one device's details, looked up through DeviceStatusViewModel by the "device_id" argument,
 * with a loader visible until the first result or error arrives. Each device result fills in the
 * info fields, the history list and a status chip and action button styled from
 * DeviceStatusMapper. The button either asks to confirm an unassign or opens vehicle search with
 * the device id and name. A confirmed unassign observes a status request, shows a toast, reloads
 * the details and posts a DeviceListRefreshEvent on the default EventBus. The binding exists only
 * between onCreateView and onDestroyView, and every access to it is null-safe.
 */
package com.ixlevio.device.fragments

import app.access.PermissionsManager
import app.devices.list.DeviceHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import app.settings.Result
import databinding.DeviceDetailsBinding
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import extensions.hide
import extensions.setClickable
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.toUpper
import app.device.DeviceListRefreshEvent
import app.device.DeviceStatusMapper
import model.DeviceAssignStatus
import model.DeviceHistoryItem
import model.DeviceItem
import model.VehicleAssignResult
import app.common.ToastUtils
import devices.viewmodel.DeviceStatusViewModel

class DeviceDetailsFragment : BaseNavigationFragment() {


    /**
     * Cleared in onDestroyView; because every use goes through ?., a callback that arrives after
     * the view is gone changes nothing.
     */
    private var binding: DeviceDetailsBinding? = null


    // region ViewModel

    private val viewModel by viewModels<DeviceStatusViewModel>()

    // endregion

    // region Screen Life-cycle


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeviceDetailsBinding.inflate(inflater)

        return binding?.root
    }


    /**
     * Sets the toolbar title first, then starts the load that fills the views created in
     * onCreateView.
     */
    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.device_details))

        loadDeviceDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // endregion


    //region Private helpers

    private fun loadDeviceDetails() {
        binding?.emptyState?.llLoader?.show()

        // requireArguments throws when the fragment has no arguments, and getInt gives 0 if
        // "device_id" is absent.
        val deviceData = viewModel.getDevice(requireArguments().getInt("device_id"))
        // Observation is skipped while it has observers, so repeated loads do not stack observers on
        // the same data.
        if (!deviceData.hasObservers()) {
            // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
            deviceData.observe(viewLifecycleOwner) { result ->

                result.value?.let { device ->

                    binding?.emptyState?.llLoader?.hide()

                    bindDeviceInfo(device)

                    device.history?.let {
                        setupVehicleList(it)
                    }

                    bindAssignmentState(device)
                }

                // Checked separately from value, so a result carrying both a device and an error
                // binds the device and also shows the error toast.
                result.error?.let {
                    binding?.emptyState?.llLoader?.hide()
                    ToastUtils.postShortToast(it.message)
                }
            }
        }
    }

    private fun bindDeviceInfo(device: DeviceItem) {
        binding?.deviceNumber?.setOptionalText(device.name)

        // The label and value hide together: a null vehicleNumber hides both, and any non-null one
        // shows both.
        binding?.assignedTo?.setVisible(device.vehicleNumber != null)
        binding?.assignedToLabel?.setVisible(device.vehicleNumber != null)

        binding?.assignedTo?.setOptionalText(device.vehicleNumber)
        binding?.deviceLocation?.setOptionalText(device.location)

        binding?.portableText?.text =
        if (device.isPortable == true) getString(R.string.portable)
        else getString(R.string.non_portable)

        // A null isPortable or missing permissions counts as false, so the button shows only for a
        // portable device with write access.
        binding?.assignUnassignButton?.setVisible(
            device.isPortable == true && PermissionsManager.deviceInstallationPermissions?.isWritable == true
        )

    }

    /**
     * A new layout manager and adapter are set on every load, replacing the previous history list.
     */
    private fun setupVehicleList(history: List<DeviceHistoryItem>) {
        binding?.historyList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.historyList?.adapter = DeviceHistoryAdapter(history)
    }

    private fun bindAssignmentState(device: DeviceItem) {
        // statusCode is text; if it is null or not a number, such as "abc", this block is skipped
        // and the chip and button keep whatever they showed before.
        device.statusCode?.toIntOrNull()?.let { status ->

            val statusStyle = DeviceStatusMapper.getStatusBadge(status)


            applyAssignmentStyle(
                backgroundRes = statusStyle.backgroundDrawable,
                textColorRes = statusStyle.textColor,
                text = statusStyle.text
            )

            binding?.assignUnassignButton?.text =  statusStyle.actionText

            // A non-null progressText means an operation is running: the button is disabled and
            // the text is shown. Otherwise the button becomes clickable and the indicator is
            // hidden.
            statusStyle.progressText?.let { inProgress ->
                binding?.assignUnassignButton?.setClickable(false, null)
                binding?.inProgressTv?.show()
                binding?.inProgressTv?.text = inProgress
            } ?: run  {
                binding?.assignUnassignButton?.setClickable(true){
                    // ASSIGNED and UNASSIGNMENT_FAILED lead to the unassign confirmation; every
                    // other status opens vehicle search to pick a vehicle.
                    when (status) {
                        DeviceAssignStatus.ASSIGNED.enumValue,
                        DeviceAssignStatus.UNASSIGNMENT_FAILED.enumValue -> showUnassignDialog(device)

                        else -> openVehicleSearch(device)
                    }
                }

                binding?.inProgressTv?.hide()
            }
        }
    }

    private fun applyAssignmentStyle(
        @DrawableRes backgroundRes: Int,
        @ColorRes textColorRes: Int,
        text: String?
    ) {
        binding?.statusChip?.background =
            ContextCompat.getDrawable(requireContext(), backgroundRes)

        binding?.statusChip?.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )

        binding?.statusChip?.text = text

    }

    private fun showUnassignDialog(
        device: DeviceItem,
    ) {
        // The dialog's confirm and cancel actions go to an UnassignDialogListener that holds this
        // device.
        AlertDialogHelper(
            context = requireContext(),
            title = "",
            message = getString(R.string.unassign_dialog_text),
            positiveButtonString = getString(R.string.unassign),
            negativeButtonString = getString(R.string.cancel_text).toUpper(),
            assignDialogListener = UnassignDialogListener(device)
        )
    }

    private fun openVehicleSearch(device: DeviceItem) {
        val bundle = Bundle().apply {
            // Passes the id from this fragment's arguments, not device.id, together with the
            // device name.
            putInt("device_id", requireArguments().getInt("device_id"))
            putString("device_number", device.name)
        }

        navigateTo(R.id.action_deviceDetailsFragment_to_deviceVehicleSearchFragment, bundle)
    }

    // endregion

    private inner class UnassignDialogListener(
        private val device: DeviceItem
    ) : AssignDialogListener {

        /**
         * A device without an id does nothing on confirm.
         */
        override fun onConfirm() {
            device.id?.let { deviceId ->
                val statusData = viewModel.getDeviceStatus(deviceId.toInt())
                // The observer is attached only when it has none, so while one is attached a second
                // confirm adds no extra observer and shows no extra toast.
                if (!statusData.hasObservers()) {
                    statusData.observe(viewLifecycleOwner, UnassignResultObserver(this@DeviceDetailsFragment, device))
                }
            }
        }

        override fun onCancel() {
        }

        /**
         * Keeps its own reference to the fragment and device, which it uses for strings, the
         * reload and the toast text.
         */
        private inner class UnassignResultObserver(
            private val fragment: DeviceDetailsFragment,
            private val device: DeviceItem
        ) : androidx.lifecycle.Observer<Result<VehicleAssignResult>> {

            override fun onChanged(result: Result<VehicleAssignResult>) {

                // Success gives the formatted text with name and vehicle number. With no value,
                // the error's message is used, which may be null. A value with isSuccess false
                // uses its own message, or the generic error string when that is null.
                val message = if (result.value?.isSuccess == true) {
                    fragment.getString(
                        R.string.unassign_success_text,
                        device.name,
                        device.vehicleNumber
                    )
                } else {
                    if (result.value == null) {
                        result.error?.message
                    } else {
                        result.value?.message ?: fragment.getString(R.string.error_something_went_wrong)
                    }
                }

                ToastUtils.postShortToast(message)

                // Reloads this screen's data and asks any EventBus subscriber to refresh the
                // device list, whether or not the unassign succeeded.
                fragment.loadDeviceDetails()
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    DeviceListRefreshEvent("notify_refresh_device_list", null)
                )
            }
        }
    }

    /**
     * Fixed text, separate from the localized toolbar title set in setupCreatedViews.
     */
    override val screenTitle: String get() {
        return "Device Details Fragment"
    }
}
