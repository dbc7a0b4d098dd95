/*
 * Runs the single sign-on login or logout page in a WebView and turns the token that page hands
 * back into an app login. loadInitialUrl picks the login or logout address from the
 * "is_logout_key" extra, records its host as ssoHost and loads it with app headers. The client
 * keeps pageHost in step with the current page, and the bridge exposed as "Authentication" accepts
 * a token only while pageHost equals ssoHost. The token goes to LoginViewModel, a user-data event
 * from the event bus is passed on as well, and once loginSuccess is true for an authenticated user
 * the app restarts at the splash screen.
 */
package com.ixlevio.webview.ssoLogin

import com.ixlevio.BuildConfig
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.base.ToolbarActivity
import analytics.AuthManager
import app.common.DeviceUtils
import app.navigation.IntentNavigator
import app.viewbinding.ActivitySsoLoginWebViewBinding
import com.ixlevio.R
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.data.model.ValidateNumberResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import otp.OtpEvent
import app.login.viewmodel.LoginViewModel
import utils.ViewUtils
import app.di2.AppComponent

class SsoLoginWebViewActivity : ToolbarActivity() {

    private lateinit var binding: ActivitySsoLoginWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySsoLoginWebViewBinding.inflate(layoutInflater)
        // Registration lasts until onDestroy, so the login event is still received while the
        // screen is stopped.
        ViewUtils.registerEventBus(this)
        AppComponent.getInstance().getActivityComponent().inject(this)
        setContentView(binding.root)

        setupWebView()
        loadInitialUrl()

        observeLogin()
    }

    override fun onDestroy() {
        ViewUtils.unregisterEventBus(this)
        super.onDestroy()
    }
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(binding.webView) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = PdfRedirectClient()
        // The bridge is added before loadInitialUrl runs, so the first page can already reach the
        // Authentication object.
        addJavascriptInterface(JsBridge(), jsInterfaceName)
    }

    private fun loadInitialUrl() {
        val isLogoutFlow = intent.getBooleanExtra("is_logout_key", false)
        // The chosen string resource is formatted with an empty argument to fill its placeholder.
        val ssoUrl = getString(
            if (isLogoutFlow) R.string.sso_logout_url else R.string.sso_login_url,
            ""
        )
        // ssoHost must be set before the first page loads, because the client and the bridge
        // compare page hosts against it.
        ssoHost = Uri.parse(ssoUrl).host
        binding.webView.loadUrl(ssoUrl, buildHeaders())
    }

    private fun handleBack() {
        // With no history, takeIf yields null and the screen closes.
        binding.webView.takeIf { it.canGoBack() }?.goBack() ?: finish()
    }

    /**
     * Header names come from string resources; their values are the version code, the android
     * client name and the application id.
     */
    private fun buildHeaders(): Map<String, String> = mapOf(
        getString(R.string.app_version) to DeviceUtils.getVersionCode().toString(),
        getString(R.string.client_name_header) to getString(R.string.android),
        getString(R.string.app_id) to BuildConfig.APPLICATION_ID,
    )

    inner class PdfRedirectClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Any address containing ".pdf" anywhere, query included, opens in a Chrome tab, and
            // returning true keeps it out of the WebView.
            return if (request?.url?.toString()?.contains(".pdf") == true) {
                IntentNavigator.openChromeTab(
                    this@SsoLoginWebViewActivity,
                    false,
                    request.url?.toString(),
                    null,
                )
                true
            } else {
                // A page of another host loses the bridge as soon as it is asked for.
                if (request?.isForMainFrame == true && request.url?.host != ssoHost) pageHost = request.url?.host
                // Returning false lets the WebView load the address itself.
                false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // pageHost is set again for every page that starts, so it follows the page actually
            // being loaded.
            pageHost = Uri.parse(url.orEmpty()).host
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun success(token: String?, baseApiUrl: String?, websocketUrl: String?) {
            // Only a page of the SSO site may hand over the session and its API and socket addresses.
            if (pageHost != ssoHost) return
            "data from call back -> token = $token baseApiUlr = $baseApiUrl and websocketUrl = $websocketUrl"
            // A null token does nothing; the API and socket addresses reach loginWithToken inside
            // a ValidateNumberResponse.
            token?.let {
                viewModel.loginWithToken(
                    it,
                    ValidateNumberResponse().apply {
                        clusterUrl = baseApiUrl
                        webSocketUrl = websocketUrl
                    },
                )
            }
        }
    }

    // ViewModel
    private val jsInterfaceName = "Authentication"
    private var ssoHost: String? = null
    /**
     * Written on the main thread by the client and read on the bridge thread.
     */
    @Volatile private var pageHost: String? = null
    private val viewModel: LoginViewModel by viewModels()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSSOLoginEvent(events: OtpEvent) {
        when (events.message) {
            "sso_login_success" ->
            {
                // The payload of a "sso_login_success" message is expected to be a
                // UserDataResponse, and it is handed to the view model as one.
                viewModel.onReceiveUserDataAfterLogin(events.`object` as UserDataResponse)

            }
        }
    }

    fun observeLogin() {
        val loginSuccess: LiveData<Boolean> = viewModel.loginSuccess
        // only one observer is attached to the login result
        if (!loginSuccess.hasObservers()) {
            // The screen restarts at the splash only when the result is true and AuthManager also
            // reports an authenticated user; a false result leaves it open.
            loginSuccess.observe(this) { success ->
                if (success && AuthManager.instance.isAuthenticated()) {
                    activityNavigator.restartToSplash(this)
                    finish()
                }
            }
        }
    }


    //companions
    companion object

}
