/*
 * Walks the service record screen's add-record flow for a session with read and write rights on
 * maintenance. The navigator starts the service record activity with an entry source and the add
 * action, and the test builds it. It opens the vendor search from the vendor field and types a
 * name that no served vendor matches. It takes the add offer and enters a phone on the vendor
 * screen. After the add, the backend's vendors table must hold exactly one row, and the activity's
 * view model must have picked that row's id as the record's vendor.
 */
package com.ixlevio.maintenanceReminders

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new vendor from the service record flow (the landing's add-record bundle): the name typed in the vendor search comes along; the button waits for a valid phone. */
@RunWith(RobolectricTestRunner::class)
class AddVendorJobTest {
    @Test fun aVendorWithAValidPhoneIsAddedAndPickedForTheRecord() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // One country row is served so the vendor screen has a calling code for the number.
            // The later check only needs the stored phone to end with the ten typed digits.
            backend.state.insert("country_codes", mutableMapOf<String, Any>("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openServiceRecord(RuntimeEnvironment.getApplication(), Bundle().apply { putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST"); putString("KEY_ACTION", "ACTION_ADD_RECORD") })
            val activity = DocumentMaintenanceScreens.startedActivity() as AppCompatActivity
            assertTrue(DocumentMaintenanceScreens.texts(activity).contains("New service record"))
            // The controller is taken now so the last wait can check which destination the host
            // moved to after the vendor is added.
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_reminder_fragment) as NavHostFragment).navController
            // the vendor field opens the vendor search (none served): a name it does not find is offered to add
            activity.findViewById<android.view.View>(R.id.et_service_reminder_vendor)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the vendor search") { activity.findViewById<android.view.View?>(R.id.search_view) != null }
            activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)!!.setQuery("Speedy Motors", false)
            DocumentMaintenanceScreens.waitFor("the add offer", { DocumentMaintenanceScreens.texts(activity) }) { activity.findViewById<android.view.View>(R.id.add_new_button)!!.isShown }
            activity.findViewById<android.view.View>(R.id.add_new_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the vendor screen") { activity.findViewById<EditText?>(R.id.vendor_name) != null }
            assertEquals("Speedy Motors", activity.findViewById<EditText>(R.id.vendor_name)!!.text.toString())
            val button = activity.findViewById<android.view.View>(R.id.add_vendor_button)!!
            // The carried-over name alone is not enough: with the phone still empty, the button
            // must be disabled.
            assertFalse(button.isEnabled)
            // typed by the user: the controller checks only a focused field
            activity.findViewById<EditText>(R.id.phone_input)!!.apply { requestFocus(); setText("9876543210") }
            // If the wait times out, the visible texts are reported, to show which state the
            // vendor screen stalled in.
            DocumentMaintenanceScreens.waitFor("a valid phone", { DocumentMaintenanceScreens.texts(activity) }) { button.isEnabled }
            button.performClick()
            DocumentMaintenanceScreens.waitFor("the record screen", { nav.currentDestination }) { nav.currentDestination?.id == R.id.addServiceRecordFragment }
            // single() fails unless exactly one vendor was stored, so a second add would break the
            // test.
            val sent = backend.state.table("vendors").single()
            assertEquals("Speedy Motors", sent["name"])
            assertTrue(sent["phone_number"].toString().endsWith("9876543210"))
            // ViewModelProvider on the activity returns the activity-scoped instance, so this
            // reads the record as the activity holds it after the vendor screen closed.
            val record = androidx.lifecycle.ViewModelProvider(activity)[ServiceRecordActivityViewModel::class.java].serviceRecord!!
            assertEquals(sent["id"].toString(), record.vendorId.toString())
        }
    }
}
