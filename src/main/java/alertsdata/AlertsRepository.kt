/*
 * Wraps the remote alert, comment and subscription endpoints and turns each reply into a success
 * or failure value for the caller. The suspend methods await the call and return a Result
 * directly. The other methods enqueue a call and report back later in one of four ways: EventBus
 * events, caller lambdas, the shared flows held by this class, or a new LiveData returned at once
 * and filled when the reply arrives. Callers of a flow-based method must already be collecting the
 * matching flow, because these flows keep no replay.
 */
package alertsdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.base.PagedResult
import app.settings.Result as ResponseResult
import app.network.Outcome
import app.network.Result
import range.DateRange
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertCountResponseDataModel
import com.ixlevio.solsaRel.model.AlertDataRequestModel
import com.ixlevio.solsaRel.model.AlertDetail
import com.ixlevio.solsaRel.model.AlertDetailAddCommentResponseModel
import com.ixlevio.solsaRel.model.AlertDetailCommentsListResponse
import com.ixlevio.solsaRel.model.AlertFilterListResponse
import com.ixlevio.solsaRel.model.AlertFilterResponse
import com.ixlevio.solsaRel.model.AlertFilters
import com.ixlevio.solsaRel.model.AlertListEvents
import com.ixlevio.solsaRel.model.AlertSubscriptions
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import com.ixlevio.solsaRel.model.AlertsResponseModel
import com.ixlevio.solsaRel.model.BatchAlertCountDataRequestModel
import com.ixlevio.solsaRel.model.CreateOrUpdateAlertSubscriptionsModel
import com.ixlevio.solsaRel.model.EntityListDataModel
import com.ixlevio.solsaRel.model.RequestSuccessDataResponse
import com.ixlevio.solsaRel.model.SubscriptionFilterListResponse
import com.ixlevio.solsaRel.model.SubscriptionListDataRequestModel
import com.ixlevio.solsaRel.model.SubscriptionListEvents
import com.ixlevio.solsaRel.model.SubscriptionListResponseModel
import com.ixlevio.solsaRel.model.SubscriptionResponseDataModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import network.response.ApiCallback
import network.response.RetrofitResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * Builds its own coroutine scope from the given dispatcher. Only the flow-based methods use that
 * dispatcher.
 */
