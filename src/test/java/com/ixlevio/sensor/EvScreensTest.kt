/*
 * Tests the EV statistics screen that IntentNavigator.openEvStatistics starts, its landscape
 * chart, and the battery charging sheet shown over an expired EV's detail. Each test seeds a fake
 * backend and lets the navigator start an intent. TelemetryScreens.startedIntent and open then
 * turn that intent into the running activity, and closeAll tears the screens down after each test.
 * Charts and lists fill in asynchronously, so every check first waits with
 * TelemetryScreens.waitUntil for the data it reads. The two battery tests share manageSheet, which
 * loads vehicle 5 into the vehicle cache before opening its detail and showing
 * ManageBatteryChargingFragment on it.
 */
package com.ixlevio.sensor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.IntentNavigator
import com.github.mikephil.charting.data.CombinedData
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.activities.EvLandscapeChartActivity
import com.ixlevio.sensor.activities.EvStatisticsActivity
import com.github.mikephil.charting.charts.CombinedChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EV statistics as vehicle detail opens it (IntentNavigator.openEvStatistics), and its landscape chart. */
@RunWith(RobolectricTestRunner::class)
class EvScreensTest {
    /**
     * Runs after every test, so activities opened by TelemetryScreens do not carry over into the
     * next test.
     */
    @org.junit.After
    fun closeScreens() = TelemetryScreens.closeAll()

