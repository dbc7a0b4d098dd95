package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.Locale

/** The whole text in the colour (a colour value, not a resource id). */
fun SpannableString.colorSpan(color: Int): SpannableString {
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/** Loads the picture at the URL; when a resize is asked it is scaled to fit inside the view. */
fun ImageView.setImageUrl(url: String?, isResizeRequired: Boolean = false) {
    val request = Glide.with(this).load(url)
    (if (isResizeRequired) request.fitCenter() else request).into(this)
}

/** The text in capitals, as button labels are written. */
fun String.toAllCaps(): String = uppercase(Locale.getDefault())

/** A save action: enabled with its click action, or greyed out and doing nothing. */
fun android.widget.TextView.setSaveEnabled(enabled: Boolean, onSave: ((android.view.View) -> Unit)?) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
    setOnClickListener(onSave?.takeIf { enabled }?.let { action -> android.view.View.OnClickListener { action(it) } })
}
