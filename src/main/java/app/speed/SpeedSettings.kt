/*
 * Supplies current-time and start-of-day timestamps, a fixed list of five speed labels read from
 * string resources, and a check of whether a refresh is due based on the event type and the time
 * since the last refresh.
 */
package app.speed

import app.common.DateUtils
import com.ixlevio.R
import utils.ViewUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class SpeedSettings {

    companion object

    /**
     * This is the clock behind getTimestamp, getNowMillis and both start-of-day methods, whereas
     * isRefreshDue reads System.currentTimeMillis itself.
     */
    fun currentTimeMillis(): Long =
        Date().time

    fun getTimestamp(): Long =
        currentTimeMillis()

    /**
     * Midnight of the day 0 days before now, that is today's.
     */
    fun getDayStartMillis(): Long =
        DateUtils.startOfDay(
            DateUtils.minusDays(currentTimeMillis(), 0)
        )

    fun getNowMillis(): Long =
        currentTimeMillis()

    /**
     * Truncates now to the start of its day through DateUtils.startOfDay alone, skipping the
     * minusDays step that getDayStartMillis applies.
     */
    fun getTruncatedTimeMillis(): Long =
        DateUtils.startOfDay(currentTimeMillis())

    /**
     * The labels run from low to highest, so index 0 is low and index 4 is highest.
     */
    fun getSpeedLabels(): List<String> =
        ArrayList<String>().apply {
            add(ViewUtils.getString(this@SpeedSettings, R.string.speed_low))
            add(ViewUtils.getString(this@SpeedSettings, R.string.speed_mid))
            add(ViewUtils.getString(this@SpeedSettings, R.string.speed_high))
            add(ViewUtils.getString(this@SpeedSettings, R.string.speed_higher))
            add(ViewUtils.getString(this@SpeedSettings, R.string.speed_highest))
        }

    // Type 0 is always due; type 1 only once 24 hours have passed since the last refresh.
    fun isRefreshDue(eventType: Int, lastRefreshTime: Long): Boolean =
        eventType == 0 ||
                (
                        eventType == 1 &&
                                (System.currentTimeMillis() - lastRefreshTime) > TimeUnit.HOURS.toMillis(24)
                        )
}
