/*
 * Hosts the subscription renewal flow in a navigation host fragment, with a toolbar titled by the
 * renew_subscriptions string. onCreate inflates the layout first and then builds the graph. The
 * graph's start destination depends on the "entry_source" extra, and all intent extras are handed
 * to that destination as its arguments.
 */
package com.ixlevio.renewSubscription.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixlevio.R
import com.ixlevio.common.newWidgets.uploadAttachments.AttachmentPickerBase
import databinding.RenewSubscriptionNavigationBinding

class RenewSubscriptionNavigationActivity : AttachmentPickerBase() {

    /**
     * Lazy because the host fragment only exists once setContentView has inflated the layout; a
     * first use before that finds no fragment and the cast throws.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_renew_subscription) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RenewSubscriptionNavigationBinding.inflate(layoutInflater).root)
        initializeChildActivityToolbar(
            getString(
                R.string.renew_subscriptions
            ),
            true
        )
        // Must follow setContentView, since it is the first thing to touch navController.
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_renew_subscription)
        // "order_list" starts at the order list and "renew_subscription" starts at the renewals
        // list; a missing extra or any other value starts at the order detail.
        graph.setStartDestination(
            when (intent.extras?.getString("entry_source")) {
                "order_list" -> R.id.orderListFragment
                "renew_subscription" -> R.id.renewSubscriptionsFragment
                else -> R.id.orderDetailFragment
            }
        )
        // The same extras bundle becomes the start destination's arguments, so the caller passes
        // order data and entry_source together.
        navController.setGraph(graph, intent.extras)
    }

    companion object
}
