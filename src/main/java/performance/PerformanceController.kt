/*
 * Drives a paged, sortable and searchable list of performance assets shown in a RecyclerView.
 * Sorting choices, date-range events and search text each reset paging and call loadFirstPage,
 * which resolves the sort field and order and asks DashboardHttpService for a batch. Results come
 * back through assetsLiveData into updateItems, which appends them and decides whether the last
 * page was reached. A scroll listener advances offset and limit and asks for the next batch while
 * no load is pending and the end has not been reached. The sorting-button binder is created after
 * the first batch and follows onResume and onPause for its event registration.
 */
package performance

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.performance.PerformancePaginationAdapter
import app.di2.AppComponent
import app.sheets.BaseController
import app.settings.Result
import app.viewbinding.DashboardPerformanceBinding

import events.DashboardEvent
import performance.PerformanceAsset
import performance.PerformanceAssetModel

import com.ixlevio.common.widget.date_time_picker.DatePickerEvent

import dashboard.http.DashboardHttpService
import dashboard.sorting.SortingButtonBinder

import range.DateRange

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import extensions.hide
import extensions.show
import java.util.concurrent.TimeUnit
import utils.ViewUtils
import utils.translate

import paging.EndlessScrollListener

/**
 * Takes the asset model that picks idling or mileage sorting, the screen binding, and a fragment
 * manager that is handed to the sorting-button binder.
 */
