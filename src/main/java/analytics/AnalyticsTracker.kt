package analytics

/** Named by app.inject.ComponentInjector.injectAnalyticsTracker, which has no field to set on it. */
class AnalyticsTracker {
    companion object {
        /** Logs a visit to a screen (name) that lasted long enough to count. */
        @JvmStatic
        fun trackScreenEvent(screen: String) = Analytics.logEvent(screen, null, Analytics.AnalyticsProvider.FIREBASE)

        /** Logs that a screen (source) asked the user for an app rating. */
        @JvmStatic
        fun logRatingEvent(source: String) = Analytics.logEvent("app_rating_asked_$source", null, Analytics.AnalyticsProvider.FIREBASE)
    }
}
