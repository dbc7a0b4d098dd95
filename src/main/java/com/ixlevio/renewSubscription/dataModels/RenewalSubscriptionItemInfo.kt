/*
 * Describes one item that can be picked for subscription renewal: its identity, vendor, stock,
 * pricing, timestamps and nested product configurations, as read from JSON.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key that is absent or null in the JSON stays null;
 * quantity and base price come in as strings and must be parsed before any arithmetic.
 */
data class RenewalSubscriptionItemInfo(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("vendor")
    val vendor: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("available_quantity")
    val availableQuantity: String? = null,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("default_rate")
    val defaultRate: Int? = null,
    @SerializedName("minimum_base_price")
    val minimumBasePrice: String? = null,
    @SerializedName("created_at")
    val createdAt: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: Int? = null,
    @SerializedName("product_configs")
    val productConfigs: List<ProductConfigs>? = null
)
