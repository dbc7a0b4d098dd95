/*
 * Opens shared dialogs through the screens that use them, against a fake backend. It covers the
 * login screen's country-code list, both directly and across an activity recreation, and the
 * progress dialog shown while a vehicle is being assigned to a driver. Rows are seeded into the
 * backend's state before each screen starts, so they are there when the screen requests them. The
 * tests poll by idling the main looper between 5 ms sleeps for up to five seconds, and they read
 * the country list only after measuring and laying it out by hand so its view holders exist.
 */
package com.ixlevio.common

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.access.PermissionsManager
import app.events.VehicleNameListEvent
import app.events2.UserSession
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.user.data.model.UserDataResponse
import dialogs.TintedProgressDialog
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import startup.AppInitializer
import app.navigation.IntentNavigator
import app.ui.dialog2.CountryCodeDialogFragment
import com.ixlevio.backend.FakeBackend
import com.ixlevio.user.login.NumberLoginFragment
import com.ixlevio.user.login.SubLoginActivity
import org.robolectric.RuntimeEnvironment
import com.ixlevio.AppStart
import com.ixlevio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shared dialogs, opened by the app's own callers (the sorting dialog from the performance list: PerformanceJobTest; the downloading dialog from the recent reports tab: LandingReportAlertTabsTest). */
@RunWith(RobolectricTestRunner::class)
class SharedDialogJobsTest {

    /**
     * Runs the tasks queued on the paused main looper, so posted fragment and adapter work takes
     * effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loginCountryRowOpensTheCountryListAndThePickSetsTheCode() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The list shows the countries in insertion order, which puts Kenya at adapter
            // position 1; once loaded, the widget's default code reads +91.
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            backend.state.insert("country_codes", mapOf("name" to "Kenya", "calling_code" to "+254", "country_code" to "KE"))
            IntentNavigator.openLogin(RuntimeEnvironment.getApplication())
            // nextStartedActivity consumes the intent that openLogin started.
            val login = Robolectric.buildActivity(SubLoginActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            val widget = (login.supportFragmentManager.findFragmentById(R.id.frame_container) as NumberLoginFragment).binding.phoneNumberWidget
            // The same five-second poll as waitUntil, written inline: the code is loaded once the
            // title has text, and the following assert reports what it shows.
            val end = System.currentTimeMillis() + 5000
            while (widget.title.text.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
            assertEquals("+91", widget.title.text.toString())

            widget.countryRow.performClick()
            idle()
            // The cast fails if no fragment carries that tag, which means the row did not open the
            // list.
            val dialog = login.supportFragmentManager.findFragmentByTag("country code selector") as CountryCodeDialogFragment
            val rows = dialog.binding.countryRecyclerView
            // Lays the list out at 1080 by 1920 pixels so view holders exist for both rows.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            assertEquals(2, rows.adapter!!.itemCount)
            val kenya = rows.findViewHolderForAdapterPosition(1)!!.itemView
            assertTrue(AppStart.visibleTexts(kenya).toString(), AppStart.visibleTexts(kenya).any { it.contains("Kenya") })
            kenya.performClick()
            // After the pick, the widget shows Kenya's +254 and the dialog is gone from the
            // manager.
            idle()
            assertEquals("+254", widget.title.text.toString())
            assertNull(login.supportFragmentManager.findFragmentByTag("country code selector"))
        }
    }

    /** After a rotation with the country list open, a pick sets the code on the rotated login screen. */
    @Test
    fun aPickAfterARotationSetsTheCodeOnTheRotatedScreen() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            backend.state.insert("country_codes", mapOf("name" to "Kenya", "calling_code" to "+254", "country_code" to "KE"))
            IntentNavigator.openLogin(RuntimeEnvironment.getApplication())
            val controller = Robolectric.buildActivity(SubLoginActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
            // Re-reads the fragment on each call, because recreation replaces the activity and its
            // fragments; a widget captured earlier would belong to the old screen.
            fun widget() = (controller.get().supportFragmentManager.findFragmentById(R.id.frame_container) as NumberLoginFragment).binding.phoneNumberWidget
            waitUntil { widget().title.text.isNotEmpty() }
            widget().countryRow.performClick()
            idle()
            // recreate destroys and rebuilds the activity as a configuration change does,
            // restoring fragments from saved state.
            val login = controller.recreate().get()
            waitUntil { widget().title.text.isNotEmpty() }
            // the list still open on the rotated screen, or else opened again from its row
            if (login.supportFragmentManager.findFragmentByTag("country code selector") == null) { widget().countryRow.performClick(); idle() }
            val rows = (login.supportFragmentManager.findFragmentByTag("country code selector") as CountryCodeDialogFragment).binding.countryRecyclerView
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            // Position 1 is Kenya, as seeded.
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idle()
            assertEquals("+254", widget().title.text.toString())
        }
    }
    @Test
    fun assigningAVehicleOnTheDriversScreenShowsTheSendingProgress() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The driver's id is stored as the string "11"; the assignment request later carries
            // it as the JSON number 11.
            backend.state.insert("drivers", mutableMapOf<String, Any>("unique_id" to "11", "name" to "Ravi Kumar", "phone_number" to "9800000001"))
            // a signed-in user who may assign drivers, with the session's permissions brought up as the start does
            val rw = mapOf("read" to true, "write" to true, "assign" to true)
            // The permissions row is keyed by the same token that the saved user carries.
            backend.state.insert("permissions", mutableMapOf("authentication_token" to "token-1", "permissions" to mapOf("drivers" to rw)))
            UserSession.saveUser(UserDataResponse().apply { loginId = "fleet1"; authenticationToken = "token-1" }, false)
            // Starts loading the permissions; the drivers screen opens only after isInitialised
            // reports them loaded.
            AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
            waitUntil { PermissionsManager.permissions.isInitialised }

            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openDrivers(app)
            val screen = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Exactly one row: the seeded driver.
            waitUntil { screen.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount == 1 }
            // the vehicle list sheet reports the vehicle picked for the selected (first) driver
            EventBus.getDefault().post(VehicleNameListEvent("vehicle_name_finalised", 7L))
            // No idle precedes this read, so the event's handling has shown the dialog by the time
            // post returns. The cast fails if the latest dialog is of another kind.
            val progress = ShadowDialog.getLatestDialog() as TintedProgressDialog
            assertTrue(progress.isShowing)
            assertTrue(AppStart.visibleTexts(progress.window!!.decorView).contains(screen.getString(R.string.sending_progress)))
            // The request is sent asynchronously; 7 in the path is the vehicle id carried by the
            // event.
            waitUntil { backend.received().any { it.method == "PUT" && it.path == "trucks/7/driver" } }
            // single() also fails if the path was requested more than once; driver_id must appear
            // unquoted.
            assertTrue(backend.received().single { it.path == "trucks/7/driver" }.body.contains("\"driver_id\":11"))
        }
    }

    /**
     * Polls for up to five seconds, idling the looper and sleeping 5 ms between checks, then
     * asserts once more so a timeout fails.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        assertTrue(done())
    }
}
