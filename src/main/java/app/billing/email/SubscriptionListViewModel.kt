/*
 * Loads subscriptions one page at a time from the renew-subscription repository, then fills in
 * each subscription's displayed number from an asset lookup before publishing the page. fetchRange
 * fetches the page and records its size in count, which hasMorePages later reads.
 * addDeviceVehicleNumbers splits the asset ids by type and requests vehicle and device numbers
 * separately. It then writes those numbers into the same subscription objects and posts them once
 * through subscriptionsLiveData. Failed requests show a toast rather than throwing, and a failed
 * asset lookup still lets the page be posted without numbers.
 */
package app.billing.email

import app.renewsubscription.SubscriptionListAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixlevio.renewSubscription.dataModels.AssetData
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import app.di2.AppComponent
import network.response.ErrorResponseParser
import extensions.getString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.settings.SingleLiveEvent
import app.network.Result
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.renewsubscription.repository.RenewSubscriptionRepository
import app.common.ToastUtils

class SubscriptionListViewModel : PagedViewModel<OrderSubscriptionsData>(){

    val pageList = SubscriptionListAdapter()
    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher
    val subscriptionsLiveData: LiveData<PagedResult<OrderSubscriptionsData>> = SingleLiveEvent()

    init{
        AppComponent.getInstance().getInjector().inject(this)
    }

    fun refreshList() {
        refresh()
    }
    override val adapter: PaginatedListAdapter<OrderSubscriptionsData> get() = pageList

    override val pageSize: Int get() = 50

    override fun hasMorePages(): Boolean {
        // Paging continues only while the last fetched page held a full page of items,
        // and setCount stores that last page's size, not a running total.
        return (count >= pageSize)
    }
    override fun fetchRange(startPosition: Int, count: Int, invalidateExistingObjects: Boolean) {
        // The page index comes from how many items the adapter already holds, for example 100
        // items / 50 = page 2, and 120 items also gives page 2 because of integer division.
        val pageNumber = adapter.itemCount / pageSize
        // The network call runs on the injected dispatcher, while addDeviceVehicleNumbers starts a
        // new coroutine in viewModelScope's default main dispatcher, where LiveData.value may be
        // set.
        viewModelScope.launch ( defaultDispatcher) {
            when (val response = renewSubscriptionRepository.fetchSubscriptionList(
                pageNumber,
                pageSize
            )) {
                is Result.Success -> {
                    // A null list leaves count unchanged and posts nothing for this page.
                    response.value?.orderSubscriptionsList?.let {
                        // The label is needed because the fetchRange parameter named count hides
                        // the inherited property.
                        this@SubscriptionListViewModel.count = it.size
                        addDeviceVehicleNumbers(it, invalidateExistingObjects)
                    }
                }
                is Result.ServerFailure -> {
                    // The explicit error message wins, and the parsed error body is the fallback;
                    // if both are null, no toast is shown.
                    val serverError = response.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(response.errorBody)
                    serverError?.let {
                        ToastUtils.postShortToast(it)
                    }
                }
                is Result.RandomFailure -> {
                    response.message?.let {
                        ToastUtils.postShortToast(
                            getString(it)
                        )
                    }
                }
            }
        }
    }

    private fun addDeviceVehicleNumbers(
        subscriptionList: List<OrderSubscriptionsData>,
        invalidateExistingObjects: Boolean
    ) {
        viewModelScope.launch{
            // Destructuring reads list index 0 as device ids and index 1 as vehicle ids, matching
            // groupAssetIdsByType's return order.
            var (deviceIds, vehicleIds) = groupAssetIdsByType(subscriptionList)
            // With no asset ids to resolve, the page is posted at once without any lookup
            // requests.
            if (deviceIds.isEmpty() && vehicleIds.isEmpty()) {
                postResult(invalidateExistingObjects, subscriptionList)
                return@launch
            }
            // The vehicle and device lookups run one after the other, and each is skipped when it
            // has no ids; a null result simply leaves those numbers unset.
            val vehicleData = if (vehicleIds.isEmpty()) null else fetchVehicleDeviceNumbers(vehicleIds, "vehicle")
            val deviceData = if (deviceIds.isEmpty()) null else fetchVehicleDeviceNumbers(deviceIds, "device")
            vehicleData?.applyVehicleNumbers(subscriptionList)
            deviceData?.applyDeviceSerials(subscriptionList)
            postResult(invalidateExistingObjects, subscriptionList)
        }
    }

