package app.settings

import y6.h_2

/**
 * Returns the URL without its query string.
 */
class StrippedUrlRequest(url: String) : h_2(url) {
    override fun c(): String {
        // Only the first "?" counts; everything from it on is dropped.
        var clean = h()
        if (clean.contains("?")) {
            clean = clean.substring(0, clean.indexOf("?"))
        }
        return clean
    }
}
