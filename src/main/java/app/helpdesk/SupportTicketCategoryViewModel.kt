/*
 * Backs a category picker and a vehicle picker for a support ticket. Issue categories are paged
 * from the helpdesk repository into one adapter that serves both top-level categories and
 * subcategories. The tag field decides which selection a click updates, and whether fetchRange
 * sends the chosen parent's id. Loaded pages come back through onTicketsLoaded. The vehicle
 * adapter is built asynchronously from the full vehicle list. Every category or vehicle pick posts
 * true to dialogVisible.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.helpdesk.adapter.SelectCategoryAdapter
import app.helpdesk.adapter.VehicleListAdapter
import app.helpdesk.repository.HelpdeskSupportRepository
import app.search.EmptySearchResultCallback
import app.settings.SingleLiveEvent
import com.ixlevio.helpdesk.models.IssueCategoryModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import javax.inject.Inject
import kotlinx.coroutines.async
import vehicle.manager.VehicleFragmentDataManager

class SupportTicketCategoryViewModel : PagedViewModel<IssueCategoryModel>() {

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    // Live data sources
    private val dialogVisibleSource: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()
    private val progressVisibleSource = SingleLiveEvent<Boolean>()

    val dialogVisible: LiveData<Boolean> = dialogVisibleSource
    val progressVisible: LiveData<Boolean> = progressVisibleSource

    //Properties
    var selectedIssueCategory: IssueCategoryModel? = null
    var selectedVehicle: VehicleDataModel? = null
    var selectedSubCategory: IssueCategoryModel? = null
    var tag: String? = null

    private val issueAdapter: SelectCategoryAdapter by lazy {
        // A click in top-level mode sets the issue category. Any other tag treats the click as a
        // subcategory pick.
        SelectCategoryAdapter { category ->
            if (tag == "SELECT_ISSUE_CATEGORY_TAG") {
                // Picking the same category again keeps the chosen subcategory. A different parent
                // drops it, since that subcategory belonged to the previous parent.
                if (selectedIssueCategory != category) {
                    selectedIssueCategory = category
                    selectedSubCategory = null
                }
            } else {
                selectedSubCategory = category
            }
            dialogVisibleSource.postValue(true)
        }
    }

    /**
     * With 50, a page of exactly 50 items asks for another page, while a page of 49 ends paging.
     */
    override val pageSize: Int get() = 50

    override val adapter: PaginatedListAdapter<IssueCategoryModel> get() = issueAdapter

    override fun fetchRange(from: Int, to: Int, reSync: Boolean) {
        // Top-level mode sends a null id. Subcategory mode sends the selected parent's id, which
        // is still null if no parent was picked yet.
        val categoryId =
            if (tag == "SELECT_ISSUE_SUB_CATEGORY_TAG")
                selectedIssueCategory?.categoryId
            else
                null
        helpdeskSupportRepository.loadIssueCategories(categoryId, from, to, reSync)
    }

    /**
     * Paging continues only while the last page came back as large as the page size, using the
     * count set when items arrive.
     */
    override fun hasMorePages(): Boolean = count >= pageSize

    fun refreshIssueAdapter() {
        issueAdapter.clearSelection()
    }

    /**
     * When reSync is true, existing rows are cleared so the fresh page replaces them. When it is
     * false or null, the page is appended.
     */
    fun onTicketsLoaded(
        supportTickets: List<IssueCategoryModel>,
        reSync: Boolean?
    ) {
        if (reSync == true) {
            issueAdapter.clearItems()
        }
        submitList(supportTickets)
    }

    // Vehicle selection adapter, built once all vehicles are loaded
    val vehicleSelectionFlow = viewModelScope.async {
        VehicleListAdapter(loadAllVehiclesAsync().await(),
            object : EmptySearchResultCallback {
                override fun onSearchEmptyResult(isLoading: Boolean) {
                    progressVisibleSource.postValue(isLoading)
                }
            }) { vehicle ->
            selectedVehicle = vehicle
            dialogVisibleSource.postValue(true)
        }
    }

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Posts true to refreshLive before waiting on the vehicle list from
     * VehicleFragmentDataManager.
     */
    private fun loadAllVehiclesAsync() =
        viewModelScope.async {
            refreshLive.postValue(true)
            VehicleFragmentDataManager.getInstance().getDataList().await()
        }

    fun reload() {
        // Posts the refreshing state before refresh() so it is shown as paging restarts.
        refreshLive.postValue(true)
        refresh()
    }
}
