package extensions

import java.util.concurrent.TimeUnit

/** Server times come in epoch seconds; java.util.Date wants milliseconds. */
fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)
