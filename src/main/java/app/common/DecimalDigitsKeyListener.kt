package app.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.util.Locale

class DecimalDigitsKeyListener : DigitsKeyListener {

    /**
     * Maximum digits allowed after the decimal point.
     */
    private var decimalPlaces = 2

    /**
     * Signs are not allowed, decimals are allowed.
     */
    constructor() : super(false, true)

    constructor(locale: Locale) : super(locale, false, true)

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        var newSource: CharSequence = source
        var newStart = start
        var newEnd = end

        // When the superclass alters the input, the altered text replaces the source and the whole
        // of it is used.
        super.filter(source, start, end, dest, dstart, dend)?.let { filteredSource ->
            newSource = filteredSource
            newStart = 0
            newEnd = filteredSource.length
        }

        val replacementEnd = newEnd - newStart
        if (replacementEnd == 0) return newSource
        val destLength = dest.length

        // Look for the first dot in the destination before the replacement area.
        var p = 0
        while (p < dstart) {
            val c = dest[p]
            if (c == '.') {
                // Found a dot at position p. Reject the input if it does not fit the restrictions.
                val destDecimalPlaces = destLength - (p + 1) + replacementEnd
                return if (destDecimalPlaces <= decimalPlaces) {
                    // The potential decimal digits fit the restrictions. Continue by copying the new replacement.
                    SpannableStringBuilder(newSource, newStart, newEnd)
                } else {
                    // Don't allow changes that would lead to more decimal digits than allowed.
                    ""
                }
            }
            p++
        }
        // No dot found in the destination before the replacement area, so check the source.
        p = newStart
        // Only the characters that will be copied into the destination are checked, looking for the first dot.
        while (p < newEnd) {
            if (newSource[p] == '.') {
                // Check the input length for any decimals after the dot.
                p++
                val srcDecimalPlaces = newEnd - p

                // Text after the replaced range follows the new digits, so it counts too: "12"
                // plus ".55" gives 0+2 = 2, which is allowed.
                return if (destLength - dend + srcDecimalPlaces <= decimalPlaces) {
                    // The count of remaining potential decimal digits fits the restrictions. Continue by copying the new replacement.
                    SpannableStringBuilder(newSource, newStart, newEnd)
                } else {
                    // Don't allow more decimal digits than allowed.
                    ""
                }
            }
            p++
        }
        // No dot found. Continue by copying the new replacement.
        return SpannableStringBuilder(newSource, newStart, newEnd)
    }
}
