/*
 * Wraps one OrderDetailData under "data". The success flag is read from "status", not "success".
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseModel(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val orderDetailData: OrderDetailData? = null
)
