package app.billing.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import utils.ViewUtils
import app.di2.AppComponent
import app.network.Result
import app.network.Result.RandomFailure
import app.network.Result.ServerFailure
import app.network.Result.Success
import app.renewsubscription.OrderDetailAdapter
import app.renewsubscription.RenewSubscriptionClient
import app.renewsubscription.repository.RenewSubscriptionRepository
import com.ixlevio.renewSubscription.dataModels.AssetResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderDetailResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsResponseModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

/**
 * Holds an order's detail as LiveData and runs the subscription and asset lookups. Those lookups
 * hand results straight to caller-supplied callbacks instead of storing them here.
 */
class OrderDetailViewModel : ViewModel() {

    init {
        // Injection runs during construction so the lateinit repository and dispatcher are set
        // before any public method launches a coroutine that reads them.
        AppComponent.getInstance().getComponent().inject(this)
    }

    val client: RenewSubscriptionClient by lazy { RenewSubscriptionClient() }

    /** The order's line items, kept here so the rows outlive the fragment's view. */
    val orderDetailAdapter = OrderDetailAdapter()

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Only this class writes the detail. Observers see it through the read-only detail property
     * below.
     */
    private val mutableDetail: MutableLiveData<OrderDetailResponseModel> = MutableLiveData()
    val detail: LiveData<OrderDetailResponseModel> = mutableDetail

    private suspend fun requestSubscriptions(
        renewalIds: String,
        limit: Int
    ): Result<OrderSubscriptionsResponseModel> {
        return renewSubscriptionRepository.fetchOrderSubscriptions(
            orderId = renewalIds,
            pageSize = limit
        )
    }

    private suspend fun requestAssets(
        assetIds: List<String>,
        assetType: String?
    ): Result<AssetResponseModel> {
        // Copies the caller's ids into a new ArrayList before passing them to the repository.
        val ids = arrayListOf<String>()
        ids.addAll(assetIds)
        // A null assetType becomes an empty string here, but both public callers return early on a
        // null or empty type, so a real type always reaches the repository.
        return renewSubscriptionRepository.getAssetIds(ids, assetType.orEmpty())
    }

    /**
     * Turns an asset response into rows of identifiers. The type "vehicle" takes vehicle numbers,
     * and any other type takes device serial numbers. For example, two vehicle entries give a list
     * of two OrderSubscriptionsData. A null entry still adds a row holding a null identifier.
     */
    private fun buildSubscriptions(
        result: AssetResponseModel?,
        assetType: String?,
    ): List<OrderSubscriptionsData>? {
        val renewalBillingDataList = arrayListOf<OrderSubscriptionsData>()
        if (assetType == "vehicle") {
            result?.assetData?.vehicleAssetData?.forEach { vehicleAssetData ->
                OrderSubscriptionsData(
                    vehicleAssetData?.number
                ).apply {
                    renewalBillingDataList.add(this)
                }
            }
        } else {
            result?.assetData?.deviceAssetData?.forEach { deviceData ->
                OrderSubscriptionsData(
                    deviceData?.serialNumber
                ).apply {
                    renewalBillingDataList.add(this)
                }
            }
        }
        // Returning null for an empty list lets the caller's ?.let skip its callback, so a
        // response with no assets never reaches the bottom sheet.
        return if (renewalBillingDataList.isEmpty()) {
            null
        } else {
            renewalBillingDataList
        }
    }

    /**
     * A null orderId does nothing. On success the detail is published through detail. On failure
     * the user sees a toast, and detail keeps its previous value.
     */
    fun getOrderDetailData(orderId: String?) {
        orderId?.let {
            viewModelScope.launch(defaultDispatcher) {
                val result = renewSubscriptionRepository.fetchOrderDetails(it)
                if (result is Success) {
                    result.value?.let {
                        // postValue is used rather than setValue because the coroutine runs on the
                        // injected dispatcher, which need not be the main thread.
                        mutableDetail.postValue(it)
                    }
                }
                // The server's own errorMessage is preferred, and the parsed errorBody is the
                // fallback. If both are null, no toast is shown.
                if (result is ServerFailure) {
                    (result.errorMessage ?: ErrorResponseParser.parseErrorMessage(
                        result.errorBody
                    ))?.let { ToastUtils.postShortToast(it) }
                }
                if (result is RandomFailure) {
                    result.message?.let { ToastUtils.postShortToast(ViewUtils.getString(this, it)) }
                }

            }
        }
    }

    /**
     * The callback runs inside the coroutine on the injected dispatcher, so a caller that touches
     * views must switch threads itself. It is skipped on any failure or a null success value.
     */
    fun getOrderSubscriptions(
        renewalIds: String,
        limit: Int? = null,
        dataListResponseCall: (OrderSubscriptionsResponseModel) -> Unit
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // A missing limit becomes a page size of 10. For example, getOrderSubscriptions("x",
            // dataListResponseCall = cb) requests 10 items, while limit = 25 requests 25.
            val result = requestSubscriptions(renewalIds, limit ?: 10)
            if (result is Success) {
                result.value?.let {
                    dataListResponseCall.invoke(it)
                }
            }
            if (result is ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser.parseErrorMessage(
                    result.errorBody
                ))?.let { ToastUtils.postShortToast(it) }
            }
            if (result is RandomFailure) {
                result.message?.let { ToastUtils.postShortToast(ViewUtils.getString(this, it)) }
            }
        }
    }

    /**
     * A null or empty assetType skips the request, so the callback is never called. The callback's
     * nullable return value is ignored.
     */
    fun getAssetIds(
        assetIds: List<String>,
        assetType: String?,
        dataListResponseCall: (AssetResponseModel) -> Unit?
    ) {
        if (!assetType.isNullOrEmpty()) {
            viewModelScope.launch(defaultDispatcher) {
                val result = requestAssets(assetIds, assetType)
                if (result is Success) {
                    result.value?.let {
                        // Passes the raw asset response on. getAssetIdsForBottomSheet instead
                        // reshapes it through buildSubscriptions.
                        dataListResponseCall.invoke(it)
                    }
                }
                if (result is ServerFailure) {
                    (result.errorMessage ?: ErrorResponseParser.parseErrorMessage(
                        result.errorBody
                    ))?.let { ToastUtils.postShortToast(it) }
                }
                if (result is RandomFailure) {
                    result.message?.let { ToastUtils.postShortToast(ViewUtils.getString(this, it)) }
                }
            }
        }
    }

    /**
     * Same request and failure toasts as getAssetIds, but on success the callback receives the
     * identifier rows built by buildSubscriptions. It is never called when that list would be
     * empty.
     */
    fun getAssetIdsForBottomSheet(
        assetIds: List<String>,
        assetType: String?,
        dataListResponseCall: (List<OrderSubscriptionsData>) -> Unit?
    ) {
        if (!assetType.isNullOrEmpty()) {
            viewModelScope.launch(defaultDispatcher) {
                val result = requestAssets(assetIds, assetType)
                if (result is Success) {
                    buildSubscriptions(
                        result.value,
                        assetType
                    )?.let {
                        dataListResponseCall.invoke(it)
                    }
                }
                if (result is ServerFailure) {
                    (result.errorMessage ?: ErrorResponseParser.parseErrorMessage(
                        result.errorBody
                    ))?.let { ToastUtils.postShortToast(it) }
                }
                if (result is RandomFailure) {
                    result.message?.let { ToastUtils.postShortToast(ViewUtils.getString(this, it)) }
                }
            }
        }
    }
}
