package app.viewutils

import android.view.View

/** Enables the view with [action] as its click, or disables and dims it with no click. */
fun View.setActionEnabled(enabled: Boolean, action: ((View) -> Unit)?) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
    setOnClickListener(if (enabled && action != null) View.OnClickListener(action) else null)
    isClickable = enabled
}
