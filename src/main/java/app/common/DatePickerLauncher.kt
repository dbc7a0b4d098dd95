/*
 * Opens a MaterialDatePicker preset to a millisecond selection, optionally limited by a list of
 * date validators, and hands the chosen day back to the caller as millis in the user's time zone.
 * showDatePicker builds the picker, attaches the conversion listener and then shows it, so the
 * caller only ever receives the converted value, never the raw picker value.
 */
package app.common

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixlevio.R
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

object DatePickerLauncher {
    fun showDatePicker(
        fragmentManager: FragmentManager,
        selection: Long,
        list: List<CalendarConstraints.DateValidator>? = null,
        positiveButtonClickListener: (Long) -> Unit,
    ) {
        val builder =
            MaterialDatePicker.Builder.datePicker()
                .apply {
                    setSelection(selection)
                    setTheme(R.style.MaterialDatePickerTheme)
                    // With a null list no constraints are set and every date is selectable;
                    // otherwise CompositeDateValidator.allOf enables a day only when each
                    // validator in the list accepts it.
                    list?.let {
                        val constraintsBuilderRange =
                            CalendarConstraints.Builder()
                        val validator = CompositeDateValidator.allOf(
                            ArrayList<CalendarConstraints.DateValidator>().apply {
                                addAll(it)
                            },
                        )
                        constraintsBuilderRange.setValidator(validator)
                        setCalendarConstraints(constraintsBuilderRange.build())
                    }
                }
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener { dateInMillis ->
            // The picker reports UTC; convert it to the configured time zone
            val dateTime = LocalDateTime(dateInMillis, DateTimeZone.UTC)
            // Keeps the wall-clock time and swaps the zone: midnight UTC with a user zone of UTC+2
            // becomes midnight at +02:00, which is 7,200,000 ms less than the picker's value.
            val localDateTime =
                dateTime.toDateTime(
                    DateTimeZone.forTimeZone(
                        TimeZone.getTimeZone(DateUtils.getUserTimezone()),
                    ),
                )
            positiveButtonClickListener(localDateTime.millis)
        }
        datePicker.show(fragmentManager, datePicker.toString())
    }
}
