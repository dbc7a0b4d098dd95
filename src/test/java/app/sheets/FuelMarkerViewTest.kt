package app.sheets

import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.ixlevio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/** The fuel chart's marker: what it shows for a highlighted event and where it sits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FuelMarkerViewTest.App::class)
class FuelMarkerViewTest {
    /** DateFormats reads the user time zone through the app instance. */
    class App : base.BaseApplication()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheEventAndStaysInsideTheChart() {
        val chart = CombinedChart(context).apply { layout(0, 0, 1000, 600) }
        val refuel = Entry(1_700_000_000f, 42f, "Refuel")
        val marker = FuelMarkerView(context, mapOf(refuel to 1_700_000_000L))
        marker.chartView = chart
        marker.refreshContent(refuel, Highlight(refuel.x, refuel.y, 1))

        assertEquals("Refuel : 42.0 L", marker.requireViewById<TextView>(R.id.fuel_event_value_tv).text.toString())
        val expected = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(1_700_000_000_000L)
        assertEquals(true, marker.requireViewById<TextView>(R.id.fuel_event_timing_tv).text.startsWith(expected))

        val w = marker.width.toFloat()
        val h = marker.height.toFloat()
        // Room above: the box goes above the point (pointer 15 + gap 4), centred on it
        marker.getOffsetForDrawingAtPoint(500f, 400f).let { assertEquals(-w / 2, it.x); assertEquals(-h - 19f, it.y) }
        // Point near the top: the box drops below it; near the right edge it shifts a full width left
        marker.getOffsetForDrawingAtPoint(990f, 5f).let { assertEquals(-w, it.x); assertEquals(15f, it.y) }
        // Near the left edge it is not shifted
        assertEquals(0f, marker.getOffsetForDrawingAtPoint(w / 2, 400f).x)
    }
}
