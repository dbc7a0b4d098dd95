/*
 * Bridges the licence page in the web view to the app: the holder registers itself as the page's
 * Android object and receives details on the bridge's background thread. It then applies them on
 * the UI thread. details is shared between that callback and the save button and is set only after
 * a successful parse. release removes the bridge and destroys the web view.
 */
package app.webview.injection

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.WebViewDriverScrapBinding
import com.google.gson.Gson
import com.ixlevio.webview.drivinglicense.model.AfterScrapConfig
import extensions.hide
import extensions.show
import org.greenrobot.eventbus.EventBus

/**
 * The driving-licence check page: the licence authority's page (url) runs in the web view; when it
 * hands over the licence details (window.Android.onLicenceDetails(json)), they are shown for
 * review and "save" posts them as DriverWebViewEventBus("save_driver"). A saved driver opens the
 * driver list ("open_driver_page").
 */
class DrivingLicenseViewHolder(
    private val activity: AppCompatActivity,
    private val binding: WebViewDriverScrapBinding,
    url: String?,
) {
    /**
     * Stays null until the page delivers parsable details, which keeps the save button inert until
     * then.
     */
    private var details: AfterScrapConfig? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        binding.webView.settings.javaScriptEnabled = true
        // Only the methods marked JavascriptInterface are callable from the page through this
        // object.
        binding.webView.addJavascriptInterface(this, "Android")
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs after each finished page load, hiding the progress bar shown before loadUrl.
            override fun onPageFinished(view: WebView?, pageUrl: String?) = binding.progressBar.hide()
        }
        binding.driverVerificationLayout.saveDriverButton.setOnClickListener {
            details?.let { EventBus.getDefault().post(DriverWebViewEventBus("save_driver", it)) }
        }
        // With a null url nothing is loaded and the progress bar is left as the layout sets it.
        url?.let { binding.progressBar.show(); binding.webView.loadUrl(it) }
    }

    @JavascriptInterface
    fun onLicenceDetails(json: String?) {
        // Malformed JSON or a null result ends the call with no change to details or the views.
        val scraped = runCatching { Gson().fromJson(json, AfterScrapConfig::class.java) }.getOrNull() ?: return
        // Bridge methods run off the UI thread, so the view updates and the write to details are
        // posted to it.
        activity.runOnUiThread {
            details = scraped
            binding.driverVerificationLayout.apply {
                nameText.text = scraped.name
                licenseNumberText.text = scraped.licenseNumber
                licenseStatusText.text = scraped.licenseStatus
                dobText.text = scraped.dob
                // Either part may be null: with only an issue date the text is just the date, and
                // with neither it is empty.
                issueText.text = listOfNotNull(scraped.initialIssueDate, scraped.initialIssuePlace).joinToString(", ")
            }
            binding.afterScrapView.show()
        }
    }

    fun onDriverAdded() {
        EventBus.getDefault().post(DriverWebViewEventBus("open_driver_page"))
    }

    fun release() {
        // The bridge is removed before destroy so the page cannot call into the holder afterwards.
        binding.webView.removeJavascriptInterface("Android")
        binding.webView.destroy()
    }
}
