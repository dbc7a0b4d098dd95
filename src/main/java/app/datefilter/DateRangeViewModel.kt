/*
 * Maps preset codes, given as the strings "0" to "16", to date-range items. Each item carries an
 * id, a localized label, the range that the injected filter manager returns and a fixed key
 * string. The manager is injected while the view model is constructed, so it is set before
 * buildDateRanges can run. The items come out in the same order as the input codes.
 */
package app.datefilter

import android.content.Context
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import com.ixlevio.R
import app.datetime.DateTimeFilterManager
import model.DateRangeItem
import javax.inject.Inject

/**
 * Plain no-argument ViewModel whose dependency arrives by field injection rather than through the
 * constructor.
 */
class DateRangeViewModel : ViewModel() {
    /**
     * Reading this lateinit field before injection would throw; the init block injects it during
     * construction.
     */
    @Inject
    lateinit var dateTimeFilterManager: DateTimeFilterManager

    init {
        // Takes the view-model component from the application-wide AppComponent singleton and
        // fills the @Inject fields, which buildDateRanges relies on.
        AppComponent.getInstance().getViewModelComponent().inject(this)
    }

    /**
     * Each entry is turned into text with toString and must match a case exactly, so "05" or " 5"
     * match nothing and are skipped.
     */
    fun buildDateRanges(
        dateRanges: Array<CharSequence>,
        context: Context
    ): List<DateRangeItem> {
        // A code that appears twice yields two items, each built from its own call to the manager.
        val dateRangeList = arrayListOf<DateRangeItem>()
        // The manager is called while the list is built, so each item holds whatever range it
        // returns at that moment; build the list again to get current ranges.
        dateRanges.forEach {
            // Ids equal the code except for "5" (custom date) and "14" (custom time). Both of
            // these use Int.MAX_VALUE and pass the manager's current custom selection as a fifth
            // argument, so the id alone does not tell them apart. Codes "11", "12", "15" and "16"
            // call lastHours with 6, 12, 24 and 48. Unknown codes reach the empty else and add
            // nothing. Example: ["1", "5", "99"] gives two items with ids 1 and Int.MAX_VALUE.
            when (it.toString()) {
                "0" -> dateRangeList.add(
                    DateRangeItem(
                        0,
                        context.getString(R.string.last_1_hour),
                        dateTimeFilterManager.lastOneHour(),
                        "Last_1_Hour"
                    )
                )
                "1" -> dateRangeList.add(
                    DateRangeItem(
                        1,
                        context.getString(R.string.today),
                        dateTimeFilterManager.today(),
                        "Today"
                    )
                )
                "2" -> dateRangeList.add(
                    DateRangeItem(
                        2,
                        context.getString(R.string.yesterday),
                        dateTimeFilterManager.yesterday(),
                        "Yesterday"
                    )
                )
                "3" -> dateRangeList.add(
                    DateRangeItem(
                        3,
                        context.getString(R.string.last_7_days),
                        dateTimeFilterManager.last7Days(),
                        "Last_7_Days"
                    )
                )
                "4" -> dateRangeList.add(
                    DateRangeItem(
                        4,
                        context.getString(R.string.last_30_days),
                        dateTimeFilterManager.last30Days(),
                        "Last_30_Days"
                    )
                )
                "5" -> dateRangeList.add(
                    DateRangeItem(
                        Int.MAX_VALUE,
                        context.getString(R.string.custom_time),
                        dateTimeFilterManager.customDate(),
                        "Custom_Date",
                        dateTimeFilterManager.customDateSelection()
                    )
                )
                "6" -> dateRangeList.add(
                    DateRangeItem(
                        6,
                        context.getString(R.string.last_15_days),
                        dateTimeFilterManager.last15Days(), "Last_15_Days"
                    )
                )
                "7" -> dateRangeList.add(
                    DateRangeItem(
                        7,
                        context.getString(R.string.last_month),
                        dateTimeFilterManager.lastMonth(),
                        "Last_Month"
                    )
                )
                "8" -> dateRangeList.add(
                    DateRangeItem(
                        8,
                        context.getString(R.string.this_month),
                        dateTimeFilterManager.thisMonth(),
                        "This_Month"
                    )
                )
                "9" -> dateRangeList.add(
                    DateRangeItem(
                        9,
                        context.getString(R.string.this_week),
                        dateTimeFilterManager.thisWeek(),
                        "This_Week"
                    )
                )
                "10" -> dateRangeList.add(
                    DateRangeItem(
                        10,
                        context.getString(R.string.last_week),
                        dateTimeFilterManager.lastWeek(),
                        "Last_Week"
                    )
                )
                "11" -> dateRangeList.add(
                    DateRangeItem(
                        11,
                        context.getString(R.string.last_6_hours),
                        dateTimeFilterManager.lastHours(6),
                        "Last_6_Hours"
                    )
                )
                "12" -> dateRangeList.add(
                    DateRangeItem(
                        12,
                        context.getString(R.string.last_12_hours),
                        dateTimeFilterManager.lastHours(12),
                        "Last_12_Hours"
                    )
                )
                "13" -> dateRangeList.add(
                    DateRangeItem(
                        13,
                        context.getString(R.string.all_text),
                        dateTimeFilterManager.allTime(),
                        "All(From_start_to_till_date)"
                    )
                )
                "14" -> dateRangeList.add(
                    DateRangeItem(
                        Int.MAX_VALUE,
                        context.getString(R.string.custom_time),
                        dateTimeFilterManager.customTime(),
                        "Custom_Time",
                        dateTimeFilterManager.customTimeSelection()
                    )
                )
                "15" -> dateRangeList.add(
                    DateRangeItem(
                        15,
                        context.getString(R.string.last_24_hours),
                        dateTimeFilterManager.lastHours(24),
                        "Last_24_Hours"
                    )
                )
                "16" -> dateRangeList.add(
                    DateRangeItem(
                        16,
                        context.getString(R.string.last_48_hours),
                        dateTimeFilterManager.lastHours(48),
                        "Last_48_Hours"
                    )
                )
                else -> {

                }
            }
        }
        // The list is never null; it is empty when the input is empty or holds no known code.
        return dateRangeList
    }
}
