/*
 * Feeds a list of ActionableTab items into a CustomTabsBar through BaseTabAdapter, mapping each
 * tab's id, name, subtitle, colour, icon and type. Tabs are built by setUpTabs during
 * construction. Each tab gets a listener that switches its own look between selected and
 * unselected and then forwards the event to the caller's tabListener. Reselecting a tab does
 * nothing. selectTab lets callers pick a tab by position through the same bar.
 */
package com.ixlevio.renewSubscription.controllers

import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleObserver
import app.sheets.CustomTabsBar
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import tabs.BaseTabAdapter

/**
 * tabsBar is passed up to BaseTabAdapter and also kept here as tabBar so that selectTab can reach
 * it.
 */
class OrderListFilterController(
    tabs: List<ActionableTab>,
    tabsBar: CustomTabsBar,
    private val tabListener: CustomTabsBar.TabChangeListener
) : BaseTabAdapter<ActionableTab>(tabs, tabsBar), LifecycleObserver {
    var selectedIndex: Int = -1
    private val tabBar: CustomTabsBar = tabsBar

    override fun getTabId(t: ActionableTab): Int {
        return t.id
    }

    override fun getTabName(t: ActionableTab): String {
        return t.name
    }

    override fun getTabSubTitle(t: ActionableTab): String {
        // A null subtitle becomes an empty string rather than null.
        return t.subTitle.orEmpty()
    }

    /** Tabs without a colour of their own show selected in yellow. */
    override fun getTabColor(t: ActionableTab) = if (t.color != 0) t.color else R.color.yellow_01

    override fun getTabIcon(t: ActionableTab) = t.leftDrawable

    /**
     * No extra work runs after the tabs are set up.
     */
    override fun onTabsSetUp() = Unit

    /**
     * Returns null, so no ArrayAdapter is built for these tabs.
     */
    override fun createArrayAdapter(tabs: List<ActionableTab>): ArrayAdapter<ActionableTab>? = null

    /**
     * A reselect listener passed in is ignored, which matches the no-op onTabReselected below.
     */
    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) = Unit

    override fun getTabType(t: ActionableTab): Byte {
        return t.type
    }


    /**
     * Runs after the fields above are initialized, so tabs exist as soon as the constructor
     * returns.
     */
    init {
        setUpTabs()
    }

    override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
        // The tab's own look is updated before the outer listener hears of the change.
        currentTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
                tab?.showSelected()
                tabListener.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
                tab?.showUnselected()
                tabListener.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
                // no op
            }
        })
    }

    /**
     * If getTabAt returns null for the index, nothing is selected and no listener fires.
     */
    fun selectTab(index: Int) {
        val tab = tabBar.getTabAt(index)
        tab?.let {
            tabBar.selectTab(it)
        }
    }
}
