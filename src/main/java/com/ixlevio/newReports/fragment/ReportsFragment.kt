package com.ixlevio.newReports.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.access.PermissionsManager
import app.deeplink.DeeplinkEvent
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import landing2.LandingBaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

/**
 * The landing's reports tab: the report list (pick a report to generate) and the recent generated
 * reports, one shown at a time. A report generated from the list (its screen returns RESULT_OK)
 * opens the recent tab, where the new report arrives.
 */
class ReportsFragment : LandingBaseFragment() {

    private var tabs: TabLayout? = null
    private var swipe: SwipeRefreshLayout? = null

    private val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) openRecentGeneratedTab()
        }

    /** The launcher the report list starts the generate screen with. */
    fun getReportLauncher(): ActivityResultLauncher<Intent> = reportLauncher

    /** Asked for before the tabs exist (the landing's onCreate), the recent tab opens once they do. */
    private var recentTabRequested = false

    fun openRecentGeneratedTab() {
        tabs?.getTabAt(RECENT_TAB)?.select() ?: run { recentTabRequested = true }
    }

    override fun getScreenViewName(): String = "App_REPORTS_Mainpage"

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = swipe

    /** Pull to refresh reloads the tab that is shown. */
    override fun onRefresh() {
        when (val current = childFragmentManager.fragments.firstOrNull { it.isVisible }) {
            is ReportListFragment -> current.refreshData()
            is RecentGeneratedReportsFragment -> current.refreshData()
            else -> hideProgress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_reports_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipe = view.findViewById(R.id.reports_swipe)
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.reports_tabs) ?: return
        tabLayout.addTab(tabLayout.newTab().setText(R.string.reports_title))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.recent_reports_tab))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs = tabLayout
        if (recentTabRequested) tabLayout.getTabAt(RECENT_TAB)?.select()
        recentTabRequested = false
        showTab(tabLayout.selectedTabPosition.coerceAtLeast(0))
    }

    /** Each tab's fragment is added once and then shown or hidden, so it keeps its list. */
    private fun showTab(position: Int) {
        val tags = listOf(LIST_TAG, RECENT_TAG)
        val transaction = childFragmentManager.beginTransaction()
        tags.forEachIndexed { index, tag ->
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (index == position) {
                if (fragment == null) transaction.add(R.id.reports_container, newTabFragment(index), tag)
                else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    private fun newTabFragment(position: Int): Fragment =
        if (position == RECENT_TAB) RecentGeneratedReportsFragment.newInstance() else ReportListFragment.newInstance()

    override fun onStart() {
        super.onStart()
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        ViewUtils.unregisterEventBus(this)
        super.onStop()
    }

    /** A deep link to the recent reports (posted sticky by the landing) opens that tab once. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDeeplink(event: DeeplinkEvent) {
        if (event.message == "open_recent_generated_tab") {
            EventBus.getDefault().removeStickyEvent(event)
            openRecentGeneratedTab()
        }
    }

    override fun onDestroyView() {
        tabs = null
        swipe = null
        super.onDestroyView()
    }

    companion object {
        private const val RECENT_TAB = 1
        private const val LIST_TAG = "report_list"
        private const val RECENT_TAG = "recent_generated_reports"

        fun newInstance(): ReportsFragment = ReportsFragment()

        /** The tab shows when the user's navigation permissions include reports. */
        fun isEnabled(): Boolean = PermissionsManager.permissions.navigationTabsPermissions?.reports == true
    }
}
