package extensions

import android.text.TextUtils
import android.view.View
import java.util.Locale
import java.util.concurrent.TimeUnit

/** True when the app's language is written right to left (charts then run from the right). */
val Any.isRtl: Boolean
    get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/** A server time (epoch seconds) as the epoch milliseconds that Date and the formats take. */
fun Long.toLocalMillis(): Long = TimeUnit.SECONDS.toMillis(this)
