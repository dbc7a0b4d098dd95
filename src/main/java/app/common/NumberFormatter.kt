package app.common

import android.content.Context
import java.text.DecimalFormat
import java.text.NumberFormat

/** Number texts of the app: distances, one-decimal values, counts; and whether a text is a number. */
object NumberFormatter {
    @JvmStatic
    fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

    /** Up to two decimals, without trailing zeros (12.5, 3, 0.25). */
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("0.##").format(value)

    /** Exactly one decimal (12.0, 3.5). */
    @JvmStatic
    fun formatOneDecimal(value: Double): String = DecimalFormat("0.0").format(value)

    /** A count grouped in the locale's manner (1,234). */
    @JvmStatic
    fun formatCount(context: Context, count: Long): String =
        NumberFormat.getIntegerInstance(context.resources.configuration.locales[0]).format(count)
}
