/*
 * Shows a list of ActionableTab items as tabs in a CustomTabsBar. The tabs are built once, at
 * construction, through setUpTabs. Each tab's name, subtitle, type, id and colour are read from
 * its ActionableTab, with empty or zero defaults when the tab is null. Selecting a tab highlights
 * it and passes its id to the ActionableListener.
 */
package app.documents2

import android.widget.ArrayAdapter
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import app.sheets.CustomTabsBar
import listeners.ActionableListener
import tabs.BaseTabAdapter

class ActionableTabAdapter(
    private val actionableTabList: List<ActionableTab>,
    private val customTabsBar: CustomTabsBar,
    val actionableListener: ActionableListener
) :
    BaseTabAdapter<ActionableTab?>(actionableTabList, customTabsBar) {

    /**
     * When a tab is selected it is highlighted and the listener gets its id, or 0 if the tab is
     * null. Unselecting only restores the previous tab's look, and reselecting does nothing.
     */
    override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
        currentTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(currentTab: CustomTabsBar.CustomTab?) {
                currentTab?.showSelected()
                actionableListener.onSelected(currentTab?.id ?: 0)
            }

            override fun onTabUnselected(previousTab: CustomTabsBar.CustomTab?) {
                previousTab?.showUnselected()
            }

            override fun onTabReselected(reSelectedTab: CustomTabsBar.CustomTab?) {
            }

        })
    }


    override fun getTabSubTitle(tab: ActionableTab?): String {
        return tab?.subTitle ?: ""
    }

    override fun getTabName(tab: ActionableTab?): String {
        return tab?.name ?: ""

    }

    override fun getTabType(tab: ActionableTab?): Byte {
        return tab?.type ?: 0
    }

    override fun getTabIcon(tab: ActionableTab?): Int {
        return 0
    }

    override fun getTabId(tab: ActionableTab?): Int {
        return tab?.id ?: 0
    }

    override fun getTabColor(tab: ActionableTab?): Int {
        // The black_alpha_50 resource is used when the tab or its colour is null.
        return tab?.color ?: R.color.black_alpha_50
    }

    override fun onTabsSetUp() {}
    override fun createArrayAdapter(tabs: List<ActionableTab?>): ArrayAdapter<ActionableTab?>? {
        return null
    }

    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) {}

    /**
     * Falls back to the first listed tab when no tab has the given id; an empty actionableTabList
     * makes first() throw NoSuchElementException.
     */
    fun selectTab(actionId: Int) {
        var currentTab = customTabsBar.getTab(actionId)
        if (currentTab == null) {
            currentTab = customTabsBar.getTab(actionableTabList.first().id)
        }
        customTabsBar.selectTab(currentTab)
        customTabsBar.scrollToTab(currentTab)
    }

    /**
     * Building tabs here, after this class's properties are assigned, means addTabListener already
     * sees a non-null actionableListener; if the base constructor built the tabs, that field would
     * still be unset.
     */
    init {
        setUpTabs()
    }

}
