/*
 * Shows a web page in a home tab and keeps its URL in step with the view model. onViewCreated
 * configures the WebView and asks for the default URL. The view model posts the final address to
 * urlLiveData, and the observer loads it into the WebView. A sticky EventBus deep-link event can
 * ask for a different URL; the fragment registers in onCreateView and unregisters in
 * onDestroyView. Back presses walk the WebView history before the tab gives them up, and page
 * scripts reach the app through a bridge named Android.
 */
package tellator.info

import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeeplinkEvent
import app.landing.LandingBaseFragmentAnalytics
import app.landing3.Dismissible
import app.viewbinding.FragmentTellatorInfoBinding
import app.webview2.DeepLinkWebViewClient
import app.access.PermissionsManager
import app.landing.managers.FeatureManager
import app.common.UserUtil
import com.ixlevio.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class TellatorInfoFragment : LandingBaseFragmentAnalytics(), Dismissible {

    private val viewModel: TellatorInfoViewModel by viewModels()
    private lateinit var binding: FragmentTellatorInfoBinding

    companion object {

        fun create(): TellatorInfoFragment {
            return TellatorInfoFragment()
        }

        /**
         * The tab shows only when the navigation permission is true, the tab_tellator_info feature
         * is enabled and the user is not restricted; a missing permission object counts as false.
         */
        fun isVisible(): Boolean {
            return PermissionsManager.permissions.navigationTabsPermissions?.tellatorTab == true
                    && FeatureManager.getInstance().isFeatureEnabled("tab_tellator_info")
                    && !UserUtil.isRestrictedUser()
        }
    }

    override fun getAnalyticsScreenName(): String {
        // The localized tab title replaces %1$s, giving App_Home_ followed by the title and
        // Tab_click.
        return String.format("App_Home_%1\$sTab_click", getString(R.string.landing_tellator_info_title))
    }

    /**
     * Returns true only when the WebView stepped back a page, meaning the press was consumed.
     */
    fun handleBackPressed(): Boolean {
        // The binding may not exist yet when back is pressed before the view is created
        if (::binding.isInitialized && binding.tellatorInfoWebview.canGoBack()) {
            binding.tellatorInfoWebview.goBack()
            return true
        }
        return false
    }

    private fun observeUrl() {
        // The observer is bound to the view's lifecycle, so it stops before the binding's view is
        // gone.
        viewModel.urlLiveData.observe(viewLifecycleOwner, Observer {
            binding.tellatorInfoWebview.loadUrl(it)
        })
    }

    fun loadUrl(url: String?) {
        // viewModel.loadUrl only posts a value, so the coroutine just runs it inside the
        // fragment's scope.
        lifecycleScope.launch {
            viewModel.loadUrl(url)
        }
    }

    override fun getScreenViewName(): String? = "Tellator"

    /**
     * Delegates to handleBackPressed, so each call can also move the WebView back one page.
     */
    override fun isSelectable(): Boolean {
        return handleBackPressed()
    }

    override fun isSwipeToRefreshEnabled(): Boolean {
        return false
    }

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTellatorInfoBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // EventBus delivers sticky events when this registration happens, so a pending deep link
        // can be handled here.
        ViewUtils.registerEventBus(this)
        return createContentView(inflater, container, R.layout.fragment_tellator_info)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDeeplinkStickEventReceived(deepLinkingEventBus: DeeplinkEvent) {
        // Only this message is acted on; an object that is not a String becomes null and loads the
        // default URL.
        if (deepLinkingEventBus.message == "load_url_on_tellator_tab") {
            loadUrl(deepLinkingEventBus.`object` as? String)
            // Removing the sticky event stops it being delivered again the next time the fragment
            // registers.
            EventBus.getDefault().removeStickyEvent(deepLinkingEventBus)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is attached before the first URL is requested.
        observeUrl()
        loadUrl(null)
        binding.tellatorInfoWebview.settings.javaScriptEnabled = true
        binding.tellatorInfoWebview.settings.domStorageEnabled = true
        binding.tellatorInfoWebview.settings.databaseEnabled = true
        binding.tellatorInfoWebview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.tellatorInfoWebview.webViewClient = DeepLinkWebViewClient(viewModel.activityNavigator)
        // Page JavaScript can call Android.showRating() through this bridge.
        binding.tellatorInfoWebview.addJavascriptInterface(TellatorJsBridge(activity), "Android")
        super.onViewCreated(view, savedInstanceState)
    }
}
