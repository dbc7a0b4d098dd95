/*
 * Drives an alert kind's event list, one event's detail sheet and the alert filters end to end in
 * Robolectric, against a FakeBackend the app is pointed at before anything opens. Each test builds
 * the activity from the intent IntentNavigator started, waits for served data to reach the views,
 * then acts on them. It checks both what the screen shows and which requests the backend received.
 * The main looper is advanced by hand or through the wait helpers, because the app's loading work
 * is posted rather than run inline. Every test destroys its controller in a finally block.
 */
package com.ixlevio.solsaRel

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
import com.ixlevio.solsaRel.framgents.AlertFilterSearchFragment
import com.ixlevio.solsaRel.framgents.AlertsFilterFragment
import com.ixlevio.ScreenSteps
import com.ixlevio.common.newWidgets.LocoDropDown
import android.view.ViewGroup
import android.widget.Spinner
import com.ixlevio.solsaRel.model.AlertFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import solsaRel.bottomSheet.AlertDetailBottomSheet
import java.time.Duration
import range.DateRange

/** An alert kind's events (IntentNavigator.openAlertDetails, as the alerts tab opens them) and one event's sheet. */
@RunWith(RobolectricTestRunner::class)
class AlertDetailsJobsTest {

    /** The Overspeeding events as the alerts tab opens them, over a range (the last three days) that holds the served events' times. */
    private fun openOverspeedingDetails(backend: FakeBackend): ActivityController<AlertAndSubscriptionActivity> {
        // Must run before the navigator and activity exist so that the requests they make reach
        // this backend.
        AppStart.pointAppAt(backend)
        val app = RuntimeEnvironment.getApplication()
        // The range is in epoch seconds: 3 * 86400 is three days, so with now at 1,000,000 s the
        // range is 740,800 to 1,000,000.
        IntentNavigator().openAlertDetails(app, 1L, "Overspeeding", 0, DateRange(System.currentTimeMillis() / 1000 - 3 * 86400L, System.currentTimeMillis() / 1000))
        // nextStartedActivity takes the intent the navigator recorded on the application, and
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Opens the first Overspeeding event, posts a comment on its sheet and expects the comment to
     * be both sent and shown.
     */
    @Test
    fun alertEventOpensItsSheetWhereACommentIsPostedAndShown() {
        // use closes the backend when the block ends, including when an assertion throws.
        FakeBackend.startAll().use { backend ->
            val controller = openOverspeedingDetails(backend)
            // The try/finally makes sure the activity is torn down even if a wait or an assertion
            // fails.
            try {
                val activity = controller.get()
                // A lambda so that each use looks the view up again instead of holding a reference
                // from before the adapter was filled.
                val list = { activity.findViewById<RecyclerView>(R.id.recycler_view)!! }
                // The safe calls return 0 while the list or its adapter is still missing, so the
                // wait keeps going instead of throwing.
                com.ixlevio.landing.SignedInApp.waitFor { (activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
                // The served Overspeeding events (four), each with its vehicle.
                assertEquals(4, list().adapter!!.itemCount)
                // The visible texts are passed as the message so that a failure prints what the
                // list actually showed.
                assertTrue(AppStart.visibleTexts(list()).toString(), AppStart.visibleTexts(list()).contains("KA01AB1234"))

                // Clicking child 0 opens the sheet for the first event the adapter laid out.
                list().getChildAt(0).performClick()
                // Advances main-looper time by one second in 100 ms steps, so that work posted
                // with a delay, such as the sheet's showing, runs before the lookup.
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                // Walks nested fragment managers recursively, because the sheet may be attached
                // below the activity's own manager rather than directly to it.
                fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
                // single() fails if no sheet is open or if more than one is.
                val sheet = all(activity.supportFragmentManager).filterIsInstance<AlertDetailBottomSheet>().single()
                // A bottom sheet draws in its own dialog window, so its texts are read from that
                // window's decor view and not from the activity's.
                val sheetRoot = sheet.dialog!!.window!!.decorView
                val shown = AppStart.visibleTexts(sheetRoot)
                assertTrue(shown.toString(), shown.contains("80 km/h") && shown.contains("Comments:"))

                sheetRoot.findViewById<LocoEditTextView>(R.id.comment_et)!!.setText("Driver warned")
                sheetRoot.findViewById<View>(R.id.send_iv)!!.performClick()
                // A GET of the comments after sending shows that the sheet reloads its comments
                // instead of only echoing the typed text.
                com.ixlevio.landing.SignedInApp.waitFor { backend.received().any { it.method == "GET" && it.path.endsWith("comments") } }
                com.ixlevio.landing.SignedInApp.waitFor { AppStart.visibleTexts(sheetRoot).contains("Driver warned") }
                val after = AppStart.visibleTexts(sheetRoot)
                assertTrue(after.toString(), after.contains("Driver warned"))
                // Confirms that the typed text went to the server in a POST body, not just into
                // the local list.
                assertTrue(backend.received().any { it.method == "POST" && it.path.endsWith("comments") && it.body.contains("Driver") })
            } finally {
                // The lifecycle is unwound in reverse order so that the activity is destroyed
                // before the next test starts.
                controller.pause().stop().destroy()
            }
        }
    }

    /** The filter search screen, opened by the graph's action from the alert filters with the arguments SelectRecipientsFragment hands it, lists the served choices. */
    @Test
    fun filterSearchListsTheServedChoices() {
        // Reuses the same Overspeeding entry so that the nav host and its graph exist before
        // navigating inside it.
        FakeBackend.startAll().use { backend ->
            val controller = openOverspeedingDetails(backend)
            try {
                val activity = controller.get()
                // The cast throws if that container holds anything other than a NavHostFragment.
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_alert_details_fragment) as NavHostFragment
                val nav = host.navController
                // navigate resolves an action id from the current destination and its enclosing
                // graphs, so the filters screen has to be current before the search action below
                // can be found.
                nav.navigate(R.id.action_alertDetailsFragment_to_alertFiltersFragment, Bundle())
                // Drains the queued fragment transaction so that the filters destination is
                // committed before the next navigate.
                shadowOf(Looper.getMainLooper()).idle()
                // The bundle mirrors the arguments the search screen reads: its title, the
                // autocomplete source, the filter type, multi-select and the id field.
                nav.navigate(R.id.action_subscriptionSelectRecipientsFragment_to_alertFilterSearchFragment, Bundle().apply {
                    putString("display_name", "Vehicles")
                    putString("autocomplete_id", "vehicles")
                    putSerializable("filter_type", AlertFilterType.VEHICLE_FILTER)
                    putBoolean("is_multi_select", true)
                    putString("filtering_id", "vehicle_id")
                })
                // singleOrNull and the safe calls yield null until the fragment and its view
                // exist, so the wait below polls without throwing.
                val list = { host.childFragmentManager.fragments.filterIsInstance<AlertFilterSearchFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
                // Its own setup ran: the title names the filter, and the list holds the select-all row and the three served vehicles.
                com.ixlevio.landing.SignedInApp.waitFor { list()?.adapter?.itemCount == 4 }
                assertEquals(4, list()!!.adapter!!.itemCount)
                assertTrue(AppStart.visibleTexts(activity.window.decorView).contains("Select Vehicles"))
                // The choices come from a POST to vehicles/filter_list, so the four rows are
                // served data and not defaults.
                assertTrue(backend.received().any { it.method == "POST" && it.path.endsWith("vehicles/filter_list") })
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }

    /**
     * The events' filter button opens the alert filters: a range on the embedded date picker and a vehicle picked
     * through a finger on its field's box, then Apply: the events are asked for with both, and only that vehicle's show.
     */
    @Test
    fun theAlertFiltersSendAPickedRangeAndVehicleAndTheListShowsOnlyThatVehiclesEvents() {
        // Opens the filters, picks a range and one vehicle, applies them, then checks both the
        // request and the filtered list.
        FakeBackend.startAll().use { backend ->
            val controller = openOverspeedingDetails(backend)
            try {
                val activity = controller.get()
                val root = activity.window.decorView
                // Waits for a plate that has to disappear later, so that the later absence proves
                // filtering and not an unloaded list.
                ScreenSteps.waitForText(root, "MH12EF9012")
                // fingerTap is used instead of performClick so that the button is reached through
                // a touch, as on a device.
                ScreenSteps.fingerTap(activity.findViewById<View>(R.id.filter_button_iv)!!)
                // The !! fails the test at once if the button did not bring up the filters
                // fragment.
                val filter = ScreenSteps.fragment(activity, AlertsFilterFragment::class.java)!!
                ScreenSteps.waitForText(root, "All vehicles")
                // "Last 30 days" on the screen's own picker
                (filter.childFragmentManager.findFragmentById(R.id.date_picker_layout)!!.view as Spinner).setSelection(3)
                // Child 0 of the vehicle filters layout is taken to be the vehicle LocoDropDown,
                // and the cast fails if it is not.
                val field = filter.requireView().findViewById<ViewGroup>(R.id.vehicle_filters_layout)!!.getChildAt(0) as LocoDropDown
                ScreenSteps.fingerTap(field.editText)
                // Looked up by tag on each call, because the sheet is only added after the tap.
                val sheet = { filter.childFragmentManager.findFragmentByTag("LOCO_MULTI_SELECT_BOTTOM_SHEET") }
                // Taps wait until the sheet is resumed so that they reach views that are attached
                // and laid out.
                ScreenSteps.waitUntil("the vehicles sheet") { sheet()?.isResumed == true }
                ScreenSteps.fingerTap(ScreenSteps.viewWithText(ScreenSteps.sheetRoot(sheet()!!), "KA02CD5678")!!)
                ScreenSteps.fingerTap(ScreenSteps.viewWithText(ScreenSteps.sheetRoot(sheet()!!), "Continue")!!)
                // The picked plate showing on the filters screen confirms that Continue carried
                // the choice back before Apply.
                ScreenSteps.waitForText(filter.requireView(), "KA02CD5678")
                ScreenSteps.fingerTap(ScreenSteps.viewWithText(filter.requireView(), "Apply")!!)

                // Both halves must hold: the picked vehicle still listed and the other one gone.
                ScreenSteps.waitUntil("the filtered list") { AppStart.visibleTexts(root).let { "KA02CD5678" in it && "MH12EF9012" !in it } }
                // last picks the newest events request, the one sent after Apply, and its body is
                // parsed as JSON to read the filters object.
                val filters = com.google.gson.JsonParser.parseString(backend.received().last { it.path == "alerts/events" }.body).asJsonObject.getAsJsonObject("filters")
                // A one-element list shows that only the picked vehicle is sent.
                assertEquals("[2]", filters.get("vehicle_ids").toString())
                // Start of today minus 29 days, in seconds, spans 30 calendar days counting today,
                // matching the picker's choice.
                val from = org.joda.time.DateTime.now().withTimeAtStartOfDay().minusDays(29).millis / 1000
                assertEquals(from, filters.get("start_time").asLong)
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }
}
