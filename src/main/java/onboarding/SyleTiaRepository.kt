/*
 * Wraps the ApiService calls for serial-number checks, install device types, installation
 * instructions and creating a device installation. Each call runs through
 * RetrofitResponse.makeApiCall inside a suspend function, so callers need a coroutine. Each
 * argument is passed to the service unchanged.
 */
package onboarding

import api.ApiService
import com.ixlevio.syleTia.model.InstallDeviceRequestModel
import network.response.RetrofitResponse

class SyleTiaRepository(httpApiService: ApiService) {
    /**
     * Only the constructor sets this, since the setter is private.
     */
    var apiService: ApiService = httpApiService
        private set

    suspend fun getVerifiedDeviceInfo(deviceSerialNumber: String) =
        RetrofitResponse.makeApiCall { apiService.getDeviceTypeBySerial(deviceSerialNumber) }

    suspend fun verifySerialNumber(deviceSerialNumber: String) =
        RetrofitResponse.makeApiCall { apiService.getDeviceBySerialNumber(deviceSerialNumber) }

    suspend fun fetchInstallDeviceTypes() =
        RetrofitResponse.makeApiCall { apiService.getDeviceTypes() }

    suspend fun fetchDeviceInstallationInstructions(categoryId: String) =
        RetrofitResponse.makeApiCall { apiService.getInstallationInstructions(categoryId) }

    suspend fun installDeviceWithVehicle( installRequestModel : InstallDeviceRequestModel) =
        RetrofitResponse.makeApiCall {
            apiService.createDeviceInstallation(installRequestModel)
        }
}
