package com.ixlevio.renewSubscription.dataModels

import mc.c_2

/**
 * Every field is nullable with a null default, so a response that omits any key still parses; the
 * annotations name the JSON keys.
 */
data class SubscriptionItem(
    @c_2("id")
    val id: Int? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("code")
    val code: String? = null,

    @c_2("vendor")
    val vendor: String? = null,

    @c_2("active")
    val active: Boolean? = null,

    @c_2("product_type")
    val productType: String? = null,

    @c_2("product_configs")
    val productConfigs: List<ProductConfigs>? = null,

    @c_2("addons")
    val addons: List<Addons>? = null
)
