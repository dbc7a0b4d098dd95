/*
 * Gives page JavaScript one method that logs a rating event and shows the rating dialog over the
 * activity.
 */
package tellator.info

import android.webkit.JavascriptInterface
import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity

class TellatorJsBridge(private val activity: FragmentActivity?) {

    @JavascriptInterface
    fun showRating() {
        AnalyticsTracker.logRatingEvent("TELLATOR_INFO")
        AnalyticsTracker.showRatingDialog(activity, "TELLATOR_INFO")
    }
}
