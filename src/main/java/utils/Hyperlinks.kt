package utils

private val WEB_ADDRESS = Regex("https?://\\S+")

/** The text with each web address in it turned into an HTML link. */
fun String.formatAsHyperlinks(): String = replace(WEB_ADDRESS) { "<a href=\"${it.value}\">${it.value}</a>" }
