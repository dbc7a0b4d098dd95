package com.ixlevio.drivers

import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.maintenanceReminders.P7Screens
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drivers screen as IntentNavigator opens it (DashboardActivity, "driver_fragment"). */
@RunWith(RobolectricTestRunner::class)
class DriversJobTest {
    @Test fun theDriverListShowsTheServedDrivers() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "11", "name" to "Ravi Kumar", "phone_number" to "9800000001"))
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002"))
            P7Screens.signIn(backend)
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val activity = P7Screens.startedActivity()
            P7Screens.waitFor("the served drivers", { backend.received().map { it.method + " " + it.path } }) { activity.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount == 2 }
            // The id card and the first row show the first driver by name, with their phone number.
            val shown = P7Screens.texts(activity)
            assertEquals(2, shown.count { it == "Asha Rao" })
            assertTrue(shown.contains("9800000002"))
        }
    }
}
