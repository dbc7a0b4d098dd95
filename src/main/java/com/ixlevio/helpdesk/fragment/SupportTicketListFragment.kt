/*
 * Shows a paged, searchable and filterable list of support tickets, and opens ticket creation or
 * ticket detail from it. setupCreatedViews wires the recycler view, search box, swipe refresh and
 * filter tabs to SupportTicketListFragmentViewModel, which owns the query state (categoryId,
 * ticketFilter, searchText) and the LiveData that drives the views. Tab selection, debounced
 * search, swipe refresh and EventBus messages each update that state and then call refreshTickets.
 * Filters are also copied into the nav-graph-scoped HelpdeskNavGraphViewModel, where tab selection
 * and row labels read them. Every view access goes through the nullable binding, because it is
 * cleared in onDestroyView while observers, coroutines and event callbacks can still arrive.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import subscription.filter.CalraLorAdapter
import app.helpdesk.adapter.SupportTicketAdapter
import app.base.BaseNavigationFragment
import helpdesk.callbacks.SupportTicketCallback
import com.ixlevio.R
import com.ixlevio.helpdesk.models.SupportTicket
import com.ixlevio.helpdesk.models.SupportTicketFilterModel
import databinding.SupportTicketListBinding
import app.deeplink.DeeplinkEvent
import app.event2.EventBusMessage
import extensions.colorSpan
import extensions.hide
import extensions.registerEventBus
import extensions.setVisible
import extensions.show
import extensions.unregisterEventBus
import utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.tabs.SupportTicketTabMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sheets.CustomTabsBar
import app.common.DeviceUtils
import app.helpdesk.HelpdeskNavGraphViewModel
import app.helpdesk.SupportTicketListFragmentViewModel

/**
 * Implements TabChangeListener so the CalraLorAdapter built in updateFilterTabs can report tab
 * changes back through onTabSelected.
 */
