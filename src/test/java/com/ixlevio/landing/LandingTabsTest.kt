/*
 * Checks the tab landing a signed-in user reaches, with the tabs built from served tabs and
 * permissions. The first test visits every tag in the view model's visible and overflow lists
 * except more_tab, expects each to show its own fragment, then compares tab title colours. The
 * second serves no tabs and expects the landing to settle on more_tab with none of five
 * tab-specific views shown. The third recreates the activity and expects the tab bar's tags
 * unchanged.
 */
package com.ixlevio.landing

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import landing.LandingNavigationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The landing a signed-in user reaches from the start, with the tabs the served permissions allow. */
@RunWith(RobolectricTestRunner::class)
class LandingTabsTest {

    @Test
    fun eachTabThePermissionsAllowShowsItsScreen() {
        // The tabs map and the read permissions decide which tabs the landing builds.
        SignedInApp.signedIn(
            tabs = mapOf("vehicles" to true, "reports" to true, "documents" to true, "maintenance" to true, "dashboard" to true),
            permissions = mapOf("documents" to mapOf("read" to true), "maintenance" to mapOf("read" to true),
                "drivers" to mapOf("read" to true), "alerts" to mapOf("read" to true)),
        ).use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "alerts"))
            backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
            // landing returns the activity and the number of requests the backend had received
            // before the landing opened, used by take below.
            val (activity, requestsBeforeLanding) = SignedInApp.landing(backend)
            // The splash brought the session's permissions up before it opened the landing.
            assertTrue(backend.received().take(requestsBeforeLanding).any { it.path == "navigation_tabs_permissions" })
            // Using the activity as the owner gets the view model instance scoped to it.
            val tabs = ViewModelProvider(activity)[LandingNavigationViewModel::class.java]
            // more_tab is left out of the visit loop and out of the expected map.
            val tags = (tabs.getVisibleTabList() + tabs.getOverflowTabs()).map { it.tabTag }.filter { it != "more_tab" }
            println("[landing] tags $tags")
            val shown = mutableMapOf<String, String>()
            for (tag in tags) {
                SignedInApp.tab<Fragment>(activity, tag)
                // Each tag records "tag:isVisible", or "none" when no fragment is current, so a
                // failing assert shows which tab did not appear.
                shown[tag] = activity.currentFragment?.let { it.tag + ":" + it.isVisible } ?: "none"
            }
            println("[landing] shown $shown")
            assertEquals(tags.associateWith { "$it:true" }, shown)
            // The chosen tab's title takes the primary colour; a tab left behind turns grey.
            val first = tabs.getVisibleTabList().first { it.tabTag != "more_tab" }.tabTag
            SignedInApp.tab<Fragment>(activity, first)
            val bar = activity.findViewById<TabLayout>(R.id.landing_primary_tab_layout)!!
            // Titles are keyed by tab tag; a tab without a custom view or title view throws here.
            val titles = (0 until bar.tabCount).map { bar.getTabAt(it)!! }
                .associate { it.tag to it.customView!!.findViewById<TextView>(R.id.tab_title)!!.currentTextColor }
            assertEquals(ContextCompat.getColor(activity, R.color.primary_01), titles[first])
            // The other tag must be one present in the primary bar, since overflow tags have no
            // title there.
            assertEquals(ContextCompat.getColor(activity, R.color.grey_02), titles[tags.first { it != first && it in titles }])
        }
    }

    /** A landing with only More (no navigation tabs served) shows none of the buttons the other tabs show. */
    @Test
    fun aMoreOnlyLandingShowsNoTabButton() {
        // An empty tabs map serves no navigation tabs, leaving only More.
        SignedInApp.signedIn(tabs = mapOf()).use { backend ->
            val (activity, _) = SignedInApp.landing(backend)
            SignedInApp.waitFor { activity.currentFragment?.tag == "more_tab" }
            // Each id must exist in the layout or !! throws; isShown is false when the view or any
            // ancestor is hidden, and entry names make a failure list the views by name.
            val shown = listOf(R.id.create_subscription_fab, R.id.cv_new_alerts, R.id.map_open, R.id.no_tracking_device_sticky_button, R.id.service_button_bar_cv)
                .filter { activity.findViewById<android.view.View>(it)!!.isShown }.map { activity.resources.getResourceEntryName(it) }
            assertEquals(emptyList<String>(), shown)
        }
    }

    /** A rotation recreates the landing over the same tab lists: the bar shows each tab once, as before. */
    @Test
    fun aRotatedLandingShowsEachTabOnce() {
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "reports" to true, "dashboard" to true)).use { backend ->
            val (started, _) = SignedInApp.landing(backend)
            // A second activity is built from the started one's intent so that Robolectric's
            // controller can drive its recreation.
            val controller = Robolectric.buildActivity(V3LandingNavigationActivity::class.java, started.intent).setup()
            // The lambda goes through controller.get() on each call, so after recreate it reads
            // the new activity's bar.
            val tabs = { controller.get().findViewById<TabLayout>(R.id.landing_primary_tab_layout)!!.let { bar ->
                (0 until bar.tabCount).map { bar.getTabAt(it)!!.tag } } }
            // The bar counts as filled once it contains more_tab.
            SignedInApp.waitFor { tabs().contains("more_tab") }
            val before = tabs()
            controller.recreate()
            SignedInApp.waitFor { tabs().contains("more_tab") }
            assertEquals(before, tabs())
            // Moves the built activity through pause, stop and destroy, since the controller does
            // not end it by itself.
            controller.pause().stop().destroy()
        }
    }
}
