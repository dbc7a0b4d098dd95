package app.common

import android.content.Context
import android.content.res.Resources
import com.ixlevio.R
import java.util.TimeZone
import prefs.PrefsStore

object DateUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** A screen counts as seen (for the visit events) after this long in front: 5 seconds. */
    const val MIN_SCREEN_TIME_MILLIS = 5000L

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

    /** The same instant the given number of days later (earlier when negative). */
    @JvmStatic
    fun addDays(timeMillis: Long, days: Int): Long = timeMillis + days * DAY_MILLIS

    /** Midnight at the start of tomorrow in the user's timezone. */
    @JvmStatic
    fun getNextDayBeginningTime(): Long =
        org.joda.time.DateTime(org.joda.time.DateTimeZone.forID(getUserTimezone())).plusDays(1).withTimeAtStartOfDay().millis

    /** Midnight of the given instant's day in the user's timezone. */
    @JvmStatic
    fun startOfDay(timeMillis: Long): Long =
        org.joda.time.DateTime(timeMillis, org.joda.time.DateTimeZone.forID(getUserTimezone())).withTimeAtStartOfDay().millis

    /** Whole hours from start to end (epoch millis). */
    @JvmStatic
    fun getHoursDifference(startMillis: Long, endMillis: Long): Long = (endMillis - startMillis) / android.text.format.DateUtils.HOUR_IN_MILLIS

    /** Epoch millis (as text) as a day in the user's timezone, dd-MM-yyyy, e.g. for file names. */
    @JvmStatic
    fun formatTimestamp(millis: String): String =
        java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone(getUserTimezone()) }.format(java.util.Date(millis.toLong()))

    /** A duration in seconds as "2 h 5 min", or "5 min" under an hour; null reads as 0. */
    @JvmStatic
    fun formatDuration(seconds: Long?, resources: Resources): String {
        val total = seconds ?: 0L
        val hours = total / 3600
        val minutes = total % 3600 / 60
        return if (hours > 0) resources.getString(R.string.duration_h_m, hours, minutes)
        else resources.getString(R.string.duration_m, minutes)
    }

    /** The travel time (seconds) of an ETA; empty without a context. */
    @JvmStatic
    fun formatEta(seconds: Long?, context: Context?): String =
        context?.let { formatDuration(seconds, it.resources) } ?: ""

    /** The travel time (seconds) of a nearby asset. */
    @JvmStatic
    fun formatTime(seconds: Int?, context: Context): String = formatDuration(seconds?.toLong(), context.resources)

    /** How long ago an instant (epoch millis) was, as "5 minutes ago". */
    @JvmStatic
    fun getTimeSinceText(epochMillis: Long, context: Context?): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            epochMillis, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    /** Since when a vehicle is in its movement state (epoch millis), as "5 minutes ago". */
    @JvmStatic
    fun getVehicleMovementSince(epochMillis: Long, context: Context?): String = getTimeSinceText(epochMillis, context)
    /** An instant (epoch millis) as its day in the user's timezone, e.g. "05 Mar 2026". */
    @JvmStatic
    fun formatDate(millis: Long): String =
        java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone(getUserTimezone()) }.format(java.util.Date(millis))

    /**
     * A duration given as seconds in text as "1d 2h 5m" ("2h 5m" without showDays, where days add to
     * the hours); skipZero leaves out zero parts. Empty when the text is not a number.
     */
    @JvmStatic
    fun formatDurationString(seconds: String?, showDays: Boolean, skipZero: Boolean): String {
        val total = seconds?.trim()?.toDoubleOrNull()?.toLong() ?: return ""
        val days = if (showDays) total / 86400 else 0L
        val parts = listOf(days to "d", (total - days * 86400) / 3600 to "h", total % 3600 / 60 to "m")
            .filter { (v, u) -> !(skipZero || u == "d") || v > 0 }
        return if (parts.isEmpty()) "0m" else parts.joinToString(" ") { (v, u) -> "$v$u" }
    }

    /** The day of an instant (epoch millis), as "Today", "Yesterday" or its date. */
    @JvmStatic
    fun formatDayName(epochMillis: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            epochMillis, System.currentTimeMillis(), android.text.format.DateUtils.DAY_IN_MILLIS
        ).toString()
}
