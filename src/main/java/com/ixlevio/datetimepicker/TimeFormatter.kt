/*
 * Formats picker times with a pattern chosen once, when the formatter is built, from the device's
 * 12- or 24-hour setting.
 */
package com.ixlevio.datetimepicker

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Prints the picker's times in the device's 12- or 24-hour style. */
class TimeFormatter(context: Context) {
    private val timeFormat =
        DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")

    fun printTime(dateTime: DateTime): String = timeFormat.print(dateTime)

    /**
     * Puts Joda's medium date style for the default locale before the time, e.g. a date then 14:05
     * or 02:05 PM.
     */
    fun printDateTime(dateTime: DateTime): String =
        DateTimeFormat.mediumDate().print(dateTime) + " " + printTime(dateTime)
}
