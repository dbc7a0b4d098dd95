/*
 * Runs the app's Retrofit ApiService against an in-process FakeBackend that serves TelemetryRoutes
 * over the backend's state. Each test seeds rows straight into that state with add(), calls
 * endpoints, and checks the parsed models. Tests that call execute() are synchronous; tests that
 * read body() or code() directly on the call's result run inside runBlocking. Some tests check
 * results the routes compute, such as averages, sums and durations. Others check refusals by
 * status code, or read state back through later calls or the backend's tables.
 */
package com.ixlevio.sensor

import api.ApiService
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.TelemetryRoutes
import com.ixlevio.sensor.model.FuelCapacity
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelStatisticRequestModel
import com.ixlevio.sensor.model.TimeRange
import com.ixlevio.user.geofence.model.GeofenceBuilder
import com.ixlevio.vt.dvr.data.DvrRequestModel
import app.dvr.status.DvrStatus
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Sensor, fuel, EV and geofence endpoints through the app's ApiService against the backend stand-in. */
class SensorApiTest {
    /**
     * Each test gets a fresh backend from setUp. Tests also reach into its state to seed rows and
     * to inspect them after a call.
     */
    private lateinit var backend: FakeBackend
    /**
     * Built on the backend's URL with Gson, so requests and responses pass through the same models
     * the app uses.
     */
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        // The routes are given the backend's own state, which is why rows inserted by add() are
        // visible to the endpoints.
        backend.register(TelemetryRoutes(backend.state))
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a row from the pairs and inserts it into the named table. It returns the insert
     * result, whose generated "id" the device tests read.
     */
    private fun add(table: String, vararg pairs: Pair<String, Any?>) = backend.state.insert(table, mapOf(*pairs))

    @Test
    fun fuelStatisticsAverageTheChosenPeriodAndSumTheEvents() {
        // Four samples: three inside the 900–2000 period, and one at 5000 that must be ignored.
        listOf(1000L to 80.0, 1010L to 78.0, 1100L to 60.0, 5000L to 10.0).forEach { (ts, v) ->
            add("fuel_samples", "vehicle_id" to 7, "tank_id" to 1, "timeStamp" to ts, "value" to v)
        }
        // A refuel and a theft, both inside the period. The refuel is the only one expected in
        // refuelingAlert.
        add("fuel_events", "vehicle_id" to 7, "kind" to "refuel", "timeStamp" to 1050, "value" to 20.0, "address" to "Depot", "lat" to "18.5", "lng" to "73.8")
        add("fuel_events", "vehicle_id" to 7, "kind" to "theft", "timeStamp" to 1090, "value" to 5.0, "address" to "Yard", "lat" to "18.6", "lng" to "73.9")
        // interval = 1 gives one-minute buckets starting at ts − ts % 60. That puts 1000 and 1010
        // in the bucket at 960, and 1100 in the bucket at 1080.
        val request = FuelStatisticRequestModel(TimeRange(900, 2000), sensorId = 7, interval = 1, sensorIds = emptyList())
        val data = api.getFuelGraphData(request).execute().body()!!.data!!
        // 1000 and 1010 fall in one minute (avg 79), 1100 in the next; 5000 is outside the period
        assertEquals(listOf(960L to 79.0, 1080L to 60.0), data.sensors!!.map { it.timeStamp to it.value })
        assertEquals("Depot", data.alerts!!.refuelingAlert!!.single().eventLocation!!.address)
        // Event totals come back formatted with one decimal and an " L" suffix.
        assertEquals("20.0 L", data.totalRefuel!!.valueWithUnit)
        assertEquals("5.0 L", data.totalFuelTheft!!.valueWithUnit)
        // 34 equals the first bucket's 79 minus the last bucket's 60, plus the 20 refuelled, minus
        // the 5 stolen.
        assertEquals("34.0 L", data.fuelConsumption!!.valueWithUnit)
    }

    @Test
    fun addingTankCapacityConfiguresTheFuelSensor() {
        // The starting state: not summarized, and flagged as needing a fuel_capacity
        // configuration.
        add("sensors", "vehicle_id" to 7, "sensorId" to "fuel", "sensorName" to "Fuel", "description" to "Tank",
            "isSummarized" to false, "configurationRequired" to listOf(mapOf("type" to "fuel_capacity")))
        // Current values come back as a JSON object keyed by sensorId, so the row is looked up
        // under "fuel".
        val sensors = api.getCurrentSensorValues(7).execute().body()!!.data!!
        assertTrue(sensors.getAsJsonObject("fuel").has("configurationRequired"))
        // Sets 120 for tank "1" of vehicle 7. The response carries the updated fuel sensor.
        val response = api.createFuelTankConfiguration(FuelCapacityRequest(7, listOf(FuelCapacity("1", 120f)))).execute().body()!!
        assertEquals(true, response.data!!.fuelSensorData!!.isSummarized)
        assertTrue(response.data!!.fuelSensorData!!.configurationRequired.isNullOrEmpty())
        // The period holds no samples. Only the stored capacity is read back, showing the graph
        // endpoint reports the configured 120.
        val request = FuelStatisticRequestModel(TimeRange(0, 10), sensorId = 7, interval = 5, sensorIds = emptyList())
        assertEquals("120.0 litres", api.getFuelGraphData(request).execute().body()!!.data!!.fuelCapacity!!.valueWithFullUnit)
    }

