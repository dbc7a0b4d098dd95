/*
 * Wraps the "my_orders" JSON list of allowed order filter names, and toString prints only that
 * list.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllowedOrderFilters(
    @SerializedName("my_orders")
    val filterList: List<String>? = null
) {
    override fun toString(): String {
        return "AllowedOrderFilters(filterList=$filterList)"
    }
}
