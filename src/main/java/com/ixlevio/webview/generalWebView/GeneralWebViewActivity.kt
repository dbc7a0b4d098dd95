/*
 * Shows a web page inside an activity for a logged-in user. The address comes either from a deep
 * link whose host contains the app's deep-link host, or from the "url" and "title" intent extras.
 * handleIntent picks the address and posts it to the view model, and the observer set up in
 * onCreate then loads it, or restores the saved page state when there is one. A deep link with
 * handler "chrome" opens a Chrome tab and closes this screen instead. Back steps through the page
 * history before closing, and an event bus message can close the screen while it is started.
 */
package com.ixlevio.webview.generalWebView

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import app.base.AppActivity
import app.navigation.IntentNavigator
import app.common.ToastUtils
import app.viewbinding.ActivityGeneralWebViewBinding
import app.webview2.DeepLinkWebViewClient
import app.webview2.PageTitleViewModel
import app.webview.WebViewErrorEvent
import com.ixlevio.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class GeneralWebViewActivity : AppActivity() {
    private lateinit var binding: ActivityGeneralWebViewBinding
    private val viewModel: PageTitleViewModel by viewModels()
    private var url: String? = null
    private var title: String? = ""

    // MARK:- Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no user is logged in, onCreate stops here and binding is never set, which is why
        // onSaveInstanceState checks isInitialized.
        if (isUserLoggedIn.not()) return
        binding = ActivityGeneralWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is attached before handleIntent posts the address, so the posted value
        // reaches it; its parameter holds that posted address.
        viewModel.getTitle().observe(this) { url ->
            when {
                url.isNullOrBlank() -> {
                    ToastUtils.postShortToast(getString(R.string.invalid_url))
                    finish()
                }
            }
            // After recreation with saved state, restoreState brings back the page history and the
            // load is skipped; on a first start, or when restoring returns null, the address is
            // loaded fresh.
            if (savedInstanceState == null || binding.webView.restoreState(savedInstanceState) == null) {
                binding.webView.loadUrl(url)
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = ProgressChromeClient()
            webViewClient = DeepLinkWebViewClient(activityNavigator)
        }

        handleIntent()
        setupTitle()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Only the press of Back is consumed; key-up events and other keys go to the default
        // handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) binding.webView.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    // MARK:- Utility methods
    private fun handleBack() {
        // Back walks the page history first, and the screen closes only from the first page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    private fun handleIntent() {
        // check if deep link coming
        var isDeepLink = false
        with(intent.data) {
            // A deep link counts only if its host contains the app's deep-link host and it carries
            // a non-blank url parameter; otherwise the intent extras below are used.
            if (this != null && host?.contains(getString(R.string.ixlevio_deeplink_host)) == true && getQueryParameter("url").isNullOrBlank().not()) {
                isDeepLink = true
                url = getQueryParameter("url")
                when (getQueryParameter("handler")) {
                    "chrome" -> {
                        IntentNavigator.openChromeTab(this@GeneralWebViewActivity, false, url, null)
                        finish()
                    }

                    else -> {
                        // A missing title parameter falls back to the app name.
                        title = getQueryParameter("title") ?: getString(R.string.app_name)
                        // Only a page of the app's own host is loaded; any other is an invalid url.
                        viewModel.postUrl(url?.takeIf { Uri.parse(it).host == getString(R.string.ixlevio_deeplink_host) })
                    }
                }
            }
        }

        // Missing extras give a null url, which the observer treats as invalid, showing a toast
        // and closing the screen.
        if (!isDeepLink) {
            title = intent?.getStringExtra("title")
            url = intent?.getStringExtra("url")
            viewModel.postUrl(url)
        }
    }

    private fun setupTitle() {
        // A null title falls back to the app name; handleIntent must run first so that the
        // deep-link or extra title is already set.
        initializeChildActivityToolbar(title ?: getString(R.string.app_name), true)
    }

    // MARK:- Inner classes
    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int,
        ) {
            super.onProgressChanged(view, newProgress)
            // The bar is hidden only at full progress, 100, and shown for every value below it.
            if (newProgress == 100) {
                ViewUtils.hide(binding.generalWebProgressBar)
            } else {
                ViewUtils.show(binding.generalWebProgressBar)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewEventReceived(eventBus: WebViewErrorEvent) {
        // Only the "CLOSE_WEB_VIEW" message closes the screen; other messages are ignored.
        when (eventBus.message) {
            "CLOSE_WEB_VIEW" -> {
                finish()
            }
        }
    }
}
