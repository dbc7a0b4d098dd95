package tabs

import android.widget.ArrayAdapter
import app.sheets.CustomTabsBar

/**
 * Puts one tab a list item on a CustomTabsBar: subclasses say how an item reads (id, name,
 * subtitle, colour resource, icon, type) and what a tab does when selected (addTabListener).
 */
abstract class BaseTabAdapter<T>(private var tabList: List<T>, private val customTabsBar: CustomTabsBar) {

    abstract fun getTabId(tab: T): Int
    abstract fun getTabName(tab: T): String
    abstract fun getTabSubTitle(tab: T): String
    abstract fun getTabColor(tab: T): Int
    abstract fun getTabIcon(tab: T): Int
    abstract fun getTabType(tab: T): Byte
    abstract fun addTabListener(currentTab: CustomTabsBar.CustomTab?)

    /** Runs once every tab is on the bar. */
    abstract fun onTabsSetUp()

    /** The adapter of a drop-down listing the same tabs; null when only the bar shows them. */
    abstract fun createArrayAdapter(tabs: List<T>): ArrayAdapter<T>?

    abstract fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener)

    fun setUpTabs() {
        tabList.forEach { item ->
            val tab = customTabsBar.addTab(
                getTabId(item), getTabName(item), getTabSubTitle(item), getTabColor(item), getTabIcon(item), getTabType(item)
            )
            addTabListener(tab)
        }
        onTabsSetUp()
    }

    /** New texts (e.g. counts) for the tabs already on the bar, matched by id; new ids get a tab. */
    fun updateTabs(list: List<T>) {
        tabList = list
        list.forEach { item ->
            val tab = customTabsBar.getTab(getTabId(item))
            if (tab != null) tab.setTexts(getTabName(item), getTabSubTitle(item))
            else addTabListener(customTabsBar.addTab(getTabId(item), getTabName(item), getTabSubTitle(item), getTabColor(item), getTabIcon(item), getTabType(item)))
        }
    }
}
