package analytics

import android.app.Activity
import android.content.Intent
import com.ixlevio.common.activity.AppRatingActivity

/** Named by app.inject.ComponentInjector.injectAnalyticsTracker, which has no field to set on it. */
class AnalyticsTracker {
    companion object {
        /** Logs a visit to a screen (name) that lasted long enough to count. */
        @JvmStatic
        fun trackScreenEvent(screen: String) = Analytics.logEvent(screen, null, Analytics.AnalyticsProvider.FIREBASE)

        /** Logs that a screen (source) asked the user for an app rating. */
        @JvmStatic
        fun logRatingEvent(source: String) = Analytics.logEvent("app_rating_asked_$source", null, Analytics.AnalyticsProvider.FIREBASE)

        /** Opens the rating screen, telling it which screen asked (source). */
        @JvmStatic
        fun showRatingDialog(activity: Activity?, source: String) {
            activity?.startActivity(Intent(activity, AppRatingActivity::class.java).putExtra("source", source))
        }
    }
}
