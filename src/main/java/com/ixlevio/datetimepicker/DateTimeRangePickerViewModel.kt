/*
 * Holds the observable texts and flags that the range picker layout binds to, plus the longest
 * span in days, fixed at construction.
 */
package com.ixlevio.datetimepicker

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** State of the date-time range picker screen, as date_time_range_picker binds it. */
class DateTimeRangePickerViewModel(val maxDayRange: Int) : ViewModel() {
    val startDateText = ObservableField<String>()
    val startTimeText = ObservableField<String>()
    val endDateText = ObservableField<String>()
    val endTimeText = ObservableField<String>()
    /**
     * A nullable Boolean field, unlike the ObservableBoolean flags below, so it starts null rather
     * than false.
     */
    val showTimePicker = ObservableField<Boolean>()
    val hasStartDate = ObservableBoolean()
    val hasEndDate = ObservableBoolean()
    val isCompletable = ObservableBoolean()
}
