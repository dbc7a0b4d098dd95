/*
 * A bottom navigation bar with helpers that update a menu item through MenuHelper, with or without
 * animation, and a method that recolours icons, labels and ripples with the brand colour.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.common.ColorHelper
import extensions.MenuHelper

class LocoBottomNavigationView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BottomNavigationView(context, attrs, defStyle) {

    // Both helpers pass -1 as the last argument; only the animation flag differs.
    fun setMenuItemNoAnimation(menuItem: MenuItem, index: Int) {
        MenuHelper.updateMenuItem(menuItem, index, false, -1)
    }

    fun setMenuItemAnimated(menuItem: MenuItem, index: Int) {
        MenuHelper.updateMenuItem(menuItem, index, true, -1)
    }

    fun applyBrandColors() {
        val brand = ColorHelper.getPrimaryColor()
        itemIconTintList = ColorHelper.selectedColorStateList(brand, brand)
        itemTextColor = ColorHelper.checkedColorStateList(brand, brand)

        itemRippleColor = ColorHelper.pressedColorStateList(brand)
    }
}
