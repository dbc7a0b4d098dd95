package com.ixlevio.maintenanceReminders

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The service schedule list as the maintenance tab opens it (IntentNavigator.openServiceSchedule, dashboard list source). */
@RunWith(RobolectricTestRunner::class)
class ServiceScheduleJobTest {
    @Test fun theScheduleListShowsTheServedSchedules() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("service_schedules", mutableMapOf<String, Any>("title" to "Oil change", "truck_id" to 5, "is_active" to true,
                "start_date" to 1_780_000_000L, "task_ids" to listOf(1)))
            P7Screens.signIn(backend)
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            val activity = P7Screens.startedActivity()
            P7Screens.waitFor("the served schedule", { P7Screens.dump(activity.window.decorView) to backend.received().map { it.method + " " + it.path + " " + it.query } }) {
                P7Screens.texts(activity).contains("Oil change")
            }
            assertTrue(backend.received().any { it.path == "service_schedules" })
            assertTrue(activity.findViewById<RecyclerView>(R.id.service_schedule_rv)!!.adapter!!.itemCount >= 1)
            // the toolbar (the layout's ToolbarBinding) carries the screen's title
            assertTrue(P7Screens.texts(activity).contains("Service schedule"))
        }
    }

    /** The list's create button opens the add-schedule flow on its first step: Continue waits for a title, a vehicle and tasks. */
    @Test fun createNewScheduleOpensTheServiceStepWhichWaitsForVehicleAndTasks() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            P7Screens.signIn(backend)
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            val list = P7Screens.startedActivity()
            P7Screens.waitFor("the create button", { P7Screens.texts(list) }) { P7Screens.texts(list).contains("Create new schedule") }
            list.findViewById<android.view.View>(R.id.continue_button)!!.performClick()
            val add = P7Screens.startedActivity(list)
            P7Screens.waitFor("the service step", { P7Screens.texts(add) }) { add.findViewById<android.view.View?>(R.id.et_service_title) != null }
            val shown = P7Screens.texts(add)
            assertTrue(shown.toString(), shown.contains("Add schedule") && shown.contains("Please select"))
            val continueBtn = add.findViewById<android.view.View>(R.id.continue_btn)!!
            assertFalse(continueBtn.isEnabled)
            add.findViewById<android.widget.EditText>(R.id.et_service_title)!!.setText("Oil change")
            P7Screens.waitFor("the title") { true }
            // a title alone is not enough: no vehicle is picked and no task is chosen
            assertFalse(continueBtn.isEnabled)
        }
    }
}
