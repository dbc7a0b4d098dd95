/*
 * Row holding a nullable campaign id, a shown-session count and a last-shown time, both zero by
 * default.
 */
package app.campaign

data class InAppCampaignDbModel(
    val campaignId: Int? = null,
    var noOfShownSession: Int = 0,
    var lastShownAt: Long = 0
)
