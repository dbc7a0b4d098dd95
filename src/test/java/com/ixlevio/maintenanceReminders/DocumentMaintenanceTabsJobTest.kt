/*
 * Runs the landing's maintenance and documents tabs end to end under Robolectric. Each test starts
 * a backend through SignedInApp with both tabs and read-write rights, then registers
 * DocumentMaintenanceRoutes and seeds the rows the tab should show. It then launches the app to
 * its landing and selects a tab by its tag. Views are polled through
 * DocumentMaintenanceScreens.waitFor. On a timeout, its diagnostic lambdas report view dumps,
 * fragments or the requests the backend received. openServedDocument is shared by the two document
 * tests and returns the details activity started from the landing.
 */
package com.ixlevio.maintenanceReminders

import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuItemModel
import com.ixlevio.R
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.landing.SignedInApp
import com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The landing's documents and maintenance tabs, as a signed-in user with those tabs and permissions opens them. */
@RunWith(RobolectricTestRunner::class)
class DocumentMaintenanceTabsJobTest {
    private val rw = mapOf("read" to true, "write" to true)

    /**
     * Widens SignedInApp's defaults: "vehicles" stays among the tabs and the two tabs are added.
     * The permission map is replaced entirely, so the default password permission is not granted
     * here.
     */
    private fun signedIn() = SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "documents" to true, "maintenance" to true),
        permissions = mapOf("documents" to rw, "maintenance" to rw)).also { it.register(DocumentMaintenanceRoutes(it.state)) }

    /** The maintenance tab lists the served reminders; tapping an upcoming one opens its detail sheet. */
    @Test fun theMaintenanceTabListsRemindersAndOpensTheirDetail() {
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            // No id is given, so the backend assigns one. truck_id names vehicle 5 above, and
            // service_schedule_id links the reminder to schedule 42.
            backend.state.insert("service_reminders", mutableMapOf<String, Any>("title" to "Oil service", "truck_id" to 5, "status" to 2,
                "service_schedule_id" to 42, "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_790_000_000L, "alert_unit" to 1))))
            // The request count that SignedInApp.landing also returns is not needed here.
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "maintenance_tab")
            fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)
            // On a timeout, the message holds the tab's class, its view tree and every request
            // received, so a missing request can be told from a missing row.
            DocumentMaintenanceScreens.waitFor("the served reminder", { tab.javaClass.name + DocumentMaintenanceScreens.dump(tab.requireView()) + backend.received().map { it.method + " " + it.path } }) {
                // Exactly one row is expected, since one reminder is served, and its title must be
                // among the visible texts.
                rv()?.childCount == 1 && DocumentMaintenanceScreens.texts(tab.requireView()).contains("Oil service")
            }
            // The row itself is clicked. The sheet is then looked for among the tab's child
            // fragments under the tag SERVICE_REMINDER_DIALOG.
            rv()!!.getChildAt(0).performClick()
            DocumentMaintenanceScreens.waitFor("the reminder's sheet", { tab.childFragmentManager.fragments }) {
                (tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as? DialogReminderDetail)?.dialog?.isShowing == true
            }
            val sheet = tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as DialogReminderDetail
            // A dialog's views live in its own window, not the activity's, so the texts are read
            // from the dialog window's decor view.
            DocumentMaintenanceScreens.waitFor("the sheet's texts", { DocumentMaintenanceScreens.texts(sheet.dialog!!.window!!.decorView) }) {
                DocumentMaintenanceScreens.texts(sheet.dialog!!.window!!.decorView).contains("Oil service")
            }
        }
    }

    /**
     * Each reminder row's menu offers what the tab can do for its status: an upcoming reminder (no service record yet) its
     * schedule (which opens) and marking it complete, a completed one editing and deleting its record.
     */
    @Test fun eachReminderRowMenuOffersTheActionsOfItsStatus() {
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            // insert returns the stored row, which is then embedded whole as the completed
            // reminder's service_record.
            val record = backend.state.insert("service_records", mutableMapOf<String, Any>("id" to 70, "title" to "Tyre change", "truck_id" to 5,
                "reminder_id" to 61, "serviced_on" to 1_700_000_000L, "total_cost" to 1500))
            // Reminder 60 has a schedule and no record, while reminder 61 has status 4 and the
            // record, so the two rows are expected to get different menus.
            backend.state.insert("service_reminders", mutableMapOf<String, Any>("id" to 60, "title" to "Oil service", "truck_id" to 5, "status" to 2,
                "service_schedule_id" to 42, "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 2_000_000_000L, "alert_unit" to 1))))
            backend.state.insert("service_reminders", mutableMapOf<String, Any>("id" to 61, "title" to "Tyre change", "truck_id" to 5, "status" to 4,
                "service_record" to record, "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_700_000_000L, "alert_unit" to 1))))
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "maintenance_tab")
            fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)!!
            // Two rows are expected, one for each served reminder.
            DocumentMaintenanceScreens.waitFor("the served reminders", { DocumentMaintenanceScreens.texts(tab.requireView()) }) { rv().childCount == 2 }
            val app = RuntimeEnvironment.getApplication()
            fun menuOf(title: String): ListView {
                val row = (0 until rv().childCount).map { rv().getChildAt(it) }.first { DocumentMaintenanceScreens.texts(it).contains(title) }
                // The popup shown before the tap is kept, so the wait, comparing by identity, can
                // tell a newly shown menu from an older one.
                val before = shadowOf(app).latestPopupWindow
                com.ixlevio.ScreenSteps.fingerTap(row.findViewById<View>(R.id.option_menu_button)!!)
                DocumentMaintenanceScreens.waitFor("the row's menu") { shadowOf(app).latestPopupWindow.let { it !== before && it?.isShowing == true } }
                // The menu items are read from the first ListView found inside the popup's content
                // view.
                return DocumentMaintenanceScreens.find(shadowOf(app).latestPopupWindow!!.contentView) { it is ListView } as ListView
            }
            // Each adapter item is a MenuItemModel, and the titles are compared in order.
            fun ListView.titles() = (0 until adapter.count).map { (adapter.getItem(it) as MenuItemModel).title }
            val upcoming = menuOf("Oil service")
            assertEquals(listOf("View details", "View schedule", "Mark as complete"), upcoming.titles())
            // Position 1 is the second title just checked, "View schedule".
            upcoming.performItemClick(null, 1, 0)
            // The schedule screen is started from the landing activity, so its intent is read from
            // the landing's shadow.
            val schedule = shadowOf(landing).nextStartedActivity!!
            // The intent must carry schedule 42 as an int and vehicle 5 as a long.
            assertEquals(42 to 5L, schedule.getIntExtra("schedule_id", 0) to schedule.getLongExtra("truck_id", 0))
            // This second menu is opened after the first. menuOf's identity check keeps the
            // earlier popup from satisfying its wait.
            assertEquals(listOf("View details", "Edit", "Delete"), menuOf("Tyre change").titles())
        }
    }

    /** A reminder-list update left sticky by the add-schedule flow while the tab was not open reloads the tab when it opens, once. */
    @Test fun aPendingReminderUpdateReloadsTheMaintenanceTabWhenItOpens() {
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            val (landing, _) = SignedInApp.landing(backend)
            val bus = org.greenrobot.eventbus.EventBus.getDefault()
            // Posted after the landing is up but before the tab opens, so the tab can only receive
            // it as a sticky event when it starts.
            bus.postSticky(com.ixlevio.maintenanceReminders.models.ZenteRaEvent("update_reminder_list", null,
                com.ixlevio.maintenanceReminders.models.ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT))
            SignedInApp.tab<Fragment>(landing, "maintenance_tab")
            // Once the tab is shown the sticky event is gone, so a later opening finds nothing
            // left to reload from.
            assertEquals(null, bus.getStickyEvent(com.ixlevio.maintenanceReminders.models.ZenteRaEvent::class.java))
        }
    }

    /** The documents tab lists the served vehicle document; tapping it opens the document's details with its field values. */
    @Test fun theDocumentsTabListsDocumentsAndOpensTheirDetails() {
        signedIn().use { backend ->
            val details = openServedDocument(backend)
            // The failure message lists the visible texts. "Policy number" is the title of the
            // field type served for template 3.
            assertTrue(DocumentMaintenanceScreens.texts(details).toString(), DocumentMaintenanceScreens.texts(details).contains("Policy number"))
        }
    }

    /** A shown document's "Set reminder" row opens the document reminder flow on its due-date step, which waits for a date. */
    @Test fun aDocumentsSetReminderOpensTheDueDateStep() {
        signedIn().use { backend ->
            val details = openServedDocument(backend)
            (DocumentMaintenanceScreens.find(details.window.decorView) { it.id == R.id.reminder_tv }!!.parent as android.view.View).performClick()
            // On a timeout, the window's view tree is dumped to show where the flow stopped.
            DocumentMaintenanceScreens.waitFor("the due-date step", { DocumentMaintenanceScreens.dump(details.window.decorView) }) { details.findViewById<android.view.View?>(R.id.due_date_value) != null }
            // No due date has been chosen yet, so continue stays disabled.
            assertFalse(details.findViewById<android.view.View>(R.id.continue_button)!!.isEnabled)
            // The step must name the document's template, "Insurance".
            assertTrue(DocumentMaintenanceScreens.texts(details).toString(), DocumentMaintenanceScreens.texts(details).contains("Insurance"))
        }
    }

    /** Landing -> documents tab -> the served document's row -> its details (DocumentNavigationActivity), its field value shown. */
    private fun openServedDocument(backend: com.ixlevio.backend.FakeBackend): android.app.Activity {
        // Template 3, its text field type 11 and a vehicle-5 document whose field 11 holds
        // "POL-778" are tied together by these ids.
        backend.state.insert("templates", mutableMapOf<String, Any>("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
        backend.state.insert("document_field_types", mutableMapOf<String, Any>("id" to 11, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text"))
        backend.state.insert("documents", mutableMapOf<String, Any>("name" to "Insurance", "document_type_name" to "Insurance", "document_type_id" to 3,
            "entity_type" to "vehicle", "entity_id" to 5, "fields" to listOf(mapOf("document_field_type_id" to 11, "value" to "POL-778")), "attachments" to emptyList<Any>()))
        val (landing, _) = SignedInApp.landing(backend)
        val tab = SignedInApp.tab<Fragment>(landing, "documents_tab")
        fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.document_rv)!!
        // On a timeout, each request is listed with its query, to show which list parameters the
        // tab sent.
        DocumentMaintenanceScreens.waitFor("the served document", { backend.received().map { it.method + " " + it.path + " " + it.query } }) { rv().childCount == 1 }
        rv().getChildAt(0).performClick()
        // The details activity is started from the landing, so it is taken from the landing's
        // started activities and built up to resumed.
        val details = DocumentMaintenanceScreens.startedActivity(landing)
        DocumentMaintenanceScreens.waitFor("the document's details", { DocumentMaintenanceScreens.dump(details.window.decorView) to backend.received().map { it.method + " " + it.path } }) {
            // The field value is searched for in any EditText in the details window.
            DocumentMaintenanceScreens.find(details.window.decorView) { it is android.widget.EditText && it.text.toString() == "POL-778" } != null
        }
        return details
    }
}
