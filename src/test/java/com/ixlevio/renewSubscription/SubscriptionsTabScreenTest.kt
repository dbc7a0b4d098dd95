/*
 * Checks the landing's subscriptions tab with the fms_subscriptions_newui gate row in place. With
 * two subscriptions served, both IDs must show and the list request must ask for page 0 with limit
 * 50. With none served, the empty message must show. Each test signs in through SignedInApp, opens
 * the landing, switches to SubscriptionListFragment by its tab tag, and reads the text of the
 * whole window.
 */
package com.ixlevio.renewSubscription

import com.ixlevio.ScreenSteps
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.landing.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renewsubscription.fragments.SubscriptionListFragment

/** The landing's subscriptions tab (feature fms_subscriptions_newui) lists the account's subscriptions. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTabScreenTest {

    @Test
    fun theTabListsTheAccountsSubscriptions() {
        SignedInApp.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
            SubscriptionHelpdeskRoutes(backend.state).apply {
                addSubscription("SUB-EXP-1", "expired", -3)
                addSubscription("SUB-ACT-2", "active", 40)
            }
            val (landing, _) = SignedInApp.landing(backend)
            SignedInApp.tab<SubscriptionListFragment>(landing, "subscription_list_tab")
            // Waits for the second ID and then checks both IDs, so the assertion runs after the
            // list has drawn its rows.
            val shown = ScreenSteps.waitForText(landing.window.decorView, "SUB-ACT-2")
            assertTrue(shown.toString(), shown.contains("SUB-EXP-1") && shown.contains("SUB-ACT-2") && !shown.contains("No subscription found"))
            // Pins the paging that the tab requests: the first page, 50 rows.
            assertTrue(backend.received().any { it.path == "subscription_list" && it.query["page"] == "0" && it.query["limit"] == "50" })
        }
    }

    @Test
    fun anEmptyTabSaysNoSubscriptionFound() {
        SignedInApp.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
            val (landing, _) = SignedInApp.landing(backend)
            SignedInApp.tab<SubscriptionListFragment>(landing, "subscription_list_tab")
            val shown = ScreenSteps.waitForText(landing.window.decorView, "No subscription found")
            // Also requires that the list request was made, so the empty message follows an
            // answered request.
            assertTrue(shown.toString(), shown.contains("No subscription found") && backend.received().any { it.path == "subscription_list" })
        }
    }
}
