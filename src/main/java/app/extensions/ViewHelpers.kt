package app.extensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import base.BaseApplication
import com.bumptech.glide.Glide

/** Shows the text, or hides the view when the text is null or blank. */
fun TextView.setTextOrGone(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** Underlines the whole text, as links are shown. */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** The text of a string resource (error messages carry resource ids). */
fun resolveMessage(@StringRes id: Int): String = BaseApplication.instance.getString(id)

/** Shows the view and lays it out again with its new content. */
fun refreshView(view: View) {
    view.visibility = View.VISIBLE
    view.requestLayout()
    view.invalidate()
}

fun AppCompatActivity.showToolbar() {
    supportActionBar?.show()
}

fun AppCompatActivity.hideToolbar() {
    supportActionBar?.hide()
}

/** Focuses the search field, which brings up the keyboard. */
fun SearchView.showKeyboard() {
    isIconified = false
    requestFocusFromTouch()
}

fun SearchView.setSearchHint(hint: String) {
    queryHint = hint
}

/** Loads the image at the URL into the view (Glide). */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Makes the drawable's state its own, so changing its bounds or tint leaves other users of the resource alone. */
fun Drawable.mutateDrawable(): Drawable = mutate()

/** Turns the view off: it takes no clicks and shows as disabled. */
fun disableView(view: View) {
    view.isEnabled = false
}
