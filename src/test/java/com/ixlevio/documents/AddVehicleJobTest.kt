/*
 * Covers the vehicle add screen reached from the documents flow when the vehicle search finds
 * nothing. The test signs in against a fresh fake backend that has no vehicles, opens the
 * navigation for the `vehicle` entity type, and waits for the add-vehicle destination and its
 * number field. A submit with no number must send nothing. A submit with number and chassis must
 * post once to `vehicle/entities` and move on to the template list. The stored entity row is then
 * checked field by field.
 */
package com.ixlevio.documents

import android.os.Bundle
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a vehicle from the documents flow: the vehicle search finds none, so the add screen opens (DocumentSearchFragment's empty-result path). */
@RunWith(RobolectricTestRunner::class)
class AddVehicleJobTest {
    @Test fun anEmptyNumberIsRefusedAndATypedOneAddsTheVehicleAndGoesOnToItsTemplates() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            DocumentMaintenanceScreens.signIn(backend)
            // The backend has no vehicles, so this navigation ends on the add screen rather than a
            // search list.
            IntentNavigator().openDocumentNavigation(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entity_type", "vehicle")
                putString("category", "Select vehicle")
            })
            val activity = DocumentMaintenanceScreens.startedActivity() as AppCompatActivity
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            DocumentMaintenanceScreens.waitFor("the add vehicle screen", { nav.currentDestination }) { nav.currentDestination?.id == R.id.addVehicleFragment && activity.findViewById<EditText?>(R.id.et_vehicle_number) != null }
            // A lambda, so each call recounts the POSTs recorded so far.
            val adds = { backend.received().count { it.method == "POST" && it.path == "vehicle/entities" } }
            // the app's own check: no number, no request
            activity.findViewById<android.view.View>(R.id.btn_add)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the check") { true }
            assertEquals(0, adds())
            activity.findViewById<EditText>(R.id.et_vehicle_number)!!.setText("KA01AB1234")
            // The chassis number is optional to the check above but is expected to be stored with
            // the vehicle.
            activity.findViewById<EditText>(R.id.et_chassis_number)!!.setText("CH-77")
            activity.findViewById<android.view.View>(R.id.btn_add)!!.performClick()
            // Moving on to the template list is the sign that the add succeeded. The POST count is
            // checked only after it.
            DocumentMaintenanceScreens.waitFor("the template list", { nav.currentDestination }) { nav.currentDestination?.id == R.id.documentTemplateListFragment }
            assertEquals(1, adds())
            val added = backend.state.table("document_entities").single()
            // The stored row's `entity` is `vehicle`, its value is the typed number, and it has a
            // separate chassis column.
            assertEquals(listOf("vehicle", "KA01AB1234", "CH-77"), listOf(added["entity"], added["value"], added["chassis_number"]))
        }
    }
}
