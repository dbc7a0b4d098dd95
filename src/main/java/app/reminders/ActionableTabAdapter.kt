/*
 * Supplies tab data from a list of ActionableTab items to a CustomTabsBar and forwards selections
 * to the maintenance fragment. The base adapter's setUpTabs runs in init and asks this class for
 * each tab's id, name, color, subtitle and type through the getters, mapping null tabs to
 * defaults. Selecting a tab changes its look and passes its id to onSelected. Reselection and the
 * reselect listener do nothing.
 */
package app.reminders

import android.widget.ArrayAdapter
import app.sheets.CustomTabsBar
import tabs.BaseTabAdapter
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment

/**
 * Binds actionable tabs to a [CustomTabsBar] and reports tab selection to the listener.
 */
class ActionableTabAdapter(
    private val actionableTabList: List<ActionableTab>,
    private val customTabsBar: CustomTabsBar,
    val actionableListener: MaintenanceFragment
) :
    BaseTabAdapter<ActionableTab?>(actionableTabList, customTabsBar) {
    init {
        setUpTabs()
    }

    override fun onTabsSetUp() {
    }

    override fun addTabListener(customTab: CustomTabsBar.CustomTab?) {
        customTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
                tab?.showSelected()
                // A null tab reports id 0.
                actionableListener.onSelected(tab?.id ?: 0)
            }

            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
                tab?.showUnselected()
            }

            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
            }
        })
    }

    /**
     * No array adapter is provided.
     */
    override fun createArrayAdapter(tabs: List<ActionableTab?>): ArrayAdapter<ActionableTab?>? {
        return null
    }

    override fun getTabId(tab: ActionableTab?): Int {
        return tab?.id ?: 0
    }

    override fun getTabName(tab: ActionableTab?): String {
        return tab?.name ?: ""
    }

    override fun getTabColor(tab: ActionableTab?): Int {
        return tab?.color ?: R.color.black_alpha_50
    }

    override fun getTabSubTitle(tab: ActionableTab?): String {
        return tab?.subTitle ?: ""
    }

    override fun getTabIcon(tab: ActionableTab?): Int {
        return 0
    }

    override fun getTabType(tab: ActionableTab?): Byte {
        return tab?.type ?: 0.toByte()
    }

    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) {
    }

    /**
     * When no tab exists at position, the fallback looks up the first list item's id. first()
     * throws NoSuchElementException on an empty list.
     */
    fun selectTab(position: Int) {
        val customTab = customTabsBar.getTab(position)
            ?: customTabsBar.getTab(actionableTabList.first().id)
        customTabsBar.selectTab(customTab)
        customTabsBar.scrollToTab(customTab)
    }
}
