/*
 * Wraps the ApiService calls that get, create, update and delete a ValraVex under a document. Each
 * call is turned into a LiveData that later receives a Result. Every method creates a fresh
 * MutableLiveData and Result, enqueues the call, and returns the LiveData at once, before any
 * value arrives. A body fills Result.value and a failure fills Result.error. Create, update and
 * delete also tell DocumentDataManager about the change before publishing. A response without a
 * body publishes nothing.
 */
package reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.valraVex.models.ValraVexListItem
import com.ixlevio.fastag.model.SuccessMessageResponse
import documents.DocumentDataManager
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class ValraVexRepository(private val httpApiService: ApiService) {

    fun getValraVex(
        documentId: Int,
        valraVexId: Int,
    ): LiveData<Result<ValraVex>> {
        // Each call gets its own LiveData, so observers of one call never see the results of later
        // calls.
        val liveData = MutableLiveData<Result<ValraVex>>()
        val result = Result<ValraVex>()

        val apiCall = httpApiService.getValraVex(documentId, valraVexId)

        apiCall.enqueue(object : ApiCallback<ValraVex>() {
            override fun deliverResponse(
                call: ApiCall<ValraVex>?,
                response: ApiResponse<ValraVex>?,
            ) {
                // Retrofit's body() is null for non-2xx responses as well as empty ones. In those
                // cases this method leaves the LiveData without a value.
                val valraVex = response?.body()
                if (valraVex != null) {
                    result.value = valraVex
                    liveData.value = result
                }
            }

            // The error goes into the same Result object, and its value stays unset.
            override fun deliverFailure(call: ApiCall<ValraVex>?, t: Throwable?) {
                result.error = t
                liveData.value = result
            }

        })

        return liveData
    }

    fun createValraVex(
        documentId: Int,
        valraVex: ValraVex,
    ): LiveData<Result<ValraVex>> {
        val liveData = MutableLiveData<Result<ValraVex>>()
        val result = Result<ValraVex>()

        val apiCall = httpApiService.createValraVex(documentId, valraVex)

        apiCall.enqueue(object : ApiCallback<ValraVex>() {
            override fun deliverResponse(
                call: ApiCall<ValraVex>?,
                response: ApiResponse<ValraVex>?,
            ) {
                val responseObject = response?.body()
                if (responseObject != null) {
                    result.value = responseObject
                    // The document's cached list item is updated with the returned id and due date
                    // before the LiveData fires. This means observers that read
                    // DocumentDataManager already see the change.
                    DocumentDataManager.getInstance().updateValraVex(
                        documentId,
                        ValraVexListItem(
                            responseObject.id,
                            responseObject.dueDate
                        )
                    )
                    liveData.value = result
                }
            }

            override fun deliverFailure(call: ApiCall<ValraVex>?, t: Throwable?) {
                result.error = t
                liveData.value = result
            }

        })

        return liveData
    }

    fun updateValraVex(
        documentId: Int,
        valraVexId: Int,
        valraVex: ValraVex,
    ): LiveData<Result<ValraVex>> {
        val liveData = MutableLiveData<Result<ValraVex>>()
        val result = Result<ValraVex>()

        val apiCall =
            httpApiService.updateValraVex(documentId, valraVexId, valraVex)

        apiCall.enqueue(object : ApiCallback<ValraVex>() {
            override fun deliverResponse(
                call: ApiCall<ValraVex>?,
                response: ApiResponse<ValraVex>?,
            ) {
                val responseObject = response?.body()
                if (responseObject != null) {
                    result.value = responseObject
                    // Same cache step as create, keyed by documentId and the id the server
                    // returned.
                    DocumentDataManager.getInstance().updateValraVex(
                        documentId,
                        ValraVexListItem(
                            responseObject.id,
                            responseObject.dueDate
                        )
                    )
                    liveData.value = result
                }
            }

            override fun deliverFailure(call: ApiCall<ValraVex>?, t: Throwable?) {
                result.error = t
                liveData.value = result
            }

        })

        return liveData
    }

    fun deleteValraVex(
        documentId: Int,
        reminderId: Int,
    ): LiveData<Result<SuccessMessageResponse>> {
        val liveData = MutableLiveData<Result<SuccessMessageResponse>>()
        val result = Result<SuccessMessageResponse>()

        // reminderId is passed as the ValraVex ID argument of the delete call.
        val apiCall = httpApiService.deleteValraVex(documentId, reminderId)

        apiCall.enqueue(object : ApiCallback<SuccessMessageResponse>() {
            override fun deliverResponse(
                call: ApiCall<SuccessMessageResponse>?,
                response: ApiResponse<SuccessMessageResponse>?,
            ) {
                val responseObject = response?.body()
                if (responseObject != null) {
                    result.value = responseObject
                    // Called with only the document ID, and only after the server returns a body,
                    // before observers are notified.
                    DocumentDataManager.getInstance().updateValraVex(documentId)
                    liveData.value = result
                }
            }

            override fun deliverFailure(call: ApiCall<SuccessMessageResponse>?, t: Throwable?) {
                result.error = t
                liveData.value = result
            }

        })

        return liveData
    }
}
