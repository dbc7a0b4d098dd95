package app.notifications2

import app.tablist.TabListAdapter
import app.tabs.TabListener
import app.tabs.TabsBar
import com.ixlevio.common.model.ActionableTab

class NotificationTabs(
    tabList: List<ActionableTab>,
    private val tabsBar: TabsBar,
    val listener: TabListener
) : TabListAdapter<ActionableTab>(tabList, tabsBar) {

    override fun getTabId(tab: ActionableTab) = tab.id

    override fun getTabName(tab: ActionableTab) = tab.name

    override fun getTabSubtitle(tab: ActionableTab) = tab.subTitle

    /**
     * Tabs carry the type set by their builder; NotificationTabBuilder always uses 1.
     */
    override fun getTabType(tab: ActionableTab): Byte {
        return tab.type
    }

    override fun configureTab(tab: TabsBar.Tab) {
        // Selection and reselection are forwarded to the outer listener; unselection is ignored.
        tab.setListener(object : TabListener {
            override fun onTabSelected(tab: TabsBar.Tab) {
                listener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabsBar.Tab) {
            }

            override fun onTabReselected(tab: TabsBar.Tab) {
                listener.onTabReselected(tab)
            }
        })
    }

    init {
        // Runs after the constructor properties are set, so tabsBar and listener are available to
        // initTabs.
        initTabs()
    }

    fun selectTab(index: Int) {
        // An index with no tab is ignored instead of failing.
        val tab = tabsBar.getTab(index)
        if (tab != null) {
            tabsBar.selectTab(tab)
        }
    }
}
