/*
 * Loads notifications page by page for the notification centre, using repositories injected from
 * AppComponent when the object is built. fetchRange sends the range, the selected filter key and
 * the selected vehicle id to NotificationRepository. A successful page is posted to notifications,
 * and scrollTopLive is then set. Filters and vehicles load separately: filters are posted to
 * filters, while vehicles only replace vehicleList. Callers must fill filterList before setting
 * selectedFilterIndex to anything other than -1, because the index is read straight from that
 * list.
 */
package app.notifications2

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.notificationCentre.model.NotificationFilter
import com.ixlevio.notificationCentre.model.NotificationFilterResponse
import com.ixlevio.notificationCentre.model.NotificationModel
import com.ixlevio.notificationCentre.model.NotificationResponse
import com.ixlevio.notificationCentre.model.NotificationVehicleModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationCentreViewModel : PagedViewModel<NotificationModel>() {

    companion object {
        /**
         * Returned as pageSize, and hasMorePages compares the size of the last page against it.
         */
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var notificationsRepository: NotificationRepository

    @Inject
    lateinit var subscriptionRepository: AlertsRepository

    /**
     * Null when no vehicle is chosen; fetchRange then still sends a one-element list that holds
     * null.
     */
    var selectedVehicle: NotificationVehicleModel? = null

    /**
     * Created on first access, and this same instance is returned as the paging adapter.
     */
    val filterAdapter by lazy { NotificationAdapter() }
    /**
     * -1 means no filter ("All"); any other value must be a valid index into filterList.
     */
    var selectedFilterIndex = -1

    var filterList = emptyList<NotificationFilter>()
    var vehicleList = emptyList<NotificationVehicleModel>()
    private val _notifications = MutableLiveData<PagedResult<NotificationModel>>()
    val notifications: LiveData<PagedResult<NotificationModel>> = _notifications
    /** Posted after each page is shown, so the screen re-checks its scroll-to-top button. */
    val scrollTopLive = MutableLiveData<Boolean>()

    init {
        // Fills both lateinit repositories; reading them before this runs would throw
        // UninitializedPropertyAccessException.
        AppComponent.getInstance().component.inject(this)
    }

    /**
     * Either -1 or a filter with a null key gives an empty key.
     */
    private fun selectedFilterKey(): String {
        return if (selectedFilterIndex != -1) {
            filterList[selectedFilterIndex].key.orEmpty()
        } else ""
    }

    /**
     * Uses selectedFilterIndex, not pos, when the key is null: if pos 2 has a null key and the
     * selected index is 2, the name is "2".
     */
    fun getFilterName(pos: Int): String {
        return if (pos == -1) "All" else {
            if (filterList[pos].key != null) filterList[pos].key.orEmpty() else selectedFilterIndex.toString()
        }
    }

    private val _filters: MutableLiveData<NotificationFilterResponse> =
        MutableLiveData<NotificationFilterResponse>()

    val filters: LiveData<NotificationFilterResponse> = _filters

    fun loadFilterList() {
        viewModelScope.launch {
            val response = notificationsRepository.getNotificationFilters()
            // A failed call or a null body is dropped without a message, so filters keeps its
            // previous value.
            if (response is Result.Success) {
                response.value?.let {
                    _filters.value = it
                }
            }
        }
    }

    fun loadVehicleList() {
        viewModelScope.launch {
            val modelName = "active_trucks_with_tlm"
            // The fixed model name and a null second argument are passed to the subscription
            // repository unchanged.
            val response = subscriptionRepository.getSubscriptionEntityListByAutocompleteId(
                modelName,
                null
            )

            when (response) {
                is Result.Success -> {
                    // Each end entry becomes an id/name model, and a null end gives an empty list.
                    // Nothing observable is posted, so readers must read vehicleList after the
                    // call finishes.
                    vehicleList =
                        response.value.end?.map { vehicleData ->
                            NotificationVehicleModel(vehicleData.id, vehicleData.name)
                        } ?: listOf()
                }
                else -> {}
            }
        }
    }


    override val pageSize: Int
        get() = PAGE_SIZE

    override fun hasMorePages(): Boolean {
        // A full page of 20 sets count to 20, so another page is requested; a page of 7 ends
        // paging.
        return count >= pageSize
    }

    override fun fetchRange(startIndex: Int, endIndex: Int, isRefresh: Boolean) {
        viewModelScope.launch {
            // The repository takes a length, so the end index is turned into endIndex -
            // startIndex; the range 20 to 40 asks for 20 items starting at 20.
            val response = notificationsRepository.getNotificationsList(
                startIndex,
                endIndex - startIndex,
                selectedFilterKey(),
                listOf(selectedVehicle?.entityId)
            )
            if (response is Result.Success) {
                response.value?.notificationList?.let {
                    // count holds only the size of the last page, which is the value hasMorePages
                    // reads.
                    count = it.size
                    _notifications.value =
                        PagedResult(isRefresh, it)
                    scrollTopLive.value = true
                }
            }
        }
    }

    override val adapter: PaginatedListAdapter<NotificationModel>
        get() = filterAdapter
}
