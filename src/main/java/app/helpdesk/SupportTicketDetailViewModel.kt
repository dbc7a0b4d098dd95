/*
 * Loads one support ticket's details and republishes each Result the repository flow emits through
 * ticketDetails. Collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.helpdesk.repository.HelpdeskSupportRepository
import app.settings.Result
import com.ixlevio.helpdesk.models.SupportTicketIssueDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SupportTicketDetailViewModel : ViewModel() {

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Exposed as read-only LiveData but built as MutableLiveData, so only this class posts to it
     * through the cast.
     */
    val ticketDetails: LiveData<Result<SupportTicketIssueDetails>> =
        MutableLiveData<Result<SupportTicketIssueDetails>>()

    fun fetchTicketDetails(id: Int) {
        viewModelScope.launch {
            helpdeskSupportRepository.getSupportTicketDetails(id)
                .collect {
                    (ticketDetails as? MutableLiveData)?.postValue(it)
                }
        }
    }
}
