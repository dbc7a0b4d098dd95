/*
 * Robolectric test that renews two expired subscriptions from the renew screen. Seeded with
 * renewal item 900 at 1500.0, it opens the list, taps View summary, then finds the summary sheet
 * with the recursive find and taps its payment button. It polls for the next started activity and
 * checks the single stored order: one line for both subscriptions, its amount, and a pending
 * payment status. find walks the nested fragment managers depth-first.
 */
package com.ixlevio.renewSubscription

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Renewing two expired subscriptions from the renew screen: the summary sheet places one order for both, and it stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class RenewalOrderScreenTest {

    @Test
    fun renewingTwoSubscriptionsPlacesAnUnpaidOrderForBoth() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // At 1500.0 per renewal, the two subscriptions below are expected to total 3000.0.
            routes.addRenewalItem(900, 1500.0)
            val a = routes.addSubscription("SUB-EXP-1", "expired", -3)
            val b = routes.addSubscription("SUB-EXP-2", "expired", -9)
            val app = RuntimeEnvironment.getApplication()
            ScreenSteps.signIn(backend)

            IntentNavigator().openRenewSubscription(app, "renew_subscription")
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java,
                shadowOf(app).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            // Every fetched subscription starts out selected and listed (the order below must carry both).
            val listed = ScreenSteps.waitForText(root, "SUB-EXP-2")
            assertTrue(listed.toString() + backend.received().map { it.path + it.query }, listed.contains("View summary") && listed.contains("SUB-EXP-1") && listed.contains("SUB-EXP-2"))
            // Advancing the paused looper's clock by one second lets delayed work posted while the
            // list loaded run before the summary button is tapped.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            root.findViewById<View>(R.id.view_summary_button)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()

            // The sheet may sit in a child fragment manager, so it is found recursively; the cast
            // throws if none is found.
            val sheet = find(activity.supportFragmentManager) as RenewSubscriptionFragment
            // The payment button lives in the dialog's own window, not in the activity's view
            // tree.
            sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.payment_button)!!.performClick()
            var next: android.content.Intent? = null
            val deadline = System.currentTimeMillis() + 5000
            // The loop polls for up to 5 s, idling the looper between reads, because the order is
            // placed before any activity starts.
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(10)
                next = shadowOf(app).nextStartedActivity
            }

            // Without billing the app opens the new order's detail.
            assertNotNull(next)
            // single() fails if no order or more than one order was placed.
            val order = backend.state.table("orders").single()
            // The assertion message lists the intent's extras, so a missing order_id shows what
            // was sent instead.
            assertEquals(next.toString() + next!!.extras?.keySet()?.map { it + "=" + next!!.extras?.get(it) }, order["id"].toString(), next!!.getStringExtra("order_id"))
            val line = (order["line_items"] as List<*>).single() as Map<*, *>
            // The quantity of 2 is one per renewed subscription.
            assertEquals(2, line["quantity"])
            // The ids are normalised through Number.toInt, so integer or floating stored values
            // compare equal; they are compared as sets, so their order does not matter.
            assertEquals(listOf(a["id"], b["id"]).map { it.toString() }.toSet(),
                ((line["additional_details"] as Map<*, *>)["renewal_ids"] as List<*>).map { (it as Number).toInt().toString() }.toSet())
            // 3000.0 is 2 × 1500.0.
            assertEquals(3000.0, order["net_amount"])
            assertEquals("PENDING", order["payment_status"])
        }
    }

    /**
     * The search is depth-first through each fragment's child manager and returns the first
     * RenewSubscriptionFragment it finds, or null.
     */
    private fun find(fm: FragmentManager): Fragment? {
        for (f in fm.fragments) {
            if (f is RenewSubscriptionFragment) return f
            find(f.childFragmentManager)?.let { return it }
        }
        return null
    }
}
