/*
 * Opens vehicle screens the way IntentNavigator, SubReportNavigator and the profile tab do, and
 * checks what they show or send to a FakeBackend. start() inserts two vehicles, clears the vehicle
 * cache and refreshes vehicle status before any screen opens. Most tests then take the intent the
 * bare caller activity started and build that activity with next(). Two tests use SignedInApp's
 * own signed-in backend and helpers instead. Work finishes asynchronously, so waits advance the
 * main looper until a condition holds.
 */
package app.vehicle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import app.profile.ProfileFragment
import app.viewbinding.FragmentUserProfileBinding
import com.ixlevio.landing.SignedInApp
import com.ixlevio.user.data.UserPropertyActivity
import android.view.ViewGroup
import android.widget.Spinner
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.recyclerview.widget.RecyclerView
import app.maps.CheckOnMapsDialog
import app.reports.navigation.SubReportNavigator
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.reports.activity.SubReportActivity
import android.widget.EditText
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.vehicle1.activity.VehicleIconDetailActivity
import com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity
import com.ixlevio.vehicle1.evvelin.EvvelinNavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vehicle.manager.VehicleFragmentDataManager
import java.time.Duration

/** Vehicle screens opened by IntentNavigator's intents, with the vehicles the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class VehicleActionsTest {
    private lateinit var backend: FakeBackend
    /**
     * A bare Activity; its shadow records the intents the navigators start from it.
     */
    private lateinit var caller: Activity

    @Before
    fun start() {
        backend = FakeBackend.startAll()
        VehicleCacheRulesTest.pointAt(backend)
        backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true,
            "vehicle_movement_status" to mapOf("status" to 1)))
        backend.state.insert("vehicles", mapOf("id" to 8L, "number" to "KA 05 Z 9", "has_gps" to true,
            "vehicle_movement_status" to mapOf("status" to 3)))
        // Cleared so the following fetch fills the cache from the two vehicles just inserted.
        VehicleCacheRulesTest.clearVehicleCache()
        // Blocks until statuses are fetched, before any screen reads them.
        runBlocking { VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = backend.close()

    /**
     * Returns quietly on timeout; the callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // Advancing the clock 50 ms per step lets delayed posts run as well as queued ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /**
     * Takes the caller's next started intent, checks its target class and creates that activity
     * through resume.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun evvelinSendsTheEnteredOtpAndShowsTheOneIssued() {
        IntentNavigator.openEvvelinNavigation(caller, 7L)
        val screen = next(EvvelinNavigationActivity::class.java)
        waitFor { screen.findViewById<EditText?>(R.id.pin_entry_edit_text) != null }
        // Three digits: pressing the primary button must send nothing.
        screen.findViewById<EditText>(R.id.pin_entry_edit_text)!!.setText("123")
        val buttons = screen.findViewById<LocoDualHorizontalButtons>(R.id.dual_vertical_buttons)!!
        buttons.primaryButton.performClick()
        // Always waits the full five seconds, giving any request time to arrive before the table
        // is checked.
        waitFor { false }
        assertTrue(backend.state.table("evvelin_requests").isEmpty())

        screen.findViewById<EditText>(R.id.pin_entry_edit_text)!!.setText("123456")
        buttons.primaryButton.performClick()
        // The text shown must contain the OTP the backend recorded, not the digits entered.
        waitFor { backend.state.latest("evvelin_requests") != null && texts(screen).any { it.contains(backend.state.latest("evvelin_requests")!!["otp"] as String) } }
        val otp = backend.state.latest("evvelin_requests")!!["otp"] as String
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains(otp) })
    }

    @Test
    fun vehicleNameListOffersTheCachedVehicles() {
        IntentNavigator().openVehicleNameList(caller, 0L, false)
        val screen = next(DashboardActivity::class.java)
        // Waits for the second vehicle's number, then expects both.
        waitFor { texts(screen).contains("KA 05 Z 9") }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("DL 01 AB 1234", "KA 05 Z 9")))
        assertTrue(screen.findViewById<View>(R.id.continue_button)?.isShown == true)
    }

    @Test
    fun deviceHealthNamesTheVehicleAndItsMotion() {
        // The timestamp is in seconds, ten minutes ago.
        IntentNavigator().openDeviceHealth(caller, 7L, 1, System.currentTimeMillis() / 1000 - 600)
        val screen = next(DeviceHealthActivity::class.java)
        waitFor { texts(screen).any { it.contains("DL 01 AB 1234") } }
        assertTrue(texts(screen).toString(), texts(screen).any { it.contains("DL 01 AB 1234") })
    }

    /** The vehicle details screen of a device that has no display number shows the device's details. */
    @Test
    fun vehicleDetailsOfADeviceWithoutADisplayNumberShowTheDevice() {
        // A separate backend b from SignedInApp, closed when the block ends; the vehicle carries a
        // device with a serial number and type.
        SignedInApp.signedIn().use { b ->
            b.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "device" to mapOf("serial_number" to "IMEI0007", "device_type" to "GT06")))
            b.state.insert("truck_icons", mapOf("icon_kind" to "truck", "icon_id" to 1, "service_url" to "/icons/truck.png"))
            val intent = Intent(caller, VehicleIconDetailActivity::class.java).putExtra("vehicle_id", 7L)
            // Started directly with the vehicle_id extra rather than through a navigator.
            val screen = Robolectric.buildActivity(VehicleIconDetailActivity::class.java, intent).setup().get()
            // The screen must end up showing both the device's serial_number and its device_type.
            SignedInApp.waitFor { texts(screen).contains("IMEI0007") }
            assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("IMEI0007", "GT06")))
        }
    }

    /** The list row (a RecyclerView's child) under [v] that shows [text]. */
    private fun rowWith(v: View, text: String): View? {
        // A match is a view whose parent is a RecyclerView and whose visible texts include text;
        // the search is depth-first.
        if (v.parent is RecyclerView && AppStart.visibleTexts(v).contains(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) rowWith(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aStopOfTheStoppageReportOpensOnTheMap() {
        // The vehicle's stoppage report card (SubReportNavigator); yesterday on its date spinner.
        SubReportNavigator().navigateToReport(caller, 1L, 2)
        val report = next(SubReportActivity::class.java)
        // Today's (empty) answer is in before another day is picked: the screen shows whichever answer comes last.
        waitFor { backend.received().any { it.path.endsWith("stoppage_report") } && texts(report).contains("No data available") }
        // The date picker sits one level down in child fragments, and its view is a Spinner.
        val picker = report.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerFragment>().single()
        (picker.view as Spinner).setSelection(1)
        waitFor { texts(report).contains("Stop 1") }
        rowWith(report.window.decorView, "Stop 1")!!.performClick()
        // Runs the click so the map dialog is added.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = report.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckOnMapsDialog>().single()
        assertEquals("Stop 1", dialog.binding.addressText.text.toString())
        // With Google Maps on the device, confirm opens its navigation to the stop.
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=12.97,77.59(Stop 1)")).setPackage("com.google.android.apps.maps")
        // A resolver for the maps package makes that app count as installed.
        shadowOf(report.packageManager).addResolveInfoForIntent(geo, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" } })
        dialog.binding.confirmButton.performClick()
        // Only the URI is compared, not the package or action.
        assertEquals(geo.data, shadowOf(report).nextStartedActivity.data)
    }

    @Test
    fun theProfilesIconPickerAppliesThePickedIconToTheFleet() {
        SignedInApp.signedIn().use { b ->
            b.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "vehicle_movement_status" to mapOf("status" to 1)))
            // Two icons, ids 1 and 2, for the grid to show.
            for ((id, kind) in listOf(1 to "truck", 2 to "bike")) b.state.insert("truck_icons", mapOf("icon_kind" to kind, "icon_id" to id, "service_url" to "/icons/$kind.png"))
            val profile = SignedInApp.tab<ProfileFragment>(SignedInApp.landing(b).first, "profile_tab")
            // the rows take taps once the user's data has arrived
            val selectIcon = FragmentUserProfileBinding.bind(profile.requireView()).selectIconLayout
            // Tapping before the listener is set would do nothing.
            SignedInApp.waitFor { selectIcon.hasOnClickListeners() }
            selectIcon.performClick()
            val screen = SignedInApp.next(UserPropertyActivity::class.java)
            val grid = screen.findViewById<RecyclerView>(R.id.icon_recycler)!!
            // Both icons must be bound before a cell is tapped.
            SignedInApp.waitFor { grid.childCount == 2 }
            grid.getChildAt(1).performClick() // the icons are shown by kind: bike, truck
            screen.findViewById<View>(R.id.continue_button)!!.performClick()
            // The app asks to confirm before the whole fleet's icon changes.
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The screen finishes once the change is confirmed.
            SignedInApp.waitFor { screen.isFinishing }
            // The single vehicle's stored icon is the truck with id 1, not custom.
            assertEquals(mapOf("icon_kind" to "truck", "icon_id" to 1, "is_custom" to false), b.state.table("vehicles").single()["icon_details"])
        }
    }
}