    @Test
    fun evUsageComparesWithThePreviousPeriod() = runBlocking {
        // Trip 100–200 lies in the previous equal-length period (0–1000). Trip 1100–1500 lies in
        // the requested 1000–2000.
        add("ev_trips", "vehicle_id" to 3, "start" to 100, "end" to 200, "distance" to 40.0, "energy" to 8.0)
        add("ev_trips", "vehicle_id" to 3, "start" to 1100, "end" to 1500, "distance" to 30.0, "energy" to 5.0)
        // A suspend endpoint that returns the Response directly, so it has no execute().
        val usage = api.getDistanceRange(3, 1000, 2000).body()!!
        val distance = usage.first { it.statisticName == "Distance" }
        assertEquals(30.0, distance.currentValue!!.value!!, 0.0)
        // 10 is the gap between the current 30 km and the previous period's 40 km.
        assertEquals(10.0, distance.previousValue!!.value!!, 0.0)
        assertEquals("RED", distance.previousValue!!.color)
        // 30 km over 5 energy units gives 6.0.
        assertEquals(6.0, usage.first { it.statisticName == "Efficiency" }.currentValue!!.value!!, 0.0)
    }

    @Test
    fun aNamedGeofenceIsListedAndANamelessOneRefused() {
        // A name made only of spaces counts as missing: it gets 422 and nothing is stored.
        assertEquals(422, api.createPolygon(GeofenceBuilder(" ", 500, LatLng(18.52, 73.85))).execute().code())
        val created = api.createPolygon(GeofenceBuilder("Pune depot", 500, LatLng(18.52, 73.85))).execute().body()!!
        assertEquals(true, created.success)
        // The lowercase search "pune" still finds "Pune depot". Only the named geofence exists, so
        // exactly one is listed.
        val listed = api.getPolygons("pune", 0, 20).execute().body()!!
        assertEquals(listOf("Pune depot"), listed.map { it.name })
    }

    @Test
    fun aDvrRequestIsListedAsPendingInItsPeriod() = runBlocking {
        // A 30-unit recording at 5_000. Its listing window must contain 5_000.
        api.createDvrRequest(9, DvrRequestModel("mp4", "640x480", 30, 5_000, true)).body()!!
        val listed = api.getDvrRequests(9, 4_000, 6_000).body()!!
        // The status comes back as a raw value and is mapped through DvrStatus.fromValue.
        assertEquals(DvrStatus.PENDING, DvrStatus.fromValue(listed.single().status))
        assertEquals(30L, listed.single().duration)
        // A window starting just after 5_000 excludes the request.
        assertEquals(0, api.getDvrRequests(9, 6_001, 9_000).body()!!.size)
    }

    @Test
    fun aLiveStreamSessionIsOpenedExtendedAndStopped() = runBlocking {
        // Opening returns the session id that the extend and delete calls need.
        val opened = api.createLiveStream(LiveStreamConnectionRequestModel(9, "640x480")).body()!!.liveStreamConnectionData!!
        assertEquals("initiated", opened.liveStreamConnectStatus)
        val id = opened.sessionId!!
        // The "extend" action resets the remaining lifetime to 120 seconds.
        assertEquals(120L, api.updateLiveStreamConnection(id, LiveStreamConnectionRequestModel(9, "640x480", "extend")).body()!!.liveStreamConnectionData!!.sessionAliveRemainingTimeInSeconds)
        assertEquals("stopped", api.deleteLiveStream(id).body()!!.liveStreamConnectionData!!.liveStreamConnectStatus)
        // An unknown session id is answered with 404, not an empty body.
        assertEquals(404, api.getLiveStreamConnection("nope").code())
    }

    @Test
    fun theTimelineSumsTheServedTrackAndListsItsStops() {
        // Latitude steps of 0.01° at 160 and 460. Speed is 0 from 220 to 400.
        listOf(Triple(100, 18.50, 30), Triple(160, 18.51, 30), Triple(220, 18.51, 0), Triple(400, 18.51, 0), Triple(460, 18.52, 25))
            .forEach { (t, lat, speed) -> add("track_points", "vehicle_id" to 4, "latitude" to lat, "longitude" to 73.85, "time" to t, "speed" to speed) }
        val timeline = api.getTruckTimeline(4, 0, 1000).execute().body()!!
        // Two 0.01° latitude steps of about 1.11 km each round to 2.2 km.
        assertEquals("2.2 km", timeline.motion!!.totalDistance!!.valueUptoOneDecimalWithUnit)
        // The stop lasts 400 − 220 = 180 s.
        assertEquals(180L, timeline.motion!!.totalStoppageTime!!.value)
        // Moving time is (220 − 100) + (460 − 400) = 180 s.
        assertEquals(180L, timeline.motion!!.totalRunningTime!!.value)
        val stop = timeline.timeline!!.single()
        // The single stop is identified by its "lat,lng" text and spans the zero-speed points 220
        // to 400.
        assertEquals(listOf("18.51,73.85", "Stopped", 220, 400), listOf(stop.sequence, stop.movementStatus, stop.stime, stop.etime))
    }

