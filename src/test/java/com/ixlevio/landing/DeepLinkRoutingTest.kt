package com.ixlevio.landing

import android.content.Intent
import app.deeplink.DeeplinkNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DeeplinkNavigator's routing: which screen each kind of link (notification, campaign, banner) opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun opened(link: String): Intent? {
        DeeplinkNavigator(app).openLink(link)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachLinkOpensItsScreen() {
        assertNull(opened("not a link"))
        // another host: the browser, with the link as it came
        opened("https://example.org/offer")!!.let {
            assertEquals(Intent.ACTION_VIEW to "https://example.org/offer", it.action to it.dataString)
            assertNull(it.component)
        }
        // the app's /web path with the webview handler: the app's general web view, given url and title
        opened("https://app.ixlevio.com/web?handler=webview&url=https%3A%2F%2Fapp.ixlevio.com%2Fhelp&title=Help")!!.let {
            assertEquals("com.ixlevio.webview.generalWebView.GeneralWebViewActivity", it.component?.className)
            assertEquals("https://app.ixlevio.com/help" to "Help", it.getStringExtra("url") to it.getStringExtra("title"))
        }
        // a page of another host is not handed to the app's web view
        assertNull(opened("https://app.ixlevio.com/web?handler=webview&url=https%3A%2F%2Fhelp.example%2Fa&title=Help")!!.getStringExtra("url"))
        // app paths: the screen named by the path, handed the decoded link
        for ((path, screen) in listOf(
            "/vehicle-sensor-info?vehicle_id=7" to "com.ixlevio.sensor.activities.SensorInformationActivity",
            "/vehicle-passbook?vehicle_id=7" to "com.ixlevio.vehicle1.activity.VehicleDetailActivity",
            "/fuel-statistics?vehicle_id=7" to "com.ixlevio.sensor.activities.FuelStatisticsActivity",
            "/pg-status" to "com.ixlevio.dashboard.activity.DashboardActivity",
            "/maintenance/reminders" to "com.ixlevio.common.activity.DeeplinkLandingActivity",
        )) {
            val intent = opened("https://app.ixlevio.com$path")!!
            assertEquals(path, screen, intent.component?.className)
            assertEquals(path, "https://app.ixlevio.com$path", intent.dataString)
            assertEquals(path, true, intent.getBooleanExtra("DECODED_LINK", false))
        }
        val renew = opened("https://app.ixlevio.com/renew-subscription")!!
        assertEquals("com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity", renew.component?.className)
        assertEquals("renew_subscription", renew.getStringExtra("entry_source"))
    }
}
