/*
 * Feeds ActionableTab items into a CustomTabsBar through BaseTabAdapter, mapping each item to the
 * id, name, subtitle, colour, icon and type the base class asks for. Tabs are set up in init.
 * addTabListener gives a tab a change listener that redraws it as selected or unselected and then
 * passes the event on to actionableListener, while reselection does nothing. selectTabAt restores
 * a tab by its position through the bar's own restore call rather than through a new pick.
 */
package subscription.filter

import android.widget.ArrayAdapter
import app.sheets.CustomTabsBar
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import tabs.BaseTabAdapter

class CalraLorAdapter(
    actionableTabList: List<ActionableTab>,
    private val customTabsBar: CustomTabsBar,
    val actionableListener: CustomTabsBar.TabChangeListener
) : BaseTabAdapter<ActionableTab>(actionableTabList, customTabsBar) {

    /**
     * Starts at -1, assigned only after setUpTabs has run; nothing shown here changes it
     * afterwards.
     */
    var selectedIndex: Int
    init {
        setUpTabs()
        selectedIndex = -1
    }

    override fun getTabId(t: ActionableTab): Int {
        return t.id
    }

    override fun getTabName(t: ActionableTab): String {
        return t.name
    }

    override fun getTabSubTitle(t: ActionableTab): String {
        // A missing subtitle becomes an empty string.
        return t.subTitle.orEmpty()
    }

    /** Tabs without a colour of their own show selected in the "all" tab's yellow. */
    override fun getTabColor(t: ActionableTab) = if (t.color != 0) t.color else R.color.yellow_01

    override fun getTabIcon(t: ActionableTab) = t.leftDrawable

    override fun onTabsSetUp() = Unit

    /**
     * No array adapter is made for these tabs.
     */
    override fun createArrayAdapter(tabs: List<ActionableTab>): ArrayAdapter<ActionableTab>? = null

    override fun setTabReselectListener(tabReselectListener: CustomTabsBar.TabReselectListener) = Unit

    override fun addTabListener(currentTab: CustomTabsBar.CustomTab?) {
        currentTab?.setTabChangeListener(object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
                // The tab's look is updated before the outside listener hears of the change.
                tab?.showSelected()
                actionableListener.onTabSelected(tab)
            }
            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
                tab?.showUnselected()
                actionableListener.onTabUnselected(tab)
            }
            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) = Unit
        })
    }

    override fun getTabType(t: ActionableTab): Byte {
        return t.type
    }

    /**
     * Restores the selection on a bar built again (no new pick, so no reload). An index with no tab is ignored.
     */
    fun selectTabAt(index: Int) {
        val selectedTab = customTabsBar.getTabAt(index)
        selectedTab?.apply {
            customTabsBar.restoreSelection(selectedTab)
        }
    }
}
