package app.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import java.util.Calendar

/** Button captions in capitals. */
fun String.toCaps(): String = uppercase()

/** A picked day (epoch milliseconds) as the server's epoch seconds of that day's 00:00. */
fun Long.toStartOfDay(): Long = Calendar.getInstance().apply {
    timeInMillis = this@toStartOfDay
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis / 1000L

/** A stored day (epoch seconds) as epoch milliseconds of that day's last moment, for display. */
fun Long.toEndOfDay(): Long = Calendar.getInstance().apply {
    timeInMillis = this@toEndOfDay * 1000L
    set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
}.timeInMillis

/** A field the user can (or can't) type in or tap; [endDrawable] is shown at its end. */
fun TextView.setInputEnabled(enabled: Boolean, endDrawable: Drawable?) {
    isEnabled = enabled
    isFocusable = enabled
    isFocusableInTouchMode = enabled
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
}
