package images

import base.BaseApplication
import com.bumptech.glide.Glide

/** Loads an image into Glide's cache ahead of time, so a banner or pop-up shows it at once. */
object ImagePreloader {
    fun preload(url: String) {
        Glide.with(BaseApplication.instance).load(url).preload()
    }
}