    // Index 0 holds the device ids, index 1 the vehicle ids
    private fun groupAssetIdsByType(subscriptionList: List<OrderSubscriptionsData>): ArrayList<ArrayList<String>> {
        val deviceIds = arrayListOf<String>()
        val vehicleIds = arrayListOf<String>()

        // Subscriptions whose asset type is neither "vehicle" nor "device", or whose asset id is
        // null, are left out; duplicate ids are kept.
        subscriptionList.forEach { subscription ->
            when (subscription.orderSubscriptionDetail?.assetType) {
                "vehicle" -> {
                    subscription.orderSubscriptionDetail?.assetId?.let {
                        vehicleIds.add(
                            it
                        )
                    }
                }
                "device" -> {
                    subscription.orderSubscriptionDetail?.assetId?.let {
                        deviceIds.add(
                            it
                        )
                    }
                }
            }
        }

        return arrayListOf(deviceIds, vehicleIds)
    }

    /**
     * Returns null after toasting on any failure, so the caller goes on with unfilled numbers
     * instead of dropping the page.
     */
    private suspend fun fetchVehicleDeviceNumbers(
        vehicleIds: ArrayList<String>,
        assetType: String
    ): AssetData? {
        return when (val response =
            renewSubscriptionRepository.getAssetIds(
                vehicleIds,
                assetType
            )) {
            is Result.Success -> {
                response.value?.assetData
            }
            is Result.ServerFailure -> {
                response.errorMessage?.let {
                    ToastUtils.postShortToast(it)
                } ?: run {
                    ErrorResponseParser.parseErrorMessage(response.errorBody)?.let {
                        ToastUtils.postShortToast(it)
                    }
                }
                null
            }
            is Result.RandomFailure -> {
                response.message?.let {
                    ToastUtils.postShortToast(
                        getString(
                            it
                        )
                    )
                }
                null
            }
        }
    }
    private fun postResult(
        invalidateExistingObjects: Boolean,
        subscriptionList: List<OrderSubscriptionsData>
    ) {
        // The field is typed as read-only LiveData, so this check smart-casts it to allow setting
        // value; a non-mutable instance would post nothing.
        if (subscriptionsLiveData is MutableLiveData) {

            subscriptionsLiveData.value =
                PagedResult(
                    invalidateExistingObjects,
                    subscriptionList
                )
        }
    }

    private fun AssetData.applyVehicleNumbers(
        subscriptionList: List<OrderSubscriptionsData>
    ) {
        // The returned asset id is compared in string form with the subscription's asset id. Only
        // the first matching subscription is updated, and returned assets with no match are
        // ignored.
        vehicleAssetData?.forEach { vehicles ->
            val subscription = subscriptionList.filter {
                return@filter it.orderSubscriptionDetail?.assetId == vehicles?.assetId?.toString()
            }.takeIf { it.isNotEmpty() }?.firstOrNull()

            subscription?.orderSubscriptionDetail?.number = vehicles?.number
        }
    }

    private fun AssetData.applyDeviceSerials(
        subscriptionList: List<OrderSubscriptionsData>
    ) {
        deviceAssetData?.forEach { devices ->
            val subscription = subscriptionList.filter {
                return@filter it.orderSubscriptionDetail?.assetId == devices?.assetId?.toString()
            }.takeIf { it.isNotEmpty() }?.firstOrNull()

            // A device's serial number goes into the same number field that vehicles fill with
            // their number.
            subscription?.orderSubscriptionDetail?.number = devices?.serialNumber

        }
    }

}
