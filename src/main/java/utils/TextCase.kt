package utils

/** The text with its first letter in upper case ("done" → "Done"); the rest stays as it is. */
fun String.makeFirstLetterCapital(): String = replaceFirstChar { it.titlecase() }