class PerformanceController(
    private val assetModel: PerformanceAssetModel,
    private val binding: DashboardPerformanceBinding,
    private val fragmentManager: FragmentManager
) : BaseController(binding.root) {

    /**
     * Set by the AppComponent injection in init, before any request is made.
     */
    @Inject
    lateinit var dashboardHttpService: DashboardHttpService
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Start index of the next request: 0 for the first page, then set to the previous limit by the
     * scroll listener.
     */
    private var offset = 0
    /**
     * Size of the most recent non-null batch, not the total shown; the fragment reads it for
     * analytics and updateEndReached uses it to detect the last page.
     */
    var itemCount = 0
        private set
    /**
     * Grows by ITEM_LIMIT with each scroll-triggered load, so it is 10, 20, then 30 on successive
     * pages.
     */
    private var limit = ITEM_LIMIT

    /**
     * True from a scroll-triggered request until updateList appends the returned items, which
     * blocks further scroll loads.
     */
    private var loading = false
    private var reachedEnd = false
    private var adapter: PerformancePaginationAdapter? = null
    /**
     * Latest batch passed to updateItems; null means the response carried no value.
     */
    private var itemList: List<PerformanceAsset>? = null
    private var presenter: SortingButtonBinder? = null
    /**
     * Holds one of the four sorting constants, which resolveSortParams turns into sortOrder and
     * sortBy.
     */
    private var sortingType = LOW_TO_HIGH
    private var searchJob: Job? = null
    private var sortOrder = 0
    private var sortBy: String? = null
    private var searchQuery: String? = null
    /**
     * Date-range bounds in milliseconds. Both are 0 until a date picker event supplies them, and
     * they are converted to seconds when sent.
     */
    private var startDate = 0L
    private var endDate = 0L
    /**
     * Starts from the model and switches to the custom type once a date range is picked.
     */
    private var assetType: String? = null

    init {
        // Injection must run first so dashboardHttpService is set before any request.
        AppComponent.get().component().inject(this)
        assetType = assetModel.assetType
        initRecyclerView()
        // setupPagination reads layoutManager with !!, so it must run after initRecyclerView.
        setupPagination()
    }

    /**
     * Reads the service's live data on every access; the fragment observes it and forwards each
     * value to updateItems.
     */
    val assetsLiveData: LiveData<Result<List<PerformanceAsset>>>
        get() = dashboardHttpService.getSortedItemsLiveData()

    /**
     * Type 1 sorts by the idling field; any other type sorts by the translated mileage label.
     */
    private fun sortLabel(): String = if (assetModel.type == 1) {
        "idling"
    } else {
        translate("mileage")
    }

    /**
     * Typing and submitting both restart the search, so each keystroke replaces the pending query.
     */
    fun createSearchListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                cancelSearch()
                doSearch(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                cancelSearch()
                doSearch(query)
                return true
            }
        }
    }

    private fun initRecyclerView() {
        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        adapter = PerformancePaginationAdapter()
        binding.recyclerView.run {
            layoutManager = this@PerformanceController.layoutManager
            adapter = this@PerformanceController.adapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    // Maps the selected sorting option to the sort field and order sent to the service
    private fun resolveSortParams() {
        // Values other than the four constants leave sortOrder and sortBy unchanged. For example,
        // HIGH_TO_LOW on a type 1 model gives order 0 and field idling.
        when (sortingType) {
            LOW_TO_HIGH -> {
                sortOrder = 1
                sortBy = sortLabel()
            }
            HIGH_TO_LOW -> {
                sortOrder = 0
                sortBy = sortLabel()
            }
            VEHICLE_A_TO_Z -> {
                sortOrder = 0
                sortBy = "vehicle"
            }
            VEHICLE_Z_TO_A -> {
                sortOrder = 1
                sortBy = "vehicle"
            }
        }
    }

    /**
     * Full reset used when the date range changes. Unlike resetList, it also clears itemCount, the
     * loading flag and the end marker.
     */
    private fun resetState() {
        resetPaging()
        itemCount = 0
        loading = false
        reachedEnd = false
        adapter?.clearItems()
    }

    private fun resetPaging() {
        offset = 0
        limit = ITEM_LIMIT
    }

    /**
     * Used for every fetch, scroll-triggered pages included, so the sort parameters are resolved
     * again from sortingType each time.
     */
    private fun loadFirstPage() {
        binding.progressBar.show()
        resolveSortParams()
        fetchPerformance()
    }

    /**
     * Creates the sorting-button binder once, and only when the model has a type.
     */
    private fun ensurePresenter() {
        if (presenter == null) {
            assetModel.type?.let {
                presenter = SortingButtonBinder(binding, it, fragmentManager)
            }
        }
    }

    /**
     * With a batch, appends it, clears loading and recomputes the end marker; without one, shows
     * the loading footer instead.
     */
    private fun updateList() {
        itemList?.let {
            loading = false
            adapter?.addItems(it)
            updateEndReached()
        } ?: adapter?.updateFooterLoading(true)
    }

    private fun fetchPerformance() {
        val type = assetModel.type
        val sort = sortBy

        // Nothing is requested until both the type and the sort field are known. toSeconds
        // truncates, so 1_699_999 ms is sent as 1699.
        if (type != null && sort != null) {
            // In the service's order: asset type, sub type, sort property, sort order, query,
            // skip, limit, end, start (epoch seconds).
            dashboardHttpService.loadSortedItems(
                type,
                this.assetType,
                sort,
                sortOrder,
                searchQuery,
                offset,
                limit,
                TimeUnit.MILLISECONDS.toSeconds(endDate),
                TimeUnit.MILLISECONDS.toSeconds(startDate)
            )
        }
    }

    /**
     * Restarts paging from offset 0 without touching itemCount, loading or the end marker.
     */
    private fun resetList() {
        adapter?.clearItems()
        resetPaging()
    }

    /**
     * Detaches the sorting buttons' click listener while a retry is loading; updateItems attaches
     * it again.
     */
    private fun stopPresenter() {
        presenter?.unbindClickListener()
    }

    private fun reloadData() {
        resetState()
        loadFirstPage()
    }

    /**
     * A batch smaller than the page size marks the last page: 7 items sets the marker, exactly 10
     * does not.
     */
    private fun updateEndReached() {
        reachedEnd = (itemCount < ITEM_LIMIT)
    }

    /**
     * Attaches the sorting buttons' click listener again once items have arrived.
     */
    private fun cancelPresenterLoad() {
        presenter?.bindClickListener()
    }

    /**
     * loadNext trace: after the first page (offset 0, limit 10) it requests offset 10 with limit
     * 20, then offset 20 with limit 30.
     */
    private fun setupPagination() {
        val scrollListener = object : EndlessScrollListener(layoutManager!!) {
            override fun canLoadMore() = !reachedEnd
            override fun isLoading() = loading
            override fun showRetry() {}

            override fun loadNext() {
                loading = true
                offset = limit
                limit += ITEM_LIMIT
                loadFirstPage()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private fun cancelSearch() {
        searchJob?.cancel()
    }

    /**
     * The work is queued on the main dispatcher, so a later call that cancels this job before it
     * starts drops the earlier query.
     */
    private fun doSearch(query: String) {
        cancelSearch()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            searchQuery = query
            resetList()
            loadFirstPage()
        }
    }

    fun bindSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(createSearchListener())
    }

    /**
     * Sets an empty query and reloads from offset 0 with the current sorting.
     */
    fun clearSearch() {
        searchQuery = ""
        resetList()
        loadFirstPage()
    }

    /**
     * A null list leaves itemCount at its previous value and shows the loading footer. In both
     * cases the spinner is hidden and the sorting buttons become clickable.
     */
    fun updateItems(items: List<PerformanceAsset>?) {
        itemList = items
        items?.let { itemCount = it.size }
        binding.swipeContainer.show()
        binding.swipeContainer.isRefreshing = false
        updateList()
        binding.progressBar.hide()
        ensurePresenter()
        cancelPresenterLoad()
    }

    /**
     * Reuses the last resolved sort parameters without resolving them again, and keeps the sorting
     * buttons detached until the retried batch arrives.
     */
    override fun onRetry() {
        binding.progressBar.show()
        stopPresenter()
        adapter?.clearItems()
        resetPaging()
        fetchPerformance()
    }

    /**
     * The binder exists only after the first batch, so a resume before then registers nothing.
     */
    override fun onResume() {
        super.onResume()
        presenter?.let { ViewUtils.registerEventBus(it) }
    }

    override fun onPause() {
        super.onPause()
        presenter?.unregister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Only Long bounds are applied. A null range or non-Long bounds keep the previous dates,
        // but the asset type still switches to custom and the list is fully reset.
        val dateRange = datePickerBus.`object` as DateRange<*, *>?
        assetType = "Custom".lowercase()
        dateRange?.let {
            (it.start as? Long)?.let { start -> startDate = start }
            (it.end as? Long)?.let { end -> endDate = end }
        }
        reloadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun itemSelected(dashboardEventBus: DashboardEvent) {
        val message = dashboardEventBus.message
        // Other messages are ignored; the payload must be an Int or the cast throws.
        if (message == "sorting_type_selected") {
            sortingType = dashboardEventBus.`object` as Int
            resetList()
            loadFirstPage()
        }
    }

    companion object {
        /**
         * Page size, and also the threshold for detecting the last page.
         */
        private const val ITEM_LIMIT = 10
        /**
         * These are the sorting-type values expected in sorting_type_selected events.
         */
        private const val LOW_TO_HIGH = 0
        private const val HIGH_TO_LOW = 1
        private const val VEHICLE_A_TO_Z = 2
        private const val VEHICLE_Z_TO_A = 3
    }
}
