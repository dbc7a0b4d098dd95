/*
 * Passes calls through to ApiService for lookup data and live-stream sessions. Each call is
 * wrapped in RetrofitResponse.makeApiCall, which returns a Result that callers branch on, as
 * VTLookupDataManager does with Success, ServerFailure and RandomFailure.
 */
package vt

import api.ApiService
import app.network.Result
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionRequestModel
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionResponseModel
import com.ixlevio.vt.model.VTLookupData
import javax.inject.Inject
import network.response.RetrofitResponse

class VTRepository @Inject constructor(
    val httpApiService: ApiService
) {

    /**
     * Called by VTLookupDataManager when it initialises.
     */
    suspend fun getVTLookupData(): Result<VTLookupData> =
        RetrofitResponse.makeApiCall { httpApiService.getVTLookup() }


    suspend fun getLiveStreamSessionData(sessionId: String): Result<LiveStreamConnectionResponseModel> =
        RetrofitResponse.makeApiCall { httpApiService.getLiveStreamConnection(sessionId) }


    suspend fun createLiveStreamConnectionRequest(model: LiveStreamConnectionRequestModel): Result<LiveStreamConnectionResponseModel> =
        RetrofitResponse.makeApiCall { httpApiService.createLiveStream(model) }

    /**
     * Sends the same request model as the create call, aimed at an existing session by its id.
     */
    suspend fun extendLiveStreamSession(
        sessionId: String,
        model: LiveStreamConnectionRequestModel
    ): Result<LiveStreamConnectionResponseModel> {
        return RetrofitResponse.makeApiCall {
            httpApiService.updateLiveStreamConnection(
                sessionId, model
            )
        }
    }

    /**
     * The Result from makeApiCall is dropped, so callers get no success or failure outcome.
     */
    suspend fun deleteLiveStreamSession(sessionId: String) {
        RetrofitResponse.makeApiCall {
            httpApiService.deleteLiveStream(sessionId)
        }
    }


}
