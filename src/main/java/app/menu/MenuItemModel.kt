package app.menu

import androidx.annotation.DrawableRes

/** One row of a pop-up menu: optional icon, title, and the action key its click handler matches. */
data class MenuItemModel(
    @DrawableRes val icon: Int?,
    val title: String,
    val action: String? = null
)
