/*
 * Turns a list of interval codes into spinner options, each pairing a localized label with a
 * number. Input order is kept, and repeated codes yield repeated options.
 */
package app.spinner

import com.ixlevio.R
import range.DateRange
import utils.ViewUtils

object TimeIntervalMapper {

    fun buildIntervalOptions(intervalsList: List<Int>): List<DateRange<String, Int>> {
        val result: MutableList<DateRange<String, Int>> = ArrayList<DateRange<String, Int>>()
        for (interval in intervalsList) {
            // Only 1, 5, 15, 30 and 60 match. Any other value adds nothing, so [5, 7] gives a
            // single option.
            when (interval) {
                // Code 1 is the hour option: its label fills int_s_str with 1 and the hour string.
                // Its value is 60, the same value code 60 yields.
                1 -> result.add(
                    DateRange(
                        String.format(
                            ViewUtils.getString(
                                this,
                                R.string.int_s_str
                            ), 1, ViewUtils.getString(
                                this,
                                R.string.hour_string
                            )
                        ), 60
                    )
                )
                // The minute codes share one format string filled with the code itself, and the
                // code is also stored as the value. For example, 15 gives the interval_minutes
                // label with 15 and the value 15. String.format is called without a locale, so the
                // default locale formats the number.
                5 -> result.add(
                    DateRange(
                        String.format(
                            ViewUtils.getString(
                                this,
                                R.string.interval_minutes
                            ), 5
                        ), 5
                    )
                )
                15 -> result.add(
                    DateRange(
                        String.format(
                            ViewUtils.getString(
                                this,
                                R.string.interval_minutes
                            ), 15
                        ), 15
                    )
                )
                30 -> result.add(
                    DateRange(
                        String.format(
                            ViewUtils.getString(
                                this,
                                R.string.interval_minutes
                            ), 30
                        ), 30
                    )
                )
                60 -> result.add(
                    DateRange(
                        String.format(
                            ViewUtils.getString(
                                this,
                                R.string.interval_minutes
                            ), 60
                        ), 60
                    )
                )
            }
        }
        return result
    }
}
