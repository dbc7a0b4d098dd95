package analytics

/** The app's event tracker that DI hands to screens and widgets: each event goes to [Analytics]. */
class EventTracker : app.analytics.EventTracker {
    override fun track(name: String?, flag: Boolean?, value: String?) {
        if (name == null) return
        Analytics.logEvent(name, app.analytics.AnalyticsEventParams().apply {
            flag?.let { put("flag", it.toString()) }
            value?.let { put("value", it) }
        }, Analytics.AnalyticsProvider.FIREBASE)
    }
}
