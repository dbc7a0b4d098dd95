/*
 * Drives a signed-in app from the landing to one vehicle's detail screen and checks that a
 * campaign seeded in the backend shows as a dialog on that vehicle's Reports tab. The backend is
 * seeded before the landing starts with a feature gate row, one vehicle and one campaign. The flow
 * then runs in order: wait until InAppNotifManager holds the fetched campaign, open the tracking
 * tab, click the vehicle's row, build the detail activity from the intent that click started,
 * switch to Reports, and find the dialog in the Reports fragment's child fragment manager.
 * Clicking the dialog's primary button must deactivate the campaign row and start the web view.
 */
package com.ixlevio.landing

import androidx.recyclerview.widget.RecyclerView
import app.campaign.InAppCampaignDialog
import app.landing.managers.InAppNotifManager
import app.vehicle.VehicleCacheRulesTest
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import com.ixlevio.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app campaign the home tab fetched, shown on the screen it names (5: a vehicle's Reports tab). */
@RunWith(RobolectricTestRunner::class)
class InAppCampaignTest {

    /**
     * InAppNotifManager is called without an instance, so what it holds outlives the test;
     * resetting it after each test keeps this campaign from still being current in the next one.
     */
    @After
    fun forget() = InAppNotifManager.reset()

    @Test
    fun theServedCampaignShowsOnAVehiclesReportsAndItsLinkOpensThePage() {
        // The map turns on the vehicles, dashboard and reports tabs, and use closes the backend
        // when the block ends.
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "dashboard" to true, "reports" to true)).use { backend ->
            VehicleCacheRulesTest.clearVehicleCache()
            backend.state.insert("feature_gates", mapOf("name" to "general_in_app_notif"))
            // The vehicle's number is the text later matched to find its row in the tracking list.
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true,
                "vehicle_movement_status" to mapOf("status" to 3), "location" to mapOf("lat" to "28.6139", "long" to "77.2090")))
            // The map is mutable because the test later reads this row's "active" value back as
            // false. The CTA has deactivate set, which is what the check at the end relies on.
            // trigger_screens [5] names the vehicle Reports tab from the class comment.
            backend.state.insert("campaigns", mutableMapOf("id" to 31, "campaign_name" to "fuel-week", "title" to "Fuel sensors at 20% off",
                "description" to "Fit a sensor this week", "number_of_sessions" to 3, "trigger_screens" to listOf(5), "active" to true,
                "cta" to listOf(mapOf("text" to "Know more", "kind" to 2, "dismissable" to true, "deactivate" to true,
                    "landing" to "https://app.ixlevio.com/web?handler=inapp&url=https%3A%2F%2Foffers.example%2Ffuel&title=Fuel%20week"))))
            val (landing, _) = SignedInApp.landing(backend)
            // The campaign is fetched in the background once the landing is up, so the test polls
            // until the manager holds it.
            SignedInApp.waitFor { InAppNotifManager.getCurrentNotif() != null }
            landing.selectTab("tracking_Tab")
            // The ?.let with == true counts a recycler that is missing or not yet filled as not
            // ready instead of throwing.
            SignedInApp.waitFor { landing.findViewById<RecyclerView?>(R.id.vehicle_recycler)?.let { AppStart.visibleTexts(it).contains("DL 01 AB 1234") } == true }
            val rv = landing.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("DL 01 AB 1234") }.performClick()
            // The row click only records the started intent on the landing's shadow, so the detail
            // activity is built by hand from that intent.
            val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
            // Reports is picked once the live tab is shown, as a user sees it; picked sooner, the live tab's first load may land after it
            SignedInApp.waitFor { detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container) != null }
            detail.bottomNavigationView.selectedItemId = R.id.reports
            // The campaign dialog is added under IN_APP_TAG to the Reports fragment's child
            // fragment manager, so the wait reaches it through the container's current fragment.
            SignedInApp.waitFor { detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container)?.childFragmentManager?.findFragmentByTag("IN_APP_TAG") != null }
            val reports = detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container)!!
            val campaign = reports.childFragmentManager.findFragmentByTag("IN_APP_TAG") as InAppCampaignDialog
            // The fragment can be added before its dialog is showing.
            SignedInApp.waitFor { campaign.dialog?.isShowing == true }
            val shown = AppStart.visibleTexts(campaign.binding.root)
            // Passing the texts as the message makes a failure print everything that was visible.
            assertTrue(shown.toString(), shown.containsAll(listOf("Fuel sensors at 20% off", "Fit a sensor this week", "Know more")))
            campaign.binding.campaignPrimaryButton.performClick()
            SignedInApp.waitFor { backend.state.table("campaigns")[0]["active"] == false }
            assertEquals(false, backend.state.table("campaigns")[0]["active"]) // deactivated for this user
            assertTrue(campaign.dialog?.isShowing != true)
            // The web view start may be recorded on the detail activity's shadow or on the
            // application's shadow, so the elvis falls back to the second when the first has none.
            assertEquals(WebViewActivity::class.java.name, shadowOf(detail).nextStartedActivity?.component?.className
                ?: shadowOf(detail.application).nextStartedActivity?.component?.className)
        }
    }
}
