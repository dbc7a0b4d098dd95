package util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.common.ColorHelper
import com.ixlevio.R

/** The app's theme colour (the brand's primary colour). */
fun getThemeColor(context: Context): Int = ColorHelper.getPrimaryColor()

/** Toolbar icons take the same grey as toolbar titles. */
fun getToolbarIconColor(context: Context): Int = ContextCompat.getColor(context, R.color.grey_01)

/** The status bar takes the theme colour. */
fun applyActivityTheme(activity: Activity) {
    activity.window?.statusBarColor = getThemeColor(activity)
}

/** The support action bar, when there is one, takes the theme colour. */
fun applyToolbarTheme(activity: AppCompatActivity) {
    activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(getThemeColor(activity)))
}

/** The back arrow as home-up icon, tinted with the toolbar icon colour when tinted is set. */
fun setHomeUpDrawable(actionBar: ActionBar, tinted: Boolean) {
    val context = actionBar.themedContext
    val arrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_grey02)?.mutate() ?: return
    if (tinted) arrow.setTint(getToolbarIconColor(context))
    actionBar.setHomeAsUpIndicator(arrow)
}
