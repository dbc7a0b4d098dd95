package utils

/** Server times are epoch seconds: seconds → milliseconds. */
fun Long.toMillis(): Long = this * 1000L

/** Milliseconds → the server's epoch seconds. */
fun Long.fromMillis(): Long = this / 1000L
