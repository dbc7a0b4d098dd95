package extensions

import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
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

/** Plays the drawable: an Animatable runs its animation, any other drawable fades in. */
fun Drawable.animateDrawable() {
    if (this is Animatable) start() else ObjectAnimator.ofInt(this, "alpha", 0, 255).setDuration(300).start()
}
