package app.utils

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import util.applyActivityTheme
import utils.ViewUtils

/** Status bar styles of the tab screens, and the toolbar search they switch between. */
object ActivityUtils {
    /** The status bar takes the theme colour. */
    @JvmStatic
    fun applyStatusBarStyle(activity: AppCompatActivity) = applyActivityTheme(activity)

    /** Search closed: the status bar goes back to the theme colour. */
    @JvmStatic
    fun onSearchCollapsed(activity: AppCompatActivity) = applyStatusBarStyle(activity)

    /** The search field opens at once, without a tap on its icon. */
    @JvmStatic
    fun prepareSearchView(searchView: SearchView) = ViewUtils.expandSearchView(searchView)

    @JvmStatic
    fun setSearchHint(searchView: SearchView, hint: String) {
        searchView.queryHint = hint
    }
}

/** The status bar goes transparent, so the screen (or the open search bar) shows under it. */
fun applyTransparentStatusBar(activity: AppCompatActivity) {
    activity.window?.statusBarColor = Color.TRANSPARENT
}

/** Search open: the status bar goes transparent over the search bar. */
fun onSearchExpanded(activity: AppCompatActivity) = applyTransparentStatusBar(activity)
