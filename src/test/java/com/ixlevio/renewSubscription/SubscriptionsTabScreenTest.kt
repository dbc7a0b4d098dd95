package com.ixlevio.renewSubscription

import com.ixlevio.P6Screen
import com.ixlevio.backend.P6Routes
import com.ixlevio.landing.P2App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renewsubscription.fragments.SubscriptionListFragment

/** The landing's subscriptions tab (feature fms_subscriptions_newui): the account's subscriptions, and "My orders". */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTabScreenTest {

    @Test
    fun theTabListsTheAccountsSubscriptionsAndMyOrdersOpensTheOrderList() {
        P2App.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
            P6Routes(backend.state).apply {
                addSubscription("SUB-EXP-1", "expired", -3)
                addSubscription("SUB-ACT-2", "active", 40)
            }
            val (landing, _) = P2App.landing(backend)
            P2App.tab<SubscriptionListFragment>(landing, "subscription_list_tab")
            val root = landing.window.decorView
            val shown = P6Screen.waitForText(root, "SUB-ACT-2")
            assertTrue(shown.toString() + backend.received().map { it.path + it.query }, shown.contains("SUB-EXP-1") && shown.contains("SUB-ACT-2"))

            P6Screen.tap(root, "My orders")
            val app = RuntimeEnvironment.getApplication()
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.last()
            assertEquals("order_list", opened.getStringExtra("entry_source"))
        }
    }
}
