package com.ixlevio.notification

import app.analytics.AnalyticsEventParams

object NotificationDataUtil {
    /**
     * Builds the analytics params for a notification event.
     * @param campaignName
     * @param failureReason added only when not null
     * @return AnalyticsEventParams
     */
    fun getBundleForNotificationEvent(
        campaignName: String?,
        failureReason: String? = null
    ): AnalyticsEventParams {
        val bundle = AnalyticsEventParams()
        bundle.put("campaign_name", campaignName)
        // Timestamp is sent as a string of epoch milliseconds, taken when the params are built
        // rather than when the event is sent.
        bundle.put("ts", System.currentTimeMillis().toString())
        // Omitted entirely when null, so success events carry no failure key.
        if (failureReason != null) {
            bundle.put("failure_reason", failureReason)
        }

        return bundle

    }
}
