/*
 * Logs the screen name each subclass supplies as a Firebase analytics event, with no parameters,
 * once the fragment's lifecycle is at least CREATED.
 */
package app.landing

import analytics.Analytics
import analytics.Analytics.AnalyticsProvider
import androidx.lifecycle.lifecycleScope
import landing2.LandingBaseFragment

abstract class LandingBaseFragmentAnalytics : LandingBaseFragment() {

    abstract fun getAnalyticsScreenName(): String

    fun logAnalyticsEvent() {
        lifecycleScope.launchWhenCreated {
            getAnalyticsScreenName().run {
                Analytics.logEvent(this, null, AnalyticsProvider.FIREBASE)
            }
        }
    }
}
