/*
 * Turns a nullable start/end timestamp range into display text, returning null when the range is
 * null. A range that starts exactly where the filter manager's reference range starts gets a fixed
 * label. Any other range shows both ends as a date plus upper-cased 12-hour time, filled into a
 * four-argument string resource.
 */
package app.datefilter

import app.common.DateUtils
import app.format.DateFormats
import com.ixlevio.R
import app.datetime.DateTimeFilterManager
import extensions.getString
import extensions.toAllCaps
import range.DateRange
import java.util.Date

object DateRangeFormatter {
    fun formatRange(
        timeStamps: DateRange<Long, Long>?, dateTimeFilterManager: DateTimeFilterManager
    ): String? {
        val dateRangePair: String?
        timeStamps ?: return null
        val endTimeDifference = dateTimeFilterManager.referenceRange().start
        // Only the start is compared and the end is never checked, so any range that shares the
        // reference start gets the fixed label.
        if (timeStamps.start == endTimeDifference) {
            dateRangePair = getString(R.string.till_current_day_time)
        } else {
            val dateFormatString = getString(R.string.str_s_str_hyphen_str_s_str)
            dateRangePair = dateFormatString.format(
                DateUtils.formatDate(timeStamps.start),
                DateFormats.formatTime12h().format(Date(timeStamps.start)).toAllCaps(),
                DateUtils.formatDate(timeStamps.end),
                DateFormats.formatTime12h().format(Date(timeStamps.end)).toAllCaps()
            )
        }
        return dateRangePair
    }
}
