/*
 * Builds the ordered list of landing-screen tabs from feature and permission checks, and maps tab
 * tags to icons and deep-link screen names to tab tags. getLandingTabList calls one add helper per
 * feature in a fixed order, and each helper appends only when its check passes, through addTab
 * (primary) or addOptionalTab, both ending in addTabItem. The tag strings are the shared key: the
 * same literal must appear in the add helper, in getTabIcon and in resolveTabName, so renaming one
 * (including the capital T in "tracking_Tab") breaks icon lookup or deep-link routing.
 */
package app.landing.navigation

import alerts.ui2.AlertsAndSubscriptionFragment
import androidx.annotation.DrawableRes
import app.device.dashboard.DeviceDashboardListFragment
import app.helpdesk.ui.SupportHostFragment
import app.landing3.LandingTabListItem
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment
import com.ixlevio.newReports.fragment.ReportsFragment
import dashboard.DashboardFragment
import documents.dashboard.DocumentListFragment
import drivers.DriversFragment
import renewsubscription.fragments.SubscriptionListFragment
import extensions.getString
import tellator.info.TellatorInfoFragment

object V3LandingNavigationUtil {

    /**
     * Marks the tab as primary, as used for feature tabs such as home, tracking and reports.
     */
    private fun addTab(list: MutableList<LandingTabListItem>, tag: String, title: Int) {
        addTabItem(list, tag, title, isPrimaryTab = true)
    }

    // Tabs added here are not primary (isPrimaryTab defaults to false)
    private fun addOptionalTab(list: MutableList<LandingTabListItem>, tag: String, title: Int) {
        addTabItem(list, tag, title)
    }

    /**
     * The title resource is resolved to text when the item is added, so the label comes from the
     * string resources at the time the list is built; isPrimaryTab is nullable and defaults to
     * false.
     */
    private fun addTabItem(
        list: MutableList<LandingTabListItem>,
        tag: String,
        title: Int,
        isPrimaryTab: Boolean? = false
    ) {
        list.add(
            LandingTabListItem(
                tag, getString(title).format(),
                isPrimaryTab = isPrimaryTab
            )
        )
    }

    /**
     * Suspends because the home and reports checks are suspend calls. The call order is the tab
     * order: with every check passing, the list starts home, tracking, tellator info, reports, and
     * ends with profile. Geofence is optional yet is added between maintenance and documents, so
     * primary and optional entries are interleaved rather than grouped.
     */
    suspend fun getLandingTabList(): List<LandingTabListItem> {
        val tabList: MutableList<LandingTabListItem> = mutableListOf()
        addHomeTab(tabList)
        addTrackingTab(tabList)
        addTellatorInfoTab(tabList)
        addReportsTab(tabList)
        addAlertsTab(tabList)
        addMaintenanceTab(tabList)
        addGeofenceTab(tabList)
        addDocumentsTab(tabList)
        addDeviceTab(tabList)

        addManageDriverTab(tabList)
        addSubscriptionTab(tabList)
        addHelpdeskTab(tabList)
        addProfileTab(tabList)

        return tabList
    }

    /**
     * Not added by getLandingTabList, so the caller appends it separately; its tag "more_tab" has
     * its own entry in getTabIcon.
     */
    fun getMoreTab(): LandingTabListItem {
        return LandingTabListItem("more_tab", getString(R.string.more_v3_tab_title))
    }

    private suspend fun addHomeTab(tabList: MutableList<LandingTabListItem>) {
        if (DashboardFragment.isEnabled()) {
            addTab(tabList, "home_tab", R.string.home_tab_title)
        }
    }

    private fun addTrackingTab(tabList: MutableList<LandingTabListItem>) {
        if (VehicleListFragment.isEnabled()) {
            addTab(tabList, "tracking_Tab", R.string.landing_tracking_tab_title)
        }
    }

    private fun addTellatorInfoTab(tabList: MutableList<LandingTabListItem>) {
        if(TellatorInfoFragment.isVisible()) {
            addTab(tabList, "tellator_info_tab", R.string.landing_tellator_info_title)
        }
    }

    private suspend fun addReportsTab(tabList: MutableList<LandingTabListItem>) {
        if (ReportsFragment.isEnabled()) {
            addTab(tabList, "reports_tab", R.string.reports_title)
        }
    }
    
