/*
 * Wraps the document endpoints of ApiService so that screens get their results as LiveData, as
 * plain Kotlin callbacks or through a SharedFlow. Most methods queue a call and return at once;
 * the queued callback later fills a single Result, or invokes the caller's lambda. Several methods
 * pick between two endpoints: one when the entity name is "others", and an entity-scoped one
 * otherwise. Fetching and deleting a single document also update the DocumentDataManager
 * singleton. Only fetchDocuments blocks its thread, and only the empty-state request reports
 * through the shared flow.
 */
package documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.common.Logger
import app.network.Outcome
import app.settings.Result
import com.ixlevio.documents.models.AddConsignerRequest
import com.ixlevio.documents.models.AddDriverRequest
import com.ixlevio.documents.models.AddEntityRequestModel
import com.ixlevio.documents.models.AddUserRequest
import com.ixlevio.documents.models.AddVehicleRequest
import com.ixlevio.documents.models.Document
import com.ixlevio.documents.models.DocumentCount
import com.ixlevio.documents.models.DocumentDetail
import com.ixlevio.documents.models.DocumentDetailsField
import com.ixlevio.documents.models.DocumentEmptyStateModel
import com.ixlevio.documents.models.DocumentSearch
import com.ixlevio.documents.models.Template
import com.ixlevio.documents.models.TemplateDocument
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import network.response.ApiCallback
import retrofit2.Call
import retrofit2.Response

/**
 * defaultDispatcher is used only to launch the coroutines that emit empty-state outcomes; every
 * other method delivers through LiveData or lambdas.
 */
class DocumentsRepository(private val httpApiService: ApiService, val defaultDispatcher: CoroutineDispatcher) {

    /**
     * Built with no replay and no extra buffer, so an emission made while nobody is collecting is
     * dropped. With collectors present, emit suspends until each of them has taken the value.
     */
    private val emptyStateShared = MutableSharedFlow<Outcome<DocumentEmptyStateModel>>()

    /**
     * Read-only view for collectors, who must subscribe before fetchDocumentEmptyStateData
     * completes or they miss that outcome.
     */
    val emptyStateFlow: SharedFlow<Outcome<DocumentEmptyStateModel>> = emptyStateShared

    /**
     * Fetch document from server.
     */
    fun fetchDocument(id: Int): LiveData<Result<Document>> {
        val response = MutableLiveData<Result<Document>>()
        // One Result is made per call; the callback sets either its value or its error, and then
        // posts this same instance.
        val result = Result<Document>()
        // enqueue returns at once, so the LiveData below is returned before any value exists;
        // observers see it only when a callback sets it.
        httpApiService.getDocument(id).enqueue(object : ApiCallback<Document>() {
            override fun deliverResponse(call: Call<Document>?, apiResponse: Response<Document>?) {
                // A response without a body sets nothing, so the LiveData stays empty and
                // observers get no update, not even an error.
                apiResponse?.body()?.let {
                    result.value = it
                    // The document is cached in DocumentDataManager before observers are notified,
                    // so anything they trigger can already read it from there.
                    DocumentDataManager.getInstance().saveDocument(it)
                    response.value = result
                }
            }

            // On failure only error is set; value stays unset, which is how observers tell the two
            // outcomes apart.
            override fun deliverFailure(call: Call<Document>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }
        })
        // Each call gives a fresh LiveData, so a caller must observe the instance returned by that
        // call.
        return response
    }

    //get documents page-wise
    fun fetchDocuments(
        page: Int,
        pageSize: Int,
        documentResponseCallback: (List<Document>?) -> Unit
    ) {
        // execute() runs the request synchronously and blocks the calling thread until it
        // finishes, so callers must not invoke this on the main thread.
        try {
            val response = httpApiService.getDocuments(page, pageSize)
            val responseData = response.execute()
            // A successful response with a null body invokes no callback at all, while a non-2xx
            // response invokes it with null.
            if (responseData.isSuccessful) {
                responseData.body()?.let {
                    documentResponseCallback.invoke(it)
                }
            } else {
                documentResponseCallback.invoke(null)
            }
        } catch (ex: IOException) {
            // Only IOException is caught; the callback gets null, the message is logged, and any
            // other exception propagates to the caller.
            documentResponseCallback.invoke(null)
            Logger.instance.logInfo(ex.message.toString())
        }
    }

