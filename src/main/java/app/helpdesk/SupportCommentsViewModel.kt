/*
 * Loads a support ticket's comment list and posts new comments, exposing each result through
 * read-only LiveData. Both methods call the injected repository inside viewModelScope. Posting
 * does not reload the list, so getSupportComments must be called again to fetch it.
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
import com.ixlevio.helpdesk.models.SupportCommentPostRequestModel
import com.ixlevio.helpdesk.models.SupportTicketComment
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportCommentsViewModel : ViewModel() {
    private val commentsMutableLiveData: MutableLiveData<List<SupportTicketComment>?> =
        MutableLiveData()
    val comments: LiveData<List<SupportTicketComment>?>
        get() = commentsMutableLiveData
    /**
     * Only ever set to true, and only when the post response carries data. Since LiveData
     * redelivers its latest value, a new observer also receives that true.
     */
    private val commentPostedSuccessfully: MutableLiveData<Boolean> = MutableLiveData()
    val commentPosted: LiveData<Boolean>
        get() = commentPostedSuccessfully

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    init {
        // Injection happens in the constructor, so the lateinit repository is ready before either
        // method runs.
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun getSupportComments(ticketId: Int) {
        viewModelScope.launch {
            val supportCommentResponse = helpdeskSupportRepository.getSupportTicketComments(ticketId)
            supportCommentResponse.doOnSuccess {
                // A missing body or data list leaves the previous comments in place rather than
                // publishing null.
                it.value?.data?.let {
                    commentsMutableLiveData.value = it
                }
            }
            supportCommentResponse.doOnFailure {
                // The message is used as a string resource id, with the generic error string when
                // it is null.
                ToastUtils.postShortToast(
                    ViewUtils.getString(this, it.message ?: R.string.error_something_went_wrong)
                )
            }
            supportCommentResponse.doOnFailure {
                ToastUtils.postShortToast(
                    ViewUtils.getString(this, it.message ?: R.string.error_something_went_wrong)
                )
            }
        }
    }

    fun postCommentOnTicket(ticketId: Int, commentText: String) {
        viewModelScope.launch {
            val params = SupportCommentPostRequestModel(commentText)
            val postSupportCommentResponse = helpdeskSupportRepository.postSupportTicketComment(ticketId, params)
            postSupportCommentResponse.doOnSuccess {
                if (it.value?.data != null) {
                    commentPostedSuccessfully.value = true
                }
            }
        }
    }
}
