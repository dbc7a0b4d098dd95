package app.vehicle

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.reports.listeners.ReportActionListener
import app.resetdevice.ResetDeviceBottomSheet
import app.resetdevice.ResetDeviceBottomSheet.BottomSheetType

/**
 * The state of the last device-reset command of each vehicle (by id), as the vehicle list shows it.
 * A vehicle with no entry offers the reset; the list's refresh clears all entries.
 */
object ResetDeviceStateStore {
    enum class ResetDeviceState { COMMAND_SENT_STATE, COMMAND_FAILED_STATE }

    val deviceStates = HashMap<Long, ResetDeviceState>()

    fun getInstance() = this

    fun clear() = deviceStates.clear()

    /** Records the server's answer to the reset request of [vehicleId]. */
    fun onCommandResult(vehicleId: Long, success: Boolean) {
        deviceStates[vehicleId] = if (success) ResetDeviceState.COMMAND_SENT_STATE else ResetDeviceState.COMMAND_FAILED_STATE
    }

    /**
     * Opens the reset sheet for the vehicle's state: the reset offer, the retry offer after a failed
     * command, or the "command sent" note. Reset and retry hand the id to [sendReset].
     */
    fun resetDevice(id: Long, fragmentManager: FragmentManager, context: Context, sendReset: ((Long) -> Unit)?) {
        val type = when (deviceStates[id]) {
            ResetDeviceState.COMMAND_SENT_STATE -> BottomSheetType.INFO_STATE
            ResetDeviceState.COMMAND_FAILED_STATE -> BottomSheetType.RETRY
            null -> BottomSheetType.RESET
        }
        val sheet = ResetDeviceBottomSheet.newInstance(type)
        // The sheet reports reset/done as onStart, retry as onStop and done (after a failure) as onError.
        sheet.setResetDeviceBottomSheetInterface(object : ReportActionListener {
            override fun onStart() {
                sheet.dismiss()
                if (type == BottomSheetType.RESET) sendReset?.invoke(id)
            }

            override fun onStop() {
                sheet.dismiss()
                deviceStates.remove(id)
                sendReset?.invoke(id)
            }

            override fun onError() = sheet.dismiss()
        })
        sheet.show(fragmentManager, "reset_device")
    }
}
