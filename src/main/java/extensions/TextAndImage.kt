package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide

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
