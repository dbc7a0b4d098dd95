package app.notifications2

import android.widget.FrameLayout
import app.sheets.CustomTabsBar
import com.ixlevio.notificationCentre.model.NotificationFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notification centre's filter pills: "All" first, then one pill a server filter; a pill's id is its filter index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationTabsTest.App::class)
class NotificationTabsTest {
    /** The "All" title is read through BaseApplication's resources. */
    class App : base.BaseApplication()

    @Test
    fun pillIdsAreFilterIndexesAndAllIsMinusOne() {
        val filters = listOf(NotificationFilter("alerts", "Alerts"), NotificationFilter("reports", "Reports"))
        val tabs = NotificationTabBuilder.buildTabs(filters)
        assertEquals(listOf(-1, 0, 1), tabs.map { it.id })
        assertEquals(listOf("All", "Alerts", "Reports"), tabs.map { it.name })

        val context = RuntimeEnvironment.getApplication()
        val bar = CustomTabsBar(context, FrameLayout(context))
        val events = mutableListOf<String>()
        val listener = object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) { events.add("selected ${tab?.id}") }
            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) { events.add("unselected ${tab?.id}") }
            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) { events.add("reselected ${tab?.id}") }
        }
        val pills = NotificationTabs(tabs, bar, listener)

        // The activity restores its stored filter index on a bar built again: the pill with that id
        // is shown selected without telling the listener; a tap on a pill tells it.
        pills.selectTab(1)
        pills.selectTab(7)
        assertEquals(1, bar.selectedTab?.id)
        bar.getTab(-1)!!.view.performClick()
        bar.getTab(-1)!!.view.performClick()
        assertEquals(listOf("selected -1", "reselected -1"), events)
        assertEquals(-1, bar.selectedTab?.id)
    }
}