class SupportTicketListFragment : BaseNavigationFragment(), CustomTabsBar.TabChangeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; callers use ?. so late callbacks become
     * no-ops instead of touching a dead view.
     */
    private var binding: SupportTicketListBinding? = null
    private val viewModel: SupportTicketListFragmentViewModel by viewModels()
    /**
     * Scoped to the helpdesk nav graph, so its supportTicketFilters outlive this fragment's view
     * and are shared across that graph.
     */
    private val filterViewModel: HelpdeskNavGraphViewModel by navGraphViewModels(R.id.nav_graph_helpdesk)
    private var filterTabsHelper: CustomTabsBar? = null
    private var filterTabAdapter: CalraLorAdapter? = null
    /**
     * Holds the pending debounced search so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_support_ticket_list
    }

    override val screenTitle: String get() = "App_HELPDESK_Mainpage"

    override fun getScreenClass(): String = "Home"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportTicketListBinding.inflate(inflater)
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.helpdesk_title))
        setupRecyclerView()
        setupAddButton()
        observeLoading()
        setupSwipeRefresh()
        observeSearchState()
        observeRefreshing()
        observeProgress()
        setupSearch()
        observeFilters()
        setupVideoTutorial()
    }

    private fun setupRecyclerView() {
        val context = binding?.root?.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.supportTicketListRv?.apply {
            layoutManager = linearLayoutManager
            adapter = getTicketAdapter()
            // The view model builds the scroll listener from this layout manager to load further
            // pages; pagingLive then drives the bottom progress bar.
            addOnScrollListener(viewModel.createScrollListener(linearLayoutManager))
        }
    }

    private fun getTicketAdapter(): SupportTicketAdapter {
        // The adapter is cached in the view model and reused when the view is recreated, so rows
        // already loaded are not lost.
        return viewModel.ticketAdapter ?: SupportTicketAdapter(object : SupportTicketCallback {
            override fun onTicketSelected(supportTicket: SupportTicket) {
                val bundle = Bundle().apply {
                    putString("ticket_name", supportTicket.ticketNumber)
                    // A ticket without an id is passed on as 0.
                    putInt("ticket_id", supportTicket.id ?: 0)
                }
                navigateTo(
                    R.id.action_supportTicketListFragment_to_supportTicketDetailFragment,
                    bundle
                )
                showTicketDetail(supportTicket.ticketNumber, supportTicket.id)
            }

            override fun getDisplayText(id: String): String {
                // Turns a filter id into its label from the shared filter list, or an empty string
                // when there is no match.
                return filterViewModel.getFilterLabel(id).orEmpty()
            }

            override fun onRatingSubmitted(rating: Float?, id: Int?) {
                // No sheet opens without a ticket id; a missing rating opens the sheet at 1.
                id ?: return
                SupportFeedbackFragment.newInstance(rating ?: 1f, id).apply {
                    show(this@SupportTicketListFragment.childFragmentManager, "SUPPORT_RATING_TAG")
                }
            }
        }).also {
            viewModel.ticketAdapter = it
        }
    }

    private fun observeRefreshing() {
        viewModel.refreshLive.observe(viewLifecycleOwner, RefreshingObserver())
    }

    private fun observeLoading() {
        viewModel.loadingLive.observe(viewLifecycleOwner, LoadingObserver())
    }

    private fun observeProgress() {
        val liveData = viewModel.pagingLive
        // The hasObservers check stops a second observer being added while one is still attached.
        if (!liveData.hasObservers()) {
            liveData.observe(viewLifecycleOwner) { loading ->
                binding?.progressBar?.setVisible(loading)
            }
        }
    }

    private fun observeSearchState() {
        val liveData = viewModel.emptyLive
        if (!liveData.hasObservers()) {
            liveData.observe(viewLifecycleOwner) { emptySearchResult ->
                if(!viewModel.isLoading) {
                    binding?.statusLayout?.hide()
                    updateEmptyView(emptySearchResult)
                }
            }
        }
    }

    private fun observeFilters() {
        val liveData = viewModel.filterList
        if (!liveData.hasObservers()) {
            // Observed with the fragment rather than viewLifecycleOwner, so the observer survives
            // view recreation and the guard above keeps it single. Each new list rebuilds the tabs
            // and is stored for onTabSelected.
            liveData.observe(this) {
                updateFilterTabs(it)
                filterViewModel.supportTicketFilters = it
            }
        }
    }

    private fun setupAddButton() {
        binding?.addTicket.let {
            it?.setOnClickListener {
                navigateTo(
                    R.id.action_supportTicketListFragment_to_supportTicketFragment, Bundle().apply {
                        putString(
                            "entry_source",
                            "source_landing_activity"
                        )
                    }
                )
            }
        }
    }

    private fun showTicketDetail(ticketName: String?, ticketId: Int?) {
        val bundle = Bundle().apply {
            putString("ticket_name", ticketName)
            putInt("ticket_id", ticketId ?: 0)
        }
        navigateTo(
            R.id.action_supportTicketListFragment_to_supportTicketDetailFragment,
            bundle
        )
    }

    private fun updateFilterTabs(list: List<SupportTicketFilterModel>) {
        // Clears the previous tab bar so a new filter list does not stack a second set of tabs.
        binding?.filterContainer?.removeAllViews()
        lifecycleScope.launch {
            filterTabsHelper = binding?.filterContainer?.let { CustomTabsBar(requireContext(), it) }
            filterTabAdapter = filterTabsHelper?.let {
                CalraLorAdapter(
                    SupportTicketTabMapper.mapFilterTabs(list),
                    it,
                    this@SupportTicketListFragment
                )
            }
            // Reselects the saved category, falling back to the first tab, so a rebuild keeps the
            // user's choice.
            filterTabAdapter?.selectTabAt(viewModel.categoryId ?: 0)
        }
    }

    private fun setupSearch() {
        binding?.ticketSearchView?.let { ViewUtils.expandSearchView(it) }
        binding?.ticketSearchView?.let { ViewUtils.getSearchEditText(it) }?.addTextChangedListener(
            object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // No implementation needed
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No implementation needed
                }

                // Debounces typing: each change cancels the pending job, so only text left
                // unchanged for 500 ms is searched. For example, typing "abc" quickly runs a
                // single search for "abc".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Cancel the existing job if it's still running
                    searchJob?.cancel()

                    // Launch a new job
                    searchJob = lifecycleScope.launch {
                        delay(500) // Add delay before executing search
                        viewModel.searchText = s.toString()

                        // searchText is always stored, but a reload only happens while the field
                        // has focus, so text set while it is unfocused does not start a query.
                        val hasFocus = binding?.ticketSearchView?.let { ViewUtils.getSearchEditText(it) }?.hasFocus()
                        if (hasFocus == true) {
                            viewModel.refreshTickets()
                            setSearchAndTabsVisible(true)
                        }
                    }
                }
            }
        )
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            // While a load is already running, the swipe is dropped and its spinner is stopped at
            // once.
            if (viewModel.isLoading) {
                binding?.swipeRefresh?.isRefreshing = false
                return@setOnRefreshListener
            }
            binding?.swipeRefresh?.isRefreshing = true
            refreshTickets()
        }
    }

    private fun refreshTickets() {
        val needToRefresh = viewModel.refreshLive.value
        // Only an explicit false blocks the refresh; a null value (never set) still refreshes.
        if (needToRefresh == false) {
            return
        }
        // Search and tabs stay hidden during the reload until LoadingObserver sees loading end.
        setSearchAndTabsVisible(false)
        viewModel.refreshTickets()
    }

    private fun setupVideoTutorial() {
        binding?.videoViewLayout?.tutorialText?.apply {

            val howTo = this@SupportTicketListFragment.resources.getString(R.string.how_to_create_ticket)
            // Formats the how-to text through str_s_s, then appends the tutorial link text in the
            // primary colour.
            text = getString(R.string.str_s_s, howTo)

            append(
                SpannableString(this@SupportTicketListFragment.resources.getString(R.string.watch_tutorial))
                    .colorSpan(ContextCompat.getColor(requireContext(), R.color.primary_01))
            )

            setOnClickListener {
                // Without a tutorial link, tapping the text does nothing.
                viewModel.tutorialLink?.let { link ->
                    DeviceUtils.openUrl(
                        link, requireContext()
                    )
                }
            }
        }
    }

    override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
        // A null tab returns before any state changes; otherwise its position becomes the category
        // index.
        viewModel.categoryId = tab?.position ?: return

        // Reads the filter value at that index from the shared filters; if the filters or the
        // value are null, an empty string is sent.
        viewModel.ticketFilter =
            filterViewModel.supportTicketFilters?.get(viewModel.categoryId ?: 0)?.value
                ?: ""
        viewModel.refreshTickets()
        setSearchAndTabsVisible(true)
    }

    override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
    }

    override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
    }

    private fun setSearchAndTabsVisible(isVisible: Boolean) {
        binding?.ticketSearchView?.setVisible(isVisible)
        binding?.ticketFilterTabs?.setVisible(isVisible)
    }

    private fun updateEmptyView(emptySearchResult: Boolean) {
        val searchHintText: CharSequence
        binding?.apply {
            // isVideoViewShown returns false, so this branch and the one in LoadingObserver do not
            // run.
            if (isVideoViewShown()) {
                videoViewLayout.root.show()
            }
            supportTicketListRv.setVisible(emptySearchResult.not())
            // The search box shows when there are results or the user has typed a query, and only
            // while the tabs are visible. For example, an empty result with no query hides it; an
            // empty result for "xyz" keeps it.
            ticketSearchView.setVisible((!emptySearchResult || viewModel.searchText.isNotEmpty()) && ticketFilterTabs.visibility == View.VISIBLE)
            noData.root.setVisible(emptySearchResult)
            // With no query, the empty state reads as "no tickets yet"; with a query, it reads as
            // "no search results".
            if (viewModel.searchText.isEmpty()) {
                noData.image.setImageResource(R.drawable.ic_not_ticket_found)
                searchHintText = getString(R.string.no_ticket_added_yet)
            } else {
                noData.image.setImageResource(R.drawable.ic_no_search_result_found)
                searchHintText = getText(R.string.no_tickets_found)
            }
            noData.text.text = searchHintText
        }
    }

    private fun isVideoViewShown() = false

    /**
     * Sticky, so a message posted while the fragment was stopped arrives on registration in
     * onStart. Removing the refresh event after handling it stops it from firing again on the next
     * start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveSupportTicketListEvent(supportTicketListEvents: EventBusMessage) {
        if (supportTicketListEvents.message == "refresh_support_issue_list") {
            refreshTickets()
            EventBus.getDefault().removeStickyEvent(supportTicketListEvents)
        } else if (supportTicketListEvents.message == "refresh_support_rating") {
            // Resets every non-zero rating to 0 in the cached adapter and redraws only the rows
            // that changed.
            lifecycleScope.launch {
                viewModel.ticketAdapter?.let { adapter ->
                    adapter.items.forEachIndexed { index, supportTicket ->
                        supportTicket.apply {
                            if (rating != 0f) {
                                rating = 0f
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveSupportTicketListEvent(deepLinkingEventBus: DeeplinkEvent) {
        if (deepLinkingEventBus.message == "open_support_detail") {
            // Expects a Pair of ticket number and id, both strings; anything else yields nulls,
            // and the id text is parsed with toInt.
            val pair = deepLinkingEventBus.`object` as? Pair<*, *>
            showTicketDetail(pair?.first as String?, (pair?.second as String?)?.toInt())
            EventBus.getDefault().removeStickyEvent(deepLinkingEventBus)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events are handled only while the fragment
        // is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the cached adapter, which lives on in the view model, so it does not stay
        // attached to this destroyed RecyclerView.
        binding?.supportTicketListRv?.adapter = null
        binding = null
        filterTabsHelper = null
        filterTabAdapter = null
        searchJob = null
    }

    /**
     * Any emitted value, true or false, ends the swipe spinner.
     */
    private inner class RefreshingObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * While loading, shows the status layout in place of the list. The no-data view is hidden on
     * every change, and search and tabs come back once loading ends.
     */
    private inner class LoadingObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            binding?.statusLayout?.setVisible(value)
            binding?.supportTicketListRv?.setVisible(value.not())
            binding?.noData?.root?.hide()
            if(value.not()) {
                setSearchAndTabsVisible(true)
            }
            if (isVideoViewShown()) {
                binding?.videoViewLayout?.root?.setVisible(value.not())
            }
        }
    }

}
