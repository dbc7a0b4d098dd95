/*
 * Wraps the helpdesk endpoints of ApiService and returns results in three ways. The suspend
 * methods return whatever RetrofitResponse.makeApiCall produces for their call. The enqueued calls
 * instead push their outcome into ticketFlow or messageFlow, or post it on the default EventBus
 * for issue categories. Ticket details get a new flow for each request. The shared flows are
 * created with no replay, so a result emitted while nobody collects is dropped: callers should
 * collect before triggering a request.
 */
package app.helpdesk.repository

import com.ixlevio.R
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.helpdesk.models.ContactInfoResponseModel
import com.ixlevio.helpdesk.models.IssueCategoryModelResponse
import com.ixlevio.helpdesk.models.ReopenTicketRequestModel
import com.ixlevio.helpdesk.models.SupportCommentPostRequestModel
import com.ixlevio.helpdesk.models.SupportCommentsResponseModel
import com.ixlevio.helpdesk.models.SupportFAQResponseModel
import com.ixlevio.helpdesk.models.SupportFeedbackRequestBody
import com.ixlevio.helpdesk.models.SupportFeedbackStaticDataResponseModel
import com.ixlevio.helpdesk.models.SupportIssueTicketDetailsResponseModel
import com.ixlevio.helpdesk.models.SupportPostCommentResponse
import com.ixlevio.helpdesk.models.SupportTicketIssueDetails
import com.ixlevio.helpdesk.models.SupportTicketResponseModel

import api.ApiService

import app.base.PagedResult
import app.event2.EventBusMessage
import app.network.Outcome
import app.settings.Result as DataState

import network.response.ApiCallback
import network.response.RetrofitResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import utils.ViewUtils

import retrofit2.Call
import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

