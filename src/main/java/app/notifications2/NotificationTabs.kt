package app.notifications2

import android.widget.ArrayAdapter
import app.sheets.CustomTabsBar
import app.sheets.CustomTabsBar.TabChangeListener as TabListener
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import tabs.BaseTabAdapter

class NotificationTabs(
    tabList: List<ActionableTab>,
    private val tabsBar: CustomTabsBar,
    val listener: TabListener
) : BaseTabAdapter<ActionableTab>(tabList, tabsBar) {

    override fun getTabId(tab: ActionableTab) = tab.id

    override fun getTabName(tab: ActionableTab) = tab.name.orEmpty()

    override fun getTabSubTitle(tab: ActionableTab) = tab.subTitle.orEmpty()

    override fun getTabColor(tab: ActionableTab) = if (tab.color != 0) tab.color else R.color.black_alpha_50

    override fun getTabIcon(tab: ActionableTab) = tab.leftDrawable

    override fun onTabsSetUp() {}

    override fun createArrayAdapter(tabs: List<ActionableTab>): ArrayAdapter<ActionableTab>? = null

    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) {}

    /**
     * Tabs carry the type set by their builder; NotificationTabBuilder always uses 1.
     */
    override fun getTabType(tab: ActionableTab): Byte {
        return tab.type
    }

    override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
        // Selection and reselection are forwarded to the outer listener; unselection only
        // restores the tab's look.
        currentTab?.setTabChangeListener(object : TabListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
                tab?.showSelected()
                listener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
                tab?.showUnselected()
            }

            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
                listener.onTabReselected(tab)
            }
        })
    }

    init {
        // Runs after the constructor properties are set, so tabsBar and listener are available to
        // initTabs.
        setUpTabs()
    }

    fun selectTab(index: Int) {
        // Tab ids are filter indexes (-1 = "All"); an index with no tab is ignored instead of failing.
        // The selection is restored on a bar built again, without telling the listener (which
        // would load the list and the filters again).
        val tab = tabsBar.getTab(index)
        if (tab != null) {
            tabsBar.restoreSelection(tab)
            tabsBar.scrollToTab(tab)
        }
    }
}
