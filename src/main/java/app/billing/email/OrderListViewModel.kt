/*
 * Loads a paged list of orders for a vehicle number and search query from the injected repository,
 * and separately loads the order-list filters. The PagedViewModel base calls fetchRange; each call
 * turns the adapter's current size into a page offset, fetches on the injected dispatcher, stores
 * the returned page size in count for hasMorePages, and posts a PagedResult tagged with the
 * refresh flag. Server and other failures become short toasts.
 */
package app.billing.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.common.ToastUtils
import extensions.getString
import app.di2.AppComponent
import app.network.Result
import app.renewsubscription.OrderListAdapter
import app.renewsubscription.repository.RenewSubscriptionRepository
import app.settings.SingleLiveEvent
import com.ixlevio.renewSubscription.dataModels.FilterResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderDetailModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class OrderListViewModel: PagedViewModel<OrderDetailModel>() {

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    init {
        // Injection must finish before any fetch, because the repository and dispatcher are
        // lateinit and throw if read uninitialized.
        AppComponent.getInstance().getComponent().inject(this)
    }

    var selectedFilter: FilterResponseModel? = null


    val paginator = OrderListAdapter()

    override val adapter: PaginatedListAdapter<OrderDetailModel> get() = paginator
    var searchQuery: String = ""

    var vehicleNumber = ""

    private val mutableFilterLiveData = MutableLiveData<FilterResponseModel>()
    val filterLiveData: LiveData<FilterResponseModel> = mutableFilterLiveData

    var orderListLiveData: LiveData<PagedResult<OrderDetailModel>> = SingleLiveEvent()
        private set

    // True when the last page came back as a full page
    override fun hasMorePages(): Boolean {
        // count is the size of the last fetched page, so 50 items gives true and 37 gives false.
        return count >= pageSize
    }

    override fun fetchRange(startIndex: Int, endIndex: Int, refresh: Boolean) {

        // Number of full pages already loaded in the adapter, or the first page on refresh
        val offset = if (refresh) 0 else adapter.itemCount / pageSize
        viewModelScope.launch(defaultDispatcher) {
            val response = renewSubscriptionRepository.fetchAllOrders(vehicleNumber, searchQuery, offset, pageSize)
            if (response is Result.Success) {
                response.value?.let {
                    val orderListData = it.orderListData
                    if (orderListData != null) {
                        // postValue is used because this coroutine runs on defaultDispatcher; if
                        // the cast yields null, nothing is posted.
                        count = orderListData.size
                        (orderListLiveData as? MutableLiveData)?.postValue(PagedResult(refresh, orderListData))
                    }
                }
            }
            if (response is Result.ServerFailure) {
                // The server's own message wins; otherwise the error body is parsed, and no toast
                // appears when both are null.
                val err = response.errorMessage ?: ErrorResponseParser.parseErrorMessage(response.errorBody)
                if (err != null) {
                    ToastUtils.postShortToast(err)
                }
            }
            if (response is Result.RandomFailure) {
                response.message?.let {
                    // The message text is parsed to an Int and used as a string resource id.
                    ToastUtils.postShortToast(getString(it.toInt()))
                }
            }
        }
    }

    fun fetchFilterData() {
        viewModelScope.launch(defaultDispatcher) {
            val response = renewSubscriptionRepository.fetchOrderListFilters()
            if (response is Result.Success) {
                response.value?.let {
                    // The fetched filter replaces the current selection before observers are
                    // notified.
                    selectedFilter = it
                    mutableFilterLiveData.postValue(it)
                }

            }
            if (response is Result.ServerFailure) {
                val err = response.errorMessage ?: ErrorResponseParser.parseErrorMessage(response.errorBody)
                if (err != null) {
                    ToastUtils.postShortToast(err)
                }
            }
            if (response is Result.RandomFailure) {
                response.message?.let {
                    ToastUtils.postShortToast(getString(it))
                }
            }
        }
    }

    fun reloadOrders() {
        refresh()
    }

    /**
     * Drives both the offset division and the full-page test in hasMorePages.
     */
    override val pageSize: Int get() = 50
}
