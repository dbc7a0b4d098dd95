package subscription.filter

import adapters.TabListAdapter
import com.ixlevio.common.model.ActionableTab
import tabs.TabListener
import tabs.TabsBar

class CalraLorAdapter(
    actionableTabList: List<ActionableTab>,
    private val customTabsBar: TabsBar,
    val actionableListener: TabListener
) : TabListAdapter<ActionableTab>(actionableTabList, customTabsBar) {

    /**
     * Set to -1 after setupTabs, meaning no tab is selected yet.
     */
    var selectedIndex: Int
    init {
        setupTabs()
        selectedIndex = -1
    }

    override fun getTabId(t: ActionableTab): Int {
        return t.id
    }

    override fun getTabTitle(t: ActionableTab): String {
        return t.name
    }

    override fun getTabSubtitle(t: ActionableTab): String? {
        return t.subTitle
    }

    override fun attachTabListener(tab: TabsBar.Tab) {
        tab.setListener(object : TabListener {
            override fun onTabSelected(tab: TabsBar.Tab) {
                actionableListener.onTabSelected(tab)
            }
            override fun onTabUnselected(tab: TabsBar.Tab) {
                actionableListener.onTabUnselected(tab)
            }
            // Reselecting a tab does nothing and never reaches actionableListener.
            override fun onTabReselected(tab: TabsBar.Tab) = Unit
        })
    }

    override fun getTabType(t: ActionableTab): Byte {
        return t.type
    }

    /**
     * An index with no tab is ignored.
     */
    fun selectTabAt(index: Int) {
        val selectedTab = customTabsBar.getTabAt(index)
        selectedTab?.apply {
            customTabsBar.selectTab(selectedTab)
        }
    }
}
