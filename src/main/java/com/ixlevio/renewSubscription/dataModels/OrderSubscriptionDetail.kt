/*
 * Carries an order's subscription asset type, asset id, and validity and expiry values read from
 * JSON.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * number lacks SerializedName, so Gson matches it by field name; it is the only var.
 */
@Keep
data class OrderSubscriptionDetail(@SerializedName("asset_type") val assetType:String?=null,
                                   @SerializedName("asset_id")val assetId:String?=null,
                                   @SerializedName("validity_date")val validity:Long?=null,
                                   @SerializedName("expiry_date")val expiryData:Long?=null,
                                    var number: String?=null
                                   ) {


}
