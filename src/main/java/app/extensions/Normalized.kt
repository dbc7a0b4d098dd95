package app.extensions

import java.text.Normalizer
import java.util.Locale

/** The text as names are compared: trimmed, lower case, accents dropped ("Éva " -> "eva"). */
fun String.normalized(): String =
    Normalizer.normalize(trim(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)
