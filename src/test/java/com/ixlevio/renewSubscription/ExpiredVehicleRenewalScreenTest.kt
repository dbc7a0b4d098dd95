/*
 * Robolectric tests that drive an expired vehicle's renewal request from the landing screen
 * against a FakeBackend. openSheet seeds the backend state with sign-in, permissions without the
 * manage right, one country, the renewal feature gate, vehicle 8 and any extra vehicles. It then
 * waits for the permission and vehicle managers, walks the tracking tab to the vehicle's detail
 * and its renewal button, and returns the detail activity and the opened sheet. requestWithContact
 * fills the contact step and taps Proceed. The tests check the sheet's texts and fragments and the
 * rows the backend stored in its renewal_requests and vehicles tables.
 */
package com.ixlevio.renewSubscription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import app.access.PermissionsManager
import app.renewal.RenewalDialogFragment
import app.renewal2.RenewalContactFragment
import app.renewal2.RenewalDetailsFragment
import app.renewal2.RenewalFragment
import app.renewal2.SingleVehicleRenewalFragment
import app.vehicle.VehicleCacheRulesTest
import app.vehicle.report.ExpiredVehicleFragment
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.PermissionRoutes
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import app.landing.managers.FeatureManager
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vehicle.manager.VehicleFragmentDataManager

/** The expired vehicle's renewal prompt, reached from the landing's vehicle list as VehicleScreensTest does. */
@RunWith(RobolectricTestRunner::class)
class ExpiredVehicleRenewalScreenTest {

