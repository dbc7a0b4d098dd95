package app.common

import app.format.DateFormats
import java.util.Date

/** An instant (epoch millis) as its day in the user's timezone, e.g. "05 Mar 2026". */
fun Long.formatDate(): String = DateUtils.formatDate(this)

/** An instant (epoch millis) as day and time, e.g. "15 Jan 2025, 10:30 AM"; empty when unknown. */
fun Long?.formatDateTime(): String = this?.let { DateFormats.formatDayMonthYearTime().format(Date(it)) } ?: ""
