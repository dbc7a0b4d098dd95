package extensions

import java.util.concurrent.TimeUnit

/** Epoch seconds (as the API sends times) to milliseconds. */
fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)

/** Milliseconds to whole seconds. */
fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)
