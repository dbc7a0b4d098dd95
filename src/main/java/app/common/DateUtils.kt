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

    @JvmStatic
    fun minusDays(timeMillis: Long, days: Int): Long = timeMillis - days * DAY_MILLIS

    /** Midnight of the given instant's day in the user's timezone. */
    @JvmStatic
    fun startOfDay(timeMillis: Long): Long =
        org.joda.time.DateTime(timeMillis, org.joda.time.DateTimeZone.forID(getUserTimezone())).withTimeAtStartOfDay().millis

    /** Whole hours from start to end (epoch millis). */
    @JvmStatic
    fun getHoursDifference(startMillis: Long, endMillis: Long): Long = (endMillis - startMillis) / (60 * 60 * 1000L)

    /** Epoch millis (as text) as a day in the user's timezone, dd-MM-yyyy, e.g. for file names. */
    @JvmStatic
    fun formatTimestamp(millis: String): String =
        java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone(getUserTimezone()) }.format(java.util.Date(millis.toLong()))
}
