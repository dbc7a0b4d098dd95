package com.ixlevio.renewSubscription

import com.ixlevio.P6Screen
import com.ixlevio.backend.P6Routes
import com.ixlevio.landing.P2App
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
        P2App.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
            P6Routes(backend.state).apply {
                addSubscription("SUB-EXP-1", "expired", -3)
                addSubscription("SUB-ACT-2", "active", 40)
            }
            val (landing, _) = P2App.landing(backend)
            val tab = P2App.tab<SubscriptionListFragment>(landing, "subscription_list_tab")
            // The rows are not laid out: layout_landing_header's separator (wrap_content) takes the secondary tabs' height.
            val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlevio.R.id.recycler_view)!!
            P6Screen.waitUntil("the served subscriptions listed") { list.adapter!!.itemCount == 2 }
            assertTrue(backend.received().any { it.path == "subscription_list" && it.query["page"] == "0" && it.query["limit"] == "50" })
        }
    }
}
