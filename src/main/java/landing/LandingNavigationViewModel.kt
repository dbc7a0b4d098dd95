/*
 * Holds the landing screen's tab state: the tabs pinned in the bar, the overflow tabs, third-party
 * link entries and a tag-to-fragment cache. loadTabs reads the tab list inside viewModelScope. It
 * pins primary tabs plus a More tab, emits them on tabFlow and then fills the overflow list. The
 * list getters read these lists directly, so they stay empty or stale until that coroutine
 * finishes. Tab picks reach observers through tabSelection, and the fragment cache is filled only
 * by resetTabs.
 */
package landing

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.helpdesk.ui.SupportHostFragment
import app.landing.navigation.V3LandingNavigationUtil
import app.landing3.LandingTabListItem
import app.profile.ProfileFragment
import app.settings.SingleLiveEvent
import app.landing.secondary.MoreTabListFragment
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment
import com.ixlevio.newReports.fragment.ReportsFragment
import dashboard.DashboardFragment
import dashboard.http.DashboardHttpService
import documents.dashboard.DocumentListFragment
import drivers.DriversFragment
import app.geofence.fragment.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import landing2.LandingBaseFragment
import model.landing.ThirdPartyLink
import alerts.ui2.AlertsAndSubscriptionFragment
import renewsubscription.fragments.SubscriptionListFragment
import app.device.dashboard.DeviceDashboardListFragment
import app.tracking.VehicleTrackingFragment
import tellator.info.TellatorInfoFragment
import extensions.getString

class LandingNavigationViewModel : ViewModel() {
    /**
     * Assigned by the injection in init, so it is set by the time the constructor returns.
     */
    @Inject
    lateinit var dashboardHttpService: DashboardHttpService

    var selectedTab: TabLayout.Tab? = null
    var pendingTab: TabLayout.Tab? = null
    var initialized: Boolean? = null

    private val mutableTabSelection = SingleLiveEvent<LandingTabListItem>()
    val tabSelection: SingleLiveEvent<LandingTabListItem>
        get() = mutableTabSelection

    private val mutableTabsLoaded = SingleLiveEvent<Boolean>()
    val tabsLoaded: SingleLiveEvent<Boolean>
        get() = mutableTabsLoaded

    private val MAX_PINNED_TABS = 3
    val visibleTabs = ArrayList<LandingTabListItem>()
    private val overflowTabs = ArrayList<LandingTabListItem>()
    private val thirdPartyLinks = ArrayList<LandingTabListItem>()
    /**
     * Keyed by tab tag, with one fragment instance per tag; getTabFragment returns null for every
     * tag until resetTabs has run.
     */
    private val tabFragments = HashMap<String, LandingBaseFragment>()

    /**
     * Created with MutableSharedFlow defaults, so it has no replay. A collector that subscribes
     * after an emission does not see it, and emit suspends until current collectors receive the
     * value.
     */
    val tabFlow: SharedFlow<List<LandingTabListItem>> = MutableSharedFlow()

    init {
        AppComponent.instance().component().inject(this)
    }

    private fun populateTabFragments() {
        tabFragments["home_tab"] = DashboardFragment.newInstance()
        tabFragments["tellator_info_tab"] = TellatorInfoFragment.create()
        tabFragments["tracking_Tab"] = VehicleTrackingFragment.create()
        tabFragments["reports_tab"] = ReportsFragment.newInstance()
        tabFragments["documents_tab"] = DocumentListFragment.newInstance()
        tabFragments["maintenance_tab"] = MaintenanceFragment.newInstance()
        tabFragments["alerts_tab"] = AlertsAndSubscriptionFragment.create()
        tabFragments["device_tab"] = DeviceDashboardListFragment.newInstance()
        tabFragments["more_tab"] = MoreTabListFragment.create()
        tabFragments["geofence_tab"] = FeatureFlag.newInstance()
        tabFragments["manage_driver_tab"] =
            DriversFragment.newInstance(
                getString(R.string.manage_driver)
            )
        tabFragments["profile_tab"] = ProfileFragment.createInstance()
        tabFragments["helpdesk_tab"] = SupportHostFragment.newInstance(
            Bundle().apply {
                putString(
                    "entry_source",
                    "source_landing_activity"
                )
            }
        )
        tabFragments["subscription_list_tab"] = SubscriptionListFragment.newInstance()
    }

