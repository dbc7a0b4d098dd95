/*
 * Shows the result of adding a fuel capacity as a short toast: a fixed success message, or the
 * error text that was passed in.
 */
package fuel

import com.ixlevio.R
import com.ixlevio.sensor.model.FuelCapacityResponse
import common.shortToast
import extensions.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object FuelCapacityResultCallback : (Boolean, String?, FuelCapacityResponse?) -> Unit {
    override fun invoke(
        isAddCapacitySuccess: Boolean,
        errorMessage: String?,
        addCapacityResponse: FuelCapacityResponse?
    ) {
        // Each call starts a new coroutine on the main dispatcher, so the toast is shown on the UI
        // thread whichever thread calls back.
        CoroutineScope(Dispatchers.Main).launch {
            if (isAddCapacitySuccess) {
                getString(
                    R.string.fuel_capacity_success_message
                ).format().shortToast()
            } else {
                errorMessage.shortToast()
            }
        }
    }

}
