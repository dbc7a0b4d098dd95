/*
 * Carries Gson-mapped flags for orders and subscription management, both nullable and false by
 * default.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class OrderManagementPermissions(
    @SerializedName("orders") val orders: Boolean? = false,
    @SerializedName("manage_subscriptions") val manageSubscriptions: Boolean? = false,
)
