package utils

import android.view.View

/** Hides (GONE) or shows the view. */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}
