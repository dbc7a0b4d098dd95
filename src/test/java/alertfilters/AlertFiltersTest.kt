/*
 * Checks parts of the alerts tab against four sample alerts: which alerts each filter accepts, the
 * tab titles, the order the store gives, and how the filter controller passes tab picks to its
 * listener.
 */
package alertfilters

import alertsdb.AlertsStore
import android.os.Looper
import android.widget.FrameLayout
import app.sheets.CustomTabsBar
import com.ixlevio.solsaRel.controller.AlertFilterController
import org.robolectric.RuntimeEnvironment
import com.ixlevio.solsaRel.model.Alert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alerts tab's filter tabs split the alert kinds by sub category; the store lists the latest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlertFiltersTest.App::class)
class AlertFiltersTest {
    /** Tab titles are read through BaseApplication's resources. */
    class App : base.BaseApplication()

    /**
     * The sub categories differ in case, and alert 4 has neither a sub category nor an epoch. This
     * covers the edge cases the tests below rely on.
     */
    private val alerts = listOf(
        Alert(alertId = 1, alertName = "Overspeeding", subCategory = "critical", latestAlertEpoch = 100),
        Alert(alertId = 2, alertName = "Harsh braking", subCategory = "non_critical", latestAlertEpoch = 300),
        Alert(alertId = 3, alertName = "Fuel theft", subCategory = "Critical", latestAlertEpoch = 200),
        Alert(alertId = 4, alertName = "Idling", latestAlertEpoch = null),
    )

    @Test
    fun criticalAndNonCriticalTabsSplitTheKinds() {
        /**
         * Matching ignores case, since "critical" and "Critical" both pass. Alert 4, with no sub
         * category, lands in the non critical tab.
         */
        assertEquals(listOf(1L, 3L), alerts.filter { CriticalFilter().test(it) }.map { it.alertId })
        assertEquals(listOf(2L, 4L), alerts.filter { NonCriticalFilter().test(it) }.map { it.alertId })
        assertEquals(listOf("Critical", "Non critical", "All"), AlertTabs.tabs().map { it.name })
    }

    @Test
    fun storeListsTheKindWithTheLatestAlertFirst() {
        AlertsStore.get().update(alerts)
        // Idling the main looper lets any work that update left there finish before the LiveData
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The order is descending by latestAlertEpoch: 300, 200, 100, then the alert with a null
        // epoch last.
        assertEquals(listOf(2L, 3L, 1L, 4L), AlertsStore.get().alertsDataInDescendingOrder.value!!.map { it.alertId })
    }

    @Test
    fun filterTabsReportEachNewPickOnce() {
        val context = RuntimeEnvironment.getApplication()
        val picks = ArrayList<String>()
        val controller = AlertFilterController(AlertTabs.tabs(), CustomTabsBar(context, FrameLayout(context)), object : CustomTabsBar.TabChangeListener {
            override fun onTabSelected(tab: CustomTabsBar.CustomTab?) { picks += "+${tab?.position}" }
            override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) { picks += "-${tab?.position}" }
            override fun onTabReselected(tab: CustomTabsBar.CustomTab?) { picks += "=${tab?.position}" }
        })
        // -1 means no tab has been picked yet.
        assertEquals(-1, controller.selectedIndex)
        // A second tap on the picked tab and an index without a tab are not passed on.
        listOf(1, 1, 0, 7).forEach { controller.selectTab(it) }
        // Switching from tab 1 to tab 0 reports the unselect of 1 before the select of 0.
        assertEquals(listOf("+1", "-1", "+0"), picks)
    }
}
