package model

import app.datetime.DateTimeFilterManager
import range.DateRange

/** One row of the date filter: its id, label, time window (millis), analytics key and, for custom rows, how to pick. */
data class DateRangeItem(
    val id: Int,
    val title: String,
    val dateRange: DateRange<Long, Long>?,
    val key: String,
    val customSelection: DateTimeFilterManager.CustomSelection? = null
)
