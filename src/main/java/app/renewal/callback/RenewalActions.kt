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

    fun fetchAssets(ids: List<String>, orderId: String, onResponse: (AssetResponseModel) -> Unit)
    /**
     * The vehicle IMEI may be null, so implementations must handle a renewal with no IMEI.
     */
    fun requestRenewal(vehicleImei: Int?, orderId: String, subscriptionId: String)
    fun sendRenewalRequest(ids: List<String>, orderId: String, subscriptionId: String)
}