    /**
     * Fetch document types with counts from server.
     */
    fun getDocumentCount(documentCountResponseCallback: (DocumentCount?) -> Unit) {
        // Failure invokes the callback with null, but a response with no body leaves the callback
        // uninvoked.
        httpApiService.getDocumentTypeCounts().enqueue(object : ApiCallback<DocumentCount>() {

            override fun deliverFailure(call: Call<DocumentCount>?, throwable: Throwable?) {
                documentCountResponseCallback.invoke(null)
            }

            override fun deliverResponse(
                call: Call<DocumentCount>?,
                response: Response<DocumentCount>?
            ) {
                response?.body()?.let {
                    documentCountResponseCallback.invoke(it)
                }
            }
        })
    }

    /**
     * Fetch document details fields from server.
     */
    fun fetchDocumentDetailsFields(documentId: String): LiveData<Result<List<DocumentDetailsField>>> {
        val response = MutableLiveData<Result<List<DocumentDetailsField>>>()
        val result = Result<List<DocumentDetailsField>>()
        // Same pattern as fetchDocument, without caching: a body sets value, a failure sets error,
        // and an empty body posts nothing.
        httpApiService.getDocumentFieldTypes(documentId)
            .enqueue(object : ApiCallback<List<DocumentDetailsField>>() {
                override fun deliverResponse(
                    call: Call<List<DocumentDetailsField>>?,
                    apiResponse: Response<List<DocumentDetailsField>>?
                ) {
                    apiResponse?.body()?.let {
                        result.value = it
                        response.value = result
                    }
                }

                override fun deliverFailure(
                    call: Call<List<DocumentDetailsField>>?,
                    throwable: Throwable?
                ) {
                    result.error = throwable
                    response.value = result
                }
            })
        return response
    }


    /**
     * Fetch document type search details from server.
     */
    fun fetchDocumentSearch(entity: String): LiveData<Result<List<DocumentSearch>>> {
        val response = MutableLiveData<Result<List<DocumentSearch>>>()
        val result = Result<List<DocumentSearch>>()
        // The entity string is passed to getDocumentEntities unchanged.
        httpApiService.getDocumentEntities(entity)
            .enqueue(object : ApiCallback<List<DocumentSearch>>() {
                override fun deliverResponse(
                    call: Call<List<DocumentSearch>>?,
                    apiResponse: Response<List<DocumentSearch>>?
                ) {
                    apiResponse?.body()?.let {
                        result.value = it
                        response.value = result
                    }
                }

                override fun deliverFailure(
                    call: Call<List<DocumentSearch>>?,
                    throwable: Throwable?
                ) {
                    result.error = throwable
                    response.value = result
                }
            })
        return response
    }

    /**
     * Fetch document type information from server.
     */
    fun fetchDocumentInfo(
        entityName: String,
        entityId: String,
        documentId: String
    ): LiveData<Result<DocumentDetail>> {
        val response = MutableLiveData<Result<DocumentDetail>>()
        val result = Result<DocumentDetail>()
        // For "others" the detail endpoint takes only the name and document id, so entityId is
        // ignored on that path.
        val apiCall = if (entityName == "others") httpApiService.getDocumentDetail(
            entityName, documentId
        ) else httpApiService.getDocumentEntityDetail(entityName, entityId, documentId)
        apiCall.enqueue(object : ApiCallback<DocumentDetail>() {
            override fun deliverResponse(
                call: Call<DocumentDetail>?,
                apiResponse: Response<DocumentDetail>?
            ) {
                apiResponse?.body()?.let {
                    result.value = it
                    response.value = result
                }
            }

            override fun deliverFailure(call: Call<DocumentDetail>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }
        })
        return response
    }

