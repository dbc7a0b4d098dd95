package extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/** Loads an image (URL text or Uri) into the view with Glide; the placeholder also stands in on failure. */
fun ImageView.loadImage(url: Any?, @DrawableRes placeholder: Int? = null, listener: RequestListener<Drawable>? = null) {
    var request = Glide.with(this).load(url)
    placeholder?.let { request = request.placeholder(it).error(it) }
    request.listener(listener).into(this)
}

/** Loads the image at the URL into the view. */
fun ImageView.loadImageUrl(url: String?) = loadImage(url)
