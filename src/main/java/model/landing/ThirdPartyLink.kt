/*
 * Gson model pairing a success flag with a list of name-and-url link items.
 */
package model.landing

import com.google.gson.annotations.SerializedName

data class ThirdPartyLink(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val dataList: List<ThirdPartyLinkItem>? = null,

    )
