package repository

import api.ApiService
import com.ixlevio.vt.dvr.data.DvrRequestModel
import network.response.RetrofitResponse

/** DVR requests of a vehicle: the list of a period and new requests. */
class DvrRepository(private val apiService: ApiService) {
    suspend fun getDvrList(vehicleId: Long, from: Long, to: Long) =
        RetrofitResponse.makeApiCall { apiService.getDvrRequests(vehicleId, from, to) }

    suspend fun postDvrRequest(vehicleId: Long, dvrRequestModel: DvrRequestModel) =
        RetrofitResponse.makeApiCall { apiService.createDvrRequest(vehicleId, dvrRequestModel) }
}
