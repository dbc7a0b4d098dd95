package analytics

/** Named by app.inject.ComponentInjector.injectAnalyticsTracker, which has no field to set on it. */
class AnalyticsTracker
