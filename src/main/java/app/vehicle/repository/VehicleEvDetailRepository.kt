/*
 * Fetches vehicle details and EV mobilization data through ApiService and wraps each outcome in a
 * Result. getVehicleDetails maps the Retrofit response by hand, while the other two calls delegate
 * to RetrofitResponse.makeApiCall.
 */
package app.vehicle.repository

import api.ApiService
import network.response.RetrofitResponse
import app.network.Result
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.model.BmsMobilizationRequestResponseModel
import com.ixlevio.vehicle1.model.EvMobilizeRequestModel
import com.ixlevio.vehicle1.model.EvMobilizeResponseModel
import retrofit2.Response

class VehicleEvDetailRepository (val httpApiService: ApiService) {

	/**
	 * A thrown call becomes RandomFailure with the no_internet string. A successful response with
	 * a body becomes Success of its vehicleDataModel, which may be null, and success without a
	 * body becomes RandomFailure(). An unsuccessful response becomes ServerFailure with the error
	 * body, and a null response returns null.
	 */
	suspend fun getVehicleDetails(id: Long?): Result<VehicleDataModel?>? {
		val response: Response<Vehicle>?
		try {
			response = httpApiService.getVehicle(id)

		} catch (e: Exception) {
			return Result.RandomFailure(R.string.no_internet)
		}
		try {
			if (response != null) {
				if (response.isSuccessful) {
					return if (response.body() != null) {
						val responseBody = response?.body()
						Result.Success(responseBody?.vehicleDataModel)
					} else {
						Result.RandomFailure()
					}
				}
				return Result.ServerFailure(response.errorBody())
			}
		} catch (e: Exception) {
			return Result.RandomFailure(R.string.no_internet)
		}
		return null
	}

	suspend fun fetchBmsMobilizationRequests(vehicleId: Long): Result<BmsMobilizationRequestResponseModel> {
		return RetrofitResponse.makeApiCall {
			httpApiService.getBmsMobilizationRequests(vehicleId)
		}
	}

	suspend  fun postEvMobilize(vehicleId: Long, evMobilizeRequestModel: EvMobilizeRequestModel?): Result<EvMobilizeResponseModel> {
		return RetrofitResponse.makeApiCall { httpApiService.evMobilize(vehicleId, evMobilizeRequestModel) }
	}
}
