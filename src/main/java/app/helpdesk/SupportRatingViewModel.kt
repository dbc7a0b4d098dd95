/*
 * Drives a ticket rating flow: it loads the static feedback data for a chosen rating, then submits
 * the rating, optional text and tags as feedback. Both calls run in viewModelScope against the
 * injected repository and publish their result to a read-only LiveData. Every failure path, and a
 * static-data response whose success flag is not true, publishes null so observers can clear their
 * state. The feedback body is assembled by buildFeedbackRequestBody before the post.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.helpdesk.repository.HelpdeskSupportRepository
import com.ixlevio.helpdesk.models.FeedbackParams
import com.ixlevio.helpdesk.models.SupportFeedbackRequestBody
import com.ixlevio.helpdesk.models.SupportFeedbackStaticData
import com.ixlevio.helpdesk.models.SupportTicketIssueDetails
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import java.util.Locale

class SupportRatingViewModel : ViewModel() {

    private val feedbackStaticDataMutableLiveData: MutableLiveData<SupportFeedbackStaticData> = MutableLiveData()
    val feedbackStaticData : LiveData<SupportFeedbackStaticData> = feedbackStaticDataMutableLiveData
    private val ticketIssueDetailsMutableLiveData: MutableLiveData<SupportTicketIssueDetails> = MutableLiveData()
    val ticketIssueDetails: LiveData<SupportTicketIssueDetails> = ticketIssueDetailsMutableLiveData
    /**
     * Kept on the ViewModel so the chosen tags survive configuration changes; postTicketFeedback
     * takes its tags as an argument instead of reading this list.
     */
    val selectedTags: MutableList<String> = mutableListOf()
    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Builds the body for postTicketFeedback. The rating is truncated to an Int, so 4.8f becomes
     * 4, and a null rating becomes 1; text and tags pass through unchanged.
     */
    private fun buildFeedbackRequestBody(
        staticRating: Float?,
        feedbackText: String?,
        feedbackTags: List<String>?
    ): SupportFeedbackRequestBody {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the result is
        // "add_feedback" on every device.
        val requestType = "ADD_FEEDBACK".lowercase(Locale.ROOT)
        val feedbackParams = FeedbackParams(staticRating?.toInt() ?: 1, feedbackText, feedbackTags)
        return SupportFeedbackRequestBody(requestType, feedbackParams)
    }

    fun fetchFeedbackStaticData(rating: Float) {
        viewModelScope.launch {
            // Fractional ratings are truncated, so 3.5f requests the data for 3.
            val feedbackStaticDataModel = helpdeskSupportRepository.getSupportFeedbackStaticData(rating.toInt())
            feedbackStaticDataModel.doOnSuccess {
                // A body whose success flag is false or missing is treated like a failure and
                // clears the data.
                if (it.value?.success == true) {
                    feedbackStaticDataMutableLiveData.value = it.value?.data
                } else {
                    feedbackStaticDataMutableLiveData.value = null
                }
            }
            feedbackStaticDataModel.doOnFailure {
                feedbackStaticDataMutableLiveData.value = null
                it.message?.let { message ->
                    ToastUtils.postToastResource(message)
                }
            }
            feedbackStaticDataModel.doOnServerFailure {
                feedbackStaticDataMutableLiveData.value = null
                ToastUtils.postShortToast(it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody))
            }
        }
    }

    fun postTicketFeedback(
        ticketId: Int,
        rating: Float?,
        feedbackText: String?,
        feedbackTags: List<String>
    ) {
        viewModelScope.launch {
            val requestBody = buildFeedbackRequestBody(rating, feedbackText, feedbackTags)
            val supportTicketFeedbackResponse = helpdeskSupportRepository.postSupportTicketFeedback(ticketId, requestBody)
            supportTicketFeedbackResponse.doOnSuccess {
                // A missing body publishes null, the same as a failure.
                ticketIssueDetailsMutableLiveData.value = it.value?.data
            }
            supportTicketFeedbackResponse.doOnFailure {
               ticketIssueDetailsMutableLiveData.value = null
                it.message?.let { message -> ToastUtils.postToastResource(message) }
            }
            supportTicketFeedbackResponse.doOnServerFailure {
                ticketIssueDetailsMutableLiveData.value = null
                ToastUtils.postShortToast(
                    it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody)
                )
            }
        }
    }
}