    /**
     * Clears visibleTabs and fills it again, so each call to loadTabs replaces the tabs
     * already present.
     */
    private suspend fun buildVisibleTabs(list: List<LandingTabListItem>) {
        // Only primary tabs can be pinned, up to MAX_PINNED_TABS, and the More tab is always added
        // last. Example: five primary tabs give three pinned tabs plus More, four entries in all;
        // one primary tab gives two entries.
        var orderedList = list.filter { it.isPrimaryTab == true }
        visibleTabs.clear()
        visibleTabs.addAll(orderedList.subList(0, Math.min(orderedList.size, MAX_PINNED_TABS)))
        visibleTabs.add(V3LandingNavigationUtil.getMoreTab())

        (tabFlow as? MutableSharedFlow)?.emit(visibleTabs)
    }

    /**
     * Must run after buildVisibleTabs, because it counts the pinned tabs as visibleTabs.size minus
     * the More tab. It slices the full list, not the primary-only one, so the overflow starts
     * right after the pinned tabs only when primary tabs lead the list. Example: seven tabs with
     * three pinned give an overflow of items 3 to 6.
     */
    private fun buildOverflowTabs(list: List<LandingTabListItem>) {
        overflowTabs.clear()
        overflowTabs.addAll(
            list.subList(
                Math.min(
                    visibleTabs.size - 1,
                    MAX_PINNED_TABS
                ),
                list.size
            )
        )
    }

    fun initTabFragmentsAndLists() {
        viewModelScope.launch {
            // buildVisibleTabs suspends on its emit, so the overflow list is built only after
            // current collectors have received the visible tabs.
            V3LandingNavigationUtil.getLandingTabList().apply {
                buildVisibleTabs(this)
                buildOverflowTabs(this)
            }
        }
    }

    fun getVisibleTabs(): SharedFlow<List<LandingTabListItem>> = tabFlow

    fun getVisibleTabList(): ArrayList<LandingTabListItem> = visibleTabs

    fun getOverflowTabs(): ArrayList<LandingTabListItem> = overflowTabs

    fun getThirdPartyLinks(): ArrayList<LandingTabListItem> = thirdPartyLinks

    /**
     * Searches only the overflow tabs; a tag that is pinned or unknown publishes nothing.
     */
    fun selectTab(tabTag: String) {
        val tab = findOverflowTab(tabTag)
        if (tab != null) {
            mutableTabSelection.value = tab
        }
    }

    /**
     * Replaces the links on each call. Entries missing a name or url are skipped, the name fills
     * both of the first two constructor arguments, and a null dataList leaves the list empty.
     */
    fun updateThirdPartyLinks(thirdPartyLinkResponse: ThirdPartyLink) {
        thirdPartyLinks.clear()
        thirdPartyLinkResponse.dataList?.forEach {
            val label = it.name
            val url = it.url
            if (label != null && url != null) {
                thirdPartyLinks.add(
                    LandingTabListItem(
                        label,
                        label,
                        url,
                        false
                    )
                )
            }
        }
    }

    fun markTabsLoaded() {
        mutableTabsLoaded.value = true
    }

    fun getTabFragment(tabTag: String): LandingBaseFragment? = tabFragments[tabTag]

    /**
     * Returns -1 when the tag is not among the visible tabs.
     */
    fun indexOfTab(tabTag: String) = visibleTabs.indexOfFirst { it.tabTag == tabTag }

    fun findOverflowTab(tabTag: String) = overflowTabs.firstOrNull { it.tabTag == tabTag }

    fun loadTabs() {
        initTabFragmentsAndLists()
    }

    fun containsTab(tabTag: String) = visibleTabs.any { it.tabTag == tabTag }

    /**
     * A null tag counts as present, so containsTabOrNull(null) is true, while an unknown non-null
     * tag gives false.
     */
    fun containsTabOrNull(tabTag: String?): Boolean =
        tabTag?.let { containsTab(it) } ?: true


    fun publishTab(landingTabListItem: LandingTabListItem) {
        mutableTabSelection.postValue(landingTabListItem)
    }

    /**
     * Drops every cached fragment and builds a fresh instance for each tag.
     */
    fun resetTabs() {
        tabFragments.clear()
        populateTabFragments()
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

}
