package chrometab

import android.content.Context

/** What ChromeTabs.openTab reports back: no URL, a URL it can't open, or a URL of the app's own host. */
interface CustomTabCallback {
    fun onNoUrlFound()
    fun onInvalidUrl()
    fun onUrlOpened(context: Context, uri: String)
}
