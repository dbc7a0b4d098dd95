/*
 * Exercises fuel.SensorUtil's sensor-list helpers. getSensorDisplayValue formats a reading from
 * value, unit and valuePercentage. parseSensors turns a current-sensor JSON object into
 * SensorData, using each key as the sensor id. getFuelClickListener picks a tap action from the
 * sensor's summarized flag and configuration requirements, or returns none. The tap test runs in a
 * real Robolectric FragmentActivity, so the started intent, the toast and the fragment manager can
 * be inspected afterwards through shadows.
 */
package fuel

import com.ixlevio.sensor.model.SensorConfiguration
import com.ixlevio.sensor.model.SensorData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** How the sensor list shows a fuel sensor and what a tap on it does (fuel.SensorUtil). */
@RunWith(RobolectricTestRunner::class)
class FuelSensorRulesTest {
    @Test
    fun aFuelReadingShowsItsPercentageWhenServedAndNothingWhenOnlyThePercentageIs() {
        // With value, unit and percentage, the percentage is appended in parentheses. Without a
        // percentage, only value and unit show. Without a value, the result is null even when a
        // percentage is present. A non-fuel sensor ignores its percentage.
        val shown = listOf(
            SensorData(sensorId = "fuel", value = "40", unit = "L", valuePercentage = "50"),
            SensorData(sensorId = "fuel", value = "40", unit = "L"),
            SensorData(sensorId = "fuel", unit = "L", valuePercentage = "50"),
            SensorData(sensorId = "temperature", value = "4.5", unit = "C", valuePercentage = "10"),
        ).map { SensorUtil.getSensorDisplayValue(it) }
        assertEquals(listOf("40 L (50%)", "40 L", null, "4.5 C"), shown)
        // current_sensor_values: each key names its sensor; entries without a name or description are not listed
        val parsed = SensorUtil.parseSensors(org.json.JSONObject("""{"fuel":{"sensorId":"x","sensorName":"Fuel level","description":"Tank"},
            "door":{"sensorName":"Door","description":" "},"ac":{"description":"Cabin"}}"""))
        // Only "fuel" is kept, and its body's sensorId "x" gives way to the key. "door" is dropped
        // for its blank description and "ac" for having no name.
        assertEquals(listOf("fuel"), parsed.map { it.sensorId })
    }

    @Test
    fun aTapOpensStatisticsForASummarizedSensorAsksForSupportForARodAndDoesNothingOtherwise() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // not asked in these branches (only the capacity dialog sends through it)
        val repository = sensor.repository.SensorsRepository(retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build()
            .create(api.ApiService::class.java), kotlinx.coroutines.Dispatchers.IO)
        val navigator = app.navigation.IntentNavigator()
        // Each call builds a fresh listener for vehicle 7; a null return means the row gets no tap
        // action.
        fun tap(data: SensorData) = SensorUtil.getFuelClickListener(activity, data, 7L, activity.supportFragmentManager, repository, navigator)

        // A summarized sensor with no configuration requirements opens FuelStatisticsActivity,
        // carrying vehicle 7 under "vehicle_id".
        tap(SensorData(sensorId = "fuel", uuid = 70L, isSummarized = true))!!.onClick(android.view.View(activity))
        val statistics = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(com.ixlevio.sensor.activities.FuelStatisticsActivity::class.java.name, 7L),
            listOf(statistics.component?.className, statistics.getLongExtra("vehicle_id", 0)))

        // This sensor is summarized, but a FUEL_ROAD requirement is among its configurations. It
        // gets a toast asking the user to contact support instead of the statistics screen.
        tap(SensorData(sensorId = "fuel", isSummarized = true, configurationRequired = listOf(SensorConfiguration("obd"), SensorConfiguration(FuelSource.FUEL_ROAD.value))))!!.onClick(android.view.View(activity))
        // The toast goes through the main looper, which must be drained before the latest toast
        // can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(activity.getString(com.ixlevio.R.string.please_contact_support_team), ShadowToast.getTextOfLatestToast())
        assertEquals("no tank capacity dialog for a fuel rod", emptyList<Any>(), activity.supportFragmentManager.fragments)

        // A sensor that is not summarized gets no listener at all.
        assertNull(tap(SensorData(sensorId = "fuel", isSummarized = false)))
    }
}
