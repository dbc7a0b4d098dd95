/*
 * Gson model for one link entry, with a nullable name and a nullable url.
 */
package model.landing

import com.google.gson.annotations.SerializedName

data class ThirdPartyLinkItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,

    )
