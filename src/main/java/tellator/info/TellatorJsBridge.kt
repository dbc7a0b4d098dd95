package tellator.info

import android.webkit.JavascriptInterface
import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import rating.AppRatingManager

class TellatorJsBridge(private val activity: FragmentActivity?) {

    @JavascriptInterface
    fun showRating() {
        AnalyticsTracker.logRatingEvent("TELLATOR_INFO")
        activity?.let { AppRatingManager.showRateUsDialog(it, "TELLATOR_INFO") }
    }
}
