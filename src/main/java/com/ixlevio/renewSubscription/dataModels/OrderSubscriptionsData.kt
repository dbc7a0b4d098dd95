/*
 * Models one subscription entry from JSON and plugs it into search and ExpirableData handling; its
 * code serves as both the search target and the unique id.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import app.base.SearchPresenceCheck
import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName
import utils.takeNonWhiteSpace

@Keep
data class OrderSubscriptionsData(@SerializedName("code")
                                  val code: String? = null,
                                  @SerializedName("remaining_days")
                                  val daysRemaining: Int? = null,
                                  @SerializedName("status")
                                  val status: String? = null,
                                  @SerializedName("order_subscription_details")
                                  val orderSubscriptionDetail:OrderSubscriptionDetail?=null,
                                  @SerializedName("subscription_type")
                                  val subscriptionType:String?=null):ExpirableData(),
    SearchPresenceCheck {
    /**
     * Null text or null code gives false; otherwise both go through takeNonWhiteSpace, and the
     * code must contain the text.
     */
    override fun doesSearchPresent(text: String?): Boolean {
        return text?.run {code?.let { it.takeNonWhiteSpace().contains(this.takeNonWhiteSpace()) } } ?: false
    }

    /**
     * A null code becomes "null", so every entry without a code shares one id.
     */
    override fun getUniqueId(): String {
        return code.toString()
    }
}
