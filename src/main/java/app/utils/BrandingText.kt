package app.utils

/**
 * The partner's branding name with its placeholder (e.g. "{unicode}") replaced by the character of
 * the stored hex code point (e.g. "2122" gives ™); no or an invalid code removes the placeholder.
 */
fun formatBrandingName(name: String, unicodeHex: String?, placeholder: String?): String {
    if (placeholder.isNullOrEmpty()) return name
    val symbol = unicodeHex?.toIntOrNull(16)?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) } ?: ""
    return name.replace(placeholder, symbol)
}
