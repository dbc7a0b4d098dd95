/*
 * Intercepts WebView navigations and decides, by checks in a fixed order, whether the app handles
 * a URL or the WebView loads it. Marked redirect links go to a Chrome tab, a toast or the browser;
 * payment-link returns open the order detail and post a close event; URLs that selected external
 * apps claim are sent out through a VIEW intent.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation.IntentNavigator
import app.webview.WebViewErrorEvent
import com.ixlevio.R
import org.greenrobot.eventbus.EventBus

class DeepLinkWebViewClient(private val activityNavigator: IntentNavigator) : WebViewClient() {

    companion object

    /**
     * Example: path /partner_orders/123 with a query containing razorpay_payment_link_status
     * matches; both parts must be present.
     */
    private fun isPaymentLinkReturn(uri: Uri): Boolean =
        uri.path?.contains("partner_orders/") == true &&
                uri.query?.contains("razorpay_payment_link_status") == true

    private fun openInBrowser(view: WebView?, uri: Uri) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // NEW_TASK lets startActivity run from a context that is not an Activity; if no app
            // takes the intent, the catch loads the URL in this WebView.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(uri.toString())
            view?.context?.startActivity(intent)
        } catch (exception: Exception) {
            view?.loadUrl(uri.toString())
        }
    }

    private fun closeWebView(path: String, context: Context) {
        activityNavigator.openOrderDetail(path, context)
        // broadcast the close request on the event bus
        EventBus.getDefault().post(WebViewErrorEvent("CLOSE_WEB_VIEW"))
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true means the app handled the URL and the WebView won't load it; false lets
        // the WebView load it.
        val uri = request?.url ?: return false
        val url = uri.toString()
        return when {
            url.contains("redirect_to_external_link") -> {
                val requestUri = Uri.parse(url)
                val appName = requestUri.getQueryParameter("app_name")
                val urlParam = requestUri.getQueryParameter("url")
                // Without app_name, handler=chrome opens urlParam in a Chrome tab and any other
                // handler passes it to showToast; with app_name it goes to the browser.
                if (appName == null) {
                    val handlerParam = requestUri.getQueryParameter("handler")
                    if (handlerParam != null && handlerParam == "chrome") {
                        IntentNavigator.openChromeTab(
                            view?.context,
                            false,
                            urlParam,
                            null
                        )
                    } else {
                        activityNavigator.showToast(view?.context, urlParam, false)
                    }
                } else {
                    urlParam?.let { openInBrowser(view, Uri.parse(it)) }
                }
                true
            }
            isPaymentLinkReturn(uri) -> {
                val path = uri.path
                val context = view?.context

                if (path != null && context != null)
                    // /partner_orders/123 gives "123"; the URL is consumed even when path or
                    // context is null.
                    closeWebView(path.substringAfter("partner_orders/"), context)
                true
            }
            // The app's own deep-link host is left to the WebView before the external-app check
            // can claim it.
            uri.host == view?.context?.getString(R.string.ixlevio_deeplink_host) -> false
            UrlRouting.canHandleInExternalApp(uri, view?.context, null) -> {
                openInBrowser(view, uri)
                true
            }
            else -> false
        }
    }
}
