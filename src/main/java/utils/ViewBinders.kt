package utils

import android.view.View

/** Shows the view when [visible], else hides it (GONE). */
fun View.bindVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A permitted action is shown and clickable; otherwise it is hidden and its click listener removed. */
fun View.bindClickListener(enabled: Boolean, listener: View.OnClickListener) {
    setOnClickListener(if (enabled) listener else null)
    bindVisibility(enabled)
}
