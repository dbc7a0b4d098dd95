/*
 * End-to-end Robolectric tests of the drivers screens. Each test starts a FakeBackend, points the
 * app at it, seeds its tables, signs in and opens a screen through IntentNavigator. The loads
 * finish asynchronously, so every check goes through DocumentMaintenanceScreens.waitFor, which
 * takes a label, an optional diagnostic shown on timeout, and a polled condition. Assertions read
 * both the visible texts and the backend's stored rows, checking the round trip from served rows
 * to the UI and from UI actions back to the server. Picks leave the screens as EventBus notices,
 * which one test subscribes to and unregisters at its end.
 */
package com.ixlevio.drivers

import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.notice.NoticeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixlevio.ScreenSteps
import kotlinx.coroutines.runBlocking
import vehicle.manager.VehicleFragmentDataManager

/** The drivers screen as IntentNavigator opens it (DashboardActivity, "driver_fragment"). */
@RunWith(RobolectricTestRunner::class)
class DriversJobTest {
    @Test fun theDriverListShowsTheServedDrivers() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Both drivers are stored before the screen opens, so its first load already serves
            // them.
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "11", "name" to "Ravi Kumar", "phone_number" to "9800000001"))
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002"))
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val activity = DocumentMaintenanceScreens.startedActivity()
            // The wait needs two adapter items and the second driver's name twice, matching the
            // card-plus-row expectation checked below; the dump lambda only builds the timeout
            // message from the view tree.
            DocumentMaintenanceScreens.waitFor("the served drivers", { DocumentMaintenanceScreens.dump(activity.window.decorView) }) { activity.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount == 2 && DocumentMaintenanceScreens.texts(activity).count { it == "Asha Rao" } == 2 }
            // The id card and the first row show the first driver by name, with their phone number; the card labels the guarantor's.
            val shown = DocumentMaintenanceScreens.texts(activity)
            assertEquals(2, shown.count { it == "Asha Rao" })
            // The phone number shown is the second driver's, the one the card and first row
            // display.
            assertTrue(shown.contains("9800000002"))
            assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.guarantor_name), activity.getString(R.string.guarantor_phone_number))))
        }
    }

    /** A tap on the driver row that is already selected keeps it highlighted. */
    @Test fun tappingTheSelectedDriverKeepsItHighlighted() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "11", "name" to "Ravi Kumar", "phone_number" to "9800000001"))
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002"))
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val activity = DocumentMaintenanceScreens.startedActivity()
            // The list is looked up again on each call, so every use sees the RecyclerView
            // currently in the layout.
            val list = { activity.findViewById<RecyclerView>(R.id.recycler_view)!! }
            // childCount rather than itemCount is awaited, because the click below needs laid-out
            // row views and not just adapter items.
            DocumentMaintenanceScreens.waitFor("the served drivers") { activity.findViewById<RecyclerView?>(R.id.recycler_view)?.childCount == 2 }
            list().getChildAt(0).performClick()
            // The row's background must still be a ColorDrawable in the primary overlay colour
            // after the tap; a tap that cleared the selection would fail the cast or the
            // comparison.
            assertEquals(app.common.ColorHelper.getPrimaryOverlayColor(), (list().getChildAt(0).background as android.graphics.drawable.ColorDrawable).color)
        }
    }

    /** The id card's edit icon opens the driver form (IntentNavigator.openDriverEdit); a new name is sent and the list shows it. */
    @Test fun editingADriversNameShowsInTheDriverList() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // A country row is served so the form can show its calling code; the driver's
            // country_code matches this row's code.
            backend.state.insert("country_codes", mutableMapOf<String, Any>("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002", "country_code" to "IN"))
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val list = DocumentMaintenanceScreens.startedActivity()
            DocumentMaintenanceScreens.waitFor("the served driver", { DocumentMaintenanceScreens.texts(list) }) { list.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount == 1 }
            list.findViewById<android.view.View>(R.id.edit_detail_iv)!!.performClick()
            // startedActivity(list) takes the activity that the list screen started, which here is
            // the driver form.
            val form = DocumentMaintenanceScreens.startedActivity(list)
            // Editing waits for the prefilled served name and for "+91" to appear twice, so the
            // new name is typed into a fully loaded form.
            DocumentMaintenanceScreens.waitFor("the driver form with its country codes", { DocumentMaintenanceScreens.texts(form) }) { form.findViewById<android.widget.EditText?>(R.id.name_et)?.text?.toString() == "Asha Rao" && DocumentMaintenanceScreens.texts(form).count { it == "+91" } == 2 }
            form.findViewById<android.widget.EditText>(R.id.name_et)!!.setText("Asha R. Kumar")
            form.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
            // On timeout the diagnostic pairs the form's texts with every method and path the
            // backend received, which shows whether an update was sent at all.
            DocumentMaintenanceScreens.waitFor("the edited name in the list", { DocumentMaintenanceScreens.texts(form) to backend.received().map { it.method + " " + it.path } }) { DocumentMaintenanceScreens.texts(list).contains("Asha R. Kumar") }
            // The single stored driver row must carry the new name, so the edit reached the server
            // and not only the screen.
            assertEquals("Asha R. Kumar", backend.state.table("drivers").single()["name"])
            assertTrue(form.isFinishing)
        }
    }

    /**
     * The vehicle screen's driver assignment (IntentNavigator.openVehicleAssets -> DriverNameListFragment): the served drivers
     * are listed under the "Unselect driver" entry; the picked driver's id goes out with Continue ("Select_driver") for the
     * caller to assign, and the screen closes.
     */
    @Test fun assigningADriverHandsThePickedIdBack() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002"))
            DocumentMaintenanceScreens.signIn(backend)
            // Anonymous EventBus subscriber: id starts as "none" so that a missing notice can be
            // told apart from a null payload, and only "Select_driver" notices overwrite it.
            val picked = object {
                var id: Any? = "none"
                @Subscribe fun on(e: NoticeEvent) { if (e.message == "Select_driver") id = e.`object` }
            }
            // Registered before the screen opens so that no notice is posted before the subscriber
            // exists.
            EventBus.getDefault().register(picked)
            // the vehicle detail's driver card brings the drivers up before it offers the assignment (DriverConsignerController.loadDriverData)
            app.drivers.DriversDataManager.getInstance().initialise()
            DocumentMaintenanceScreens.waitFor("the drivers") { app.drivers.DriversDataManager.getInstance().isInitialised }
            IntentNavigator().openVehicleAssets(RuntimeEnvironment.getApplication(), true, 0L)
            val screen = DocumentMaintenanceScreens.startedActivity()
            DocumentMaintenanceScreens.waitFor("the served driver", { DocumentMaintenanceScreens.texts(screen) }) { DocumentMaintenanceScreens.texts(screen).containsAll(listOf("Unselect driver", "Asha Rao")) }
            val rv = screen.findViewById<RecyclerView>(R.id.entity_list_recycler_view)!!
            // Child 0 is the "Unselect driver" entry, so child 1 is the served driver's row.
            rv.getChildAt(1).performClick()
            val fragment = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single { it is driver.select.DriverNameListFragment }
            // Reflection reads the fragment's private selectedDriverId, because the pick reaches
            // it asynchronously and Continue must wait until the field holds it.
            val selected = fragment.javaClass.getDeclaredField("selectedDriverId").apply { isAccessible = true }
            // The served unique_id is the string "12", but the fragment is expected to hold it as
            // the Long 12.
            DocumentMaintenanceScreens.waitFor("the pick reaching the screen") { selected.get(fragment) == 12L }
            screen.findViewById<android.view.View>(R.id.continue_button)!!.performClick()
            // The notice's payload must also be the Long 12, the value the caller assigns.
            DocumentMaintenanceScreens.waitFor("the picked id") { picked.id == 12L }
            assertTrue(screen.isFinishing)
            EventBus.getDefault().unregister(picked)
        }
    }

    /**
     * The driver card's "Assign vehicle" (IntentNavigator.openVehicleNameList): the picked vehicle goes out for the
     * selected driver (trucks/{vehicle_id}/driver); the server gives the driver that vehicle, and the card and the row show it.
     */
    @Test fun assigningAVehicleShowsItOnTheDriver() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Two vehicles are seeded with GPS, not expired, and a movement status map; the picker
            // is expected to list the second one by its number.
            for ((id, number) in listOf(7L to "DL 01 AB 1234", 8L to "KA 05 Z 9")) backend.state.insert("vehicles",
                mapOf("id" to id, "number" to number, "has_gps" to true, "expired" to false, "vehicle_movement_status" to mapOf("status" to 1)))
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "12", "name" to "Asha Rao", "phone_number" to "9800000002"))
            DocumentMaintenanceScreens.signIn(backend)
            // the start brings the fleet's vehicles up (VehicleFragmentDataManager), which the vehicle picker lists
            VehicleFragmentDataManager.getInstance().initialise()
            // runBlocking awaits the async lookup inside the polled condition; vehicle 8 reading
            // as not expired shows the rows were loaded and parsed, not merely requested.
            DocumentMaintenanceScreens.waitFor("the vehicles") { runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(8L).await()?.isExpired == false } }
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val list = DocumentMaintenanceScreens.startedActivity()
            // The driver card's button is found and tapped by its string resource label.
            ScreenSteps.tap(list.window.decorView, list.getString(R.string.assign_vehicle))
            val picker = DocumentMaintenanceScreens.startedActivity(list)
            ScreenSteps.tap(picker.window.decorView, "KA 05 Z 9")
            // the pick reaches the screen off the main thread: Continue does nothing until it has
            DocumentMaintenanceScreens.waitFor("the picked vehicle sent") { picker.findViewById<android.view.View>(R.id.continue_button)!!.performClick(); picker.isFinishing }
            // The vehicle number must appear twice: once on the driver's card and once in the
            // driver's row.
            DocumentMaintenanceScreens.waitFor("the vehicle on the driver's card and row", { DocumentMaintenanceScreens.texts(list) }) { DocumentMaintenanceScreens.texts(list).count { it == "KA 05 Z 9" } == 2 }
            // The backend is expected to record the assignment on both sides: the driver row gets
            // vehicle_id 8, and vehicle 8 lists driver 12 in assigned_drivers.
            assertEquals(8L, backend.state.table("drivers").single()["vehicle_id"])
            assertEquals(listOf(12L), backend.state.table("vehicles").single { it["id"] == 8L }["assigned_drivers"])
        }
    }
}
