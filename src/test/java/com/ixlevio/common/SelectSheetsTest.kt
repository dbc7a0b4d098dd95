/*
 * Drives the alert-details screen against a fake backend under Robolectric: from its event list to
 * the filter panel, into the multi-select vehicle sheet, and back to the filter with one vehicle
 * chosen. Each step finishes asynchronously, so the test alternates main-looper idling with
 * polling through waitUntil. The dialog list is measured and laid out by hand, because Robolectric
 * runs no real layout pass and view holders exist only for laid-out rows. The sheet is found by
 * walking the fragment managers two levels below the activity's fragments. The activity controller
 * is torn down in a finally block, so a failed assertion still destroys it.
 */
package com.ixlevio.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.navigation.IntentNavigator
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.LocoMultiSelectBottomSheet
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.newWidgets.LocoDropDown
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import range.DateRange

/** The multi-select sheet through its host (alert filters; the single-select one is reached through GenerateReportJobTest's vehicle pick; the description sheet through the recent reports tab in LandingReportAlertTabsTest). */
@RunWith(RobolectricTestRunner::class)
class SelectSheetsTest {

    /**
     * Runs every task queued on the paused main looper; without it, posted work such as fragment
     * transactions and adapter updates never executes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to five seconds of wall-clock time, idling the looper and sleeping 5 ms between
     * checks so replies from the fake backend can land. It then asserts once more, so a timeout
     * fails with the condition's last value.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        assertTrue(done())
    }

    /**
     * The fixed 1080 by 4000 pixel size is tall enough for all four rows to be bound. Each !!
     * makes a missing dialog or list fail right here.
     */
    private fun DialogFragment.list(): RecyclerView = dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Idles before the lookup so pending adapter changes are bound, and after the click so its
     * posted effects run; the position counts the select-all row as 0.
     */
    private fun DialogFragment.clickRow(position: Int) {
        idle()
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun texts(v: View): List<String> = AppStart.visibleTexts(v)

    @Test
    fun alertFiltersVehiclePickGoesThroughTheMultiSelectSheet() {
        // use closes the fake backend when the block ends, even on failure; pointAppAt comes first
        // so the screens' requests reach it.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val app = RuntimeEnvironment.getApplication()
            // an alert kind's events of the last three days (as the alerts tab opens them), then their filter button
            IntentNavigator().openAlertDetails(app, 1L, "Overspeeding", 0, DateRange(System.currentTimeMillis() / 1000 - 3 * 86400L, System.currentTimeMillis() / 1000))
            // setup drives the activity through create, start and resume.
            val controller = Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            try {
                val screen = controller.get()
                // Waits for at least one event row before opening the filters.
                waitUntil { (screen.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
                screen.findViewById<View>(R.id.filter_layout)!!.performClick()
                // the served Vehicles filter, drawn again once its options arrived
                val dropDown = { screen.findViewById<ViewGroup>(R.id.vehicle_filters_layout)?.children?.filterIsInstance<LocoDropDown>()?.firstOrNull() }
                // Requires both the default label and a recorded request whose path ends in
                // filter_list, so the options have been fetched before the drop-down is clicked.
                waitUntil { dropDown()?.text == "All vehicles" && !backend.received().none { it.path.endsWith("filter_list") } }
                idle()
                dropDown()!!.performClick()
                idle()
                // Searches each top fragment's children and their children; single() fails if no
                // sheet or more than one is found.
                val sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { c -> c.childFragmentManager.fragments } }
                    .filterIsInstance<LocoMultiSelectBottomSheet<*>>().single()
                // Four rows: the select-all row first, then the vehicles.
                waitUntil { sheet.dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 4 }
                val decor = sheet.dialog!!.window!!.decorView
                // The texts are passed as the assertion message, so a failure shows what the sheet
                // displayed.
                assertTrue(texts(decor).toString(), texts(decor).containsAll(listOf(screen.getString(R.string.select_entity, "Vehicles"), "KA02CD5678")))

                sheet.clickRow(2) // KA02CD5678, after the select-all row
                // Finds the continue button by its label rather than an id.
                decor.findViewsWithText(screen.getString(R.string.continue_camel)).performClick()
                // one vehicle picked: the sheet closes and the filter names it
                waitUntil { dropDown()?.text == "KA02CD5678" && !sheet.isAdded }
            } finally {
                // Steps down through pause, stop and destroy in lifecycle order.
                controller.pause().stop().destroy()
            }
        }
    }

    /**
     * Android's findViewsWithText matches case-insensitively on contained text. first() throws
     * when nothing matches, so the click target is always a real view.
     */
    private fun View.findViewsWithText(text: String): View {
        val out = ArrayList<View>()
        findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        return out.first()
    }
}
