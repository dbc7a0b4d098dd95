/*
 * Gson model for one banner, mapped from the image_path, deep_link, name and id keys; any key that
 * is absent stays null.
 */
package com.ixlevio.landing.landingdashboard.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("name")
    val bannerName: String? = null,
    @SerializedName("id")
    val id: Long? = null

)
