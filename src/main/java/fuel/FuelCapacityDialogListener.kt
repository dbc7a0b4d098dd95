/*
 * Handles the buttons of the dialog built by SensorUtil.showCapacityConfirmDialog. Confirm sends
 * the prepared request through the repository, which reports the outcome to the stored callback.
 * Cancel reopens the capacity entry dialog with the same arguments, so the user can edit the
 * values and confirm again.
 */
package fuel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelCapacityResponse
import com.ixlevio.sensor.model.SensorData
import dialogs.AssignDialogListener
import sensor.repository.SensorsRepository

class FuelCapacityDialogListener(
    private val context: Context,
    private val vehicleId: Long,
    private val data: SensorData?,
    private val manager: FragmentManager?,
    private val sensorsRepository: SensorsRepository,
    private val source: String,
    private val addCapacityCallback: (Boolean, String?, FuelCapacityResponse?) -> Unit,
    private val addCapacityRequest: FuelCapacityRequest
) : AssignDialogListener {
    override fun onConfirm() {
        // With null sensor data no request is sent, and addCapacityCallback is never called.
        data?.let {
            sensorsRepository.addFuelCapacity(
                it,
                addCapacityRequest,
                source,
                addCapacityCallback
            )
        }
    }

    override fun onCancel() {
        // The entry dialog is rebuilt from scratch, not restored, so the values in
        // addCapacityRequest are not carried back into it.
        SensorUtil.showAddCapacityDialog(
            context,
            vehicleId,
            data,
            manager,
            sensorsRepository,
            source,
            addCapacityCallback
        )
    }
}
