package app.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Colours the text from start to its end. */
fun SpannableString.applyColorSpan(color: Int, start: Int) {
    setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
