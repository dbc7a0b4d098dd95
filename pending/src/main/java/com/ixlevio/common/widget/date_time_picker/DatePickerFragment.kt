package com.ixlevio.common.widget.date_time_picker

import androidx.fragment.app.Fragment
import app.datetime.DateTimeFilterManager
import javax.inject.Inject

/** The shared date picker; the root component sets its date formatter. */
class DatePickerFragment : Fragment() {

    @Inject
    lateinit var dateFormatter: DateTimeFilterManager

    /** The screen this picker sits on (HISTORY, ...), which its DatePickerEvents carry. */
    var hostScreen: HostScreen? = null
        private set

    fun setHost(host: HostScreen) {
        hostScreen = host
    }

    /** The screen a picker sits on; its DatePickerEvents carry it so only that screen reacts. */
    enum class HostScreen {
        ALERTS, ALERTS_FILTERS, DVR_LIST, FUEL_STATISTICS, GENERATE_REPORTS, HISTORY, HOURLY_REPORTS,
        INPUT_REPORTS, MOVEMENTS, PERFORMANCE, SPEED_REPORT, STOPPAGE_REPORTS
    }
}