    @Test
    fun addingADeviceAttachesItToTheChosenVehicle() {
        // The returned row carries the id the backend generated.
        val device = add("devices", "serial_number" to "867530900012345", "name" to "GT-06", "statusCode" to "0")
        val id = (device["id"] as Number).toInt()
        // The serial search returns an id, which getDevice resolves back to the stored name.
        assertEquals("GT-06", api.searchDevices("867530900012345").execute().body()!!.let { api.getDevice(it.id!!.toInt()).execute().body()!!.name })
        // Attaches the device to vehicle 7.
        assertEquals(true, api.createInstallation(id, 7).execute().body()!!.isSuccess)
        // With filter "1", the device is listed only while it is installed.
        assertEquals(listOf(id.toLong()), api.getDevices(1, 20, "1", "").execute().body()!!.devices!!.map { it.id })
        assertEquals(7L, (backend.state.table("devices").single()["vehicle_id"] as Number).toLong())
        // The result is not checked. The next assertion shows the device has left the "1" list.
        api.updateInstallation(id).execute()
        assertEquals(0, api.getDevices(1, 20, "1", "").execute().body()!!.total)
    }

    @Test
    fun deviceHealthShowsTheDeviceSectionsAndItsIssues() = kotlinx.coroutines.runBlocking {
        val device = add("devices", "serial_number" to "867530900099999", "name" to "GT-06", "statusCode" to "0")
        val id = (device["id"] as Number).toLong()
        // The issue is keyed by the device's id, which is the id troubleshooting is queried with.
        add("device_issues", "device_id" to id, "title" to "No GPS fix", "possible_solution" to "Move the vehicle outdoors")
        // Installed first, so the details carry both a Vehicle and a Device section.
        api.createInstallation(id.toInt(), 7).execute()

        val sections = api.getVehicleDetails(id).body()!!.data!!
        assertEquals(listOf("Vehicle", "Device"), sections.map { it.sectionName })
        // The Device section has a single field, the serial number.
        assertEquals("867530900099999", sections[1].sectionFieldList!!.single().fieldValue)
        val issue = api.getDeviceTroubleshoot(id).body()!!.possibleIssues!!.single()
        assertEquals("No GPS fix" to "Move the vehicle outdoors", issue.issueTitle to issue.possibleSolution)
        // No device has id + 1000, so last-received troubleshooting answers 404.
        assertEquals(404, api.getLastReceivedTroubleshoot(id + 1000).code())
    }

    @Test
    fun aVerifiedSerialIsInstalledInANewVehicleAndTheListTabsCountIt() = runBlocking {
        add("devices", "serial_number" to "867530900055555", "name" to "GT-06", "statusCode" to "0")
        // An unknown serial fails, and its error body lists the offending field.
        val unknown = api.getDeviceBySerialNumber("1234")
        val error = com.ixlevio.common.model.BaseErrorListResponseModel
            .parseErrorBodyToBaseErrorListResponseModel(unknown.errorBody()).data!!.errorDataList!!.single()
        assertEquals("serial_number", error.fieldName)
        assertEquals(true, api.getDeviceBySerialNumber("867530900055555").body()!!.success)

        // Installing by serial creates a vehicle with the given registration. Its id comes back in
        // the response.
        val installed = api.createDeviceInstallation(
            com.ixlevio.syleTia.model.InstallDeviceRequestModel("867530900055555", "MH12AB1234", null, false, "truck")
        ).body()!!
        val vehicleId = installed.data!!.vehicleId!!
        assertEquals("MH12AB1234", backend.state.table("vehicles").single { (it["id"] as Number).toLong() == vehicleId }["registration_number"])
        // After installation the device appears under "assigned", and the counts reflect it.
        val page = api.getDevices(1, 50, "assigned", "").execute().body()!!
        assertEquals(listOf("GT-06"), page.devices!!.map { it.name })
        assertEquals(1 to 0, page.deviceCount!!.assignedCount to page.deviceCount!!.unassignedCount)
        // The same device cannot be installed twice
        assertEquals(422, api.createDeviceInstallation(
            com.ixlevio.syleTia.model.InstallDeviceRequestModel("867530900055555", "MH12AB9999")).code())
    }
}
