/*
 * Fetches vehicle states by delegating directly to the injected API service's suspend call.
 */
package app.vehicle.repository

import api.ApiService
import com.ixlevio.vehicle1.model.VehicleStateResponseModel

class VehicleStateRepository(private var httpApiService: ApiService) {

    suspend fun fetchVehicleStates(): VehicleStateResponseModel {
        return httpApiService.getVehicleStates()
    }
}
