/*
 * Binds fault rows through VehicleFaultsAdapter's own view holder, created in a Robolectric
 * FrameLayout parent, and reads the bound text views. The detection time arrives in epoch seconds.
 * The expected text is built from the same DateFormats pattern in the same JVM, so the check does
 * not hang on the machine's time zone. setFaultList(null) leaves zero items.
 */
package vehicle2

import android.widget.FrameLayout
import app.format.DateFormats
import com.ixlevio.vehicle1.model.VehicleDtcFaultsItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The active-fault list shows each fault's code, description and first detection (server epoch seconds). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VehicleFaultsAdapterTest.App::class)
class VehicleFaultsAdapterTest {
    class App : base.BaseApplication()

    @Test
    fun eachFaultRowShowsCodeDescriptionAndDetectionTime() {
        val adapter = VehicleFaultsAdapter()
        adapter.setFaultList(listOf(
            VehicleDtcFaultsItemData("P0217", "Engine over temperature", 1_700_000_000L),
            VehicleDtcFaultsItemData("U0100", "Lost communication with ECM", null),
        ))
        assertEquals(2, adapter.itemCount)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("P0217", holder.binding.faultNameTv.text.toString())
        assertEquals("Engine over temperature", holder.binding.faultDescriptionTv.text.toString())
        /**
         * 1_700_000_000 seconds becomes 1_700_000_000_000 milliseconds for Date before formatting.
         */
        assertEquals(DateFormats.formatDateTime12h().format(Date(1_700_000_000_000L)), holder.binding.faultDetectedOnTv.text.toString())
        adapter.onBindViewHolder(holder, 1)
        /**
         * The holder that showed row 0's time is reused, so a null time must overwrite the old
         * text with an empty string.
         */
        assertEquals("", holder.binding.faultDetectedOnTv.text.toString())
        adapter.setFaultList(null)
        assertEquals(0, adapter.itemCount)
    }
}
