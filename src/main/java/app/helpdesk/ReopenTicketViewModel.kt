/*
 * Reopens a helpdesk ticket with a comment and publishes the refreshed ticket details.
 * reopenSupportTicket wraps the comment in ReopenParams inside a ReopenTicketRequestModel and
 * sends it through the injected repository in viewModelScope. It then hands the result to the
 * observers of ticketDetails, or shows a toast for either kind of failure.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import utils.ViewUtils
import app.di2.AppComponent
import app.helpdesk.repository.HelpdeskSupportRepository
import com.ixlevio.R
import com.ixlevio.helpdesk.models.ReopenParams
import com.ixlevio.helpdesk.models.ReopenTicketRequestModel
import com.ixlevio.helpdesk.models.SupportIssueTicketDetailsResponseModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class ReopenTicketViewModel : ViewModel() {
    private val ticketDetailsMutableLiveData: MutableLiveData<SupportIssueTicketDetailsResponseModel> =
        MutableLiveData()
    val ticketDetails: LiveData<SupportIssueTicketDetailsResponseModel>
        get() = ticketDetailsMutableLiveData

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    init {
        // Runs during construction, so the lateinit repository is set before reopenSupportTicket
        // can use it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun reopenSupportTicket(ticketId: Int, reopenCommentText: String) {
        viewModelScope.launch {
            val reopenParams = ReopenParams(reopenCommentText)
            val reopenTicketRequestModel = ReopenTicketRequestModel(reopenParams = reopenParams)
            val reopenTicketResponse = helpdeskSupportRepository.reopenSupportTicket(ticketId, reopenTicketRequestModel)
            reopenTicketResponse.doOnSuccess {
                // viewModelScope runs on the main thread, so value can be assigned directly
                // instead of posted.
                ticketDetailsMutableLiveData.value = it.value
            }
            reopenTicketResponse.doOnFailure {
                // The message is used as a string resource id; when it is null, the generic error
                // string is shown.
                ToastUtils.postShortToast(
                    ViewUtils.getString(this, it.message ?: R.string.error_something_went_wrong)
                )
            }
            reopenTicketResponse.doOnServerFailure {
                ToastUtils.postShortToast(
                    it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody)
                )
            }
        }
    }
}
