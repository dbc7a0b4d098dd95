package com.ixlevio.renewSubscription.controllers

import androidx.lifecycle.LifecycleObserver
import com.ixlevio.common.model.ActionableTab
import tablist.TabListAdapter
import tabbar.TabListener
import tabbar.TabsBar

class OrderListFilterController(
    actionableTabList: List<ActionableTab>,
    customTabBar: TabsBar,
    private val actionableListener: TabListener
) : TabListAdapter<ActionableTab>(actionableTabList, customTabBar), LifecycleObserver {
    /**
     * -1 means no tab selected yet.
     */
    var selectedIndex: Int = -1
    private val tabBar: TabsBar = customTabBar

    override fun getTabId(t: ActionableTab): Int {
        return t.id
    }

    override fun getTabTitle(t: ActionableTab): String {
        return t.name
    }

    override fun getTabSubtitle(t: ActionableTab): String {
        return t.subTitle
    }

    override fun getTabType(t: ActionableTab): Byte {
        return t.type
    }


    /**
     * Runs after the property initialisers above, so tabBar is already assigned when tabs are
     * populated.
     */
    init {
        populateTabs()
    }

    override fun attachTabListener(tab: TabsBar.Tab) {
        tab.addListener(object : TabListener {
            override fun onTabSelected(tab: TabsBar.Tab) {
                actionableListener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabsBar.Tab) {
                actionableListener.onTabUnselected(tab)
            }

            // Reselecting the current tab is not forwarded to the listener.
            override fun onTabReselected(tab: TabsBar.Tab) {
                // no op
            }
        })
    }

    /**
     * An index with no tab is ignored rather than throwing.
     */
    fun selectTab(index: Int) {
        val tab = tabBar.getTab(index)
        tab?.let {
            tabBar.selectTab(it)
        }
    }
}