class AlertsRepository(httpApiService: ApiService, val defaultDispatcher: CoroutineDispatcher) {
    /**
     * Used only by getAlertsList; the comment methods build a fresh scope from the same dispatcher
     * on each callback.
     */
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher)
    /**
     * Readable from outside but set only through the constructor; nothing in this class reassigns
     * it.
     */
    var apiService: ApiService = httpApiService
        private set

    /**
     * Created with default settings: no replay and no extra buffer. An emission with no active
     * collector is dropped, and with collectors present emit suspends until each one accepts it.
     */
    private val alertsChannel: MutableSharedFlow<Outcome<AlertsResponseModel>> = MutableSharedFlow()
    val alertsFlow: SharedFlow<Outcome<AlertsResponseModel>> = alertsChannel

    /**
     * Declared var but never reassigned here; commentsFlow holds the instance set on this line, so
     * it would not follow a later reassignment.
     */
    private var commentsChannel: MutableSharedFlow<Outcome<AlertDetailCommentsListResponse>> = MutableSharedFlow()
    val commentsFlow: SharedFlow<Outcome<AlertDetailCommentsListResponse>> = commentsChannel

    private var addCommentChannel: MutableSharedFlow<Outcome<AlertDetailAddCommentResponseModel>> = MutableSharedFlow()
    val addCommentFlow: SharedFlow<Outcome<AlertDetailAddCommentResponseModel>> = addCommentChannel

    /**
     * Sorts the outcome into five cases. A null response returns null rather than a failure. A
     * successful reply with a body gives Success. A successful reply with an empty body gives
     * RandomFailure with no message. A non-2xx reply gives ServerFailure carrying the error body.
     * Any thrown Exception gives RandomFailure with the no_internet string.
     */
    suspend fun getAlertsCountList(alertsListCountRequest: BatchAlertCountDataRequestModel?): Result<AlertCountResponseDataModel>? {
       return try {
            val response = apiService.getBatchAlertCounts(alertsListCountRequest)
            when {
                response == null -> null
                response.isSuccessful -> {
                    if (response.body() != null) Result.Success(response.body()!!)
                    else Result.RandomFailure()
                }
                else -> Result.ServerFailure(errorBody = response.errorBody())
            }
        } catch (exception: Exception) {
            Result.RandomFailure(R.string.no_internet)
        }
    }

    /**
     * Passes alertId first and videoId second, the reverse of this method's parameter order;
     * RetrofitResponse.makeApiCall builds the Result.
     */
    suspend fun fetchAlertVideo(videoId: String?, alertId: String?): Result<AlertVideoResponseModel> {
        return RetrofitResponse.makeApiCall { apiService.getAlertVideo(alertId, videoId) }
    }

    /**
     * Reports results over EventBus rather than returning them. On a non-null body it posts the
     * list as a PagedResult and then reports the item count. If the body is null, no event is
     * posted and itemCount is never called. On failure, only the throwable's message is posted.
     */
    fun getAlertList(alertDataRequestModel: AlertDataRequestModel?, isEvents: Boolean?, itemCount: (Int?) -> Unit) {
        apiService.getAlerts(alertDataRequestModel).enqueue(object : ApiCallback<List<AlertDetail>>() {
            override fun deliverResponse(call: Call<List<AlertDetail>>?, response: Response<List<AlertDetail>>?) {
                response?.body()?.let {
                    // isEvents == true treats a null flag as false; the PagedResult carries this
                    // flag with the page.
                    EventBus.getDefault().post(AlertListEvents("alert_detail_list_received", PagedResult(isEvents == true, it)))
                    itemCount(it.size)
                }
            }

            // The payload is a nullable message string, not the Throwable itself.
            override fun deliverFailure(call: Call<List<AlertDetail>>?, throwable: Throwable?) {
                EventBus.getDefault().post(AlertListEvents("alert_list_received_failed", throwable?.message))
            }
        })
    }

    /**
     * Results go to alertsFlow; nothing is returned to the caller.
     */
    fun getAlertsList() {
        apiService.getAlertReports().enqueue(object : ApiCallback<AlertsResponseModel>() {
            override fun deliverResponse(call: Call<AlertsResponseModel>?, response: Response<AlertsResponseModel>?) {
                // Emitting has to happen in a coroutine because emit suspends. A null body emits
                // RandomFailure, the same as a transport failure.
                scope.launch {
                    response?.body()?.let {
                        alertsChannel.emit(Outcome.Success(it))
                    } ?: alertsChannel.emit(Outcome.RandomFailure())
                }
            }

            // Transport failures carry no message here, unlike the comment methods, which forward
            // throwable?.message.
            override fun deliverFailure(call: Call<AlertsResponseModel>?, throwable: Throwable?) {
                scope.launch {
                    alertsChannel.emit(Outcome.RandomFailure())
                }
            }
        })
    }

    /**
     * On success the lambda gets filterData, which may be null. On failure the lambda is not
     * called at all; an EventBus event carrying the whole Throwable is posted instead. A caller
     * waiting only on the lambda therefore hears nothing after a failure.
     */
    fun getAlertFilters(id: Long, alertFiltersResponseCallback: (AlertFilters?) -> Unit) {
        apiService.getAlertFilter(id).enqueue(object : ApiCallback<AlertFilterResponse>() {
            override fun deliverFailure(call: Call<AlertFilterResponse>?, throwable: Throwable?) {
                EventBus.getDefault().post(AlertListEvents("alert_filters_received_failed", throwable))
            }

            override fun deliverResponse(call: Call<AlertFilterResponse>?, response: Response<AlertFilterResponse>?) {
                alertFiltersResponseCallback(response?.body()?.filterData)

            }
        })
    }

    /**
     * A single ResponseResult is created per call and receives either error or value before it is
     * handed to the lambda. With a null body the lambda still runs, with value null and no error
     * set.
     */
    fun getAlertFilterList(alertId: String?, requestMap: HashMap<String, ArrayList<Long>>?, alertFiltersListResponseCallback: (ResponseResult<AlertFilterListResponse>) -> Unit) {
        val responseResult: ResponseResult<AlertFilterListResponse> = ResponseResult()
        apiService.getAlertFilterList(alertId, requestMap).enqueue(object : ApiCallback<AlertFilterListResponse>() {
            override fun deliverFailure(call: Call<AlertFilterListResponse>?, throwable: Throwable?) {
                responseResult.error = throwable
                alertFiltersListResponseCallback(responseResult)
            }

            override fun deliverResponse(call: Call<AlertFilterListResponse>?, response: Response<AlertFilterListResponse>?) {
                responseResult.value = response?.body()
                alertFiltersListResponseCallback(responseResult)
            }
        })
    }

    /**
     * Paged comment fetch that publishes to commentsFlow. A null body becomes RandomFailure, while
     * a transport failure becomes ServerFailure with the throwable's message.
     */
    fun getAlertDetailComments(id: Int, commentableType: String, page: Int, limit: Int) {
        apiService.getComments(id, commentableType, page, limit).enqueue(object : ApiCallback<AlertDetailCommentsListResponse>() {
            override fun deliverResponse(call: Call<AlertDetailCommentsListResponse>?, response: Response<AlertDetailCommentsListResponse>?) {
                // A new CoroutineScope is created for each callback instead of reusing scope.
                CoroutineScope(defaultDispatcher).launch {
                    response?.body()?.let {
                        commentsChannel.emit(Outcome.Success(it))
                    } ?: commentsChannel.emit(Outcome.RandomFailure())
                }
            }

            override fun deliverFailure(call: Call<AlertDetailCommentsListResponse>?, throwable: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    commentsChannel.emit(Outcome.ServerFailure(message = throwable?.message))
                }
            }
        })
    }

    /**
     * Posts a new comment and publishes the created comment, or a failure, to addCommentFlow,
     * using the same null-body and failure mapping as getAlertDetailComments.
     */
    fun postCommentForAlert(id: Int, commentableType: String, comment: String) {
        apiService.createComment(id, commentableType, comment).enqueue(object : ApiCallback<AlertDetailAddCommentResponseModel>() {
            override fun deliverResponse(call: Call<AlertDetailAddCommentResponseModel>?, response: Response<AlertDetailAddCommentResponseModel>?) {
                CoroutineScope(defaultDispatcher).launch {
                    response?.body()?.let {
                        addCommentChannel.emit(Outcome.Success(it))
                    } ?: addCommentChannel.emit(Outcome.RandomFailure())
                }
            }

            override fun deliverFailure(call: Call<AlertDetailAddCommentResponseModel>?, throwable: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    addCommentChannel.emit(Outcome.ServerFailure(throwable?.message))
                }
            }
        })
    }

    /**
     * Two lambdas report independently. For a body whose subscriptionList is null and whose
     * totalSubscriptionCount is 12, no event is posted and itemCount is skipped, but
     * totalSubscriptionCount(12) still runs. No lambda runs when the body itself is null.
     */
    fun getSubscriptionList(subscriptionListDataRequestModel: SubscriptionListDataRequestModel?, isEvents: Boolean?,
                            itemCount: (Int?) -> Unit, totalSubscriptionCount: (Int?) -> Unit) {
        apiService.fetchSubscriptionList(subscriptionListDataRequestModel).enqueue(object : ApiCallback<SubscriptionListResponseModel>() {
            override fun deliverResponse(call: Call<SubscriptionListResponseModel>?, response: Response<SubscriptionListResponseModel>?) {
                response?.body()?.let {
                    // The inner lambda names the list so that it does not shadow the outer it,
                    // which is still needed for the total count.
                    it.subscriptionList?.let {subscriptionList->
                        EventBus.getDefault().post(SubscriptionListEvents("subscriptions_list_received_success", PagedResult(isEvents == true, subscriptionList)))
                        itemCount(subscriptionList.size)
                    }
                    totalSubscriptionCount(it.totalSubscriptionCount)
               }
            }

            // Failure is reported only over EventBus; neither count lambda is called.
            override fun deliverFailure(call: Call<SubscriptionListResponseModel>?, throwable: Throwable?) {
                EventBus.getDefault().post(SubscriptionListEvents("subscriptions_list_received_failed", throwable?.message))
            }
        })
    }

    /**
     * Returns an empty LiveData right away and sets it when the call finishes. A successful reply
     * with a null body leaves it unset forever. Setting value goes through LiveData.setValue,
     * which must run on the main thread.
     */
    fun createOrUpdateSubscription(alertSubscriptions: AlertSubscriptions): LiveData<ResponseResult<RequestSuccessDataResponse>> {
        val responseLiveData: MutableLiveData<ResponseResult<RequestSuccessDataResponse>> =
            MutableLiveData()
        val responseResult: ResponseResult<RequestSuccessDataResponse> = ResponseResult()
        // The single subscription is wrapped in a one-element list because the request model
        // carries a list.
        val subscriptionRequestModel = CreateOrUpdateAlertSubscriptionsModel(arrayListOf(alertSubscriptions))
        // A non-null id means the subscription already exists, so the update endpoint is used;
        // otherwise it is created.
        val subscriptionResponseCall = if (alertSubscriptions.id != null) apiService.updateTopicGroup(subscriptionRequestModel)
        else apiService.createTopicGroup(subscriptionRequestModel)
        subscriptionResponseCall.enqueue(object : ApiCallback<RequestSuccessDataResponse>() {

            override fun deliverFailure(call: Call<RequestSuccessDataResponse>?, throwable: Throwable?) {
                responseResult.error = throwable
                responseLiveData.value = responseResult
            }

            override fun deliverResponse(call: Call<RequestSuccessDataResponse>?, response: Response<RequestSuccessDataResponse>?) {
                response?.body()?.let {
                    responseResult.value = it
                    responseLiveData.value = responseResult
                }
            }
        })
        return responseLiveData
    }

    /**
     * Same LiveData pattern as createOrUpdateSubscription: error on failure, value only for a
     * non-null body.
     */
    fun getSubscriptionFilterList(): LiveData<ResponseResult<SubscriptionFilterListResponse>> {
        val responseLiveData: MutableLiveData<ResponseResult<SubscriptionFilterListResponse>> = MutableLiveData()
        val responseResult: ResponseResult<SubscriptionFilterListResponse> = ResponseResult()
        apiService.getSubscriptionFilters().enqueue(object : ApiCallback<SubscriptionFilterListResponse>() {
            override fun deliverFailure(call: Call<SubscriptionFilterListResponse>?, throwable: Throwable?) {
                responseResult.error = throwable
                responseLiveData.value = responseResult
            }

            override fun deliverResponse(call: Call<SubscriptionFilterListResponse>?, response: Response<SubscriptionFilterListResponse>?) {
                response?.body()?.let {
                    responseResult.value = it
                    responseLiveData.value = responseResult
                }
            }
        })
        return responseLiveData
    }

    /**
     * isEditAction selects between the edit and new variants of the topic-group fetch, both keyed
     * by the same id.
     */
    fun getSubscription(id: Int, isEditAction: Boolean): LiveData<ResponseResult<SubscriptionResponseDataModel>> {
        val responseLiveData: MutableLiveData<ResponseResult<SubscriptionResponseDataModel>> = MutableLiveData()
        val responseResult: ResponseResult<SubscriptionResponseDataModel> = ResponseResult()
        val getSubscriptionResponseCall = if (isEditAction) apiService.getEditTopicGroup(id) else apiService.getNewTopicGroup(id)
        getSubscriptionResponseCall.enqueue(object : ApiCallback<SubscriptionResponseDataModel>() {
            override fun deliverFailure(call: Call<SubscriptionResponseDataModel>?, throwable: Throwable?) {
                responseResult.error = throwable
                responseLiveData.value = responseResult
            }

            override fun deliverResponse(call: Call<SubscriptionResponseDataModel>?, response: Response<SubscriptionResponseDataModel>?) {
                response?.body()?.let {
                    responseResult.value = it
                    responseLiveData.value = responseResult
                }
            }
        })
        return responseLiveData
    }

    /**
     * Deletes the topic group identified by subscriptionId and reports it through the same
     * LiveData pattern; a null body leaves the LiveData unset.
     */
    fun deleteAlert(subscriptionId: Long): LiveData<ResponseResult<RequestSuccessDataResponse>> {
        val responseLiveData: MutableLiveData<ResponseResult<RequestSuccessDataResponse>> = MutableLiveData()
        val responseResult: ResponseResult<RequestSuccessDataResponse> = ResponseResult()
        apiService.deleteTopicGroup(subscriptionId).enqueue(object : ApiCallback<RequestSuccessDataResponse>() {

            override fun deliverFailure(call: Call<RequestSuccessDataResponse>?, throwable: Throwable?) {
                responseResult.error = throwable
                responseLiveData.value = responseResult
            }

            override fun deliverResponse(call: Call<RequestSuccessDataResponse>?, response: Response<RequestSuccessDataResponse>?) {
                response?.body()?.let {
                    responseResult.value = it
                    responseLiveData.value = responseResult
                }
            }
        })
        return responseLiveData
    }

    /**
     * Rewrites each filter entry under a bracketed key before the call. For example, filter
     * {"site": 5} becomes {"conditions[site]": 5}. A null filter sends an empty map.
     */
    suspend fun getSubscriptionEntityListByAutocompleteId(autocompleteId: String?, filter: HashMap<String, Any>?): Result<DateRange<String?, List<EntityListDataModel>?>> {
        // Each filter entry is sent as a "conditions[<key>]" field
        val fields = HashMap<String,Any>()
        filter?.let { it ->
            it.forEach {
                fields["conditions[${it.key}]"] = it.value
            }
        }
        return try {
            val retrofitResponse = apiService.getAutoCompleteEntities(autocompleteId,true,fields)
            when{
                // Unlike getAlertsCountList, a null response here is RandomFailure rather than
                // null.
                retrofitResponse == null -> Result.RandomFailure()
                retrofitResponse.isSuccessful -> {
                    if (retrofitResponse.body() != null) {
                        val response = retrofitResponse.body()
                        // Pairs the requested autocompleteId with the returned entity list, so the
                        // caller can tell which lookup the reply belongs to. The list may still be
                        // null inside a Success.
                        Result.Success(DateRange(autocompleteId, response?.entityResultList))
                    } else Result.RandomFailure()
                }
                else -> Result.ServerFailure(errorBody = retrofitResponse.errorBody())
            }
        } catch (exception: Exception) { Result.RandomFailure(R.string.no_internet) }
    }
}
