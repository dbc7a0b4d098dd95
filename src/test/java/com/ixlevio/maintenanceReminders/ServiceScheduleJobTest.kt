/*
 * Drives the service schedule list and the add and edit schedule flow with Robolectric against a
 * FakeBackend. Each test starts the backend with startAll inside use, points the app at it, seeds
 * tables, signs in, then opens the list through IntentNavigator.openServiceSchedule with the
 * dashboard entry source and picks up each launched activity with startedActivity. The add flow's
 * steps are fragments in a nav host inside one activity; the tests move between them by clicking
 * continue_btn and waiting for a view that only the next step has. Assertions look at the screen's
 * texts, the enabled and shown state of views, and the backend's tables or received requests.
 */
package com.ixlevio.maintenanceReminders

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import maintenance.reminder.data.ZenteRaDataManager
import vehicle.manager.VehicleFragmentDataManager

/** The service schedule list as the maintenance tab opens it (IntentNavigator.openServiceSchedule, dashboard list source). */
@RunWith(RobolectricTestRunner::class)
class ServiceScheduleJobTest {
    /**
     * One seeded schedule must appear in the list, with the request that served it and the toolbar
     * title.
     */
    @Test fun theScheduleListShowsTheServedSchedules() {
        // The backend is closed when use ends, after a failed assertion as well.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The row has no id and a start_date in seconds; only its title is checked on screen.
            backend.state.insert("service_schedules", mutableMapOf<String, Any>("title" to "Oil change", "truck_id" to 5, "is_active" to true,
                "start_date" to 1_780_000_000L, "task_ids" to listOf(1)))
            // Sign-in comes after seeding and before the list is opened, so the list's first
            // request finds the row.
            DocumentMaintenanceScreens.signIn(backend)
            // The application context starts the list; the entry_source value selects the
            // dashboard list source named in the class comment.
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            // With no argument, startedActivity returns the activity started from the application.
            val activity = DocumentMaintenanceScreens.startedActivity()
            // On a timeout the diagnostics give a dump of the view tree together with every
            // request's method, path and query.
            DocumentMaintenanceScreens.waitFor("the served schedule", { DocumentMaintenanceScreens.dump(activity.window.decorView) to backend.received().map { it.method + " " + it.path + " " + it.query } }) {
                DocumentMaintenanceScreens.texts(activity).contains("Oil change")
            }
            // The list must have been served through the service_schedules path.
            assertTrue(backend.received().any { it.path == "service_schedules" })
            // At least one adapter item, since header rows may be counted as well.
            assertTrue(activity.findViewById<RecyclerView>(R.id.service_schedule_rv)!!.adapter!!.itemCount >= 1)
            // the toolbar (the layout's ToolbarBinding) carries the screen's title
            assertTrue(DocumentMaintenanceScreens.texts(activity).contains("Service schedule"))
        }
    }

    /** A full first page of 50 schedules: scrolling to its end asks for the next page, which brings the 51st. */
    @Test fun scrollingPastAFullPageLoadsTheNextSchedules() {
        // Same setup as the first test, with 51 schedules instead of one.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // 51 is one more than the first page holds.
            for (i in 1..51) backend.state.insert("service_schedules", mutableMapOf<String, Any>("title" to "Schedule $i", "truck_id" to 5,
                "is_active" to true, "start_date" to 1_780_000_000L, "task_ids" to listOf(1)))
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            val activity = DocumentMaintenanceScreens.startedActivity()
            val list = activity.findViewById<RecyclerView>(R.id.service_schedule_rv)!!
            // The first page holds 50 of the 51 schedules.
            DocumentMaintenanceScreens.waitFor("the first page") { list.adapter!!.itemCount == 50 }
            // 100_000 pixels scrolls well past 50 rows to the list's end.
            list.scrollBy(0, 100_000)
            // The diagnostics list the query of every schedules request, so a wrong offset shows
            // on failure.
            DocumentMaintenanceScreens.waitFor("the next page", { backend.received().filter { it.path == "service_schedules" }.map { it.query } }) {
                // 51 items means the second page was added to the first.
                list.adapter!!.itemCount == 51
            }
            // The second page's start is the first page's size: 50 is the index of the 51st
            // schedule.
            assertEquals("50", backend.received().last { it.path == "service_schedules" }.query["start"])
        }
    }

    /** The list's create button opens the add-schedule flow on its first step: Continue waits for a title, a vehicle and tasks. */
    @Test fun createNewScheduleOpensTheServiceStepWhichWaitsForVehicleAndTasks() {
        // No rows are seeded: the flow is checked only up to its first step.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            DocumentMaintenanceScreens.signIn(backend)
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            // The list screen hosts the create button.
            val list = DocumentMaintenanceScreens.startedActivity()
            DocumentMaintenanceScreens.waitFor("the create button", { DocumentMaintenanceScreens.texts(list) }) { DocumentMaintenanceScreens.texts(list).contains("Create new schedule") }
            // continue_button on the list is its Create new schedule button.
            list.findViewById<android.view.View>(R.id.continue_button)!!.performClick()
            val add = DocumentMaintenanceScreens.startedActivity(list)
            // et_service_title only exists on the first step, so its presence marks that step as
            // shown.
            DocumentMaintenanceScreens.waitFor("the service step", { DocumentMaintenanceScreens.texts(add) }) { add.findViewById<android.view.View?>(R.id.et_service_title) != null }
            val shown = DocumentMaintenanceScreens.texts(add)
            // The texts are passed as the assertion message so a failure shows what was on screen.
            assertTrue(shown.toString(), shown.contains("Add schedule") && shown.contains("Please select"))
            val continueBtn = add.findViewById<android.view.View>(R.id.continue_btn)!!
            // Continue starts disabled on the empty form.
            assertFalse(continueBtn.isEnabled)
            add.findViewById<android.widget.EditText>(R.id.et_service_title)!!.setText("Oil change")
            // The condition is true at once; the call only gives the UI a turn after setText
            // before Continue is checked again.
            DocumentMaintenanceScreens.waitFor("the title") { true }
            // a title alone is not enough: no vehicle is picked and no task is chosen
            assertFalse(continueBtn.isEnabled)
        }
    }

    /**
     * A new schedule's first step picks its vehicle and its tasks on the maintenance search screen (the served vehicle
     * listed, a served task ticked and confirmed); step 1 then shows both, and with a title and a 90-day condition the
     * schedule is POSTed with that vehicle and task.
     */
    @Test fun aNewSchedulePicksItsVehicleAndTasksOnTheSearchScreenAndIsAdded() {
        // Seeds a vehicle and two tasks so the test can prove that only the ticked task ends up in
        // the schedule.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("service_tasks", mutableMapOf<String, Any>("id" to 41, "title" to "Engine oil"))
            backend.state.insert("service_tasks", mutableMapOf<String, Any>("id" to 43, "title" to "Brake pads"))
            DocumentMaintenanceScreens.signIn(backend)
            // The vehicle cache is emptied and then loaded from the backend just seeded, so the
            // vehicle picker can list vehicle 5.
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            VehicleFragmentDataManager.getInstance().initialise()
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            val list = DocumentMaintenanceScreens.startedActivity()
            DocumentMaintenanceScreens.waitFor("the create button", { DocumentMaintenanceScreens.texts(list) }) { DocumentMaintenanceScreens.texts(list).contains("Create new schedule") }
            list.findViewById<android.view.View>(R.id.continue_button)!!.performClick()
            val add = DocumentMaintenanceScreens.startedActivity(list) as androidx.fragment.app.FragmentActivity
            // The last fragment in the nav host's child manager is the step on top.
            fun current() = add.supportFragmentManager.findFragmentById(R.id.nav_host_add_service_fragment)!!.childFragmentManager.fragments.last()
            // Null whenever no search screen is open; the waits use rows() == null to know the
            // search screen has closed.
            fun rows() = add.findViewById<RecyclerView>(R.id.recycler_view)
            // The flow must settle on its first step before its binding is used.
            DocumentMaintenanceScreens.waitFor("step 1", { DocumentMaintenanceScreens.texts(add) }) { current() is com.ixlevio.maintenanceReminders.fragments.AddScheduleSelectServiceFragment }
            (current() as com.ixlevio.maintenanceReminders.fragments.AddScheduleSelectServiceFragment).binding.layoutEditableVehicle.selectVehicle.performClick()
            // Exactly one row, the seeded vehicle.
            DocumentMaintenanceScreens.waitFor("the vehicle listed", { DocumentMaintenanceScreens.texts(add) }) { rows()?.childCount == 1 && DocumentMaintenanceScreens.texts(add).contains("DL 01 AB 1234") }
            // Picking the vehicle closes the search and returns to step 1.
            rows()!!.getChildAt(0).performClick()
            // The vehicle number on step 1 and no search list mean the pick was carried back.
            DocumentMaintenanceScreens.waitFor("step 1 with the vehicle", { DocumentMaintenanceScreens.texts(add) }) { DocumentMaintenanceScreens.texts(add).contains("DL 01 AB 1234") && rows() == null }
            (current() as com.ixlevio.maintenanceReminders.fragments.AddScheduleSelectServiceFragment).binding.selectTasks.performClick()
            // the task list opens with its "all tasks" header row and the served tasks; Select waits for a tick
            DocumentMaintenanceScreens.waitFor("the tasks listed", { DocumentMaintenanceScreens.texts(add) }) { rows()?.childCount == 3 }
            // button is the task search's Select, disabled until a task is ticked.
            val select = add.findViewById<android.view.View>(R.id.button)!!
            assertFalse(select.isEnabled)
            // Child 0 is the all-tasks header, so child 1 is Engine oil, the first served task.
            rows()!!.getChildAt(1).performClick()
            DocumentMaintenanceScreens.waitFor("the tick") { select.isEnabled }
            select.performClick()
            // Step 1 must show the vehicle and the ticked task, with the search closed.
            DocumentMaintenanceScreens.waitFor("step 1 with the task", { DocumentMaintenanceScreens.texts(add) }) { rows() == null && DocumentMaintenanceScreens.texts(add).containsAll(listOf("DL 01 AB 1234", "Engine oil")) }
            // Brake pads was not ticked, so it must not reach step 1.
            assertFalse(DocumentMaintenanceScreens.texts(add).contains("Brake pads"))
            add.findViewById<android.widget.EditText>(R.id.et_service_title)!!.setText("Oil service")
            // With a title, a vehicle and a task, Continue now leads to step 2.
            add.findViewById<android.view.View>(R.id.continue_btn)!!.performClick()
            // time_et belongs to step 2, the schedule's condition.
            DocumentMaintenanceScreens.waitFor("step 2", { DocumentMaintenanceScreens.texts(add) }) { add.findViewById<android.view.View?>(R.id.time_et) != null }
            // 90 is typed into the time field of the condition.
            add.findViewById<android.widget.EditText>(R.id.time_et)!!.setText("90")
            // Continue turns enabled only once the condition is valid.
            DocumentMaintenanceScreens.waitFor("a valid condition") { add.findViewById<android.view.View>(R.id.continue_btn)!!.isEnabled }
            add.findViewById<android.view.View>(R.id.continue_btn)!!.performClick()
            // save_button marks the recipients step.
            DocumentMaintenanceScreens.waitFor("the recipients step", { DocumentMaintenanceScreens.texts(add) }) { add.findViewById<android.view.View?>(R.id.save_button) != null }
            add.findViewById<android.view.View>(R.id.save_button)!!.performClick()
            // The wait ends once the POSTed schedule is in the backend's table.
            DocumentMaintenanceScreens.waitFor("the schedule added", { backend.received().map { it.method + " " + it.path } }) { backend.state.table("service_schedules").isNotEmpty() }
            // single fails if the save stored no schedule or more than one.
            val saved = backend.state.table("service_schedules").single()
            assertEquals("Oil service", saved["title"])
            assertEquals(5.0, (saved["truck_id"] as Number).toDouble(), 0.0)
            // The ids are compared the same way: only task 41, the ticked one.
            assertEquals(listOf(41.0), (saved["task_ids"] as List<*>).map { (it as Number).toDouble() })
            // the success dialog says so; its "Got it" closes the add flow
            fun success() = (add.supportFragmentManager.findFragmentByTag("service_schedule_created_dialog") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
            // The dialog fragment may not exist yet, so success() returns null until its window is
            // up.
            DocumentMaintenanceScreens.waitFor("the success dialog") { success()?.let { DocumentMaintenanceScreens.texts(it).contains("Reminder schedule created") } == true }
            DocumentMaintenanceScreens.find(success()!!) { it is android.widget.TextView && it.text.toString() == "Got it" }!!.performClick()
            // Got it finishes the add activity.
            DocumentMaintenanceScreens.waitFor("the flow closed") { add.isFinishing }
        }
    }

    /**
     * The schedule's detail screen (a list row's click) shows the schedule; its Edit opens the add-schedule flow in edit
     * mode on the service step, filled from the served schedule; Continue leads to the set-schedule step, which shows the
     * schedule's kind read-only with its recurring row (every 30 days or 5000 km), and on to the recipients step; saving
     * there sends the schedule back with PUT, its conditions unchanged.
     */
    @Test fun editingAScheduleFromItsDetailShowsItsSetScheduleStepAndSavesIt() {
        // One schedule, 42, is edited; its conditions must come back unchanged.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("vehicles", mutableMapOf<String, Any>("id" to 5L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("service_tasks", mutableMapOf<String, Any>("id" to 41, "title" to "Engine oil"))
            // One group with two values: 30 of kind 1 with unit 1, and 5000 of kind 2 with unit 5;
            // the step must show them as 30 days and 5000 km.
            backend.state.insert("service_schedules", mutableMapOf<String, Any>("id" to 42, "title" to "Oil service", "truck_id" to 5,
                "is_active" to true, "recurring" to true, "start_date" to 1_780_000_000L, "task_ids" to listOf(41),
                "conditions" to listOf(mapOf("group" to 1, "values" to listOf(mapOf("kind" to 1, "alert_value" to 30, "alert_unit" to 1),
                    mapOf("kind" to 2, "alert_value" to 5000, "alert_unit" to 5))))))
            // Sign-in comes before the caches are loaded, since both loads request the backend.
            DocumentMaintenanceScreens.signIn(backend)
            // the start's vehicle list, and the service tasks the maintenance tab loads (ZenteRaViewModel.getAllServiceTasks)
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            VehicleFragmentDataManager.getInstance().initialise()
            // runBlocking waits for the task fetch; its callback is empty because the result is
            // read from the data manager below.
            runBlocking { ZenteRaDataManager.getInstance().fetchServiceTasks {} }
            // Opening the list waits until the vehicle cache is initialised, the tasks are loaded
            // and vehicle 5 has a GPS flag; on a timeout the diagnostics show the vehicle's
            // fields, the init flag and every requested path.
            DocumentMaintenanceScreens.waitFor("vehicles and tasks", { runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(5L).await() }?.let { it.vehicleNumber + "/" + it.number + "/" + it.isGpsInstalled } + " init=" + VehicleFragmentDataManager.getInstance().isInitialised + " " + backend.received().map { it.path } }) {
                VehicleFragmentDataManager.getInstance().isInitialised && ZenteRaDataManager.getInstance().getServiceTasks() != null &&
                    runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(5L).await() }?.isGpsInstalled != null
            }
            IntentNavigator().openServiceSchedule(RuntimeEnvironment.getApplication(), Bundle().apply {
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_LIST")
            })
            // The list screen is started from the application.
            val list = DocumentMaintenanceScreens.startedActivity()
            DocumentMaintenanceScreens.waitFor("the schedule row", { DocumentMaintenanceScreens.texts(list) }) { DocumentMaintenanceScreens.texts(list).contains("Oil service") }
            val rv = list.findViewById<RecyclerView>(R.id.service_schedule_rv)!!
            // The row's click opens the detail fragment inside the same activity's nav host.
            rv.getChildAt(0).performClick()
            // The detail fragment must be resumed, schedule 42 must have been requested and its
            // title shown.
            DocumentMaintenanceScreens.waitFor("the schedule's detail", { DocumentMaintenanceScreens.texts(list) }) {
                (list as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_service_fragment)!!
                    .childFragmentManager.fragments.any { it is com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment && it.isResumed }
                    && backend.received().any { it.path == "service_schedules/42" } && DocumentMaintenanceScreens.texts(list).contains("Oil service")
            }
            // the detail's three-dots item in the screen's toolbar opens its menu; Edit is its first row
            DocumentMaintenanceScreens.waitFor("the detail's menu") { list.findViewById<android.view.View?>(R.id.action_three_dots) != null }
            // Clicking the toolbar's three-dots item opens a popup menu.
            list.findViewById<android.view.View>(R.id.action_three_dots)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the menu shown") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
            val menu = DocumentMaintenanceScreens.find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView) { it is android.widget.ListView } as android.widget.ListView
            // Position 0 is Edit.
            menu.performItemClick(null, 0, 0)
            // Edit starts the add flow from the list activity, in edit mode.
            val add = DocumentMaintenanceScreens.startedActivity(list)
            // Edit mode shows its own title, the vehicle and the task, and Continue is enabled
            // because the form is already filled.
            DocumentMaintenanceScreens.waitFor("the service step filled", { DocumentMaintenanceScreens.texts(add) }) {
                DocumentMaintenanceScreens.texts(add).containsAll(listOf("Edit schedule", "DL 01 AB 1234", "Engine oil")) && add.findViewById<android.view.View>(R.id.continue_btn)!!.isEnabled
            }
            // Continue leads from the service step to the set-schedule step.
            add.findViewById<android.view.View>(R.id.continue_btn)!!.performClick()
            // time_et marks the set-schedule step.
            DocumentMaintenanceScreens.waitFor("the set-schedule step", { DocumentMaintenanceScreens.texts(add) }) { add.findViewById<android.view.View?>(R.id.time_et) != null }
            val shown = DocumentMaintenanceScreens.texts(add)
            // The recurring row must show both values with their units.
            assertTrue(shown.toString(), shown.containsAll(listOf("Recurring schedule", "Every", "30", "days", "5000", "km")))
            // an edited schedule keeps its kind and conditions: the kind cards are hidden, the row takes no input
            assertFalse(add.findViewById<android.view.View>(R.id.editable_group)!!.isShown)
            // The time field takes no input in edit mode.
            assertFalse(add.findViewById<android.view.View>(R.id.time_et)!!.isEnabled)
            add.findViewById<android.view.View>(R.id.continue_btn)!!.performClick()
            // push_check_box marks the recipients step.
            DocumentMaintenanceScreens.waitFor("the recipients step", { DocumentMaintenanceScreens.texts(add) }) { add.findViewById<android.view.View?>(R.id.push_check_box) != null }
            add.findViewById<android.view.View>(R.id.save_button)!!.performClick()
            // The save on an edited schedule must send a PUT to its own path.
            DocumentMaintenanceScreens.waitFor("the schedule saved", { backend.received().map { it.method + " " + it.path } }) { backend.received().any { it.method == "PUT" && it.path == "service_schedules/42" } }
            // What the PUT sent (the stand-in stores it only after recording the request, so its table may not have it yet).
            val sent = backend.received().single { it.method == "PUT" && it.path == "service_schedules/42" }.body(Map::class.java)
            @Suppress("UNCHECKED_CAST")
            val saved = (sent["conditions"] as List<Map<String, Any>>).single()["values"] as List<Map<String, Any>>
            assertEquals(listOf(30.0, 5000.0), saved.map { (it["alert_value"] as Number).toDouble() })
        }
    }
}
