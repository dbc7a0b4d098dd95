/*
 * Holds one subscription product that Gson parses from JSON. Each key maps through @SerializedName
 * onto a nullable property.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null and
 * does not fail the parse.
 */
data class SubscriptionItem(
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

    @SerializedName("product_type")
    val productType: String? = null,

    @SerializedName("product_configs")
    val productConfigs: List<ProductConfigs>? = null,

    @SerializedName("addons")
    val addons: List<Addons>? = null
)
