/*
 * Lays out DeviceVehicleSearchAdapter in a RecyclerView inside a Robolectric activity and clicks
 * row check boxes. It checks that only one vehicle stays selected, that the selected vehicle is
 * reported, and that the assign-button callback is told to enable.
 */
package app.devices.list

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.DeviceVehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vehicle search list behind DeviceVehicleSearchFragment: one vehicle at a time, and the assign button follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceVehicleSearchAdapterTest {

    @Test
    fun tappingARowSelectsOnlyThatVehicleAndEnablesAssign() {
        val vehicles = listOf(DeviceVehicle(1, "Truck", "KA01AB1234"), DeviceVehicle(2, "Van", "KA02CD5678"))
        var buttonEnabled = false
        // The third lambda receives the assign button's enabled state.
        val adapter = DeviceVehicleSearchAdapter(vehicles, { _, _ -> }, { buttonEnabled = it })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A MaterialComponents theme is set before the rows are inflated by layout.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idles the looper and lays the list out at a fixed size so a holder exists for the
        // position, then clicks that row's check box.
        fun click(position: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            (list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(com.ixlevio.R.id.check_box))!!.performClick()
        }
        click(0)
        // Selecting the second vehicle deselects the first.
        click(1)
        assertTrue(buttonEnabled)
        assertEquals("KA02CD5678", adapter.getSelectedVehicle().vehicleNumber)
        // Selection is stored on the model objects, so the list passed in shows it.
        assertFalse(vehicles[0].isSelected)
        assertTrue(vehicles[1].isSelected)
    }
}
