/*
 * Maps a subscription detail from JSON: dates, asset type and id, a duration with its unit, an
 * action and a nested line item.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin emits a no-arg constructor, so absent keys stay null.
 */
data class OrderSubscriptionDetails (
    @SerializedName("start_date") val startDate: Int? = null,
    @SerializedName("expiry_date") val expiryDate: Long? = null,
    @SerializedName("validity_date") val validityDate: Long? = null,
    @SerializedName("asset_attached_at") val assetAttachedAt: Long? = null,
    @SerializedName("asset_type") val assetType: String? = null,
    @SerializedName("asset_id") val assetId: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("duration_unit") val durationUnit: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("line_item") val lineItem: LineItem? = null
)
