package utils

/** Milliseconds → the server's epoch seconds. */
fun Long.fromMillis(): Long = this / 1000L
