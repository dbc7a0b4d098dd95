package app.renewal.callback

import com.ixlevio.renewSubscription.dataModels.AssetResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsResponseModel

/**
 * Callers get results only through the onResponse callbacks, so each fetch returns nothing
 * directly.
 */
interface RenewalActions {
    fun fetchOrderSubscriptions(
        orderId: String,
        onResponse: (OrderSubscriptionsResponseModel) -> Unit,
    )

    /**
     * The vehicle IMEI may be null, so implementations must handle assets with no IMEI.
     */
    fun fetchAssets(ids: List<String>, imeiNumber: String?, onResponse: (AssetResponseModel) -> Unit)
    fun fetchSubscriptions(position: Int?, renewalIds: String, title: String)
    fun sendRenewalRequest(ids: List<String>, title: String, modifyType: String?)
}
