package com.ixlevio.maintenanceReminders

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.backend.P7Routes
import com.ixlevio.landing.P2App
import com.ixlevio.maintenanceReminders.fragments.DialogReminderDetail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The landing's documents and maintenance tabs, as a signed-in user with those tabs and permissions opens them. */
@RunWith(RobolectricTestRunner::class)
class P7TabsJobTest {
    private val rw = mapOf("read" to true, "write" to true)

    private fun signedIn() = P2App.signedIn(tabs = mapOf("vehicles" to true, "documents" to true, "maintenance" to true),
        permissions = mapOf("documents" to rw, "maintenance" to rw)).also { it.register(P7Routes(it.state)) }

    /** The maintenance tab lists the served reminders; tapping an upcoming one opens its detail sheet. */
    @Test fun theMaintenanceTabListsRemindersAndOpensTheirDetail() {
        signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "maintenance_module"))
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("service_reminders", mutableMapOf<String, Any>("title" to "Oil service", "truck_id" to 5, "status" to 2,
                "service_schedule_id" to 42, "conditions" to listOf(mapOf("kind" to 1, "alert_value" to 1_790_000_000L, "alert_unit" to 1))))
            val (landing, _) = P2App.landing(backend)
            val tab = P2App.tab<Fragment>(landing, "maintenance_tab")
            fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.service_reminder_rv)
            P7Screens.waitFor("the served reminder", { tab.javaClass.name + P7Screens.dump(tab.requireView()) + backend.received().map { it.method + " " + it.path } }) {
                rv()?.childCount == 1 && P7Screens.texts(tab.requireView()).contains("Oil service")
            }
            rv()!!.getChildAt(0).performClick()
            P7Screens.waitFor("the reminder's sheet", { tab.childFragmentManager.fragments }) {
                (tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as? DialogReminderDetail)?.dialog?.isShowing == true
            }
            val sheet = tab.childFragmentManager.findFragmentByTag("SERVICE_REMINDER_DIALOG") as DialogReminderDetail
            P7Screens.waitFor("the sheet's texts", { P7Screens.texts(sheet.dialog!!.window!!.decorView) }) {
                P7Screens.texts(sheet.dialog!!.window!!.decorView).contains("Oil service")
            }
        }
    }

    /** The documents tab lists the served vehicle document; tapping it opens the document's details with its field values. */
    @Test fun theDocumentsTabListsDocumentsAndOpensTheirDetails() {
        signedIn().use { backend ->
            val details = openServedDocument(backend)
            assertTrue(P7Screens.texts(details).toString(), P7Screens.texts(details).contains("Policy number"))
        }
    }

    /** A shown document's "Set reminder" row opens the document reminder flow on its due-date step, which waits for a date. */
    @Test fun aDocumentsSetReminderOpensTheDueDateStep() {
        signedIn().use { backend ->
            val details = openServedDocument(backend)
            (P7Screens.find(details.window.decorView) { it.id == R.id.reminder_tv }!!.parent as android.view.View).performClick()
            P7Screens.waitFor("the due-date step", { P7Screens.dump(details.window.decorView) }) { details.findViewById<android.view.View?>(R.id.due_date_value) != null }
            assertFalse(details.findViewById<android.view.View>(R.id.continue_button)!!.isEnabled)
            assertTrue(P7Screens.texts(details).toString(), P7Screens.texts(details).contains("Insurance"))
        }
    }

    /** Landing -> documents tab -> the served document's row -> its details (DocumentNavigationActivity), its field value shown. */
    private fun openServedDocument(backend: com.ixlevio.backend.FakeBackend): android.app.Activity {
        backend.state.insert("templates", mutableMapOf<String, Any>("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
        backend.state.insert("document_field_types", mutableMapOf<String, Any>("id" to 11, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text"))
        backend.state.insert("documents", mutableMapOf<String, Any>("name" to "Insurance", "document_type_name" to "Insurance", "document_type_id" to 3,
            "entity_type" to "vehicle", "entity_id" to 5, "fields" to listOf(mapOf("document_field_type_id" to 11, "value" to "POL-778")), "attachments" to emptyList<Any>()))
        val (landing, _) = P2App.landing(backend)
        val tab = P2App.tab<Fragment>(landing, "documents_tab")
        fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.document_rv)!!
        P7Screens.waitFor("the served document", { backend.received().map { it.method + " " + it.path + " " + it.query } }) { rv().childCount == 1 }
        rv().getChildAt(0).performClick()
        val details = P7Screens.startedActivity(landing)
        P7Screens.waitFor("the document's details", { P7Screens.dump(details.window.decorView) to backend.received().map { it.method + " " + it.path } }) {
            P7Screens.find(details.window.decorView) { it is android.widget.EditText && it.text.toString() == "POL-778" } != null
        }
        return details
    }
}
