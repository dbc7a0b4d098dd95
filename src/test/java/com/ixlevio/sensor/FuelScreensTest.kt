/*
 * Tests the fuel statistics and sensor information screens that IntentNavigator opens for vehicle
 * 7, against a fake backend seeded in each test. Each test seeds tables, lets the navigator start
 * an intent, and opens that activity with TelemetryScreens.open. It waits for data-driven views,
 * then taps dialogs, sheets and spinners and checks their texts, the intents started and the rows
 * the backend stored. Three private helpers share the setup. openSensorInfo loads vehicle 7 into
 * the vehicle data manager before opening sensor information. openSensorInfoAndTapTheFuelRow adds
 * a fuel sensor that needs a tank capacity and taps its row. openFuelStatisticsWithTwoTanks waits
 * until the tank picker offers three entries. closeScreens tears the screens down after each test.
 */
package com.ixlevio.sensor

import app.navigation.IntentNavigator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.CombinedData
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.activities.FuelStatisticsActivity
import com.ixlevio.sensor.activities.FuelStatisticsChartLandscapeActivity
import com.ixlevio.sensor.activities.SensorInformationActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Fuel statistics and sensor information as vehicle detail opens them (IntentNavigator). */
@RunWith(RobolectricTestRunner::class)
class FuelScreensTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @org.junit.After
    fun closeScreens() = TelemetryScreens.closeAll()

    @Test
    fun fuelStatisticsShowsServedTotalsAndItsChartOpensInLandscape() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Three level samples for tank 1 at todayAgo(7200), todayAgo(3600) and todayAgo(600),
            // stored as todayAgo returns them, without multiplying by 1000.
            listOf(TelemetryScreens.todayAgo(7200) to 80.0, TelemetryScreens.todayAgo(3600) to 60.0, TelemetryScreens.todayAgo(600) to 75.0).forEach { (ts, v) ->
                backend.state.insert("fuel_samples", mapOf("vehicle_id" to 7, "tank_id" to 1, "timeStamp" to ts, "value" to v))
            }
            // A refuel of 20.0, which the screen shows as "20.0 L" and the alerts dialog as
            // "Refuel (20.0 L)".
            backend.state.insert("fuel_events", mapOf("vehicle_id" to 7, "kind" to "refuel", "timeStamp" to TelemetryScreens.todayAgo(1800), "value" to 20.0, "address" to "Depot", "lat" to "18.5", "lng" to "73.8"))
            IntentNavigator().openFuelStatistics(app, 7L, null)
            val screen = TelemetryScreens.open(FuelStatisticsActivity::class.java, TelemetryScreens.startedIntent())
            val chart = screen.findViewById<CombinedChart>(R.id.fuel_chart)!!
            // Parses as (entryCount ?: 0) > 0, since the elvis operator binds tighter than >, so
            // missing chart data counts as empty.
            TelemetryScreens.waitUntil { (chart.data as? CombinedData)?.entryCount ?: 0 > 0 }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            // Prints the requests and texts to the test output; it does not affect the result.
            println("[telemetry] fuel " + backend.received().map { it.method + " " + it.path + " " + it.body } + texts)
            assertTrue(texts.toString(), texts.any { it.contains("20.0 L") })

            screen.findViewById<android.view.View>(R.id.refuel_history_button)!!.performClick()
            // The refuel history dialog is found by its tag, and its view must exist before its
            // texts are read.
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("refuel_alert_dialog")?.view != null }
            val dialog = screen.supportFragmentManager.findFragmentByTag("refuel_alert_dialog")!!.requireView()
            println("[telemetry] alerts " + AppStart.visibleTexts(dialog))
            assertTrue(AppStart.visibleTexts(dialog).contains("Refuel (20.0 L)"))

            // The orientation button starts the landscape chart activity, which loads its own
            // data, so the test waits again.
            screen.findViewById<android.view.View>(R.id.fuel_chart_orientation)!!.performClick()
            val landscape = TelemetryScreens.open(FuelStatisticsChartLandscapeActivity::class.java, TelemetryScreens.startedIntent())
            val wide = landscape.findViewById<CombinedChart>(R.id.fuel_chart)!!
            TelemetryScreens.waitUntil { (wide.data as? CombinedData)?.entryCount ?: 0 > 0 }
            assertTrue((wide.data as CombinedData).entryCount > 0)
        }
    }

    @Test
    fun sensorInformationListsTheVehicleSensors() {
        FakeBackend.startAll().use { backend ->
            val screen = openSensorInfo(backend, mapOf("vehicle_id" to 7, "sensorId" to "temperature", "sensorName" to "Cargo temperature",
                "description" to "Reefer", "value" to 4.5, "unit" to "C", "isSummarized" to true))
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[telemetry] sensors " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("Cargo temperature"))

            // the row's info icon explains the sensor in the shared info dialog, which OK closes
            TelemetryScreens.rowWithText(screen.window.decorView, "Cargo temperature")!!.findViewById<android.view.View>(R.id.sensor_info_icon_iv)!!.performClick()
            // A tap on the info icon adds the shared dialog under this tag.
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("sensor_info_dialog") != null }
            val info = screen.supportFragmentManager.findFragmentByTag("sensor_info_dialog") as dialogs.InfoDialogFragment
            // The dialog's title and description come from the sensor's sensorName and description
            // fields.
            assertEquals(listOf("Cargo temperature", "Reefer"), listOf(info.binding.title.text.toString(), info.binding.description.text.toString()))
            info.binding.positiveButton.performClick()
            // OK dismisses the dialog, so the lookup by tag returns null again.
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("sensor_info_dialog") == null }
            assertEquals(null, screen.supportFragmentManager.findFragmentByTag("sensor_info_dialog"))
        }
    }

    @Test
    fun aFuelSensorNeedingItsTankCapacityTakesItInTheDialogAndSendsIt() {
        FakeBackend.startAll().use { backend ->
            val screen = openSensorInfoAndTapTheFuelRow(backend)
            // Waits until the dialog is actually showing, not only added as a fragment.
            TelemetryScreens.waitUntil { (screen.supportFragmentManager.findFragmentByTag("add_fuel_capacity_dialog_tag") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
            val dialog = (screen.supportFragmentManager.findFragmentByTag("add_fuel_capacity_dialog_tag") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
            // The dialog names the tank from the name given in the sensor's configurationRequired
            // entry.
            assertTrue(AppStart.visibleTexts(dialog).toString(), AppStart.visibleTexts(dialog).any { it.startsWith("Main tank") })
            dialog.findViewById<android.widget.EditText>(R.id.et_capacity)!!.setText("120")
            dialog.findViewById<android.view.View>(R.id.tv_save_changes)!!.performClick()
            // Save first asks for confirmation in an AlertDialog, and its positive button sends
            // the capacity.
            TelemetryScreens.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
            TelemetryScreens.latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            TelemetryScreens.waitUntil { backend.state.table("fuel_capacities").isNotEmpty() }
            val sent = backend.state.table("fuel_capacities").single()
            // The vehicle id 7 comes back from the stored request as the double 7.0.
            org.junit.Assert.assertEquals(7.0, sent["uuid"])
            // Compared through toString, so only the keys and values of the stored list matter,
            // not its map type.
            org.junit.Assert.assertEquals(listOf(mapOf("tankId" to "tank-1", "capacity" to 120.0)).toString(), sent["fuelCapacity"].toString())
            // the reply replaces the cached fuel sensor (none cached here: it is added) and the app says it saved
            TelemetryScreens.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
            // After the save, the latest toast must be the success message from resources.
            org.junit.Assert.assertEquals(screen.getString(R.string.fuel_capacity_success_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }

    /** A rotation while the capacity dialog shows brings the sensor list back, whose row opens the dialog again. */
    @Test
    fun rotatingWithTheCapacityDialogOpenKeepsTheSensorList() {
        FakeBackend.startAll().use { backend ->
            val screen = openSensorInfoAndTapTheFuelRow(backend)
            // Waits only until the dialog fragment exists, then rotates while it is open.
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("add_fuel_capacity_dialog_tag") != null }
            // recreate returns the new activity; screen refers to the destroyed one from here on.
            val rotated = TelemetryScreens.recreate(screen)
            TelemetryScreens.waitUntil { AppStart.visibleTexts(rotated.window.decorView).contains("Fuel level") }
            TelemetryScreens.rowWithText(rotated.window.decorView, "Fuel level")!!.performClick()
            TelemetryScreens.waitUntil { (rotated.supportFragmentManager.findFragmentByTag("add_fuel_capacity_dialog_tag") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
            // Exactly one fragment with the tag: reopening after the rotation must not leave a
            // second copy beside one restored from before it.
            assertEquals(1, rotated.supportFragmentManager.fragments.count { it.tag == "add_fuel_capacity_dialog_tag" })
        }
    }

    @Test
    fun anOfflineFuelSensorIsShownAndItsSheetListsTheCausesAndOpensTheHelpdesk() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The last data arrived two hours ago, in epoch seconds, which gives the banner its
            // "Offline since" text.
            backend.state.insert("fuel_tanks", mapOf("vehicle_id" to 7, "sensorId" to 1, "sensorName" to "Main tank",
                "currentSensorStatus" to "offline", "lastDataReceivedAt" to System.currentTimeMillis() / 1000 - 7200))
            IntentNavigator().openFuelStatistics(app, 7L, null)
            val screen = TelemetryScreens.open(FuelStatisticsActivity::class.java, TelemetryScreens.startedIntent())
            val banner = screen.findViewById<android.view.ViewGroup>(R.id.fuel_sensor_banner)!!
            TelemetryScreens.waitUntil { banner.isShown }
            assertTrue(AppStart.visibleTexts(banner).toString(), AppStart.visibleTexts(banner).any { it.startsWith("Offline since ") })
            (0 until banner.childCount).map { banner.getChildAt(it) }.last { it is android.widget.Button }.performClick()
            // A lambda, because the sheet's view appears only after the banner button's tap has
            // been handled.
            val sheet = { screen.supportFragmentManager.findFragmentByTag("Fuel Sensor Offline BottomSheet")?.view }
            // Waits until the sheet's view shows more than two texts before reading the causes.
            TelemetryScreens.waitUntil { sheet()?.let { AppStart.visibleTexts(it).size } ?: 0 > 2 }
            val texts = AppStart.visibleTexts(sheet()!!)
            assertTrue(texts.toString(), texts.containsAll(listOf(screen.getString(R.string.fuel_offline_wire_title), screen.getString(R.string.fuel_offline_power_title))))
            val sheetBanner = sheet()!!.findViewById<android.view.ViewGroup>(R.id.banner)!!
            (0 until sheetBanner.childCount).map { sheetBanner.getChildAt(it) }.last { it is android.widget.Button }.performClick()
            // The last button in the sheet's banner starts the helpdesk with vehicle 7 and the
            // helpdesk title as support_fragment.
            val helpdesk = TelemetryScreens.startedIntent()
            org.junit.Assert.assertEquals(listOf(7L, screen.getString(R.string.helpdesk_title)), listOf(helpdesk.getLongExtra("vehicle_id", 0), helpdesk.getStringExtra("support_fragment")))
        }
    }

    @Test
    fun fuelStatisticAlertsDialogListsTheftsOnItsOwnTabAndARowsAddressOpensTheMap() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // One sample, so the chart gets data, which the test waits for before opening the
            // alerts.
            backend.state.insert("fuel_samples", mapOf("vehicle_id" to 7, "tank_id" to 1, "timeStamp" to TelemetryScreens.todayAgo(3600), "value" to 60.0))
            backend.state.insert("fuel_events", mapOf("vehicle_id" to 7, "kind" to "theft", "timeStamp" to TelemetryScreens.todayAgo(1800), "value" to 15.0,
                "address" to "Highway stop", "lat" to "19.1", "lng" to "72.9"))
            IntentNavigator().openFuelStatistics(app, 7L, null)
            val screen = TelemetryScreens.open(FuelStatisticsActivity::class.java, TelemetryScreens.startedIntent())
            val chart = screen.findViewById<CombinedChart>(R.id.fuel_chart)!!
            TelemetryScreens.waitUntil { (chart.data as? CombinedData)?.entryCount ?: 0 > 0 }
            screen.findViewById<android.view.View>(R.id.refuel_history_button)!!.performClick()
            val dialog = { screen.supportFragmentManager.findFragmentByTag("refuel_alert_dialog")?.view }
            // The address is matched with two trailing spaces, exactly as the row shows it.
            TelemetryScreens.waitUntil { dialog()?.let { AppStart.visibleTexts(it).contains("Highway stop  ") } == true }
            val texts = AppStart.visibleTexts(dialog()!!)
            println("[telemetry] theft " + texts)
            assertTrue(texts.toString(), texts.containsAll(listOf(screen.getString(R.string.possible_date_and_time_text),
                screen.getString(R.string.fuel_in_litres, "15.0"))))
            // With a theft present, no line may say that no theft was detected.
            assertTrue(texts.toString(), texts.none { it.contains(screen.getString(R.string.no_theft_detected)) })
            dialog()!!.findViewById<android.view.View>(R.id.address_text)!!.performClick()
            // Tapping the address starts a geo: URI built from the event's lat and lng.
            assertEquals("geo:19.1,72.9?q=19.1,72.9", TelemetryScreens.startedIntent().dataString)
        }
    }

    /** Two tanks: the picker offers "Overall" (every tank) first; a picked tank is asked for alone. */
    @Test
    fun twoFuelTanksGetAnOverallChoiceFirstAndAPickedTankIsAskedForAlone() {
        FakeBackend.startAll().use { backend ->
            val screen = openFuelStatisticsWithTwoTanks(backend)
            val tanks = screen.findViewById<android.widget.Spinner>(R.id.fuel_tank_spinner)!!
            assertEquals(listOf(screen.getString(R.string.overall), "Main tank", "Reserve tank"),
                (0 until tanks.adapter.count).map { (tanks.adapter.getItem(it) as com.ixlevio.sensor.model.FuelSensor).displayName })
            // Reads sensorIds from each fuel_graph_data request body; Gson turns JSON numbers into
            // Double, hence 2.0 and listOf<Double>() below.
            val asked = { backend.received().filter { it.path == "fuel_graph_data" }.map { backend.gson.fromJson(it.body, Map::class.java)["sensorIds"] } }
            val before = asked()
            // Overall is requested with an empty sensorIds list.
            assertEquals(listOf<Double>(), before.last())
            tanks.setSelection(2, false) // (the one-argument form's shadow calls the listener itself, then the spinner does)
            TelemetryScreens.waitUntil { asked().size > before.size }
            // settle lets any further request arrive, so drop(before.size) must hold exactly one
            // request, for tank 2 alone.
            TelemetryScreens.settle()
            assertEquals(listOf(listOf(2.0)), asked().drop(before.size))
        }
    }

    /** An open picker reuses its rows while scrolling: a reused row shows its own tank or interval. */
    @Test
    fun aReusedPickerRowShowsItsOwnTankAndInterval() {
        FakeBackend.startAll().use { backend ->
            val screen = openFuelStatisticsWithTwoTanks(backend)
            val tanks = screen.findViewById<android.widget.Spinner>(R.id.fuel_tank_spinner)!!
            val intervals = screen.findViewById<android.widget.Spinner>(R.id.spinner_time_interval)!!
            val label = { row: android.view.View -> row.findViewById<android.widget.TextView>(R.id.name_text)!!.text.toString() }
            listOf(tanks, intervals).forEach { picker ->
                val reused = picker.adapter.getDropDownView(2, picker.adapter.getDropDownView(1, null, picker), picker)
                assertEquals(label(picker.adapter.getDropDownView(2, null, picker)), label(reused))
            }
        }
    }

    /** The sensor screen of a vehicle whose fuel sensor needs its tank's capacity, after a tap on that sensor's row. */
    private fun openSensorInfoAndTapTheFuelRow(backend: FakeBackend): SensorInformationActivity {
        // A fuel sensor with one configurationRequired entry of type fuel_obd for tank-1, named
        // Main tank, which the capacity tests expect the dialog to show and send.
        val screen = openSensorInfo(backend, mapOf("vehicle_id" to 7, "sensorId" to "fuel", "sensorName" to "Fuel level", "description" to "Tank level", "value" to 40, "unit" to "L",
            "configurationRequired" to listOf(mapOf("type" to "fuel_obd", "tankId" to "tank-1", "name" to "Main tank"))))
        TelemetryScreens.rowWithText(screen.window.decorView, "Fuel level")!!.performClick()
        return screen
    }

    /** The sensor screen of vehicle 7 serving [sensor], once its row shows. */
    private fun openSensorInfo(backend: FakeBackend, sensor: Map<String, Any>): SensorInformationActivity {
        AppStart.pointAppAt(backend)
        backend.state.insert("sensors", sensor)
        backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234"))
        // the vehicle list of the landing has the vehicle already when its detail opens this screen
        var loaded = false
        // Loads vehicle 7 into VehicleFragmentDataManager on the main scope; loaded flips after
        // the call, and waitUntil runs the loop until it does.
        kotlinx.coroutines.MainScope().launch {
            vehicle.manager.VehicleFragmentDataManager.getInstance().getSingleVehicleDetail("7"); loaded = true
        }
        TelemetryScreens.waitUntil { loaded }
        IntentNavigator().openSensorInfo(app, 7L)
        val screen = TelemetryScreens.open(SensorInformationActivity::class.java, TelemetryScreens.startedIntent())
        // Returns only once the served sensor's name is visible, so callers can find its row at
        // once.
        TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains(sensor["sensorName"]) }
        return screen
    }

    /** Fuel statistics of vehicle 7 with its Main and Reserve tanks, once the tank picker offers them. */
    private fun openFuelStatisticsWithTwoTanks(backend: FakeBackend): FuelStatisticsActivity {
        AppStart.pointAppAt(backend)
        listOf(1 to "Main tank", 2 to "Reserve tank").forEach { (id, name) ->
            backend.state.insert("fuel_tanks", mapOf("vehicle_id" to 7, "sensorId" to id, "sensorName" to name, "currentSensorStatus" to "online"))
        }
        IntentNavigator().openFuelStatistics(app, 7L, null)
        val screen = TelemetryScreens.open(FuelStatisticsActivity::class.java, TelemetryScreens.startedIntent())
        val tanks = screen.findViewById<android.widget.Spinner>(R.id.fuel_tank_spinner)!!
        // Three entries: Overall plus the two seeded tanks.
        TelemetryScreens.waitUntil { tanks.isShown && tanks.adapter.count == 3 }
        return screen
    }
}