    private fun addAlertsTab(tabList: MutableList<LandingTabListItem>) {
        if (AlertsAndSubscriptionFragment.isAvailable()) {
            addTab(tabList, "alerts_tab", R.string.passbook_alerts)
        }
    }

    private fun addDeviceTab(tabList: MutableList<LandingTabListItem>) {
        if (DeviceDashboardListFragment.isFeatureEnabled()) {
            addTab(tabList, "device_tab", R.string.device_title)
        }
    }

    private fun addGeofenceTab(tabList: MutableList<LandingTabListItem>) {
        // FeatureFlag is the geofence list screen; the tab needs the geofence permission.
        if (app.geofence.fragment.FeatureFlag.getHasWritePermission()) {
            addOptionalTab(tabList, "geofence_tab", R.string.geofence_title)
        }
    }

    private fun addDocumentsTab(tabList: MutableList<LandingTabListItem>) {
        if (DocumentListFragment.isEnabled()) {
            addTab(tabList, "documents_tab", R.string.documents_title)
        }
    }

    private fun addMaintenanceTab(tabList: MutableList<LandingTabListItem>) {
        if (MaintenanceFragment.hasMaintenancePermission()) {
            addTab(tabList, "maintenance_tab", R.string.landing_maintenance_title)
        }
    }

    private fun addManageDriverTab(tabList: MutableList<LandingTabListItem>) {
        if (DriversFragment.isDriverAccessAllowed) {
            addOptionalTab(tabList, "manage_driver_tab", R.string.manage_driver)
        }
    }

    private fun addSubscriptionTab(tabList: MutableList<LandingTabListItem>) {
        if (SubscriptionListFragment.isEnabled()) {
            addOptionalTab(tabList, "subscription_list_tab", R.string.subscriptions)
        }
    }

    private fun addHelpdeskTab(tabList: MutableList<LandingTabListItem>) {
        if (SupportHostFragment.isSupportEnabled()) {
            addOptionalTab(tabList, "helpdesk_tab", R.string.helpdesk_title)
        }
    }

    /**
     * Added without any check, so the tab list always holds at least this entry, even when every
     * feature check fails.
     */
    private fun addProfileTab(tabList: MutableList<LandingTabListItem>) {
        addOptionalTab(tabList, "profile_tab", R.string.title_profile)
    }

    /**
     * Tags not listed, such as any other tab tag, fall back to the third-party link icon instead
     * of failing, so a mistyped tag shows that icon silently.
     */
    @DrawableRes
    fun getTabIcon(tabTag: String): Int {
        return when (tabTag) {
            "tracking_Tab" -> R.drawable.ic_tab_tracking_icon
            "reports_tab" -> R.drawable.ic_tab_reports_icon
            "tellator_info_tab" -> R.drawable.ic_tab_tellator_info_icon
            "more_tab" -> R.drawable.ic_tab_more_icon
            "home_tab" -> R.drawable.ic_tab_home_icon
            "device_tab" -> R.drawable.ic_tab_devices_icon
            "geofence_tab" -> R.drawable.ic_tab_geofence_icon
            "documents_tab" -> R.drawable.ic_tab_documents_icon
            "manage_driver_tab" -> R.drawable.ic_tab_manage_driver_icon
            "alerts_tab" -> R.drawable.ic_tab_alerts_icon
            "helpdesk_tab" -> R.drawable.ic_tab_helpdesk_icon
            "subscription_list_tab" -> R.drawable.ic_tab_subscriptions
            "maintenance_tab" -> R.drawable.ic_tab_maintenance_icon
            "profile_tab" -> R.drawable.ic_tab_profile_icon
            else -> R.drawable.ic_tab_third_party_link_icon
        }
    }

    /**
     * "dashboard" and any unrecognised name both give "home_tab". Screen names for geofence,
     * drivers, subscriptions and profile have no case, so they also route to "home_tab".
     */
    fun resolveTabName(deeplinkScreen: String): String {
        return when (deeplinkScreen) {
            "vehicle" -> "tracking_Tab"
            "tellator_info" -> "tellator_info_tab"
            "report" -> "reports_tab"
            "device" -> "device_tab"
            "helpdesk" -> "helpdesk_tab"
            "maintenance" -> "maintenance_tab"
            "documents" -> "documents_tab"
            "alerts_and_subscription" -> "alerts_tab"
            "dashboard" -> "home_tab"
            else -> "home_tab"
        }
    }
}
