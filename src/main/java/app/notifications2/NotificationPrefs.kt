package app.notifications2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.common.DateUtils
import prefs.PrefsStore
import app.common.DateUtils.startOfDay

object NotificationPrefs {

    fun getCountTimestamp(): Long {
        // The count window never reaches back more than 7 days: a stored timestamp older than the
        // start of the day 7 days ago is clamped up to that boundary.
        val timeStamp7DaysAgo = startOfDay(DateUtils.minusDays(System.currentTimeMillis(), 7))
        // With nothing stored yet, the window starts at the beginning of today.
        val lastSet = PrefsStore.getInstance().getLong("notification_count_timestamp", startOfDay(System.currentTimeMillis()))
        return if (lastSet < timeStamp7DaysAgo) timeStamp7DaysAgo else lastSet
    }

    fun setCountTimestamp(timestamp: Long) {
        PrefsStore.getInstance().putLong("notification_count_timestamp", timestamp)
    }

    /** Check if the app-level "Allow notifications" toggle is ON (System Settings) and no channel is turned off. */
    fun areNotificationsEnabled(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)

        // Step 1: Check if the global app-level toggle is ON/OFF
        if (!manager.areNotificationsEnabled()) {
            // User has disabled notifications for the entire app in Settings
            return false
        }

        // If API level >= O (Android 8+), check channels
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = manager.notificationChannels
            // Return true only if no channel has importance NONE
            channels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE } == null
        } else {
            true
        }
    }
}
