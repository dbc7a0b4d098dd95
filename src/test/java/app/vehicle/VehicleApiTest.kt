/*
 * Exercises the app's Retrofit ApiService over real HTTP against an in-process backend whose
 * routes read and write a shared table store. Before each test the backend is started and the
 * vehicle routes are registered on its state. Vehicle 7 is seeded, and the client is built with a
 * Gson converter on the backend's URL, so each answer passes back through the app's own models.
 * Tests check both the parsed answers and the rows the backend stored, mostly through
 * state.latest, which reads a table's newest row. Blocking calls use execute(), and suspend calls
 * run inside runBlocking.
 */
package app.vehicle

import api.ApiService
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.VehicleRoutes
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandRequestBody
import com.ixlevio.vehicle1.evvelin.model.EvvelinRequest
import com.ixlevio.vehicleFilter.model.VehicleFiltersRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import status.StatusCategory

/** The vehicle requests of the app's ApiService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleApiTest {
    private lateinit var backend: FakeBackend
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        // The routes share the very state object the tests seed and inspect, so rows inserted here
        // or in a test are what the requests see.
        backend.register(VehicleRoutes(backend.state))
        // Vehicle 7 is the only vehicle the routes know unless a test adds more; the ids, counts
        // and 404 checks below rest on it.
        backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234"))
        // The base URL exists only once the backend runs, so the client is built after start().
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun immobilizeIsOnlyRecordedAndShowsAsInProcess() {
        // Immobilizing only stores a request row with mobilized false; the status read therefore
        // reports 0, and the single log entry falls in the in-process category.
        assertTrue(api.immobilizeVehicle(7L).execute().isSuccessful)
        val recorded = backend.state.latest("mobilization_requests")!!
        assertEquals(false, recorded["mobilized"])

        val status = api.getMobilizationRequestStatus(7L).execute().body()!!.data!!
        assertEquals(0, status.mobilized)
        val logs = runBlocking { api.getMobilizationRequests(7L, 1, 50) }.body()!!.data!!
        assertEquals(1, logs.size)
        assertEquals(false, logs[0].isMobilized)
        assertEquals(StatusCategory.STATUS_IN_PROCESS, StatusCategory.findByStatus(logs[0].status))
    }

    @Test
    fun shareLinkIsMadeForTheVehicleAndKept() {
        // The link is built on the backend's own URL under share/, and the same string is kept in
        // share_links; vehicle 8 is not stored in this test, so its request answers 404.
        val url = api.getTemporaryTrackingUrl(7L, 3600).execute().body()!!.url!!
        assertTrue(url.startsWith(backend.url() + "share/"))
        assertEquals(url, backend.state.latest("share_links")!!["url"])
        assertEquals(404, api.getTemporaryTrackingUrl(8L, 3600).execute().code())
    }

    @Test
    fun evvelinOtpAndDeviceResetAreAnsweredForTheVehicle() {
        // The OTP in the answer must equal the one the backend stored for the request, not any
        // fixed value.
        val evvelin = api.requestEvvelin(7, EvvelinRequest("1234")).execute().body()!!
        assertEquals(true, evvelin.isSuccessful)
        assertEquals(backend.state.latest("evvelin_requests")!!["otp"], evvelin.data!!.evvelinOtp)

        val reset = runBlocking { api.sendOtaCommands(ResetDeviceCommandRequestBody(7L)) }.body()!!
        assertEquals(true, reset.success)
        assertEquals(7L, reset.resetDeviceCommandData!!.vehicleId)
    }

    @Test
    fun vehicleFilterIsNarrowedBySubUserAndGroup() {
        backend.state.insert("sub_users", mapOf("id" to 1L, "name" to "Ravi"))
        backend.state.insert("vehicle_groups", mapOf("id" to 5L, "name" to "North", "sub_user_id" to 1L))
        backend.state.insert("vehicles", mapOf("id" to 9L, "number" to "HR 26 X 1", "sub_user_id" to 1L, "vehicle_group_id" to 5L))
        // With one sub-user and one group stored, single() fails the test if a filter returns none
        // or more than one.
        val subUser = api.autoCompleteSubUserFilters(1, "sub_user", VehicleFiltersRequestModel()).execute().body()!!.data!!.single()
        assertEquals(1, subUser.subUserId)
        assertEquals("Ravi", subUser.title)
        val group = api.autoCompleteVehicleGroupFilters(1, "vehicle_group", VehicleFiltersRequestModel(subUserIds = listOf(subUser.subUserId)))
            .execute().body()!!.data!!.single()
        assertEquals(5, group.vehicleGroupId)
        // The unfiltered list counts the seeded vehicle 7 as well as 9, hence 2; passing group 5
        // leaves only 9.
        val all = api.autoCompleteVehicleFilters(1, "vehicles", VehicleFiltersRequestModel()).execute().body()!!.data!!
        assertEquals(2, all.size)
        val inGroup = api.autoCompleteVehicleFilters(1, "vehicles", VehicleFiltersRequestModel(vehicleGroupIds = listOf(group.vehicleGroupId)))
            .execute().body()!!.data!!
        assertEquals(listOf("HR 26 X 1"), inGroup.map { it.display })
        // The search text "x 1" matches the number "HR 26 X 1" regardless of case.
        assertTrue(inGroup.single().doesSearchPresent("x 1"))
    }

    @Test
    fun statusCountsPagesAndDutiesComeFromTheStoredVehicles() {
        backend.state.insert("vehicles", mapOf("id" to 8L, "number" to "KA 05 Z 9", "expired" to true))
        backend.state.insert("vehicles", mapOf("id" to 10L, "number" to "MH 12 Q 3", "has_gps" to true,
            "vehicle_movement_status" to mapOf("status" to 3)))
        // Maps each status key to its vehicles' ids. With 7, 8 (expired) and 10 (status 3) stored,
        // all holds the three, subscription_expired only 8 and running only 10.
        val counts = runBlocking { api.getVehicleStatusCounts() }.body()!!.associate { it.motionStatusKey to it.vehicles!!.map { v -> v.vehicleId } }
        assertEquals(listOf(7L, 8L, 10L), counts["all"])
        assertEquals(listOf(8L), counts["subscription_expired"])
        assertEquals(listOf(10L), counts["running"])
        assertEquals(3, MotionStatus.getByMotionStatusKey("running"))

        // With three vehicles stored, page 2 at size 2 holds only the third, while total still
        // reports all three.
        val page = runBlocking { api.getVehicles(2, 2) }.body()!!
        assertEquals(3, page.total)
        assertEquals(listOf("MH 12 Q 3"), page.data!!.map { it.vehicleNumber })
        assertEquals(3, runBlocking { api.getVehicle(10L) }.body()!!.vehicleDataModel.vehicleMovementStatus!!.movementStatus)

        backend.state.insert("companies", mapOf("id" to 4L, "name" to "Acme Logistics"))
        assertEquals("Acme Logistics", api.getCompanies().execute().body()!!.single().name)
        // Assigning company 4 as vehicle 10's duty makes the vehicle's activeDuty carry that
        // company's name; ending the duty then answers success.
        assertEquals(true, api.assignDuty(10L, 4).execute().body()!!.success)
        assertEquals("Acme Logistics", runBlocking { api.getVehicle(10L) }.body()!!.vehicleDataModel.activeDuty!!.name)
        assertEquals(true, api.endDuty(10L).execute().body()!!.success)
    }
}
