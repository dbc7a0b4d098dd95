package extensions

/** Labels, titles and button texts start with a capital letter; the rest is kept as written. */
fun String.formatLabel(): String = replaceFirstChar { it.titlecase() }

fun String.formatTitle(): String = formatLabel()

fun String.formatButtonText(): String = formatLabel()
