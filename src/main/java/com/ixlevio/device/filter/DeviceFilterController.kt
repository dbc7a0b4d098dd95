/*
 * Adapts a list of ActionableTab to a CustomTabsBar through BaseTabAdapter, building the tabs
 * while the controller is constructed. Each tab selection is forwarded to the dashboard list
 * fragment as the tab's id. A null tab maps to empty text, a zero id, type and icon, and a default
 * translucent black color.
 */
package com.ixlevio.device.filter

import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleObserver
import app.device.dashboard.DeviceDashboardListFragment
import app.sheets.CustomTabsBar
import app.sheets.CustomTabsBar.CustomTab
import app.sheets.CustomTabsBar.TabChangeListener
import app.sheets.CustomTabsBar.TabReselectListener
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import tabs.BaseTabAdapter

class DeviceFilterController(
    private val actionableTabList: List<ActionableTab>,
    private val customTabsBar: CustomTabsBar,
    private val actionableListener: DeviceDashboardListFragment
) : BaseTabAdapter<ActionableTab?>(actionableTabList, customTabsBar), LifecycleObserver {

    /**
     * No array adapter is supplied.
     */
    override fun createArrayAdapter(tabs: List<ActionableTab?>): ArrayAdapter<ActionableTab?>? = null

    override fun getTabName(tab: ActionableTab?): String = tab?.name ?: ""
    override fun getTabSubTitle(tab: ActionableTab?): String = tab?.subTitle ?: ""
    override fun getTabType(tab: ActionableTab?): Byte = tab?.type ?: 0
    /** The tab's left icon; 0 shows none. */
    override fun getTabIcon(tab: ActionableTab?): Int = tab?.leftDrawable ?: 0
    override fun getTabId(tab: ActionableTab?): Int = tab?.id ?: 0
    override fun getTabColor(tab: ActionableTab?): Int =
        tab?.color ?: R.color.black_alpha_50

    override fun setTabReselectListener(tabReselectListener: TabReselectListener) {}

    override fun onTabsSetUp() {}

    /**
     * The tabs are built at construction. The constructor properties are already assigned by then,
     * so the overridden getters can read them.
     */
    init {
        setUpTabs()
    }

    /**
     * Triggers attaching a listener to customTab and propagating selection logic.
     */
    override fun addTabListener(customTab: CustomTab?) {
        customTab?.setTabChangeListener(object : TabChangeListener {
            override fun onTabSelected(customTab: CustomTab?) {
                customTab?.showSelected()
                // The dashboard receives the selected tab's id, or 0 when the tab is null.
                getActionableListener().onSelected(customTab?.id ?: 0)
            }

            override fun onTabUnselected(customTab: CustomTab?) {
                customTab?.showUnselected()
            }

            // Reselecting a tab does nothing.
            override fun onTabReselected(customTab: CustomTab?) {}
        })
    }

    /**
     * Selects the matching tab, or the first tab when none matches.
     */
    fun selectTab(position: Int) {
        // When getTab(position) returns null, the tab with the first list entry's id is used
        // instead. This requires a non-empty list, because first() throws on an empty one.
        val customTab: CustomTab? =
            customTabsBar.getTab(position) ?: customTabsBar.getTab(actionableTabList.first().id)
        customTabsBar.selectTab(customTab)
        // The selected tab is scrolled into view as well as selected.
        customTabsBar.scrollToTab(customTab)
    }

    /**
     * Returns instance of a listener to issue calls on item selection.
     */
    /** New counts for the tabs already shown. */
    fun setTabs(tabs: List<ActionableTab>) = updateTabs(tabs)

    fun getActionableListener(): DeviceDashboardListFragment {
        return actionableListener
    }

}
