/*
 * Gson model holding a nullable banner list and a nullable flag for showing static banners.
 */
package model.landing

import com.google.gson.annotations.SerializedName
import com.ixlevio.landing.landingdashboard.model.BannerResponse

data class BannerListResponse(
    @SerializedName("banners")
    val bannerList: List<BannerResponse>? = null,
    @SerializedName("show_static_banners")
    val showStaticBanners: Boolean? = null
)
