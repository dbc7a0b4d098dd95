/*
 * Maps ActionableTab items onto a TabsBar. The base TabListAdapter reads each tab's id, name,
 * subtitle and type through these overrides. Each configured tab forwards selection and
 * unselection to actionableListener and drops reselection.
 */
package app.calralor

import adapters.TabListAdapter
import com.ixlevio.common.model.ActionableTab
import tabs.TabListener
import tabs.TabsBar

class CalraLorAdapter(
    actionableTabList: List<ActionableTab>,
    customTabsBar: TabsBar,
    val actionableListener: TabListener,
) :
    TabListAdapter<ActionableTab>(actionableTabList, customTabsBar) {

    /**
     * Keeps its own reference to the bar passed to the base class, so selectTab can look tabs up
     * by position.
     */
    private val customTabsBar = customTabsBar

    /**
     * Declared after customTabsBar, so that property is already assigned when setupTabs runs,
     * because Kotlin runs property initializers and init blocks in declaration order.
     */
    init {
        setupTabs()
    }

    override fun getTabId(actionableTab: ActionableTab): Int {
        return actionableTab.id // Return ActionableTab's ID
    }

    override fun getTabName(actionableTab: ActionableTab): String {
        return actionableTab.name // Return ActionableTab's title
    }

    override fun getTabSubtitle(actionableTab: ActionableTab): String? {
        return actionableTab.subTitle // Return ActionableTab's subtitle
    }

    override fun getTabType(actionableTab: ActionableTab): Byte {
        return actionableTab.type
    }

    fun selectTab(position: Int) {
        val tab = customTabsBar.getTab(position) // Get the tab at the selected position
        // A null tab from getTab leaves the current selection unchanged.
        tab?.let {
            customTabsBar.selectTab(it) // Select the tab if not null
        }
    }

    override fun configureTab(tab: TabsBar.Tab) {
        tab.setListener(object : TabListener {
            override fun onTabSelected(tab: TabsBar.Tab) {
                actionableListener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabsBar.Tab) {
                actionableListener?.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabsBar.Tab) {
                // Handle tab reselection if needed (currently not required)
            }
        })
    }
}
