/*
 * Shows either alert details or the subscription-creation screen inside a navigation host. On
 * create, an alert-detail deep link is first unpacked into intent extras. The navigation graph is
 * then inflated with a start destination taken from the "entry_source" extra, and it receives
 * those same extras as arguments.
 */
package com.ixlevio.solsaRel.activities

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.AppActivity
import app.base.BaseNavigationFragment
import org.joda.time.DateTime
import databinding.ActivityAlertAndSubscriptionBinding
import alerts.viewmodel.AlertsAndSubscriptionViewModel
import com.ixlevio.R

class AlertAndSubscriptionActivity : AppActivity() {

    lateinit var binding : ActivityAlertAndSubscriptionBinding
    private val viewModel: AlertsAndSubscriptionViewModel by viewModels()

    /**
     * Resolved on first use. The cast throws unless the host fragment is already in the layout, so
     * this must not be read before setContentView.
     */
    private val navController by lazy {
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_alert_details_fragment)
        return@lazy ((hostFragment as NavHostFragment).navController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertAndSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before navigateToStartDestination, because setGraph passes intent.extras to the
        // start fragment and the deep-link values have to be there already.
        handleDeepLink()
        initializeChildActivityToolbar(
            getString(R.string.passbook_alerts),
            true
        )
        navigateToStartDestination()

    }

    private fun handleDeepLink() {
        val isDeepLink = intent?.data?.host?.contains(
            getString(R.string.ixlevio_deeplink_host)
        ) == true
        if (isDeepLink) putDeepLinkExtras(intent?.data)
    }

    private fun putDeepLinkExtras(uri: Uri?) {
        // Only paths that contain the alert-detail segment are unpacked; any other path leaves the
        // intent unchanged.
        uri?.path?.takeIf { it.contains(getString(R.string.deeplink_alert_detail)) }
            ?.let {
                // A timestamp that is not a valid number is treated as missing.
                val timeStamp = uri.getQueryParameter("timestamp")?.toLongOrNull()
                intent.putExtra("key_alert_id",uri.getQueryParameter("alert_id")?.toLongOrNull())
                intent.putExtra("key_event_id",uri.getQueryParameter("event_id"))
                intent.putExtra("key_alert_title",uri.getQueryParameter("alert_name"))
                // A timestamp at 14:30 on some day gives an end time of 23:59:59.999 on that day
                // in the default time zone. Without a timestamp, the end time is 0.
                intent.putExtra("key_selected_start_time",timeStamp)
                // end of the selected day, as epoch millis
                intent.putExtra("key_selected_end_time", timeStamp?.let { time -> DateTime(time).withTimeAtStartOfDay().plusDays(1).millis - 1 } ?: 0L)
            }
    }

    private fun navigateToStartDestination() {
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_alert_details)
        val screenDeepLinkType =
            intent.extras?.getString("entry_source")
        // Only "create_subscription" opens the creation screen. Any other value, or no extra at
        // all as with deep links, opens alert details.
        navGraph.setStartDestination(when (screenDeepLinkType) {
            "create_subscription" -> R.id.createSubscriptionFragment

            "alert_details" -> R.id.alertDetailsFragment

            else -> R.id.alertDetailsFragment
        })
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onBackPressed() {
        val lastFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_alert_details_fragment) as? NavHostFragment)?.childFragmentManager?.fragments

        // The default behaviour is used only when the host has no child fragments. Otherwise the
        // last child decides whether to pop or finish.
        if (!lastFragment.isNullOrEmpty()) {
            (lastFragment.last() as? BaseNavigationFragment)?.popBackStackOrFinish()
        } else super.onBackPressed()
    }

    companion object
}
