package com.ixlevio.device

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.sensor.P4Screens
import com.ixlevio.syleTia.activity.SyleTiaActivity
import app.vehicleicon.VehicleIconManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device screens as the app opens them (IntentNavigator), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    @Test
    fun addingADeviceAttachesItToTheVehicleEntered() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val device = backend.state.insert("devices", mapOf("serial_number" to "IMEI4711", "name" to "Tracker 4G", "category" to "obd", "statusCode" to "0"))
            // the landing loads the vehicle icons the vehicle step offers
            backend.state.insert("truck_icons", mapOf("icon_kind" to "truck", "icon_id" to 1, "is_custom" to true, "service_url" to backend.url() + "icons/truck.png"))
            VehicleIconManager.getInstance().initialise()
            P4Screens.waitUntil { VehicleIconManager.getInstance().allData().isNotEmpty() }
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openSyleTia(app)
            val screen = P4Screens.open(SyleTiaActivity::class.java, P4Screens.startedIntent())
            screen.findViewById<EditText>(R.id.imei_et)!!.setText("IMEI4711")
            screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
            P4Screens.waitUntil { screen.findViewById<LocoEditTextView>(R.id.registration_number) != null }
            val registration = screen.findViewById<LocoEditTextView>(R.id.registration_number)
            println("[p4] device requests " + backend.received().map { it.method + " " + it.path } + AppStart.visibleTexts(screen.window.decorView))
            assertNotNull("the vehicle step follows a verified serial", registration)
            registration!!.setText("MH12 XY 9876")
            screen.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
            P4Screens.waitUntil { device["vehicle_id"] != null }
            val vehicle = backend.state.table("vehicles").single { it["id"] == device["vehicle_id"] }
            assertEquals("MH12 XY 9876", vehicle["registration_number"])
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains(screen.getString(R.string.device_added_title_text)) }
            val sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.first { it.tag == "Loco Success Bottom Sheet Tag" }
            println("[p4] sheet " + AppStart.visibleTexts(sheet.requireView()))
        }
    }

    @Test
    fun aScannedSerialOpensThatDevicesDetails() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("devices", mapOf("serial_number" to "IMEI0815", "name" to "Tracker 2G", "statusCode" to "0"))
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = P4Screens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, P4Screens.startedIntent())
            // what the capture manager posts when zxing decodes a code (the camera is a device: no frames here)
            scanned("IMEI0815")
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("Tracker 2G") }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[p4] details " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("Tracker 2G"))
        }
    }

    private fun scanned(code: String) = org.greenrobot.eventbus.EventBus.getDefault().post(app.events2.MessageEvent("notify_barcode_capture_success",
        com.journeyapps.barcodescanner.BarcodeResult(com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null)))

    @Test
    fun codesLongerThanThirtyCharactersAreNotLookedUpAndManualEntryOpens() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = P4Screens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, P4Screens.startedIntent())
            scanned("X".repeat(31))
            P4Screens.waitUntil { true }
            assertTrue(backend.received().none { it.path == "devices" })
            assertTrue(screen.findViewById<android.view.View>(R.id.manual_entry_view)!!.isShown)
        }
    }

    @Test
    fun anEmptySerialIsRefusedByTheAppAndNothingIsSent() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            IntentNavigator().openSyleTia(RuntimeEnvironment.getApplication())
            val screen = P4Screens.open(SyleTiaActivity::class.java, P4Screens.startedIntent())
            screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
            P4Screens.waitUntil { true }
            assertEquals(screen.getString(R.string.imei_number_validation), screen.findViewById<EditText>(R.id.imei_et)!!.error?.toString())
            assertTrue(backend.received().none { it.path == "devices/verify" })
        }
    }
}
