/*
 * Shows a web page, either from intent extras at creation or from a deep link whose "web_view"
 * event on the event bus supplies the page. A direct launch reads the extras and sets up the
 * layout in onCreate. A launch with a non-blank data host waits for onStart, which handles the
 * deep link once, and a matching event then loads the page through openWebPage. onViewBound runs
 * after setupLayout and reads url, title and amount, so each path assigns them before that.
 */
package com.ixlevio.webview

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.base.AppActivity
import com.ixlevio.R
import app.common.ToastUtils
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkHandler
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import app.webview.TncWebView

/**
 * Web view activity to show any page
 * @see getIntent
 */
class WebViewActivity : AppActivity() {

    /**
     * webViewHelper class to handle webView functionalities
     * @see TncWebView
     */
    private var webViewHelper: TncWebView? = null
    private var url: String? = null
    private lateinit var title: String
    private var amount: Double? = null
    /**
     * Keeps the deep link from being handled again when the activity is stopped and started anew.
     */
    private var deepLinkHandled = false

    private fun readIntentExtras() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title") ?: getString(R.string.app_name)
        // A missing amount comes back as -1.0, which the back-key check treats as no payment, so
        // no failure toast shows.
        amount = intent.getDoubleExtra("amount", -1.0)
    }

    /**
     * Acts only when the data host contains the app's deep link host; a "chrome" handler opens the
     * url parameter in a browser tab and finishes, and in every matching case the intent is then
     * passed to DeeplinkHandler.
     */
    private fun handleDeepLink() {
        intent.data?.takeIf { data ->
            data.host?.contains(getString(R.string.ixlevio_deeplink_host)) ?: false
        }?.also { data ->
            if (data.getQueryParameter("handler")?.contains("chrome") == true) {
                IntentNavigator.openChromeTab(
                    this,
                    false,
                    data.getQueryParameter("url"),
                    null
                )
                finish()
            }
            DeeplinkHandler.openWebUrl(intent)
        }
    }

    override fun handleDeeplink() {
    }

    override fun onLayoutInflated() {
    }

    private fun openWebPage(url: String, title: String) {
        // Title must be set before setupLayout, since onViewBound reads this lateinit field for
        // the toolbar.
        this.url = url
        this.title = title
        setupLayout(
            R.layout.web_view_layout,
            R.id.parent_coordinator_layout
        )
    }

    /**
     * onViewBound this method is called after activity's view is ready
     * This should contain all actions depends on the elements defined in xml file or custom view
     */
    override fun onViewBound(view: View) {
        initializeChildActivityToolbar(title, true)
        webViewHelper = TncWebView(view, url, amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle deep link case.
        intent?.data?.host?.takeIf {
            it.isNotBlank()
        } ?: let {
            // For web view activity launched directly.
            readIntentExtras()
            setupLayout(
                R.layout.web_view_layout,
                R.id.parent_coordinator_layout
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeepLinkReceived(eventBus: DeeplinkEvent) {
        // Needs a "web_view" message carrying a Uri whose url and title parameters are non-empty.
        if (eventBus.message == "web_view") {
            (eventBus.`object` as? Uri)?.also {
                val urlStr = it.getQueryParameter("url")
                val titleStr = it.getQueryParameter("title")
                // Only a page of the app's own host is opened.
                if (!urlStr.isNullOrEmpty() && !titleStr.isNullOrEmpty() && Uri.parse(urlStr).host == getString(R.string.ixlevio_deeplink_host)) openWebPage(urlStr, titleStr)
            }
        }
    }

    /**
     * onKeyDown intercept key down event to navigate to back page on webview and handle the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A back key down is always consumed: it steps back in web history when possible,
                // otherwise closes the screen, with a payment-failed toast only when amount is
                // above zero, e.g. 250.0 but not -1.0 or null.
                webViewHelper?.webView?.takeIf { webView ->
                    webView.canGoBack()
                }?.apply {
                    goBack()
                } ?: run {
                    amount?.takeIf { payAmount ->
                        payAmount > 0.0
                    }?.apply {
                        ToastUtils.postShortToast(getString(R.string.payment_failed))
                    }
                    finish()
                }
            } else return super.onKeyDown(keyCode, event)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // Registering before handleDeepLink puts this subscriber on the bus before the deep link
        // is passed on.
        ViewUtils.registerEventBus(this)
        if (!deepLinkHandled) {
            deepLinkHandled = true
            handleDeepLink()
        }
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }
}
