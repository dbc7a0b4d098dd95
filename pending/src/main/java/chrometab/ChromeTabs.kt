package chrometab

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/** Opens web links in a Custom Tab (androidx.browser); links of the app's own host can go back to the app. */
object ChromeTabs {
    /**
     * A blank [url] reports onNoUrlFound and one without scheme or host onInvalidUrl. A link of
     * [appHost] goes to [callback].onUrlOpened when [handleAppHostInApp]; every other link opens in
     * a Custom Tab coloured [toolbarColor] ([themeRes] is the caller's tab theme).
     */
    fun openTab(
        context: Context,
        url: String,
        callback: CustomTabCallback,
        appHost: String,
        showTitle: Boolean,
        @StyleRes themeRes: Int,
        handleAppHostInApp: Boolean,
        newTask: Boolean,
        @ColorInt toolbarColor: Int,
    ) {
        if (url.isBlank()) return callback.onNoUrlFound()
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty()) return callback.onInvalidUrl()
        if (handleAppHostInApp && uri.host.equals(appHost, ignoreCase = true)) {
            return callback.onUrlOpened(context, url)
        }
        val tabIntent = CustomTabsIntent.Builder()
            .setShowTitle(showTitle)
            .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
            .build()
        if (newTask) tabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tabIntent.launchUrl(context, uri)
    }
}
