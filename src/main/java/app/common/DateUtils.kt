package app.common

import java.util.TimeZone
import prefs.PrefsStore

object DateUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** The timezone saved with the user at login ("USER_TIMEZONE"), else the device's. */
    @JvmStatic
    fun getUserTimezone(): String {
        val saved = PrefsStore.getInstance().getString("USER_TIMEZONE", null)
        return if (saved.isNullOrEmpty()) TimeZone.getDefault().id else saved
    }

    /** True when at least 24 hours have passed since the given epoch millis. */
    @JvmStatic
    fun is24HoursPassed(timeMillis: Long): Boolean =
        System.currentTimeMillis() - timeMillis >= DAY_MILLIS
}
