/*
 * Gson-mapped alert flags for read access and subscription, false by default.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class AlertsPermissions (
    @SerializedName("read")
    val isReadable: Boolean? = false,
    @SerializedName("subscription")
    val subscription: Boolean? = false
)
