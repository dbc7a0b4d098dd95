package com.ixlevio.common.widget.date_time_picker

import androidx.fragment.app.Fragment
import app.datetime.DateTimeFilterManager
import javax.inject.Inject

/** The shared date picker; the root component sets its date formatter. */
class DatePickerFragment : Fragment() {

    @Inject
    lateinit var dateFormatter: DateTimeFilterManager
}
