/*
 * Keeps a picker's chosen date and time in a BehaviorSubject and copies each value into observable
 * date and time text and a visibility flag for data binding. handleArgs reads a Bundle to set the
 * time zone, the allowed range, the time-picker flag and an optional starting value.
 * updateSelectedDates turns picked calendar dates into that value, validateAndSetDateTime only
 * accepts values inside the range, and createResultIntent returns the current value with its zone
 * id. Call handleArgs first, because the zone and bounds it sets are used by every later call.
 */
package com.ixlevio.datetimepicker

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixlevio.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import rx.subjects.BehaviorSubject

import java.util.Date
import java.util.TimeZone

class DateTimePickerViewModel(
    private val timeFormatter: TimeFormatter,
    val resources: Resources,
    val userTimezone: String
) : ViewModel() {

    /**
     * Bundle and Intent keys that callers must use when passing arguments in or reading the
     * result.
     */
    companion object {
        val KEY_DEFAULT_TIME_IN_MILLIS = "defaultTimeInMillis"
        val KEY_SELECTED_TIME_IN_MILLIS = "selectedTimeInMillis"
        val KEY_DEFAULT_END_TIME_IN_MILLIS = "endTimeInMillis"
        val KEY_MIN_DATE_IN_MILLIS = "minDateInMillis"
        val KEY_MAX_DATE_IN_MILLIS = "maxDateInMillis"
        val KEY_SHOW_TIME_PICKER = "showTimePicker"
        val KEY_MAX_DAY_RANGE = "max_day_range"
        val KEY_TIME_ZONE = "timeZone"
    }

    val selectedDateText = ObservableField<String>()
    val selectedTimeText = ObservableField<String>()
    val hasStartDate = ObservableBoolean()
    val isCompletable = ObservableBoolean()

    val dateFormatter: DateTimeFormatter = DateTimeFormat.mediumDate()

    /**
     * Starts from userTimezone and is replaced by handleArgs. Every DateTime built here uses this
     * zone.
     */
    internal var timeZone: TimeZone? = TimeZone.getTimeZone(userTimezone)
    /**
     * Holds the current selection. A null emission means the selection was cleared.
     */
    internal var defaultDate: BehaviorSubject<DateTime> = BehaviorSubject.create()
    /**
     * Both bounds start at the current time; handleArgs then moves them.
     */
    internal var minDateTime: DateTime = DateTime.now(DateTimeZone.forTimeZone(timeZone))
    internal var maxDateTime: DateTime = DateTime.now(DateTimeZone.forTimeZone(timeZone))

    val showTimePicker = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()

    init {
        // No value exists yet, so the first callback comes with the first onNext.
        defaultDate.subscribe {
            onDateTimeEmitted(it, selectedDateText, selectedTimeText, hasStartDate)
        }
        isCompletable.set(defaultDate != null)
    }

    private fun isDateTimeValid(selectedDate: DateTime): Boolean {
        val minDate = minDateTime
        val maxDate = maxDateTime
        // Both ends are inclusive, so a value equal to the min or max passes.
        val isTimeBeforeMax = selectedDate.compareTo(maxDate) <= 0
        val isTimeAfterMin = selectedDate.compareTo(minDate) >= 0
        return isTimeBeforeMax && isTimeAfterMin
    }

    fun createResultIntent(): Intent {
        return Intent()
            .putExtra(KEY_SELECTED_TIME_IN_MILLIS, defaultDate.value?.millis)
            .putExtra(KEY_TIME_ZONE, timeZone?.id)
    }

    fun handleArgs(arguments: Bundle) {
        val tz = arguments.getString(KEY_TIME_ZONE)
        // If a key is absent, it falls back to the current bound's millis.
        val inputMinDateTime = arguments.getLong(KEY_MIN_DATE_IN_MILLIS, minDateTime.millis)
        val inputMaxDateTime = arguments.getLong(KEY_MAX_DATE_IN_MILLIS, maxDateTime.millis)
        timeZone = TimeZone.getTimeZone(tz)

        // This exact value is used as an absolute date; any other value is an offset back from now
        minDateTime =
            if (inputMinDateTime == 1483209000000L) {
                DateTime(inputMinDateTime, DateTimeZone.forTimeZone(timeZone))
            } else {
                // For example, an input of 86400000 puts the minimum one day before now.
                minDateTime.minus(inputMinDateTime)
            }
        // For example, an input of 604800000 puts the maximum one week after now.
        maxDateTime = maxDateTime.plus(inputMaxDateTime)
        // If the key is absent, the existing flag is kept, or false if it was never set.
        showTimePicker.set(arguments.getBoolean(KEY_SHOW_TIME_PICKER, showTimePicker.get() ?: false))

        // Without this key nothing is emitted, so the text fields stay empty.
        if (arguments.containsKey(KEY_DEFAULT_TIME_IN_MILLIS)) {
            val inputDateTime = arguments.getLong(KEY_DEFAULT_TIME_IN_MILLIS)
            defaultDate.onNext(DateTime(inputDateTime, DateTimeZone.forTimeZone(timeZone)))
        }
    }

    fun onDateTimeEmitted(
        time: DateTime?,
        dateText: ObservableField<String>,
        timeText: ObservableField<String>,
        visibility: ObservableBoolean
    ) {
        // A non-null time shows and formats both texts; null hides them and clears both.
        time?.let {
            visibility.set(true)
            dateText.set(dateFormatter.print(it))
            timeText.set(timeFormatter.printTime(it))
        } ?: run {
            visibility.set(false)
            dateText.set(null)
            timeText.set(null)
        }
    }

    /**
     * Only the first picked date is used.
     */
    fun updateSelectedDates(selectedDates: List<Date>) {
        if (selectedDates.isEmpty()) {
            defaultDate.onNext(null)
        } else {
            val startDateTimeValue = {
                LocalDateTime(selectedDates.first().time).toDateTime(DateTimeZone.forTimeZone(timeZone))
            }
            // Keep the previously chosen time of day when a new date is picked
            val newValue = if (defaultDate.value != null) {
                // For example, if 14:30 was chosen earlier and a new date is picked, the result is
                // the new date at 14:30.
                startDateTimeValue().withTime(defaultDate.value?.toLocalTime())
            } else {
                startDateTimeValue()
            }
            defaultDate.onNext(newValue)
        }
    }

    fun validateAndSetDateTime(
        dateTime: BehaviorSubject<DateTime>,
        newValue: DateTime
    ) {
        // An out-of-range value leaves the subject unchanged; the error goes out through
        // errorMessage.
        if (validateDateTime(newValue)) {
            dateTime.onNext(newValue)
        }
    }

    fun validateDateTime(dateTime: DateTime): Boolean {
        return if (!isDateTimeValid(dateTime)) {
            // postValue lets this be called off the main thread. The message shows the min and max
            // bounds.
            errorMessage.postValue(
                String.format(
                    resources.getString(R.string.invalid_date_message),
                    timeFormatter.printDateTime(minDateTime),
                    timeFormatter.printDateTime(maxDateTime)
                )
            )
            false
        } else {
            true
        }
    }
}
