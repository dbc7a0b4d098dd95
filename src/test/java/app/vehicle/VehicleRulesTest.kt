/*
 * Pins the fixed lookups the vehicle screens depend on, each checked on plain values with no
 * backend. MotionStatus and StatusCategory turn wire strings into codes or categories, and they
 * answer null for unknown or differently cased input. VehicleTrackSocketModel parses a live-track
 * JSON message into nullable fields. The filter classes and VehicleDataModel.doesSearchPresent
 * decide which vehicles a list keeps.
 */
package app.vehicle

import app.vehicle.filters.GpsInstalledAndExpiredFilter
import app.vehicle.filters.GpsNotInstalledFilter
import app.vehicle.filters.NotExpiredGpsMovementStatus3Filter
import app.vehicle.filters.StateMatchFilter
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import status.StatusCategory

/** The rules the vehicle screens rest on: movement-status codes, request-status categories, live-track messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleRulesTest {
    @Test
    fun movementStatusNamesMapToTheirWireCodesExactly() {
        assertEquals(3, MotionStatus.fromStatus("running"))
        assertEquals(1, MotionStatus.fromStatus("stopped"))
        assertEquals(10, MotionStatus.fromStatus("idling"))
        assertEquals(6, MotionStatus.fromStatus("device_offline"))
        assertEquals(11, MotionStatus.fromStatus("low_gps_connectivity"))
        assertEquals(-2, MotionStatus.fromStatus("subscription_expired"))
        // Lookups are case-sensitive and tolerate null: "Running" and null both give null rather
        // than throwing.
        assertNull(MotionStatus.fromStatus("Running"))
        assertNull(MotionStatus.fromStatus(null))
        // isValid answers by membership in the known keys: no_device is one, parked is not.
        assertTrue(MotionStatus.isValid("no_device"))
        assertFalse(MotionStatus.isValid("parked"))
    }

    @Test
    fun mobilizationRequestStatusesFallIntoCategories() {
        assertEquals(StatusCategory.STATUS_IN_PROCESS, StatusCategory.findByStatus("submitted"))
        assertEquals(StatusCategory.STATUS_IN_PROCESS, StatusCategory.findByStatus("sent"))
        assertEquals(StatusCategory.STATUS_SUCCESS, StatusCategory.findByStatus("success"))
        assertEquals(StatusCategory.STATUS_FAILED, StatusCategory.findByStatus("error"))
        // Category lookup is case-sensitive as well: upper-case SUCCESS matches no category.
        assertNull(StatusCategory.findByStatus("SUCCESS"))
    }

    @Test
    fun liveTrackMessageCarriesPositionSpeedAndMotion() {
        val m = VehicleTrackSocketModel.getObjectFromJson(JSONObject(
            """{"vid":7,"latitude":28.61,"longitude":77.2,"orientation":90,"speed":42.5,"timestamp":1700000000000,"motion_status_enum":3,"ms_since_sec":120}"""
        ))!!
        assertEquals(7L, m.vid)
        // JUnit compares doubles only within a tolerance; 1e-9 is far below any difference these
        // values could show.
        assertEquals(28.61, m.latitude!!, 1e-9)
        assertEquals(77.2, m.longitude!!, 1e-9)
        assertEquals(42.5, m.speed!!, 1e-9)
        assertEquals(3, m.motionStatusEnum)
        assertEquals(120L, m.msSinceSec)
        // A vid that is not a number makes the parser return null instead of throwing.
        assertNull(VehicleTrackSocketModel.getObjectFromJson(JSONObject("""{"vid":"not a number"}""")))
    }

    @Test
    fun statusFiltersNeedDefiniteFlagsAndStatus() {
        val running = VehicleDataModel(id = 1, isExpired = false, isGpsInstalled = true, state = 4,
            vehicleMovementStatus = VehicleMovementStatus(3))
        val expired = VehicleDataModel(id = 2, isExpired = true, isGpsInstalled = true)
        val unknown = VehicleDataModel(id = 3)
        assertTrue(NotExpiredGpsMovementStatus3Filter().test(running))
        // Filters need definite flags: a null isExpired fails the running filter even though every
        // other condition holds.
        assertFalse(NotExpiredGpsMovementStatus3Filter().test(running.copy(isExpired = null)))
        assertTrue(GpsInstalledAndExpiredFilter().test(expired))
        // A vehicle with no flags or status set matches neither the expired filter nor, below, a
        // state filter.
        assertFalse(GpsInstalledAndExpiredFilter().test(unknown))
        assertFalse(GpsNotInstalledFilter().test(running))
        assertTrue(StateMatchFilter(4).test(running))
        assertFalse(StateMatchFilter(4).test(unknown))
    }

    @Test
    fun vehicleSearchIgnoresCaseAndAccentsAndStatusKeysMapToCodes() {
        val v = VehicleDataModel(id = 7, number = "DL 01 Ábc")
        // The query matches the number while ignoring case and the accent on Á; a null query
        // matches nothing.
        assertTrue(v.doesSearchPresent("01 abc"))
        assertFalse(v.doesSearchPresent("02"))
        assertFalse(v.doesSearchPresent(null))
        // uniqueId is the id written as a string.
        assertEquals("7", v.uniqueId)
        assertEquals(6, MotionStatus.getByMotionStatusKey("device_offline"))
        assertNull(MotionStatus.getByMotionStatusKey("Running"))
    }
}
