package utils

import java.util.concurrent.TimeUnit

/** A time in epoch milliseconds as the API's query text: whole epoch seconds. */
fun Long.toApiTime(): String = TimeUnit.MILLISECONDS.toSeconds(this).toString()
