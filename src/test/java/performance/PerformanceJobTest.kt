/*
 * Drives the mileage performance list end to end against FakeBackend. The test seeds a signed-in
 * user, a permissions row and three vehicles, and waits until the permission and vehicle caches
 * report initialised. It then lets IntentNavigator.openPerformance build the intent that launches
 * DashboardActivity. After the first performance/vehicles request, it switches the date picker to
 * its second option. It checks the rows, the query sent for that day, and how the sort dialog
 * reorders rows and remembers its pick. The activity controller is paused, stopped and destroyed
 * in finally, so it is closed even when an assertion fails.
 */
package performance

import android.app.Activity
import android.os.Looper
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import app.vehicle.VehicleCacheRulesTest
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.dashboard.activity.DashboardActivity
import app.access.PermissionsManager
import app.events2.UserSession
import com.ixlevio.backend.PermissionRoutes
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vehicle.manager.VehicleFragmentDataManager
import java.time.Duration

/** The fleet mileage list (IntentNavigator.openPerformance into DashboardActivity): each vehicle's km for the picked day. */
@RunWith(RobolectricTestRunner::class)
class PerformanceJobTest {

    @Test
    fun mileageListShowsEachVehiclesKmOfThePickedDayLowestFirst() {
        // use closes every started backend when the block ends. PermissionRoutes is registered
        // before anything asks for permissions.
        FakeBackend.startAll().use { backend ->
            backend.register(PermissionRoutes(backend.state))
            // The vehicle cache is emptied and pointed at this backend, so rows come only from the
            // vehicles inserted below.
            VehicleCacheRulesTest.clearVehicleCache()
            VehicleCacheRulesTest.pointAt(backend)
            // The rows take their numbers from the signed-in user's vehicle cache, as the start fills it.
            backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
                "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("vehicles" to true)))
            // Three GPS vehicles with ids 1 to 3; their numbers are the row titles asserted later.
            listOf("KA01AB1234", "KA02CD5678", "MH12EF9012").forEachIndexed { i, n -> backend.state.insert("vehicles", mapOf("id" to i + 1L, "number" to n, "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 3))) }
            // The saved user's token matches the token in the permissions row above.
            UserSession.saveUser(UserDataResponse().apply { loginId = "owner1"; authenticationToken = "token-1" }, false)
            PermissionsManager.permissions.initialise()
            VehicleFragmentDataManager.getInstance().initialise()
            // The screen reads both caches, so it is opened only once both report initialised.
            com.ixlevio.landing.SignedInApp.waitFor { PermissionsManager.permissions.isInitialised && VehicleFragmentDataManager.getInstance().isInitialised }
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The 2 in the asset model comes back as the "page" query parameter asserted below.
            IntentNavigator().openPerformance(from, PerformanceAssetModel("Mileage", 2, "today"))
            // The intent that openPerformance started from the plain activity is taken from that
            // activity's shadow and used to launch DashboardActivity.
            val controller = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(from).nextStartedActivity).setup()
            try {
                val screen = controller.get()
                val rows = { screen.findViewById<RecyclerView>(R.id.recycler_view)!! }
                // Waiting for the first request means the screen has loaded before the picker
                // changes. The later query check reads the last request, the one for the picked
                // day.
                com.ixlevio.landing.SignedInApp.waitFor { backend.received().any { it.path == "performance/vehicles" } }
                // The stand-in's trips are yesterday's: the user picks "Yesterday".
                val picker = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.date_time_picker) as DatePickerFragment
                (picker.view as Spinner).setSelection(1)
                // Rows come lowest mileage first: 144, 148, then 152 km.
                com.ixlevio.landing.SignedInApp.waitFor { AppStart.visibleTexts(rows()).contains("144.0 km") }
                assertEquals(listOf("KA01AB1234", "144.0 km", "KA02CD5678", "148.0 km", "MH12EF9012", "152.0 km"), AppStart.visibleTexts(rows()))
                val asked = backend.received().last { it.path == "performance/vehicles" }
                assertEquals("2", asked.query["page"])
                // start_date and end_date are in seconds and must span about one day: a difference
                // of 86,000 to 86,400.
                assertTrue(asked.query.toString(), asked.query["end_date"]!!.toLong() - asked.query["start_date"]!!.toLong() in 86_000..86_400)

                // The sort button's dialog: "high to low" lists the highest first, and the dialog opens again on that pick.
                val fragments = screen.supportFragmentManager.fragments.single().childFragmentManager
                val sortButton = screen.findViewById<android.view.View>(R.id.spinner_sort)!!
                sortButton.performClick()
                com.ixlevio.landing.SignedInApp.waitFor { fragments.findFragmentByTag("sorting_tag") != null }
                // The dialog's option list is measured and laid out by hand at 1080x1920, so its
                // children exist and getChildAt can reach the second option.
                val options = (fragments.findFragmentByTag("sorting_tag") as injection.objects.SortingDialog).binding.recyclerView
                options.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                options.layout(0, 0, 1080, 1920)
                // The second option is "high to low" for mileage.
                assertEquals(screen.getString(R.string.sort_high_to_low, screen.getString(R.string.mileage)), AppStart.visibleTexts(options.getChildAt(1)).first())
                options.getChildAt(1).performClick()
                com.ixlevio.landing.SignedInApp.waitFor { AppStart.visibleTexts(rows()).firstOrNull() == "MH12EF9012" }
                assertEquals(listOf("MH12EF9012", "152.0 km", "KA02CD5678", "148.0 km", "KA01AB1234", "144.0 km"), AppStart.visibleTexts(rows()))
                // Picking an option dismisses the dialog.
                assertEquals(null, fragments.findFragmentByTag("sorting_tag"))
                sortButton.performClick()
                com.ixlevio.landing.SignedInApp.waitFor { fragments.findFragmentByTag("sorting_tag") != null }
                // When the dialog is reopened, it receives the earlier pick, index 1, as its
                // "position" argument.
                assertEquals(1, fragments.findFragmentByTag("sorting_tag")!!.requireArguments().getInt("position"))
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }
}
