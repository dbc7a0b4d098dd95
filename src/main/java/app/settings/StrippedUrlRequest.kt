package app.settings

import com.bumptech.glide.load.model.GlideUrl

/**
 * Returns the URL without its query string.
 */
class StrippedUrlRequest(url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        // Only the first "?" counts; everything from it on is dropped.
        var clean = toStringUrl()
        if (clean.contains("?")) {
            clean = clean.substring(0, clean.indexOf("?"))
        }
        return clean
    }
}
