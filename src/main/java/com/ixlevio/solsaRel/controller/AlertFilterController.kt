package com.ixlevio.solsaRel.controller

import androidx.lifecycle.LifecycleObserver
import com.ixlevio.common.model.ActionableTab
import tabs.TabListAdapter
import tabsbar.TabListener
import tabsbar.TabsBar

class AlertFilterController(
    actionableTabList: List<ActionableTab>,
    private val tabsBar: TabsBar,
    val listener: TabListener
) : TabListAdapter<ActionableTab>(actionableTabList, tabsBar), LifecycleObserver {

    var selectedIndex: Int = 0

    init {
        initTabs()
        // After initTabs the index is reset to -1 so no tab counts as selected until one is
        // chosen.
        selectedIndex = -1
    }

    override fun setupTabListener(tab: TabsBar.Tab) {
        tab.setTabListener(object : TabListener {
            // Tapping the current tab again does nothing and is not passed on to the listener.
            override fun onTabReselected(tab: TabsBar.Tab) = Unit
            override fun onTabSelected(tab: TabsBar.Tab) {
                listener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabsBar.Tab) {
                listener.onTabUnselected(tab)
            }
        })
    }

    override fun getTabId(t: ActionableTab) = t.id

    override fun getTabIcon(t: ActionableTab) = t.leftDrawable

    override fun getTabTitle(t: ActionableTab): String = t.name

    override fun getTabSubtitle(t: ActionableTab): String? = t.subTitle

    override fun getTabType(t: ActionableTab) = t.type

    fun selectTab(index: Int) {
        // An index with no tab is ignored, so an out-of-range value selects nothing.
        tabsBar.getTabAt(index)?.let {
            tabsBar.selectTab(it)
        }
    }
}
