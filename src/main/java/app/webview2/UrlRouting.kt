/*
 * Helpers for WebView URL routing: adding an https scheme to hostless URLs and checking whether an
 * installed external app matches a URL.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

internal object UrlRouting {

    fun withHttpsScheme(url: String): String {
        return if (Uri.parse(url).host == null) "https://$url"
        else url
    }

    fun canHandleInExternalApp(requestUrl: Uri, context: Context?, whiteListPackageName: String?): Boolean {
        if (context == null) return false
        val packageNameList =
            listOf("whatsapp", "facebook", "twitter", "linkedin", "youtube", "instagram", "dialer", "maps", "vending")

        val intent = Intent(Intent.ACTION_VIEW, requestUrl)
        val packageManager = context.packageManager
        // Each activity that resolves a VIEW of the URI is matched by substring, on its process
        // name on API 24 and up and on its targetActivity below that; e.g. process com.whatsapp
        // contains "whatsapp". The first match returns true.
        packageManager.queryIntentActivities(intent, 0).forEach { item ->
            "isAppIntent:item $item"
            val processName = item.activityInfo.processName
            "isAppIntent:processName $processName"
            val canHandleRequest: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                if (whiteListPackageName != null) processName.contains(whiteListPackageName)
                else packageNameList.any { subName -> processName.contains(subName) }
            else if (whiteListPackageName != null) item.activityInfo.targetActivity?.contains(whiteListPackageName) == true
            else packageNameList.any { subName -> item.activityInfo.targetActivity?.contains(subName) == true }

            if (canHandleRequest) return true
        }
        return false
    }

}
