package range

/** Two bounds picked together: a start and an end (times in millis, or a label and its value). */
data class DateRange<S, E>(val start: S, val end: E)
