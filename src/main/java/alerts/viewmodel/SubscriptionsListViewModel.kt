/*
 * Pages the subscription list into SubscriptionAdapter through PagedViewModel, asking the
 * repository for up to 50 items at a time, filtered by the selected alert kinds. The repository
 * writes the item count of each page into count, which decides whether more pages exist, and the
 * overall total into totalCount. Changing the filters records how many are selected and restarts
 * paging.
 */
package alerts.viewmodel

import alerts.ui.SubscriptionAdapter
import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.solsaRel.model.RequestSuccessDataResponse
import com.ixlevio.solsaRel.model.Subscription
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.solsaRel.model.SubscriptionListDataRequestModel
import kotlinx.coroutines.launch

class SubscriptionsListViewModel : PagedViewModel<Subscription>() {
    var listController: SubscriptionAdapter? = null
    val selectedAlertFilters = ArrayList<SubscriptionAlertFilter>()
    init {
        AppComponent.getInstance().getComponent().injectSubscriptionsListViewModel(this)
    }


    lateinit var alertsAndSubscriptionRepository: AlertsRepository

    private val totalCountData = MutableLiveData<Int>()
    val totalCount: LiveData<Int>
        get() = totalCountData

    private val selectedCountData = MutableLiveData<Int>()
    val selectedCount: LiveData<Int>
        get() = selectedCountData


    /**
     * With forceRefresh true the adapter is cleared first, so the submitted list does not follow
     * old items; null or false keeps them.
     */
    fun onSubscriptionsLoaded(subscriptions: List<Subscription>, forceRefresh: Boolean? = false) {
        if (forceRefresh == true) {
            listController?.clearItems()
        }
        submitList(subscriptions)
    }


    override val adapter: PaginatedListAdapter<Subscription>?
        get() = listController

    override fun hasMorePages(): Boolean {
        // A full page, for example 50 of 50, means another page may follow; fewer items mean the
        // end.
        return count >= pageSize
    }

    override val pageSize: Int get() = 50

    override fun fetchRange(
        startPosition: Int,
        endPosition: Int,
        forceRefresh: Boolean
    ) {
        // Filters without an alertKind are left out of the request. A null item count is stored as
        // 0, which ends paging.
        viewModelScope.launch {
            alertsAndSubscriptionRepository.getSubscriptionList(
                SubscriptionListDataRequestModel(
                    startPosition,
                    endPosition,
                    selectedAlertFilters.mapNotNull { it.alertKind }
                ),
                forceRefresh,
                itemCount = { count ->
                    this@SubscriptionsListViewModel.count = count ?: 0
                },
                totalSubscriptionCount = { count ->
                    totalCountData.value = count
                }
            )
        }

    }

    fun fetchRequestSuccess(subscriptionId: Long): LiveData<Result<RequestSuccessDataResponse>> {
        return alertsAndSubscriptionRepository.deleteAlert(subscriptionId)
    }

    fun refreshListController() {
        listController?.closePowerMenu()
    }

    /**
     * The given filters are copied into the owned list, so later changes to the argument do not
     * reach requests. Then refreshLive is signalled, selectedCount is updated and refresh is
     * called.
     */
    fun setSelectedAlertFilters(selectedAlertFilters: ArrayList<SubscriptionAlertFilter>) {
        this.selectedAlertFilters.clear()
        this.selectedAlertFilters.addAll(selectedAlertFilters)
        refreshLive.value = true
        selectedCountData.value = this.selectedAlertFilters.size
        refresh()
    }

   }
