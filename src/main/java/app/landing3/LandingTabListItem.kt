/*
 * Holds a landing tab's tag and title, plus an optional deep link and primary flag that both
 * default to null.
 */
package app.landing3

data class LandingTabListItem(
    val tabTag: String,
    val tabTitle: String,
    val deeplinkUrl: String? = null,
    val isPrimaryTab: Boolean? = null
)
