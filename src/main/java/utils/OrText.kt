package utils

/** The "or" that joins two reminder condition rows, shown in capitals ("or" → "OR"); running it again changes nothing. */
fun String.formatOrText(): String = trim().uppercase()
