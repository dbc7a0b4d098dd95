package app.webview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import com.ixlevio.R

/**
 * The web page of WebViewActivity (terms, help, payment pages): the layout's web_view with
 * JavaScript and DOM storage on, pages opening inside it, loading url. amount is the sum a payment
 * page is for (WebViewActivity reports a payment left unfinished when it is over 0).
 */
@SuppressLint("SetJavaScriptEnabled")
class TncWebView(view: View, url: String?, val amount: Double?) {
    val webView: WebView = ViewCompat.requireViewById(view, R.id.web_view)

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        url?.let(webView::loadUrl)
    }
}
