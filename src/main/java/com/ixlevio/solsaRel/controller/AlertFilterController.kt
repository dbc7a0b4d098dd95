/*
 * Adapts a list of ActionableTab items to a CustomTabsBar through BaseTabAdapter by mapping each
 * item's id, icon, name, subtitle, colour and type for the base class to read. Each tab gets its
 * own listener. That listener restyles the tab as selected or unselected and then passes the event
 * on to the listener given to the constructor. Reselection is ignored. selectTab lets callers pick
 * a tab by position.
 */
package com.ixlevio.solsaRel.controller

import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleObserver
import app.sheets.CustomTabsBar
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import tabs.BaseTabAdapter

class AlertFilterController(
    actionableTabList: List<ActionableTab>,
    private val tabsBar: CustomTabsBar,
    val listener: CustomTabsBar.TabChangeListener
) : BaseTabAdapter<ActionableTab>(actionableTabList, tabsBar), LifecycleObserver {

    var selectedIndex: Int = 0

    init {
        setUpTabs()
        // After setUpTabs the index is reset to -1 so no tab counts as selected until one is
        // chosen.
        selectedIndex = -1
    }

    /**
     * Nothing is attached when the tab is null. The tab's own restyling runs before the outer
     * listener is called, so the new look is already applied when the outer handling starts.
     */
    override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
        currentTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) = Unit
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
                tab?.showSelected()
                listener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
                tab?.showUnselected()
                listener.onTabUnselected(tab)
            }
        })
    }

    override fun getTabId(t: ActionableTab) = t.id

    override fun getTabIcon(t: ActionableTab) = t.leftDrawable

    override fun getTabName(t: ActionableTab): String = t.name

    /**
     * A missing subtitle becomes an empty string, so every tab yields a non-null String here.
     */
    override fun getTabSubTitle(t: ActionableTab): String = t.subTitle.orEmpty()

    /** Tabs without a colour of their own show selected in yellow. */
    override fun getTabColor(t: ActionableTab) = if (t.color != 0) t.color else R.color.yellow_01

    override fun onTabsSetUp() = Unit

    /**
     * No array adapter is built for these tabs.
     */
    override fun createArrayAdapter(tabs: List<ActionableTab>): ArrayAdapter<ActionableTab>? = null

    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) = Unit

    override fun getTabType(t: ActionableTab) = t.type

    /**
     * When getTabAt gives null, for example for a position the bar has no tab at, nothing is
     * selected.
     */
    fun selectTab(index: Int) {
        tabsBar.getTabAt(index)?.let {
            tabsBar.selectTab(it)
        }
    }
}