    /**
     * Update document type information at server.
     */
    fun updateDocument(
        entityName: String,
        entityId: String,
        documentId: String,
        attachmentParts: ArrayList<MultipartBody.Part>,
        docDetailsParts: ArrayList<MultipartBody.Part>
    ): LiveData<Result<DocumentDetail>> {
        val response = MutableLiveData<Result<DocumentDetail>>()
        val result = Result<DocumentDetail>()
        // Both endpoints take the attachment parts and the details parts in the same order; only
        // the "others" path leaves out entityId.
        val apiCall = if (entityName == "others") httpApiService.updateDocumentDetail(
            entityName, documentId, attachmentParts, docDetailsParts
        ) else httpApiService.updateDocument(
            entityName, entityId,
            documentId, attachmentParts, docDetailsParts
        )
        apiCall.enqueue(object : ApiCallback<DocumentDetail>() {
            override fun deliverResponse(
                call: Call<DocumentDetail>?,
                apiResponse: Response<DocumentDetail>?
            ) {
                // The updated DocumentDetail from the server is posted, but DocumentDataManager is
                // not touched here, unlike fetchDocument and deleteDocument.
                apiResponse?.body()?.let {
                    result.value = it
                    response.value = result
                }
            }

            override fun deliverFailure(call: Call<DocumentDetail>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }
        })
        return response
    }

    /**
     * Fetch document type templates from server.
     */
    fun fetchTemplates(
        entityName: String,
        entityId: String
    ): LiveData<Result<List<Template>>> {
        val response = MutableLiveData<Result<List<Template>>>()
        val result = Result<List<Template>>()
        // For "others" the templates come from getEntityTemplates by name alone; any other name
        // also sends entityId.
        val apiCall =
            if (entityName == "others") httpApiService.getEntityTemplates(entityName)
            else httpApiService.getDocumentTemplates(
                entityName,
                entityId
            )
        apiCall.enqueue(object : ApiCallback<List<Template>>() {
            override fun deliverResponse(
                call: Call<List<Template>>?,
                apiResponse: Response<List<Template>>?
            ) {
                apiResponse?.body()?.let {
                    result.value = it
                    response.value = result
                }
            }

            override fun deliverFailure(call: Call<List<Template>>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }
        })
        return response
    }

    /**
     * Fetch documents based on template type from server.
     */
    fun fetchTemplateDocuments(
        documentTypeName: String?,
        documentTypeId: String?,
        templateId: String?,
        entityId: Int,
        pageSize: Int,
        documentListResponseCallback: (List<TemplateDocument>?) -> Unit
    ) {
        // documentTypeName is nullable; a null name is not equal to "others", so it goes to
        // getTemplateDocuments. On the "others" path documentTypeId is not sent.
        val apiCall =
            if (documentTypeName == "others") httpApiService.getTemplateDocumentsByType(
                documentTypeName, templateId,
                entityId, pageSize
            )
            else httpApiService.getTemplateDocuments(
                documentTypeName,
                documentTypeId, templateId, entityId, pageSize
            )

        // The callback is invoked with null on failure and with the list on a response with a
        // body. A response without a body invokes nothing, so callers must not wait for exactly
        // one invocation.
        apiCall.enqueue(object : ApiCallback<List<TemplateDocument>>() {

            override fun deliverFailure(
                call: Call<List<TemplateDocument>>?,
                throwable: Throwable?
            ) {
                documentListResponseCallback.invoke(null)
            }

            override fun deliverResponse(
                call: Call<List<TemplateDocument>>?,
                response: Response<List<TemplateDocument>>?
            ) {
                response?.body()?.let {
                    documentListResponseCallback.invoke(it)
                }
            }
        })
    }

    /**
     * upload document to server.
     */
    fun uploadDocument(
        entityName: String,
        entityId: String,
        attachmentParts: ArrayList<MultipartBody.Part>,
        docDetailsParts: ArrayList<MultipartBody.Part>
    ): LiveData<Result<DocumentDetail>> {
        val response = MutableLiveData<Result<DocumentDetail>>()
        val result = Result<DocumentDetail>()
        // Creation has no document id yet; the "others" endpoint also drops entityId and sends
        // only the name and the two part lists.
        val apiCall = if (entityName == "others") httpApiService.createDocument(
            entityName, attachmentParts, docDetailsParts
        ) else httpApiService.createDocumentDetail(
            entityName, entityId,
            attachmentParts, docDetailsParts
        )
        apiCall.enqueue(object : ApiCallback<DocumentDetail>() {
            override fun deliverResponse(
                call: Call<DocumentDetail>?,
                apiResponse: Response<DocumentDetail>?
            ) {
                apiResponse?.body()?.let {
                    result.value = it
                    response.value = result
                }
            }

            override fun deliverFailure(call: Call<DocumentDetail>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }
        })
        return response
    }

