/*
 * Pages the user's support tickets, filtered by search text and a ticket filter, into an adapter
 * the screen supplies. fetchRange only starts a repository load. Results arrive on the
 * repository's ticketFlow, which init begins collecting right after the first refresh, and each
 * success is handed to the paging base. The firstPage flag links these steps: refreshTickets sets
 * it, the first page clears the adapter and publishes the filter list, and later pages append.
 * Server failures show a short toast.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.common.ToastUtils
import app.di2.AppComponent
import app.helpdesk.adapter.SupportTicketAdapter
import app.helpdesk.repository.HelpdeskSupportRepository
import app.network.Outcome
import com.ixlevio.helpdesk.models.SupportTicket
import com.ixlevio.helpdesk.models.SupportTicketFilterModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SupportTicketListFragmentViewModel : PagedViewModel<SupportTicket>() {

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    private var firstPage = true
    /**
     * Stays null until the screen sets it. While it is null, adapter returns null and clearing is
     * skipped.
     */
    var ticketAdapter: SupportTicketAdapter? = null
    private val filterListSource = MutableLiveData<List<SupportTicketFilterModel>>()

    var searchText: String = ""
    var ticketFilter: String? = null
    var categoryId: Int? = null
    var tutorialLink: String? = null

    val filterList: LiveData<List<SupportTicketFilterModel>>
        get() = filterListSource

    init {
        AppComponent.getInstance().getComponent().inject(this)
        // Loads the first page as soon as the view model is built.
        refreshTickets()
        observeTicketListFlow()
    }

    fun refreshTickets() {
        firstPage = true
        refreshLive.postValue(true)
        refresh()
    }

    override val adapter: PaginatedListAdapter<SupportTicket>? get() = ticketAdapter

    override val pageSize: Int get() = 50

    override fun hasMorePages(): Boolean = count >= pageSize

    override fun fetchRange(from: Int, to: Int, reSync: Boolean) {
        // For example, from 100 and to 150 requests page 3 with size 50. The call runs on IO and
        // returns nothing here, because the result is emitted on ticketFlow.
        viewModelScope.launch(Dispatchers.IO) {
            // The server pages by number (1-based) and size, so the index range becomes its page.
            helpdeskSupportRepository.getSupportTicketListFlowable(searchText, from / pageSize + 1, to - from, ticketFilter)
        }
    }

    private fun observeTicketListFlow() {
        viewModelScope.launch {
            helpdeskSupportRepository.ticketFlow.collect {
                if (it is Outcome.Success) {
                    val data = it.value
                    tutorialLink = data?.tutorialLink
                    // Filters are only published from the first page, so later pages never replace
                    // them.
                    if (firstPage && data != null)
                        data.filterList?.let { filterModel ->
                            filterListSource.postValue(filterModel)
                        }
                    data?.data?.let { result ->
                        onPageLoaded(result)
                        // Cleared only after onPageLoaded, which reads firstPage to decide whether
                        // to clear the adapter. A success without data leaves it set.
                        firstPage = false
                        // hasMorePages compares this page's size with pageSize, so a short page
                        // ends paging.
                        count = result.size
                    }
                }
                if (it is Outcome.ServerFailure) {
                    // Failures only raise a toast and leave the list and paging state unchanged.
                    ToastUtils.postShortToast(it.message)
                }
            }
        }
    }

    private fun onPageLoaded(result: List<SupportTicket>) {
        if (firstPage) {
            ticketAdapter?.clearItems()
        }
        submitList(result)
    }
}
