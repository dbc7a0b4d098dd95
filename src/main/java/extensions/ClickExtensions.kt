package extensions

import android.view.View

/** Enables the view with the listener, or disables it and drops its listener. */
fun View.setEnabledWithClick(enabled: Boolean, listener: View.OnClickListener?) {
    isEnabled = enabled
    setClickable(enabled, listener)
}

/** Clickable with the listener, or not clickable with none. */
fun View.setClickable(clickable: Boolean, listener: View.OnClickListener?) {
    setOnClickListener(if (clickable) listener else null)
    isClickable = clickable
}

/** VISIBLE when visible, else GONE. */
fun View.setVisibility(visible: Boolean) = setVisible(visible)

fun String.toUpper(): String = uppercase()
