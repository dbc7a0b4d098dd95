/*
 * Holds one subscription read by Gson from snake_case JSON, so that cache and search code can
 * handle it as ExpirableData and SearchPresenceCheck. A query matches on either the vehicle number
 * or the code. The vehicle number is not stored: each read looks it up through
 * VehicleFragmentDataManager from the asset id in the order details. The unique_id serves as its
 * identity.
 */
package com.ixlevio.renewSubscription.dataModels

import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName
import app.base.SearchPresenceCheck
import utils.normalize
import vehicle.manager.VehicleFragmentDataManager

data class SubscriptionData(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("unique_id")
    val uniqueSubId: String? = null,

    @SerializedName("franchise_partner_id")
    val franchisePartnerId: Int? = null,

    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("code")
    val subscriptionCode: String? = null,

    @SerializedName("subscription_type")
    val subscriptionType: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("created_by")
    val createdBy: String? = null,

    @SerializedName("updated_by")
    val updatedBy: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("created_at")
    val createdAt: Long? = null,

    @SerializedName("updated_at")
    val updatedAt: Long? = null,

    @SerializedName("remaining_days")
    val remainingDays: Int? = null,

    @SerializedName("order_subscription_details")
    val orderSubscriptionDetails: OrderSubscriptionDetails? = null,

    var addOnDataList: List<AddOnData>? = null

) : ExpirableData(), SearchPresenceCheck {
    // Vehicle number for subscriptions attached to a vehicle asset, else null
    val assentName: String?
        get() = orderSubscriptionDetails?.run {
            // This return leaves the getter itself, so a non-vehicle asset yields null. Missing
            // order details or a missing asset id also yield null.
            return assetId?.let { assetId ->
                if (assetType == "vehicle")
                    // A non-numeric asset id reaches the lookup as null.
                    VehicleFragmentDataManager.getInstance().getVehicleNumberById(assetId.toLongOrNull())
                else return null
            }
        }

    override fun doesSearchPresent(str: String?): Boolean {
        // A null query never matches. Otherwise both sides are normalized, and a substring hit in
        // either field counts.
        return str != null && ((assentName?.normalize()?.contains(str.normalize()) == true) || subscriptionCode?.normalize()
            ?.contains(str.normalize()) == true)
    }

    /**
     * A missing unique_id becomes the literal text "null".
     */
    override fun getUniqueId() = uniqueSubId.toString()
}