    /**
     * delete a document at server.
     */
    fun deleteDocument(
        entityName: String,
        entityId: String,
        documentId: String
    ): LiveData<Result<DocumentDetail>> {
        val response = MutableLiveData<Result<DocumentDetail>>()
        val result = Result<DocumentDetail>()
        // Example: entityName "vehicle", entityId "7", documentId "12" calls
        // deleteDocumentEntity("vehicle", "7", "12"), while entityName "others" calls
        // deleteDocumentDetail("others", "12").
        val apiCall =
            if (entityName == "others") httpApiService.deleteDocumentDetail(
                entityName, documentId
            )
            else httpApiService.deleteDocumentEntity(
                entityName, entityId,
                documentId
            )
        apiCall.enqueue(object : ApiCallback<DocumentDetail>() {

            override fun deliverFailure(
                call: Call<DocumentDetail>?,
                throwable: Throwable?
            ) {
                result.error = throwable
                response.value = result
            }

            override fun deliverResponse(
                call: Call<DocumentDetail>?,
                apiResponse: Response<DocumentDetail>?
            ) {
                apiResponse?.body()?.let {
                    result.value = it
                    // The document is removed from DocumentDataManager only once a response with a
                    // body arrives, so after a failure or an empty body the cached copy stays.
                    DocumentDataManager.getInstance().removeDocument(documentId)
                    response.value = result
                }
            }
        })
        return response
    }

    /**
     * Add vehicle,driver,consigner and user entity at server.
     */
    fun <T : AddEntityRequestModel> addEntity(entity: String, addEntityRequest: T): LiveData<Result<DocumentSearch>> {
        val response = MutableLiveData<Result<DocumentSearch>>()
        val result = Result<DocumentSearch>()
        // The request type chooses the endpoint, checked in order vehicle, driver, consigner. Any
        // other AddEntityRequestModel is cast to AddUserRequest, and a subtype that is not one
        // throws ClassCastException before any call is queued.
        val apiCall = when (addEntityRequest) {
            is AddVehicleRequest -> httpApiService.addVehicleEntity(entity, addEntityRequest)
            is AddDriverRequest -> httpApiService.addDriverEntity(entity, addEntityRequest)
            is AddConsignerRequest -> httpApiService.addConsignerEntity(entity, addEntityRequest)
            else -> httpApiService.addUserEntity(entity, addEntityRequest as AddUserRequest)
        }
        // Failure and response feed the same single Result, as in the fetch methods.
        apiCall.enqueue(object : ApiCallback<DocumentSearch>() {

            override fun deliverFailure(call: Call<DocumentSearch>?, throwable: Throwable?) {
                result.error = throwable
                response.value = result
            }

            override fun deliverResponse(
                call: Call<DocumentSearch>?,
                apiResponse: Response<DocumentSearch>?
            ) {
                apiResponse?.body()?.let {
                    result.value = it
                    response.value = result
                }
            }
        })
        return response
    }


    /**
     * Fetch document empty state data from server and emit it to the empty state flow.
     */
    fun fetchDocumentEmptyStateData() {
        // Unlike the other methods, the outcome is neither returned nor given to a lambda; it is
        // emitted on emptyStateShared for whoever is collecting emptyStateFlow.
        httpApiService.getDocumentEmptyState().enqueue(object : ApiCallback<DocumentEmptyStateModel>() {

            override fun deliverFailure(call: Call<DocumentEmptyStateModel>, t: Throwable) {
                // emit is a suspend function, so a coroutine is launched on defaultDispatcher; the
                // new CoroutineScope is not tied to any lifecycle. ServerFailure carries the
                // throwable's message, which may be null.
                CoroutineScope(defaultDispatcher).launch {
                    emptyStateShared.emit(Outcome.ServerFailure(t.message))
                }
            }

            override fun deliverResponse(
                call: Call<DocumentEmptyStateModel>, response: Response<DocumentEmptyStateModel>
            ) {
                // The body is read inside the coroutine, so the emission happens on
                // defaultDispatcher rather than in the callback itself.
                CoroutineScope(defaultDispatcher).launch {
                    val model = response.body()
                    // A response with no body becomes RandomFailure, so unlike the LiveData
                    // methods, every response here produces exactly one emission.
                    if (model == null) {
                        emptyStateShared.emit(Outcome.RandomFailure())
                    } else {
                        emptyStateShared.emit(Outcome.Success(model))
                    }
                }
            }
        })
    }
}
