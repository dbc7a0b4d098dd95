package extensions

import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus

/** View and event-bus helpers shared by the app's screens. */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.visible() = show()

fun View.makeVisible() = show()

fun View.makeGone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when visible, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Enables the view with the click listener, or disables it and drops the listener. */
fun View.setEnabled(enabled: Boolean, listener: View.OnClickListener?) {
    isEnabled = enabled
    setOnClickListener(if (enabled) listener else null)
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setOptionalText(text: CharSequence?) {
    this.text = text
    setVisible(!text.isNullOrBlank())
}

/** Registers once; a second call for the same subscriber does nothing. */
fun registerEventBus(subscriber: Any) {
    val bus = EventBus.getDefault()
    if (!bus.isRegistered(subscriber)) bus.register(subscriber)
}

fun unregisterEventBus(subscriber: Any) {
    val bus = EventBus.getDefault()
    if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
}

/** A string resource, read through the application (for code without a Context). */
fun Any.getString(@androidx.annotation.StringRes id: Int): String = utils.ViewUtils.getString(this, id)

/** Keeps the activity's screen on while it is shown. */
fun keepScreenOn(activity: android.app.Activity) {
    activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun clearKeepScreenOn(activity: android.app.Activity) {
    activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Shows the drawable in place of the placeholder text (an image span over it). */
fun TextView.setDrawables(placeholder: String, @androidx.annotation.DrawableRes drawableRes: Int) {
    text = android.text.SpannableString(placeholder).apply {
        setSpan(android.text.style.ImageSpan(context, drawableRes), 0, placeholder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Clips the view to rounded corners of the given dimension's radius. */
fun View.setCornerRadiusRes(@androidx.annotation.DimenRes radiusRes: Int) {
    val radius = resources.getDimension(radiusRes)
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
    clipToOutline = true
}

/** Lists whose size follows their container, redrawn without item animations. */
fun setupRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = null
}
