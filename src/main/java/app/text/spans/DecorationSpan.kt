/*
 * Character span that sets underline and strike-through to exactly the given flags, so false
 * clears either style applied earlier.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

class DecorationSpan(
    private val underline: Boolean,
    private val strikeThrough: Boolean
) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikeThrough
    }
}
