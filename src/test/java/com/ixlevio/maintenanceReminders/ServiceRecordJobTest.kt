/*
 * Drives the maintenance tab end to end under Robolectric against a FakeBackend whose in-memory
 * tables are seeded before the landing screen starts, then checks both the screens and what the
 * backend stored or received. recordScreen seeds a vehicle, a task, two vendors, a schedule and
 * one reminder, then walks from the tab through the reminder's sheet to the record screen and
 * returns that screen with the tab. vendorSearch builds on a record screen and opens its vendor
 * picker. Each test opens its own backend through signedIn inside use, so the backend is closed
 * when the test ends, even after a failed assertion. Every UI step is followed by
 * DocumentMaintenanceScreens.waitFor on a condition rather than a fixed delay, because loading and
 * navigation finish asynchronously.
 */
package com.ixlevio.maintenanceReminders

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.format.DateFormats
import app.menu.MenuItemModel
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.landing.SignedInApp
import com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import kotlinx.coroutines.runBlocking
import vehicle.manager.VehicleFragmentDataManager

/** Service records as the maintenance tab reaches them: a reminder's "Mark as complete" opens the record screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceRecordJobTest {
    /**
     * Read and write both granted; signedIn passes this one map as the maintenance permission for
     * every test.
     */
    private val rw = mapOf("read" to true, "write" to true)

    /** Landing -> maintenance tab -> the served overdue reminder's sheet -> Mark as complete -> the record screen, filled from the reminder. */
    private fun recordScreen(backend: FakeBackend): Pair<FragmentActivity, Fragment> {
        // All seeding comes before SignedInApp.landing, so the tab's first load already finds
        // these rows.
        backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
        // Vehicle 5 carries the number the record screen must show; its id is a Long to match the
        // 5L the cache lookup below asks for.
        backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
            "vehicle_movement_status" to mapOf("status" to 3)))
        // Task 41 is referenced by both the schedule and the reminder; its title is what the
        // filled record screen must show.
        backend.state.insert("service_tasks", mutableMapOf<String, Any>("id" to 41, "title" to "Engine oil"))
        // Two vendors, so vendorSearch can wait for exactly two rows; Speedy Motors is inserted
        // first and lands at row 0.
        backend.state.insert("vendors", mutableMapOf<String, Any>("id" to 7, "name" to "Speedy Motors"))
        // City Garage is the second vendor, which is why the first test clicks child 1 and then
        // expects vendor_id 8.
        backend.state.insert("vendors", mutableMapOf<String, Any>("id" to 8, "name" to "City Garage"))
        // Schedule 42 has one condition group with a single value of 90; the first test expects
        // the next due date 90 days after the service, so that test reads this value as days.
        backend.state.insert("service_schedules", mutableMapOf<String, Any>("id" to 42, "title" to "Oil service", "truck_id" to 5,
            "is_active" to true, "recurring" to true, "task_ids" to listOf(41),
            "conditions" to listOf(mapOf("group" to 1, "values" to listOf(mapOf("kind" to 1, "alert_value" to 90, "alert_unit" to 1))))))
        // Reminder 60 links schedule 42 and task 41 and is served with status 3; after the record
        // is saved, the first test expects this row to carry status 4.
        backend.state.insert("service_reminders", mutableMapOf<String, Any>("id" to 60, "title" to "Oil service", "truck_id" to 5, "status" to 3,
            "service_schedule_id" to 42, "service_task_ids" to listOf(41), "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_700_000_000L, "alert_unit" to 1))))
        // Only the landing activity is used; the second element of the pair is ignored.
        val (landing, _) = SignedInApp.landing(backend)
        val tab = SignedInApp.tab<Fragment>(landing, "maintenance_tab")
        // A lambda, so each call looks the list up again and every wait checks the current view
        // rather than one captured before the tab finished loading.
        val rv = { tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv) }
        // waitFor takes a label, a supplier of diagnostics (here the tab's texts) and a condition;
        // exactly one row means the single seeded reminder is listed.
        DocumentMaintenanceScreens.waitFor("the served reminder", { DocumentMaintenanceScreens.texts(tab.requireView()) }) { rv()?.childCount == 1 }
        // the record screen reads the vehicle from the landing's cache, which a loaded machine may fill after the tab lists
        DocumentMaintenanceScreens.waitFor("the vehicle cached") { runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(5L).await() } != null }
        // Clicking the only row opens the reminder's sheet, a DialogReminderDetail added to the
        // tab's child fragment manager under the tag looked up below.
        rv()!!.getChildAt(0).performClick()
        DocumentMaintenanceScreens.waitFor("the reminder's sheet") { (tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as? DialogReminderDetail)?.dialog?.isShowing == true }
        // The sheet's views live in its dialog window, so the search starts at that window's
        // decorView and not at the activity.
        val sheet = (tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as DialogReminderDetail).dialog!!.window!!.decorView
        // find walks the tree for the first TextView with exactly this text; the !! makes a
        // missing button fail the test here.
        DocumentMaintenanceScreens.find(sheet) { it is TextView && it.text.toString() == "Mark as complete" }!!.performClick()
        // startedActivity(landing) returns the activity launched from landing; the cast is needed
        // because the record screen's date picker is looked up in its supportFragmentManager.
        val record = DocumentMaintenanceScreens.startedActivity(landing) as FragmentActivity
        // The vehicle number, the task title and the title field together show that the screen was
        // filled from reminder 60 and its schedule, not left blank.
        DocumentMaintenanceScreens.waitFor("the record filled from the reminder", { DocumentMaintenanceScreens.texts(record) }) {
            DocumentMaintenanceScreens.texts(record).containsAll(listOf("DL 01 AB 1234", "Engine oil")) && record.findViewById<EditText>(R.id.et_service_reminder_title)?.text.toString() == "Oil service"
        }
        // The tab is returned too, so a test can check how the list refreshes after a save.
        return record to tab
    }

    /**
     * Clicking the vendor field opens the vendor search inside the record activity. The wait asks
     * for exactly two rows, the two seeded vendors, so it only works on a screen built by
     * recordScreen. The returned RecyclerView lets callers click or read the rows.
     */
    private fun vendorSearch(record: FragmentActivity): RecyclerView {
        // The !! makes a missing vendor field fail at once, before any waiting.
        record.findViewById<View>(R.id.et_service_reminder_vendor)!!.performClick()
        DocumentMaintenanceScreens.waitFor("the served vendors", { DocumentMaintenanceScreens.texts(record) }) { record.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        return record.findViewById(R.id.recycler_view)!!
    }

    /**
     * Enables the vehicles and maintenance tabs and registers DocumentMaintenanceRoutes over the
     * backend's state, so the maintenance requests are answered from the same tables the tests
     * insert into and read back.
     */
    private fun signedIn() = SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "maintenance" to true),
        permissions = mapOf("maintenance" to rw)).also { it.register(DocumentMaintenanceRoutes(it.state)) }

    /**
     * The service date from the date picker, a vendor picked on the vendor search, a cost: Done POSTs the record with the
     * reminder's task; the reminder is completed and its schedule's next due date moves to 90 days after that service,
     * which the maintenance tab then lists.
     */
    @Test fun recordingAServiceFromItsReminderMovesTheSchedulesNextDueDate() {
        // use closes the backend when the block ends, including when an assertion throws.
        signedIn().use { backend ->
            val (record, tab) = recordScreen(backend)
            // The date field opens a MaterialDatePicker fragment in the record's
            // supportFragmentManager, which is found by type below.
            record.findViewById<View>(R.id.et_service_reminder_date)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the date picker") { record.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
            val picker = record.supportFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
            // Confirming without choosing a day accepts the day the picker opened on.
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            // The date field is filled only after the confirm result has been handled, so this
            // wait orders the vendor step after it.
            DocumentMaintenanceScreens.waitFor("the service date") { record.findViewById<EditText>(R.id.et_service_reminder_date)!!.text.isNotEmpty() }
            // Child 1 is City Garage, the second vendor inserted.
            vendorSearch(record).getChildAt(1).performClick()
            DocumentMaintenanceScreens.waitFor("the vendor picked", { DocumentMaintenanceScreens.texts(record) }) { record.findViewById<EditText?>(R.id.et_service_reminder_vendor)?.text.toString() == "City Garage" }
            // The backend later holds total_cost as the string "1500.0", not the typed "1500".
            record.findViewById<EditText>(R.id.et_service_reminder_expenses)!!.setText("1500")
            record.findViewById<View>(R.id.submit_button)!!.performClick()
            // The record activity finishing marks a successful save; the diagnostics list every
            // request as method and path.
            DocumentMaintenanceScreens.waitFor("the record saved", { backend.received().map { it.method + " " + it.path } }) { record.isFinishing }
            // single fails if no record or more than one record was stored.
            val saved = backend.state.table("service_records").single()
            // Reminder 60, vendor 8 and task 41 are compared as Longs, the type the stored record
            // holds them in.
            assertEquals(listOf(60L, 8L, "1500.0", listOf(41L)), listOf(saved["reminder_id"], saved["vendor_id"], saved["total_cost"], saved["task_ids"]))
            // serviced_on is seconds since the epoch, which is why it is compared with
            // currentTimeMillis / 1000 and a day counts as 86_400; the accepted window is 172_800
            // seconds wide.
            val servicedOn = saved["serviced_on"] as Long
            // the picker opens on today; the day's start lands a day early when the user's zone is ahead of the device's
            assertTrue(servicedOn in System.currentTimeMillis() / 1000 - 2 * 86_400L..System.currentTimeMillis() / 1000)
            // The first row is reminder 60, inserted by recordScreen; the last is the reminder the
            // schedule produced after the save.
            val reminders = backend.state.table("service_reminders")
            // 4 is the status the completed reminder must now carry.
            assertEquals(4, reminders.first()["status"])
            @Suppress("UNCHECKED_CAST")
            val next = (reminders.last()["conditions"] as List<Map<String, Any>>).single()["alert_value"] as Long
            // 90 days are 90 * 86_400 = 7_776_000 seconds, so a service at S must give a next due
            // value of S + 7_776_000.
            assertEquals(servicedOn + 90 * 86_400L, next)
            // the tab heard the record's update event and lists the schedule's next reminder with that due date
            val due = DateFormats.instance.formatShortDate().format(Date(next * 1000))
            DocumentMaintenanceScreens.waitFor("the next due date listed", { DocumentMaintenanceScreens.texts(tab.requireView()) }) { DocumentMaintenanceScreens.texts(tab.requireView()).contains(due) }
            // the completed reminder's row opens its record's details (GET service_records/{id}): the saved vendor and cost, read-only
            val rows = tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)!!
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { DocumentMaintenanceScreens.texts(it).contains("Completed") }.performClick()
            // The details screen is started from the tab's host activity.
            val details = DocumentMaintenanceScreens.startedActivity(tab.requireActivity())
            DocumentMaintenanceScreens.waitFor("the record's details", { DocumentMaintenanceScreens.texts(details) }) { details.findViewById<EditText?>(R.id.et_service_reminder_vendor)?.text.toString() == "City Garage" }
            assertEquals("1500.0", details.findViewById<EditText>(R.id.et_service_reminder_expenses)!!.text.toString())
            // Read-only means the submit button is not shown and the vendor field is disabled.
            assertTrue(!details.findViewById<View>(R.id.submit_button)!!.isShown && !details.findViewById<View>(R.id.et_service_reminder_vendor)!!.isEnabled)
        }
    }

    /**
     * A completed reminder's row menu: Edit opens its record (GET service_records/{id}) to edit; a new cost saved PUTs the
     * record, and the row's details then show it. Delete, confirmed, DELETEs the record, and its reminder leaves the list.
     */
    @Test fun aCompletedRemindersRecordIsEditedAndDeletedFromItsRowMenu() {
        // This test seeds its own tables instead of using recordScreen, starting from a reminder
        // that is already completed.
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("service_tasks", mutableMapOf<String, Any>("id" to 41, "title" to "Engine oil"))
            // insert returns the stored row; this same map is read again after the PUT and must
            // show the new cost, so the test expects the backend to update the row in place.
            val saved = backend.state.insert("service_records", mutableMapOf<String, Any>("id" to 70, "title" to "Oil service", "truck_id" to 5,
                "reminder_id" to 60, "serviced_on" to 1_700_000_000L, "total_cost" to 1500, "task_ids" to listOf(41)))
            // Reminder 60 embeds record 70 under service_record, linking the completed reminder to
            // the record that Edit and Delete act on.
            backend.state.insert("service_reminders", mutableMapOf<String, Any>("id" to 60, "title" to "Oil service", "truck_id" to 5, "status" to 4,
                "service_record" to saved, "service_task_ids" to listOf(41), "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_700_000_000L, "alert_unit" to 1))))
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "maintenance_tab")
            val rows = { tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)!! }
            // Clicks the first row's menu button, waits for the popup through Robolectric's shadow
            // of the application, then clicks the position whose MenuItemModel title equals item;
            // first throws NoSuchElementException when no entry has that title.
            val rowMenu = { item: String ->
                rows().getChildAt(0).findViewById<View>(R.id.option_menu_button)!!.performClick()
                DocumentMaintenanceScreens.waitFor("the row's menu") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
                val menu = DocumentMaintenanceScreens.find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView) { it is ListView } as ListView
                menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItemModel).title == item }, 0)
            }
            // One row: the single completed reminder.
            DocumentMaintenanceScreens.waitFor("the completed reminder", { DocumentMaintenanceScreens.texts(tab.requireView()) }) { rows().childCount == 1 }
            // Edit loads record 70 and opens it in the editing screen.
            rowMenu("Edit")
            val edit = DocumentMaintenanceScreens.startedActivity(landing) as FragmentActivity
            DocumentMaintenanceScreens.waitFor("the record to edit", { DocumentMaintenanceScreens.texts(edit) }) {
                // Unlike the details screen in the first test, the submit button must be shown
                // here, so the record can be edited.
                edit.findViewById<EditText?>(R.id.et_service_reminder_expenses)?.text.toString() == "1500.0" && edit.findViewById<View>(R.id.submit_button)!!.isShown
            }
            edit.findViewById<EditText>(R.id.et_service_reminder_expenses)!!.setText("2000")
            // Saving an edited record sends a PUT, not the POST used for a new one.
            edit.findViewById<View>(R.id.submit_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the record saved", { backend.received().map { it.method + " " + it.path } }) { edit.isFinishing }
            // The record's id forms the path of the PUT.
            assertTrue(backend.received().any { it.method == "PUT" && it.path == "service_records/70" })
            // The typed "2000" is stored as "2000.0", and task_ids stays [41] through the edit.
            assertEquals(listOf("2000.0", listOf(41L)), listOf(saved["total_cost"], saved["task_ids"]))
            // the tab heard the update and lists the reminder again; its row opens the record's details with the new cost
            DocumentMaintenanceScreens.waitFor("the list reloaded") { backend.received().count { it.path == "service_reminders" } >= 2 && rows().childCount == 1 }
            rows().getChildAt(0).performClick()
            val details = DocumentMaintenanceScreens.startedActivity(tab.requireActivity())
            DocumentMaintenanceScreens.waitFor("the record's details", { DocumentMaintenanceScreens.texts(details) }) { details.findViewById<EditText?>(R.id.et_service_reminder_expenses)?.text.toString() == "2000.0" }
            // Delete is picked from the same row's menu; the requested deletion waits for the
            // confirmation dialog.
            rowMenu("Delete")
            // ShadowDialog.getLatestDialog is the most recently shown dialog, which must be the
            // confirmation AlertDialog.
            DocumentMaintenanceScreens.waitFor("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The empty-state text must appear and the reminder's title must be gone.
            DocumentMaintenanceScreens.waitFor("the reminder gone", { DocumentMaintenanceScreens.texts(tab.requireView()) }) {
                DocumentMaintenanceScreens.texts(tab.requireView()).contains("No reminders or service records yet") && !DocumentMaintenanceScreens.texts(tab.requireView()).contains("Oil service")
            }
            // Deletion targets the record's path, not the reminder's.
            assertTrue(backend.received().any { it.method == "DELETE" && it.path == "service_records/70" })
            // The backend's table is emptied by that DELETE.
            assertTrue(backend.state.table("service_records").isEmpty())
        }
    }

    /** The odometer field takes decimals: leaving it with 12.5 keeps the record screen up (no whole reading is kept). */
    @Test fun leavingADecimalOdometerReadingKeepsTheRecordScreen() {
        // Only the record screen is needed, so the tab from recordScreen is dropped.
        signedIn().use { backend ->
            val record = recordScreen(backend).first
            val odometer = record.findViewById<EditText>(R.id.et_service_reminder_odometer)!!
            // Focus must be on the odometer before the text is set, so moving focus away
            // afterwards counts as leaving the field.
            odometer.requestFocus()
            // 12.5 is not a whole reading.
            odometer.setText("12.5")
            // Focusing the expenses field takes focus from the odometer, which triggers its leave
            // handling.
            record.findViewById<EditText>(R.id.et_service_reminder_expenses)!!.requestFocus()
            // The odometer must have lost focus and the screen must still be open.
            assertTrue(!odometer.hasFocus() && !record.isFinishing)
        }
    }

    /** The vendor search (the record's vendor field) lists the served vendors; a query keeps the matching ones. */
    @Test fun theVendorSearchFiltersTheServedVendors() {
        // vendorSearch already waits for both vendors to be listed.
        signedIn().use { backend ->
            val rows = vendorSearch(recordScreen(backend).first)
            // Both served vendor names appear among the row texts.
            assertTrue(DocumentMaintenanceScreens.texts(rows).containsAll(listOf("Speedy Motors", "City Garage")))
            (rows.rootView.findViewById<SearchView>(R.id.search_view)!!).setQuery("gara", false)
            // Equality with a one-item list means Speedy Motors was filtered out, not only that
            // City Garage remains.
            DocumentMaintenanceScreens.waitFor("the query applied", { DocumentMaintenanceScreens.texts(rows) }) { DocumentMaintenanceScreens.texts(rows) == listOf("City Garage") }
        }
    }

    /** 51 reminders: the maintenance tab lists a full first page of 50, and scrolling to its end brings the 51st. */
    @Test fun scrollingPastAFullPageOfRemindersLoadsTheNext() {
        // Only the gate, a vehicle and the reminders are seeded; no schedule, task or vendor rows
        // are needed for paging.
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            // Reminders 1 to 51 share vehicle 5 and status 2; 51 is one more than a full page.
            for (i in 1..51) backend.state.insert("service_reminders", mutableMapOf<String, Any>("title" to "Service $i", "truck_id" to 5, "status" to 2,
                "service_task_ids" to listOf(41), "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_700_000_000L, "alert_unit" to 1))))
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "maintenance_tab")
            val rows = { tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)!! }
            // The first page stops at 50 of the 51 reminders.
            DocumentMaintenanceScreens.waitFor("the first page") { rows().adapter?.itemCount == 50 }
            // 100_000 pixels is far beyond 50 rows, so the list reaches its end.
            rows().scrollBy(0, 100_000)
            // The diagnostics show the query of every service_reminders request, which makes a
            // missing or repeated page request visible.
            DocumentMaintenanceScreens.waitFor("the next page", { backend.received().filter { it.path == "service_reminders" }.map { it.query } }) {
                // 51 items means the second page was appended to the first, not swapped in for it.
                rows().adapter!!.itemCount == 51
            }
        }
    }
}
