/*
 * Adapts the icon-list call to a plain function: failure passes null, success passes a new
 * ArrayList of the returned icons.
 */
package app.vehicle.repository

import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.icon.model.VehicleIconResponse
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class VehicleIconListCallback(
    private val vehicleIconList: (ArrayList<VehicleIconDetail>?) -> Unit
) : ApiCallback<VehicleIconResponse>() {
    override fun deliverFailure(
        call: ApiCall<VehicleIconResponse>?,
        throwable: Throwable?
    ) {
        "handle failure ${throwable}"
        vehicleIconList.invoke(null)
    }

    override fun deliverResponse(
        call: ApiCall<VehicleIconResponse>?,
        response: ApiResponse<VehicleIconResponse>?
    ) {
        // A null body or null data gives an empty list, so null reaches the caller only on
        // failure.
        vehicleIconList.invoke(ArrayList(response?.body()?.data ?: listOf()))
    }
}
