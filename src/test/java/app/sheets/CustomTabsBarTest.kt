/*
 * Drives CustomTabsBar through a small BaseTabAdapter subclass that logs every tab callback as a
 * string, so the test can assert their exact order. The adapter builds its tabs in its init block,
 * which is when the bar's view first goes into the container. Later, updateTabs matches tabs by id
 * and rewrites their subtitles. A second test checks that formatOrText upper-cases and gives the
 * same result when applied again.
 */
package app.sheets

import android.widget.ArrayAdapter
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tabs.BaseTabAdapter
import utils.formatOrText

/** The filter tabs of the maintenance and documents tabs: one selected at a time, reselects reported, counts updated by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomTabsBarTest {
    /**
     * id becomes the tab id and count the tab subtitle.
     */
    data class Item(val id: Int, val name: String, val count: Int)

    /** Like the ActionableTabAdapters: a selected tab shows itself selected and reports its id. */
    class Adapter(items: List<Item>, bar: CustomTabsBar, val events: MutableList<String>) : BaseTabAdapter<Item>(items, bar) {
        /**
         * Tabs are built during construction, so the container has the bar's view as soon as the
         * adapter exists.
         */
        init { setUpTabs() }
        override fun getTabId(tab: Item) = tab.id
        override fun getTabName(tab: Item) = tab.name
        /**
         * The subtitle text is what the test later reads from the tab view's second child.
         */
        override fun getTabSubTitle(tab: Item) = tab.count.toString()
        override fun getTabColor(tab: Item) = android.R.color.black
        override fun getTabIcon(tab: Item) = 0
        override fun getTabType(tab: Item): Byte = 1
        override fun onTabsSetUp() { events.add("set up") }
        override fun createArrayAdapter(tabs: List<Item>): ArrayAdapter<Item>? = null
        /**
         * Reselects still reach the log, through onTabReselected in the listener below.
         */
        override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) {}
        override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
            currentTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
                // The view's selected state is set here, which the isSelected asserts depend on.
                override fun onTabSelected(tab: CustomTabsBar.CustomTab?) { tab?.showSelected(); events.add("selected ${tab?.id}") }
                override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) { tab?.showUnselected(); events.add("unselected ${tab?.id}") }
                override fun onTabReselected(tab: CustomTabsBar.CustomTab?) { events.add("reselected ${tab?.id}") }
            })
        }
    }

    @Test fun oneTabIsSelectedAtATimeAndCountsUpdateById() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        // A bar built again on a refresh adds nothing to the container until it gets tabs.
        CustomTabsBar(container.context, container)
        assertEquals(0, container.childCount)

        val bar = CustomTabsBar(container.context, container)
        val adapter = Adapter(listOf(Item(1, "All", 4), Item(2, "Overdue", 1)), bar, events)
        // One child: the bar's own view, not one per tab.
        assertEquals(1, container.childCount)
        bar.selectTab(bar.getTab(1))
        // A click on tab 2 moves the selection, logging "unselected 1" then "selected 2";
        // selecting tab 2 again then logs a reselect.
        bar.getTab(2)!!.view.performClick()
        bar.selectTab(bar.getTab(2))
        // "set up" comes from onTabsSetUp during init, before any selection.
        assertEquals(listOf("set up", "selected 1", "unselected 1", "selected 2", "reselected 2"), events)
        assertEquals(true, bar.getTab(2)!!.view.isSelected)
        assertEquals(false, bar.getTab(1)!!.view.isSelected)

        // Counts change from 4 to 5 and from 1 to 0, matched by id.
        adapter.updateTabs(listOf(Item(1, "All", 5), Item(2, "Overdue", 0)))
        assertEquals("5", ((bar.getTab(1)!!.view as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text.toString())
        // An id with no tab gives null.
        assertEquals(null, bar.getTab(3))
    }

    @Test fun orBetweenConditionRowsIsShownInCapitalsOnce() {
        assertEquals("OR", "or".formatOrText())
        // Upper-casing is idempotent, so text that already reads "OR" stays unchanged.
        assertEquals("OR", "or".formatOrText().formatOrText())
    }
}
