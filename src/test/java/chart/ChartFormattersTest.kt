/*
 * Pins down how the chart formatters turn floats into labels by calling them with fixed values and
 * comparing the strings they return. Only the litre value formatter needs a Context, which is
 * taken from the Robolectric application.
 */
package chart

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the statistics charts label their axes and values with. */
// A plain Application: the rules need only resources.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartFormattersTest {
    @Test
    fun listAxisLabelsAreReadByTruncatedIndex() {
        // Index 2.7 truncates to 2 and gives "Wed". A null entry at index 1, an index past the end
        // at 5, and a null list all give an empty label.
        val f = ListAxisFormatter(listOf("Mon", null, "Wed"))
        assertEquals("Wed", f.getFormattedValue(2.7f, null))
        assertEquals("", f.getFormattedValue(1f, null))
        assertEquals("", f.getFormattedValue(5f, null))
        assertEquals("", ListAxisFormatter(null).getFormattedValue(0f, null))
    }

    @Test
    fun valueLabelsDropOnlyAZeroFraction() {
        val f = ValueLabelFormatter()
        assertEquals("12", f.getFormattedValue(12f, null, 0, null))
        assertEquals("12.5", f.getFormattedValue(12.5f, null, 0, null))
    }

    @Test
    fun litreFormattersKeepTheRawFloat() {
        // 12f prints as "12.0 L". Unlike the value labels, these keep a zero fraction.
        assertEquals("12.0 L", LitreAxisFormatter().getFormattedValue(12f, null))
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals("5.0 L", FuelLitreFormatter(context).getFormattedValue(5f, null, 0, null))
    }
}