class HelpdeskSupportRepository(
    val httpApiService: ApiService,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Coroutine scope in which the ticket-details and ticket-list callbacks emit. CoroutineScope
     * adds its own Job because the dispatcher carries none.
     */
    private val scope = CoroutineScope(defaultDispatcher)

    /**
     * Written only by the getSupportTicketListFlowable callbacks. The default MutableSharedFlow
     * has no replay or buffer, so each emit waits for the current collectors.
     */
    private val _ticketFlow = MutableSharedFlow<Outcome<SupportTicketResponseModel>>()
    val ticketFlow: SharedFlow<Outcome<SupportTicketResponseModel>> = _ticketFlow

    /**
     * Carries only the result of createSupportTicketIssue, so one collector sees every ticket
     * creation made through this repository.
     */
    private val _messageFlow = MutableSharedFlow<Outcome<SuccessMessageResponse>>()
    val messageFlow: SharedFlow<Outcome<SuccessMessageResponse>> = _messageFlow

    /**
     * The result is not returned. It arrives on messageFlow as Success, ServerFailure or
     * RandomFailure.
     */
    fun createSupportTicketIssue(
        partMap: HashMap<String, RequestBody>,
        parts: ArrayList<MultipartBody.Part>
    ) {
        httpApiService.createSupportIssueTicket(partMap, parts).enqueue(object :
            ApiCallback<SuccessMessageResponse>() {
            override fun deliverFailure(
                call: Call<SuccessMessageResponse>, t: Throwable
            ) {
               // The throwable's message may be null, so ServerFailure can carry no text.
               CoroutineScope(defaultDispatcher).launch {
                   _messageFlow.emit(Outcome.ServerFailure(t.message))
               }
            }

            override fun deliverResponse(
                call: Call<SuccessMessageResponse>, response: Response<SuccessMessageResponse>
            ) {
                CoroutineScope(defaultDispatcher).launch {
                    // A response without a body is reported as RandomFailure instead of a success.
                    response.body()?.let {
                        _messageFlow.emit(Outcome.Success(it))
                    } ?: _messageFlow.emit(Outcome.RandomFailure())
                }
            }
        })

    }

    suspend fun getContactInfo() = RetrofitResponse.makeApiCall {
        httpApiService.getSupportContactInfo()
    }

    suspend fun getFAQArticles(argument: String?) = RetrofitResponse.makeApiCall {
        // Always sends 0 and 3 after the caller's argument, so callers cannot change those two
        // values.
        httpApiService.getKnowledgeBaseArticles(argument, 0, 3)
    }

    suspend fun getSupportFeedbackStaticData(ticketId: Int) = RetrofitResponse.makeApiCall {
        httpApiService.getSupportFeedbackStatic(ticketId)
    }

    /**
     * Reports through EventBus instead of a return value or flow. isLoading is only echoed back in
     * the success event, and null is treated as false.
     */
    fun loadIssueCategories(
        argument: Int?,
        page: Int,
        limit: Int,
        isLoading: Boolean?
    ) {
        httpApiService.getSupportIssueCategories(argument, page, limit).enqueue(
            object : ApiCallback<IssueCategoryModelResponse>() {
                override fun deliverFailure(
                    call: Call<IssueCategoryModelResponse>?,
                    t: Throwable?
                ) {
                    // Subscribers match on this key. The payload is the throwable's message, which
                    // can be null.
                    EventBus.getDefault()
                        .post(
                            EventBusMessage(
                                "support_issue_category_received_failed",
                                t?.message
                            )
                        )
                }

                override fun deliverResponse(
                    call: Call<IssueCategoryModelResponse>?,
                    response: Response<IssueCategoryModelResponse>?
                ) {
                    // A missing body or data posts the failed event, as a failed call does.
                    response?.body()?.data?.let {
                        // For example, isLoading = null posts PagedResult(false, data), and
                        // isLoading = true posts PagedResult(true, data).
                        EventBus.getDefault()
                            .post(
                                EventBusMessage(
                                    "support_issue_category_received_success",
                                    PagedResult(
                                        isLoading == true,
                                        it
                                    )
                                )
                            )
                    } ?: deliverFailure(call, Throwable(ViewUtils.getString(this, R.string.error_something_went_wrong)))
                }

            }
        )
    }

    suspend fun getSupportTicketComments(ticketId: Int) = RetrofitResponse.makeApiCall {
        httpApiService.getSupportComments(ticketId)
    }

    // Emits the ticket details, or the failure, once the request completes
    fun getSupportTicketDetails(argument: Int): Flow<DataState<SupportTicketIssueDetails>> {
        // A fresh flow is made for each call and nothing is replayed. A result emitted before the
        // caller starts collecting is lost.
        val ticketDetailsFlow = MutableSharedFlow<DataState<SupportTicketIssueDetails>>()
        // One DataState instance is filled in by whichever callback runs and then emitted. Only
        // one of error or value is set on a given call.
        val ticketDetails = DataState<SupportTicketIssueDetails>()

        httpApiService.getSupportIssueTicket(argument)
            .enqueue(object : ApiCallback<SupportIssueTicketDetailsResponseModel>() {
                override fun deliverFailure(
                    call: Call<SupportIssueTicketDetailsResponseModel>,
                    t: Throwable
                ) {
                   scope.launch {
                       ticketDetails.error = t
                       ticketDetailsFlow.emit(ticketDetails)
                   }
                }

                override fun deliverResponse(
                    call: Call<SupportIssueTicketDetailsResponseModel>,
                    response: Response<SupportIssueTicketDetailsResponseModel>
                ) {
                  scope.launch{
                      // A response without a body emits nothing, so a collector of this flow
                      // receives no value for that request.
                      response.body()?.let { model ->
                          ticketDetails.value = model.data
                          ticketDetailsFlow.emit(ticketDetails)
                      }
                  }
                }
            })
        return ticketDetailsFlow
    }

    fun getSupportTicketListFlowable(searchData: String?, currentPage: Int, limit: Int, status: String?) {
        // ApiService takes the page and limit first, then the search text and status, which is a
        // different order from this method's parameters.
        httpApiService.getSupportTicketListFlowable(
            currentPage,
            limit,
            searchData,
            status
        ).enqueue(
            object : ApiCallback<SupportTicketResponseModel>() {
                override fun deliverFailure(
                    call: Call<SupportTicketResponseModel>?,
                    t: Throwable?
                ) {
                    scope.launch{
                        _ticketFlow.emit(Outcome.ServerFailure(t?.message))
                    }
                }

                override fun deliverResponse(
                    call: Call<SupportTicketResponseModel>?,
                    response: Response<SupportTicketResponseModel>?
                ) {
                    scope.launch {
                        // A null response or a null body both end as RandomFailure. Only a present
                        // body counts as Success.
                        response?.body()?.let { responseModel ->
                            _ticketFlow.emit(Outcome.Success(responseModel))
                        } ?: kotlin.run {
                            _ticketFlow.emit(Outcome.RandomFailure())
                        }
                    }

                }
            }
        )
    }

    /**
     * The comment body may be null and is passed through unchanged.
     */
    suspend fun postSupportTicketComment(
        ticketID: Int,
        supportCommentPostRequestModel: SupportCommentPostRequestModel?
    ) = RetrofitResponse.makeApiCall {
        httpApiService.postSupportComment(ticketID, supportCommentPostRequestModel)
    }

    /**
     * Feedback is sent through the ticket update endpoint, keyed by the ticket id.
     */
    suspend fun postSupportTicketFeedback(
        ticketID: Int,
        supportFeedbackRequestBody: SupportFeedbackRequestBody?
    ) = RetrofitResponse.makeApiCall {
        httpApiService.updateSupportIssueTicket(ticketID, supportFeedbackRequestBody)
    }

    /**
     * The first parameter, it, is the ticket id. It goes first to the reopen endpoint, with the
     * request body after it.
     */
    suspend fun reopenSupportTicket(
        it: Int,
        reopenTicketRequestModel: ReopenTicketRequestModel?
    ) = RetrofitResponse.makeApiCall {
        httpApiService.reopenSupportTicket(it, reopenTicketRequestModel)
    }

}