    @Test
    fun evStatisticsShowsServedValuesAndItsLevelChartOpensInLandscape() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Overview values for vehicle 5 come as value and unit pairs, and the screen shows
            // each pair as "value unit"; for example 80.0 and % become "80.0 %".
            backend.state.insert("ev_overview", mapOf("vehicle_id" to 5, "soc" to mapOf("value" to 80.0, "unit" to "%"),
                "range" to mapOf("value" to 120.0, "unit" to "km"), "batteryTemperature" to mapOf("value" to 31.0, "unit" to "C")))
            // Two battery level samples from todayAgo(600) and todayAgo(300), multiplied by 1000
            // into milliseconds, which become the chart's two bars.
            listOf(TelemetryScreens.todayAgo(600) * 1000 to 40.0, TelemetryScreens.todayAgo(300) * 1000 to 45.0).forEach { (t, kw) ->
                backend.state.insert("ev_level", mapOf("vehicle_id" to 5, "time" to t, "kilowatts" to kw))
            }
            backend.state.insert("ev_speed", mapOf("vehicle_id" to 5, "time" to TelemetryScreens.todayAgo(300) * 1000, "speed" to 42.0))
            val app = RuntimeEnvironment.getApplication()
            // The navigator only starts an intent; startedIntent picks that intent up, and open
            // builds the activity from it.
            IntentNavigator().openEvStatistics(app, "MH12 AB 1234", null, 5L)
            val ev = TelemetryScreens.open(EvStatisticsActivity::class.java, TelemetryScreens.startedIntent())
            val levelChart = ev.findViewById<CombinedChart>(R.id.battery_level_chart)!!
            // Waits for both the chart data and the overview text before reading either.
            TelemetryScreens.waitUntil { levelChart.data != null && AppStart.visibleTexts(ev.window.decorView).contains("80.0 %") }
            val texts = AppStart.visibleTexts(ev.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("80.0 %", "120.0 km", "31.0 C")))
            // One bar per level sample, so 2.
            assertEquals(2, (levelChart.data as CombinedData).barData.entryCount)

            // The expand icon on the level chart starts the landscape chart activity.
            ev.findViewById<android.view.View>(R.id.battery_level_expand_iv)!!.performClick()
            val landscape = TelemetryScreens.open(EvLandscapeChartActivity::class.java, TelemetryScreens.startedIntent())
            val chart = landscape.findViewById<CombinedChart>(R.id.landscape_chart)!!
            // The landscape chart must hold the same samples in order, as floats: 40 and 45.
            assertEquals(listOf(40f, 45f), (chart.data as CombinedData).barData.dataSets.single().let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } })
            assertTrue(AppStart.visibleTexts(landscape.window.decorView).contains(landscape.getString(R.string.battery_level)))
        }
    }

    @Test
    fun evStatisticsListsUsageEnergyBySpeedAndTheDaysCharging() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The current time in epoch seconds.
            val now = System.currentTimeMillis() / 1000
            // a 20 km trip in 24 minutes (50 km/h) with 5 kWh, and a fast charge, both started today (the screen's period)
            val today = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0) }.timeInMillis / 1000
            // Starts the trip 1740 s (29 min) ago, so its 1440 s (24 min) run ends before now, but
            // never before midnight, so it stays in the screen's period.
            val start = maxOf(now - 1740, today)
            // Worked number: 20 km in 1440 s is 50 km/h, which lands in the 40-60 km/h band
            // checked below.
            backend.state.insert("ev_trips", mapOf("vehicle_id" to 5, "start" to start, "end" to start + 1440, "distance" to 20.0, "energy" to 5.0))
            // Charging times are in milliseconds. The session lasts 1000 s, that is 16 min 40 s,
            // which the screen shows as "in 16 min".
            backend.state.insert("ev_charging", mapOf("vehicle_id" to 5, "startTimeEpoch" to start * 1000, "endTimeEpoch" to (start + 1000) * 1000,
                "startSoc" to 20.0, "endSoc" to 80.0, "chargeSpeed" to "FAST_CHARGE", "location" to "Depot charger"))
            IntentNavigator().openEvStatistics(RuntimeEnvironment.getApplication(), "MH12 AB 1234", null, 5L)
            val ev = TelemetryScreens.open(EvStatisticsActivity::class.java, TelemetryScreens.startedIntent())
            // Reads the texts of one list only, so a value found in one list is not credited to
            // another.
            fun texts(id: Int) = AppStart.visibleTexts(ev.findViewById(id)!!)
            // Usage, energy by speed and charging each come from a request of their own, answered in any order.
            TelemetryScreens.waitUntil { texts(R.id.usage_list).contains("5 kWh") && texts(R.id.energy_list).contains("5 kWh") && texts(R.id.charging_list).contains("Depot charger") }
            assertTrue(texts(R.id.usage_list).toString(), texts(R.id.usage_list).containsAll(listOf("Distance", "20 km", "Energy consumed", "5 kWh")))
            assertTrue(texts(R.id.energy_list).toString(), texts(R.id.energy_list).containsAll(listOf("40-60 km/h", "20 km", "5 kWh")))
            assertTrue(texts(R.id.charging_list).toString(), texts(R.id.charging_list).containsAll(listOf("Depot charger", ev.getString(R.string.fast_charging), "20.0% - 80.0% in 16 min")))
        }
    }

    /** The expired EV's detail with the battery charging sheet shown over it. */
    private fun manageSheet(backend: FakeBackend, vararg extra: Pair<String, Any>): Pair<com.ixlevio.vehicle1.activity.VehicleDetailActivity, app.battery.ManageBatteryChargingFragment> {
        // Points the app at the backend through VehicleCacheRulesTest, then seeds vehicle 5 as
        // expired, with GPS and both BMS flags on. extra comes last in mapOf, so it can add fields
        // or override earlier ones.
        app.vehicle.VehicleCacheRulesTest.pointAt(backend)
        backend.state.insert("vehicles", mapOf("id" to 5L, "number" to "EV 05 B 5555", "has_gps" to true, "expired" to true,
            "bms_mobilization_charging" to true, "bms_mobilization_discharging" to true, *extra))
        // Clears the vehicle cache and then refreshes the vehicle status with runBlocking, so the
        // detail screen finds vehicle 5 as it was just seeded.
        app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
        kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
        IntentNavigator().openExpiredVehicles(RuntimeEnvironment.getApplication(), 5L)
        val host = TelemetryScreens.open(com.ixlevio.vehicle1.activity.VehicleDetailActivity::class.java, TelemetryScreens.startedIntent())
        // The sheet is created and shown directly on the detail's fragment manager under its own
        // tag.
        val sheet = app.battery.ManageBatteryChargingFragment.createFragment(5L, "EV 05 B 5555")
        sheet.show(host.supportFragmentManager, "manage_battery_charging")
        return host to sheet
    }

    /**
     * No first-commit screen opens the battery sheet (the vehicle detail that BMS deep links open is
     * its host here): restricting charging is confirmed, sent, and the sheet shows it in process;
     * its history sheet lists the request.
     */
    @Test
    fun restrictingChargingIsConfirmedSentAndListedInTheHistory() {
        FakeBackend.startAll().use { backend ->
            val (host, sheet) = manageSheet(backend, "last_bms_charging_mobilization_request" to mapOf("status" to "success", "created_at" to 1_700_000_000L, "value" to true))
            // A lambda rather than a val, because the sheet's view does not exist yet when this
            // line runs.
            val charging = { sheet.requireView().findViewById<android.view.View>(R.id.charging_content)!! }
            TelemetryScreens.waitUntil { sheet.view != null && AppStart.visibleTexts(charging()).contains(host.getString(R.string.restrict_charging)) }
            charging().findViewById<android.view.View>(R.id.action_button)!!.performClick()
            // The action button's confirmation is found by this tag in the sheet's child manager,
            // and its primary button confirms.
            TelemetryScreens.waitUntil { sheet.childFragmentManager.findFragmentByTag("ManageBatteryChargingHistoryBottomSheet")?.view != null }
            sheet.childFragmentManager.findFragmentByTag("ManageBatteryChargingHistoryBottomSheet")!!.requireView()
                .findViewById<com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons>(R.id.dual_horizontal_button)!!.primaryButton!!.performClick()
            // Waits for both the in-process text and the stored request, which can arrive in
            // either order.
            TelemetryScreens.waitUntil { AppStart.visibleTexts(charging()).contains(host.getString(R.string.in_process)) && backend.state.table("ev_mobilize_requests").isNotEmpty() }
            val sent = backend.state.table("ev_mobilize_requests").single()
            // Restricting charging is sent as type charging with value false.
            assertEquals(listOf("charging", false), listOf(sent["type"], sent["value"]))
            assertTrue(AppStart.visibleTexts(charging()).contains(host.getString(R.string.in_process)))

            // The close button here leads to the history list, which is a
            // BatteryDischargingBottomSheet child.
            sheet.requireView().findViewById<android.view.View>(R.id.close_button)!!.performClick()
            TelemetryScreens.waitUntil { sheet.childFragmentManager.fragments.any { it is app.battery.BatteryDischargingBottomSheet && it.view != null } }
            val history = sheet.childFragmentManager.fragments.first { it is app.battery.BatteryDischargingBottomSheet }
            // One row: the single request just sent.
            TelemetryScreens.waitUntil { history.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
            assertEquals(1, history.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
        }
    }

    /** Cancelling the confirmation of "Disable discharging" (shown with its red button) sends nothing. */
    @Test
    fun manageBatteryChargeConfirmationBottomSheetCancelledSendsNothing() {
        FakeBackend.startAll().use { backend ->
            val (host, sheet) = manageSheet(backend)
            val discharging = { sheet.requireView().findViewById<android.view.View>(R.id.discharging_content)!! }
            TelemetryScreens.waitUntil { sheet.view != null && AppStart.visibleTexts(discharging()).contains(host.getString(R.string.disable_discharging)) }
            discharging().findViewById<android.view.View>(R.id.action_button)!!.performClick()
            // Looked up again on each call. It returns null once the confirmation is dismissed,
            // which the wait after cancel relies on.
            val confirmation = { sheet.childFragmentManager.fragments.filterIsInstance<app.battery.ManageBatteryChargeConfirmationBottomSheet>().firstOrNull() }
            TelemetryScreens.waitUntil { confirmation()?.view != null }
            val buttons = confirmation()!!.requireView().findViewById<com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons>(R.id.dual_horizontal_button)!!
            assertTrue(AppStart.visibleTexts(confirmation()!!.requireView()).contains(host.getString(R.string.disable_discharging_description_for_bottom_sheet)))
            assertEquals(host.getString(R.string.disable_discharging), buttons.primaryButton!!.text.toString())
            // The primary button of this confirmation uses the red_01 text colour.
            assertEquals(host.getColor(R.color.red_01), buttons.primaryButton!!.currentTextColor)
            assertEquals(host.getString(R.string.cancel_text), buttons.secondaryButton!!.text.toString())
            buttons.secondaryButton!!.performClick()
            TelemetryScreens.waitUntil { confirmation() == null }
            // Cancelling must send nothing and leave the discharging action's label as it was.
            assertTrue(backend.state.table("ev_mobilize_requests").isEmpty())
            assertTrue(AppStart.visibleTexts(discharging()).contains(host.getString(R.string.disable_discharging)))
        }
    }
}
