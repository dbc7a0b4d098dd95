/*
 * Drives setting a reminder for an existing vehicle document, from the documents tab through the
 * due-date, schedule and recipients steps, and checks the stored `valra_vex` row. The user and the
 * app's prefs are set to UTC so the date picker's day and the interval check agree. The test opens
 * the seeded document from the tab's list and picks the picker's first allowed day. It tries an
 * advance interval of 30, which must be refused, then 0, which is taken. It saves and reads the
 * stored reminder conditions as (kind, value) pairs. The `all` helper walks nested fragments to
 * find the date picker.
 */
package com.ixlevio.documents

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixlevio.R
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.landing.SignedInApp
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A shown document's reminder (valraVex): due date picked, the advance reminder set, saved for the document. */
@RunWith(RobolectricTestRunner::class)
class DocumentReminderJobTest {
    @Test fun aReminderWithAPickedDueDateAndItsAdvanceDaysIsSavedForTheDocument() {
        val rw = mapOf("read" to true, "write" to true)
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "documents" to true), permissions = mapOf("documents" to rw)).use { backend ->
            backend.register(DocumentMaintenanceRoutes(backend.state))
            // A user in the device's zone (UTC): the picker opens on the device clock's tomorrow as a UTC day, which
            // in Asia/Kolkata is still today between 18:30 and 24:00 UTC, so no interval would pass then.
            backend.state.table("users")[0]["timezone"] = "UTC"
            // The app's own stored time zone must match the user's, or the two steps could work
            // from different days.
            prefs.PrefsStore.getInstance().putString("USER_TIMEZONE", "UTC")
            backend.state.insert("templates", mutableMapOf<String, Any>("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
            backend.state.insert("document_field_types", mutableMapOf<String, Any>("id" to 11, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text"))
            // `insert` returns the stored row with its id. The reminder is later checked to point
            // at that id.
            val document = backend.state.insert("documents", mutableMapOf<String, Any>("name" to "Insurance", "document_type_name" to "Insurance", "document_type_id" to 3,
                "entity_type" to "vehicle", "entity_id" to 5, "fields" to listOf(mapOf("document_field_type_id" to 11, "value" to "POL-778")), "attachments" to emptyList<Any>()))
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "documents_tab")
            // Looked up again on each call, since the view can be rebuilt while the test waits.
            fun rv() = tab.requireView().findViewById<RecyclerView>(R.id.document_rv)!!
            DocumentMaintenanceScreens.waitFor("the served document") { rv().childCount == 1 }
            rv().getChildAt(0).performClick()
            val details = DocumentMaintenanceScreens.startedActivity(landing) as FragmentActivity
            val root = details.window.decorView
            DocumentMaintenanceScreens.waitFor("the document's reminder row", { DocumentMaintenanceScreens.dump(root) }) { DocumentMaintenanceScreens.find(root) { it.id == R.id.reminder_tv } != null }
            (DocumentMaintenanceScreens.find(root) { it.id == R.id.reminder_tv }!!.parent as View).performClick()
            DocumentMaintenanceScreens.waitFor("the due-date step") { details.findViewById<View?>(R.id.due_date_value) != null }
            details.findViewById<View>(R.id.due_date_value)!!.performClick()
            // The picker opens on tomorrow, the first day it allows; confirming takes it.
            var picker: MaterialDatePicker<*>? = null
            // The picker is assigned inside the condition, so when the wait ends `picker` holds
            // the one whose dialog is showing.
            DocumentMaintenanceScreens.waitFor("the date picker") { picker = all(details).filterIsInstance<MaterialDatePicker<*>>().firstOrNull(); picker?.dialog?.isShowing == true }
            // Confirming without choosing a day takes the day the picker opened on, tomorrow.
            picker!!.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("continue enabled") { details.findViewById<View>(R.id.continue_button)!!.isEnabled }
            details.findViewById<View>(R.id.continue_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the set-schedule step", { DocumentMaintenanceScreens.dump(root) }) { details.findViewById<View?>(R.id.time_interval_et) != null }
            // 30 days before a due date of tomorrow lies in the past: refused; on the due date itself (0 days ahead) it is taken
            details.findViewById<EditText>(R.id.time_interval_et)!!.setText("30")
            DocumentMaintenanceScreens.waitFor("the refused interval") { !details.findViewById<View>(R.id.continue_button)!!.isEnabled }
            assertEquals("Enter a valid reminder interval", details.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.time_interval_layout)!!.error)
            details.findViewById<EditText>(R.id.time_interval_et)!!.setText("0")
            DocumentMaintenanceScreens.waitFor("a valid schedule") { details.findViewById<View>(R.id.continue_button)!!.isEnabled }
            details.findViewById<View>(R.id.continue_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the recipients step", { DocumentMaintenanceScreens.dump(root) }) { details.findViewById<View?>(R.id.save_button)?.isShown == true && details.findViewById<View?>(R.id.push_check_box) != null }
            details.findViewById<View>(R.id.save_button)!!.performClick()
            // Waits on the stored table rather than on the screen, since the stored row is what
            // the assertions read.
            DocumentMaintenanceScreens.waitFor("the reminder saved", { backend.received().map { it.method + " " + it.path } }) { backend.state.table("valra_vex").isNotEmpty() }
            val saved = backend.state.table("valra_vex").single()
            assertEquals((document["id"] as Number).toInt(), saved["document_id"])
            // The due date is stored in milliseconds and must be after the current time, as
            // tomorrow is.
            assertTrue(saved.toString(), (saved["due_date"] as Number).toLong() > System.currentTimeMillis())
            @Suppress("UNCHECKED_CAST")
            val conditions = (saved["reminder_conditions"] as List<Map<String, Any>>).map { (it["kind"] as Number).toInt() to (it["value"] as Number).toInt() }
            // the advance day typed, then the defaults after the due date (on it and a week later)
            assertEquals(listOf(1 to 0, 2 to 0, 2 to 7), conditions)
        }
    }

    /**
     * The same depth-first fragment walk as in AddDocumentJobTest, used to reach the date picker
     * dialog fragment.
     */
    private fun all(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }
}
