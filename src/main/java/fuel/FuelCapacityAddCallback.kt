/*
 * Links the capacity entry step to the confirmation step. An instance is given to the tank
 * capacity dialog as its listener. When called with a vehicle id and a capacity list, it builds a
 * request and opens the confirmation dialog. The captured context, data, source, repository,
 * manager and result callback pass through unchanged.
 */
package fuel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ixlevio.sensor.model.FuelCapacity
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelCapacityResponse
import com.ixlevio.sensor.model.SensorData
import sensor.repository.SensorsRepository

internal class FuelCapacityAddCallback(
    private val context: Context,
    private val data: SensorData?,
    private val source: String,
    private val sensorsRepository: SensorsRepository,
    private val manager: FragmentManager?,
    private val addCapacityCallback: (Boolean, String?, FuelCapacityResponse?) -> Unit
) : (Long, List<FuelCapacity>) -> Unit {
    override fun invoke(vehicleId: Long, fuelCapacityList: List<FuelCapacity>) {
        // The request's uuid comes from the vehicleId argument, not from a captured field. An
        // empty list is forwarded as is.
        FuelCapacityRequest(
            uuid = vehicleId,
            fuelCapacity = fuelCapacityList
        ).let { fuelCapacityRequest ->
            SensorUtil.showCapacityConfirmDialog(
                context,
                vehicleId,
                data,
                fuelCapacityRequest,
                source,
                sensorsRepository,
                manager,
                addCapacityCallback
            )
        }
    }

}
