package utils

import java.text.Normalizer
import java.util.Locale

/** Search form of a text: accents dropped (é → e) and lower case, so "Renée" matches "renee". */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)

/** The text without any whitespace ("MH 12 AB" → "MH12AB"). */
fun String.takeNonWhiteSpace(): String = filterNot { it.isWhitespace() }
