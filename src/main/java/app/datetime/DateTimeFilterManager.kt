package app.datetime

import org.joda.time.DateTime
import range.DateRange

/**
 * The preset time windows of the date filters, each a DateRange of epoch millis (start, end) in the
 * device's time zone, ending now unless it is a closed past window.
 */
class DateTimeFilterManager {

    /** How a custom row lets the user pick: whole days, or dates with times. */
    enum class CustomSelection { DATE, DATE_TIME }

    private fun now() = DateTime.now()

    private fun range(start: DateTime, end: DateTime) = DateRange(start.millis, end.millis)

    fun getCurrentTimeEpoch(): Long = System.currentTimeMillis()

    fun lastOneHour() = lastHours(1)

    fun lastHours(hours: Int) = now().let { range(it.minusHours(hours), it) }

    fun today() = now().let { range(it.withTimeAtStartOfDay(), it) }

    /** All of today, midnight to the last millisecond. */
    fun getTodayRange() = now().withTimeAtStartOfDay().let { range(it, it.plusDays(1).minusMillis(1)) }

    fun yesterday() = now().withTimeAtStartOfDay().let { range(it.minusDays(1), it.minusMillis(1)) }

    /** The last n days counting today: from midnight n-1 days ago until now. */
    private fun lastDays(days: Int) = now().let { range(it.withTimeAtStartOfDay().minusDays(days - 1), it) }

    fun last7Days() = lastDays(7)

    fun last15Days() = lastDays(15)

    fun last30Days() = lastDays(30)

    fun thisWeek() = now().let { range(it.withDayOfWeek(1).withTimeAtStartOfDay(), it) }

    fun lastWeek() = now().withDayOfWeek(1).withTimeAtStartOfDay().let { range(it.minusWeeks(1), it.minusMillis(1)) }

    fun thisMonth() = now().let { range(it.withDayOfMonth(1).withTimeAtStartOfDay(), it) }

    fun lastMonth() = now().withDayOfMonth(1).withTimeAtStartOfDay().let { range(it.minusMonths(1), it.minusMillis(1)) }

    /** From the start of records (the epoch) until now; DateRangeFormatter shows it as "till date". */
    fun referenceRange() = DateRange(0L, getCurrentTimeEpoch())

    fun allTime() = referenceRange()

    /** The window a custom date pick starts from: today. */
    fun customDate() = today()

    fun customDateSelection() = CustomSelection.DATE

    /** The window a custom date-and-time pick starts from: the last hour. */
    fun customTime() = lastOneHour()

    fun customTimeSelection() = CustomSelection.DATE_TIME

    companion object {
        /** The sampling interval (minutes) charts start with, one of the interval spinner's values. */
        @JvmStatic
        fun getDefaultInterval() = 15
    }
}
