package com.ixlevio.renewSubscription

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.format.DateFormats
import app.navigation.IntentNavigator
import app.renewsubscription.RenewSubscriptionListAdapter
import com.ixlevio.R
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Renew subscriptions (entry "renew_subscription", as the renew deep link opens it): expired and active
 * subscriptions listed; the "Expiring soon" filter tab narrows the list to the active one.
 */
@RunWith(RobolectricTestRunner::class)
class RenewSubscriptionsScreenTest {

    /** A signed-in user's renew list with an expired and an active subscription (the latter shaped by [active]). */
    private fun openRenewList(backend: FakeBackend, active: (MutableMap<String, Any>) -> Unit): RenewSubscriptionNavigationActivity {
        AppStart.pointAppAt(backend)
        ScreenSteps.signIn(backend)
        val routes = SubscriptionHelpdeskRoutes(backend.state)
        routes.addRenewalItem(900, 1500.0)
        routes.addSubscription("SUB-EXP-1", "expired", -3)
        active(routes.addSubscription("SUB-ACT-2", "active", 40))
        val app = RuntimeEnvironment.getApplication()
        IntentNavigator().openRenewSubscription(app, "renew_subscription")
        return Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun expiredAndActiveAreListedAndTheExpiringSoonTabKeepsTheActiveOne() {
        FakeBackend.startAll().use { backend ->
            val activity = openRenewList(backend) {}
            val list = activity.findViewById<RecyclerView>(R.id.subscription_list_rv)!!
            ScreenSteps.waitUntil("both listed") { AppStart.visibleTexts(list).containsAll(listOf("SUB-EXP-1", "SUB-ACT-2")) }
            assertTrue(backend.received().any { it.path == "subscriptions" && it.query["status"] == "EXPIRED" })
            // The screen clears its search box while loading; that empty search (500 ms real-time debounce,
            // off the looper) puts the whole list back, so the tab is picked once it has run.
            ScreenSteps.waitUntil("the screen's own empty search run") { (list.adapter as RenewSubscriptionListAdapter).isFilterEnabled() }

            ScreenSteps.click(ScreenSteps.viewWithText(activity.findViewById<View>(R.id.filter_tabs_layout)!!, "Expiring soon")!!)

            ScreenSteps.waitUntil("only the active subscription listed") {
                AppStart.visibleTexts(list).let { it.contains("SUB-ACT-2") && !it.contains("SUB-EXP-1") } }
        }
    }

    /** Each redraw of the rows (here Select all, twice) sets the expiry label again: the status shows once, with or without a date. */
    @Test
    fun redrawnRowsShowTheirStatusOnce() {
        FakeBackend.startAll().use { backend ->
            val activity = openRenewList(backend) { it.put("order_subscription_details", mapOf("expiry_date" to 1_900_000_000L)) }
            val list = activity.findViewById<RecyclerView>(R.id.subscription_list_rv)!!
            ScreenSteps.waitUntil("both listed") { AppStart.visibleTexts(list).containsAll(listOf("SUB-EXP-1", "SUB-ACT-2")) }
            repeat(2) { ScreenSteps.click(ScreenSteps.viewWithText(list, "Select all")!!) }
            val labels = { AppStart.visibleTexts(list).filter { "(" in it } }
            ScreenSteps.waitUntil("the labels") { labels().size == 2 }
            val date = DateFormats.formatShortDate().format(1_900_000_000_000L)
            assertEquals(listOf(" (Expired)", "$date (Expiring soon)"), labels())
        }
    }

    /** At a phone's size the list lies under the search, within the window: the first subscription's row shows whole. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun atAPhonesSizeTheFirstRowIsWithinTheWindow() {
        FakeBackend.startAll().use { backend ->
            val activity = openRenewList(backend) {}
            val list = activity.findViewById<RecyclerView>(R.id.subscription_list_rv)!!
            ScreenSteps.waitUntil("the first row listed") { AppStart.visibleTexts(list).contains("SUB-EXP-1") }
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("SUB-EXP-1") }
            val shown = Rect()
            assertTrue("the row lies outside the window: $shown", row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        }
    }
}
