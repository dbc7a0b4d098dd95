/*
 * Hosts a tab pager holding alert and subscription screens, each included only when its feature is
 * enabled. Setup is deferred: refresh calls initViews, which builds the pager once the fragment is
 * started. Tab selection then flows through onValueChanged, which records the index, updates the
 * landing activity's subscription button and moves the pager. Pull-to-refresh uses the recorded
 * index to pick the child to refresh, and destroying the view resets that index to the first tab.
 */
package alerts.ui2

import alerts.ui.AlertTabsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.RefreshCallback
import app.landing.LandingBaseFragmentAnalytics
import app.landing.managers.FeatureManager
import app.viewbinding.FragmentAlertsAndSubscriptionBinding
import callbacks.IntCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlevio.R
import utils.ViewUtils
import utils.bindVisibility

class AlertsAndSubscriptionFragment : LandingBaseFragmentAnalytics(), IntCallback,
    RefreshCallback {
    lateinit var binding: FragmentAlertsAndSubscriptionBinding
    /**
     * Index of the last selected tab, kept in step with the pager by onValueChanged and reset to 0
     * in onDestroyView.
     */
    private var selectedTab = 0

    override fun getScreenViewName(): String {
        return "App_ALERTS_Mainpage"
    }

    fun getSelectedTabPosition(): Int = selectedTab
    /**
     * Children are looked up by their position in childFragmentManager.fragments, not by tag, so
     * the result depends on the order they were added; a missing or differently typed child yields
     * null and the refresh is skipped.
     */
    private fun getAlertsFragment(): AlertsFragment? {
        return if (childFragmentManager.fragments.isNotEmpty() && childFragmentManager.fragments[0] is AlertsFragment) {
            childFragmentManager.fragments[0] as AlertsFragment
        } else
            null
    }

    private fun getSubscriptionsFragment(): SubscriptionFragment? {
        return if (childFragmentManager.fragments.isNotEmpty() && childFragmentManager.fragments[1] is SubscriptionFragment) childFragmentManager.fragments[1] as SubscriptionFragment else null
    }

    override fun getAnalyticsScreenName(): String {
        return String.format(
            "App_Home_%1\$sTab_click",
            ViewUtils.capitalize(getString(R.string.passbook_alerts)),
        )
    }

    override fun getScreenClass(): String {
        return "Home"
    }

    override fun onValueChanged(tabSelected: Int) {
        // The index is stored first, then the activity updates its button, then the pager moves
        // with a smooth scroll.
        selectedTab = tabSelected
        getLandingActivity()?.updateSubscriptionFab()
        binding.viewPager.setCurrentItem(tabSelected, true)
    }

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned first because getCustomView and getSwipeRefreshLayout read this lateinit
        // binding and would throw if it were unset.
        binding = FragmentAlertsAndSubscriptionBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return createContentView(inflater, container, R.layout.fragment_alerts_and_subscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view therefore starts with pull-to-refresh aimed at tab 0.
        resetSelectedTab()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_search)?.isVisible = false
    }

    private fun initViews() {
        // launchWhenStarted waits until the lifecycle is at least STARTED, and the adapter check
        // means repeated refresh calls build the pager only once per view.
        lifecycleScope.launchWhenStarted {
            if (binding.viewPager.adapter == null) {
                setupViewPager()
            }
        }
    }

    override fun refresh() {
        initViews()
    }
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.alertSubsSwipeContainer
    }

    override fun onRefresh() {
        refreshCurrentFragment()
    }

    private fun refreshCurrentFragment() {
        if (selectedTab == 0) {
            getAlertsFragment()?.refreshAlerts()
        } else {
            getSubscriptionsFragment()?.refreshIfNeeded()
        }
    }


    private fun resetSelectedTab() {
        selectedTab = 0
    }

    private fun setupViewPager() {
        val titleList = arrayListOf<String>()

        // Titles are added in a fixed order, alerts then subscriptions, and the same list feeds
        // both the adapter and the tab labels.
        if (AlertsFragment.isFeatureEnabled()) {
            titleList.add(getString(R.string.passbook_alerts))
        }
        if (SubscriptionFragment.isEnabled()) {
            titleList.add(getString(R.string.subscriptions))
        }
        binding.viewPager.adapter = AlertTabsAdapter(titleList, this)
        // With both features enabled the list has 2 titles and the tab strip shows; with one title
        // it is hidden.
        binding.alertsSubscriptionTab.bindVisibility(titleList.size > 1)
        // Swiping is off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        val fragmentAdapter = binding.viewPager.adapter as? FragmentStateAdapter
        fragmentAdapter?.getItemId(binding.viewPager.currentItem)
        TabLayoutMediator(binding.alertsSubscriptionTab, binding.viewPager) { tab, position -> tab.text = titleList[position] }.attach()
        binding.alertsSubscriptionTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onValueChanged(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    companion object Factory {
        fun create() = AlertsAndSubscriptionFragment()

        fun isAvailable(): Boolean {
            // Both the alerts feature check and the FeatureManager "alerts" flag must be true.
            return AlertsFragment.isFeatureEnabled() && FeatureManager.getInstance()
                .isFeatureEnabled("alerts")
        }
    }
}