    /**
     * Opens the renewal sheet of the expired vehicle "KA 05 Z 9" (id 8) from the landing's tracking
     * tab and its expired screen, as VehicleScreensTest reaches that screen; more vehicles may
     * be served next to it.
     */
    private fun openSheet(backend: FakeBackend, vararg more: Map<String, Any>): Pair<VehicleDetailActivity, RenewalDialogFragment> {
        // PermissionRoutes is registered first so the permissions call made by initialise further
        // down is answered from backend.state.
        backend.register(PermissionRoutes(backend.state))
        VehicleCacheRulesTest.pointAt(backend)
        ScreenSteps.signIn(backend)
        // No manage-subscriptions right: the renewal button opens the request sheet.
        backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
            "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("vehicles" to true)))
        // The contact step's phone field picks the first served country.
        backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "91", "country_code" to "IN"))
        // The gate is set both in the served feature_gates table and in FeatureManager's saved
        // list, so it is on whichever of the two the renewal button consults.
        backend.state.insert("feature_gates", mapOf("name" to "general_vehicle_renewal"))
        FeatureManager.getInstance().saveFeatures(FeatureGatingResponse(listOf("general_vehicle_renewal")))
        // The first test later checks that this renewal_status of 1 has become 0 once a request is
        // sent.
        backend.state.insert("vehicles", mapOf("id" to 8L, "number" to "KA 05 Z 9", "has_gps" to true,
            "expired" to true, "has_subscription" to true, "renewal_status" to 1))
        // Extra vehicles are stored after vehicle 8, so they are served alongside it.
        more.forEach { backend.state.insert("vehicles", it) }
        // Both managers are started and then awaited, so the landing built below lists vehicles
        // from loaded data; the wait fails after 8000 ms.
        PermissionsManager.permissions.initialise()
        VehicleFragmentDataManager.getInstance().initialise()
        ScreenSteps.waitUntil("vehicles cached", 8000) { PermissionsManager.permissions.isInitialised &&
            VehicleFragmentDataManager.getInstance().isInitialised }

        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(V3LandingNavigationActivity::class.java,
            Intent(app, V3LandingNavigationActivity::class.java)).setup().get()
        // Robolectric's main looper is paused, so idle() is needed to run the work the activity
        // posted during setup.
        shadowOf(Looper.getMainLooper()).idle()
        landing.selectTab("tracking_Tab")
        ScreenSteps.waitForText(landing.window.decorView, "KA 05 Z 9")
        // The row is picked from the currently bound children by its visible texts; first() throws
        // if no bound row shows the number.
        val rv = landing.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("KA 05 Z 9") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click only records a started intent, so the detail activity is built by hand from
        // that intent.
        val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        val expired = ScreenSteps.fragment(detail, ExpiredVehicleFragment::class.java, 5000)!!
        val button = expired.requireView().findViewById<View>(R.id.renewal_btn)!!
        // isShown is true only once the button and every ancestor are visible, so clicking earlier
        // could miss the listener's state.
        ScreenSteps.waitUntil("the renewal button", 5000) { button.isShown }
        button.performClick()
        // With no manage-subscriptions permission the click opens RenewalDialogFragment, awaited
        // for up to 3000 ms.
        return detail to ScreenSteps.fragment(detail, RenewalDialogFragment::class.java, 3000)!!
    }

    /** Types the contact as a user does (the phone with focus, then a pause) and taps Proceed. */
    private fun requestWithContact(detail: VehicleDetailActivity, sheet: RenewalDialogFragment, name: String = "Ravi Kumar", phone: String = "9876543210") {
        // A timeout of 0 means the contact step must already be attached when this is called.
        val contact = ScreenSteps.fragment(detail, RenewalContactFragment::class.java, 0)!!.requireView()
        // The country codes load asynchronously, and the text is typed only after "91" fills the
        // code field.
        ScreenSteps.waitUntil("the served country", 5000) { contact.findViewById<TextView>(R.id.title)!!.text == "91" }
        contact.findViewById<EditText>(R.id.name_edit_text)!!.setText(name)
        // Focus is requested before the text is set, so focus-dependent handling of the field runs
        // as it would for typing.
        contact.findViewById<EditText>(R.id.phone_input)!!.apply { requestFocus(); setText(phone) }
        // Advancing the paused looper's clock by 1600 ms lets delayed callbacks posted by the
        // phone field run before Proceed is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // Proceed belongs to the sheet's root, not to the contact fragment's view.
        ScreenSteps.click(ScreenSteps.sheetRoot(sheet).findViewById<View>(R.id.tv_confirm)!!)
    }

    /**
     * Sends one request for vehicle 8 and checks the sheet's header, the step shown before and
     * after, and the stored request.
     */
    @Test
    fun anExpiredVehiclesRenewalRequestGoesOutWithTheContactAndShowsItWasSent() {
        // The vehicle cache is cleared before the backend starts, so only the vehicles seeded here
        // are listed.
        VehicleCacheRulesTest.clearVehicleCache()
        FakeBackend.startAll().use { backend ->
            val (detail, sheet) = openSheet(backend)
            // waitForText returns the visible texts, which the assertion message prints if the
            // header is missing.
            val shown = ScreenSteps.waitForText(ScreenSteps.sheetRoot(sheet), "KA 05 Z 9")
            assertTrue(shown.toString(), shown.contains("KA 05 Z 9") && shown.contains("Request for renewal"))
            assertNotNull(ScreenSteps.fragment(detail, SingleVehicleRenewalFragment::class.java, 0))

            requestWithContact(detail, sheet)
            ScreenSteps.waitForText(ScreenSteps.sheetRoot(sheet), "Renewal request sent")
            assertNotNull(ScreenSteps.fragment(detail, RenewalDetailsFragment::class.java, 0))
            // The contact step asks no email: name and phone go out, and the country is kept for next time.
            val sent = backend.state.table("renewal_requests").single()
            // The backend assigns "id", so it is dropped; vehicle_ids is sent as the string "8".
            assertEquals(mapOf("vehicle_ids" to "8", "user_name" to "Ravi Kumar", "mobile_number" to "9876543210"), sent.filterKeys { it != "id" })
            // The backend marks the requested vehicle with renewal_status 0.
            assertEquals(0, backend.state.table("vehicles").first { it["id"] == 8L }["renewal_status"])
        }
    }

    /**
     * Vehicle 9 is expiring with renewal_status 1, so after the first request the sheet offers it
     * and the list sends a second request.
     */
    @Test
    fun afterTheRequestTheOtherPendingVehiclesAreOfferedAndRequestedFromTheList() {
        VehicleCacheRulesTest.clearVehicleCache()
        FakeBackend.startAll().use { backend ->
            val (detail, sheet) = openSheet(backend, mapOf("id" to 9L, "number" to "KA 05 Z 10", "has_gps" to true,
                "expiring" to true, "has_subscription" to true, "renewal_status" to 1, "vehicle_movement_status" to mapOf("status" to 1)))
            // The same default contact is used, and the second request must reuse it without
            // asking again.
            requestWithContact(detail, sheet)
            val root = ScreenSteps.sheetRoot(sheet)
            // "1 vehicle" counts only vehicle 9, since vehicle 8 was just requested.
            ScreenSteps.waitForText(root, "Raise a renewal request for 1 vehicle expiring next week?")
            ScreenSteps.tap(root, "Yes raise request")

            val list = ScreenSteps.fragment(detail, RenewalFragment::class.java, 3000)!!.requireView()
            val listed = ScreenSteps.waitForText(list, "KA 05 Z 10")
            // The exact list pins the order of the visible texts: the All chip, the number, then
            // its expiring label.
            assertEquals(listOf("All", "KA 05 Z 10", "Expiring soon"), listed)
            ScreenSteps.click(ScreenSteps.viewWithText(list, "KA 05 Z 10")!!)
            // root was captured before the list step and still holds Proceed.
            ScreenSteps.click(root.findViewById<View>(R.id.tv_confirm)!!)
            // Polling is needed because the request goes out asynchronously; size 2 means the
            // first request stayed and a second was added.
            ScreenSteps.waitUntil("the second request", 5000) { backend.state.table("renewal_requests").size == 2 }
            // The list's request goes out for the chosen vehicle with the contact given before.
            val sent = backend.state.table("renewal_requests")[1]
            // Index 1 is the second stored request.
            assertEquals(listOf("9", "Ravi Kumar", "9876543210"), listOf(sent["vehicle_ids"], sent["user_name"], sent["mobile_number"]))
            // Nothing is pending any more: the sent step shows without the raise-request buttons.
            ScreenSteps.waitUntil("the sent step again", 5000) { ScreenSteps.fragment(detail, RenewalDetailsFragment::class.java, 0) != null &&
                !root.findViewById<View>(R.id.button_group)!!.isShown }
        }
    }

    /**
     * Both invalid attempts run on the same sheet, so the request step must still be shown at the
     * end.
     */
    @Test
    fun anInvalidPhoneOrABlankNameSendsNoRequest() {
        VehicleCacheRulesTest.clearVehicleCache()
        FakeBackend.startAll().use { backend ->
            val (detail, sheet) = openSheet(backend)
            // An invalid number leaves Proceed off; a name of spaces passes the field but not Proceed's check.
            requestWithContact(detail, sheet, phone = "12345")
            // The second attempt keeps the default valid phone, so only the blank name blocks it.
            requestWithContact(detail, sheet, name = "   ")
            // Only the latest toast is read, which comes from the blank-name attempt.
            assertEquals("Username cannot be empty", ShadowToast.getTextOfLatestToast())
            assertTrue(backend.state.table("renewal_requests").isEmpty())
            assertNotNull(ScreenSteps.fragment(detail, SingleVehicleRenewalFragment::class.java, 0))
        }
    }
}
