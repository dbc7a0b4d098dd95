package app.webview2

import androidx.lifecycle.b0_2
import androidx.lifecycle.s0_2

class PageTitleViewModel : s0_2() {

    private val title = b0_2<String>()

    fun getTitle(): b0_2<String> = title

    fun postUrl(url: String?) {
        // Null or empty input posts an empty title rather than a bare scheme.
        if (url.isNullOrEmpty()) {
            title.m(url ?: "")
        } else {
            title.m(UrlRouting.withHttpsScheme(url))
        }
    }
}
