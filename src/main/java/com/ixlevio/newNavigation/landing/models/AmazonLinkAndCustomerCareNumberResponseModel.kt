package com.ixlevio.newNavigation.landing.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** buy_device_info: where to buy a device and how to reach customer care. */
@Keep
data class AmazonLinkAndCustomerCareNumberResponseModel(
    @SerializedName("data") val amazonLinkAndCustomerCareNumberData: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("amazon_link") val amazonLink: String? = null,
        @SerializedName("customer_care_number") val customerCareNumber: String? = null,
        @SerializedName("customer_care_email") val customerCareEmail: String? = null
    )
}
