package extensions

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/** Epoch seconds (as the API sends times) to milliseconds. */
fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)

/** Milliseconds to whole seconds. */
fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)

/** Epoch milliseconds cut down to a whole [unit] (e.g. the minute they fall in). */
fun toMillis(millis: Long, unit: ChronoUnit): Long = Instant.ofEpochMilli(millis).truncatedTo(unit).toEpochMilli()
