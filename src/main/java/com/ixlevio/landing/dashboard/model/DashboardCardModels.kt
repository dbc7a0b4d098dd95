package com.ixlevio.landing.dashboard.model

import com.google.gson.annotations.SerializedName

/** One slice of the dashboard's vehicle-status chart: its label, vehicle count, colour and the vehicle filter it opens. */
data class VehicleStatsModel(val label: String, val count: Int, val color: Int, val filterId: Int)

/** GET show_installation_card: whether the dashboard shows the device-installation card. */
class ShowInstallationCardResponseModel(@SerializedName("data") val showInstallationCardData: ShowInstallationCardData? = null) {
    class ShowInstallationCardData(@SerializedName("show_installation_card") val shouldShowInstallationCard: Boolean? = null)
}

/** A market-place product card of the dashboard (GET product_cards). */
class DashboardMarketPlaceCardResponse

/** The product-benefits video card of the dashboard (GET product_video). */
class DashboardIxlevioBenefitsCardResponse
