/*
 * Fetches device health data through httpApiService, wrapping each request in
 * RetrofitResponse.makeApiCall to get a Result. The two flow methods work the same way: the
 * request runs when the flow is collected, the value is emitted on Success, and null is emitted on
 * either failure kind. A collector therefore gets at most one item and cannot tell which failure
 * happened. The troubleshoot method instead returns the Result itself.
 */
package devicehealth

import api.ApiService
import app.network.Result
import com.ixlevio.vehicle1.deviceHealth.model.DeviceTroubleshootResponse
import com.ixlevio.vehicle1.deviceHealth.model.VehicleAndDeviceDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.response.ErrorResponseParser
import network.response.RetrofitResponse

class DeviceHealthRepository(
    val httpApiService: api.ApiService,
) {
    suspend fun getDeviceLastDataReceived(deviceListId: Long): Flow<VehicleAndDeviceDetailResponse?> {
        // The request is built inside flow, so it runs again on every collection rather than once
        // when this method is called.
        return flow {
            val result = RetrofitResponse.makeApiCall {
                httpApiService.getLastReceivedTroubleshoot(deviceListId)
            }
            if (result is Result.Success) {
                emit(result.value)
            }

            // Failures are emitted as null; the parsed error body is not used
            if (result is Result.ServerFailure) {
                result.errorMessage
                if (result.errorMessage == null) {
                    ErrorResponseParser.parseErrorMessage(result.errorBody)
                }
                emit(null)
            }
            if (result is Result.RandomFailure) {
                result.message
                emit(null)
            }
        }
    }

    /**
     * Suspends and makes the request right away, leaving every Result case for the caller to
     * handle.
     */
    suspend fun getDeviceTroubleShootData(deviceId: Long): Result<DeviceTroubleshootResponse> {
        return RetrofitResponse.makeApiCall { httpApiService.getDeviceTroubleshoot(deviceId) }
    }

    suspend fun getVehicleDetailData(deviceListId: Long): Flow<VehicleAndDeviceDetailResponse?> {
        return flow {
            val result = RetrofitResponse.makeApiCall {
                httpApiService.getVehicleDetails(deviceListId)
            }
            if (result is Result.Success) {
                emit(result.value)
            }

            // Failures are emitted as null; the parsed error body is not used
            if (result is Result.ServerFailure) {
                result.errorMessage
                if (result.errorMessage == null) {
                    ErrorResponseParser.parseErrorMessage(result.errorBody)
                }
                emit(null)
            }
            if (result is Result.RandomFailure) {
                result.message
                emit(null)
            }
        }
    }
}
