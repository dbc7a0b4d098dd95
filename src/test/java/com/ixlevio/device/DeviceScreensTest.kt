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
    @org.junit.After
    fun closeScreens() = P4Screens.closeAll()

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

    @Test
    fun theInstallGuideListsTheDeviceTypesAndShowsTheStepsOfTheOneChosen() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("device_types", mapOf("category" to "obd", "name" to "OBD tracker",
                "instructions" to listOf(mapOf("title" to "Plug into the OBD port", "description" to "Under the dashboard"))))
            IntentNavigator().openDeviceInstallGuide(RuntimeEnvironment.getApplication(), "select device fragment")
            val screen = P4Screens.open(com.ixlevio.syleTia.activity.DeviceInstallationGuideActivity::class.java, P4Screens.startedIntent())
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("OBD tracker") }
            val types = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.select_device_recycler_view)!!
            types.measure(1000, 2000); types.layout(0, 0, 1000, 2000)
            types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("1. Plug into the OBD port") }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[p4] guide " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("1. Plug into the OBD port"))
        }
    }

    @Test
    fun theDeviceTabListsTheAccountsAssignedDevices() {
        FakeBackend.startAll().use { backend ->
            signedIn(backend, mapOf("installations" to mapOf("read" to true, "write" to true)), "portable_device_installations")
            backend.state.insert("devices", mapOf("id" to 1, "serial_number" to "IMEI1", "name" to "Tracker Fleet", "statusCode" to "1", "vehicleNumber" to "DL 1 A 1"))
            backend.state.insert("devices", mapOf("id" to 2, "serial_number" to "IMEI2", "name" to "Tracker Spare", "statusCode" to "0"))
            val landing = landing()
            landing.selectTab("device_tab")
            P4Screens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains("Tracker Fleet") }
            val texts = AppStart.visibleTexts(landing.window.decorView)
            println("[p4] devices " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("Tracker Fleet"))
            assertTrue(texts.toString(), !texts.contains("Tracker Spare"))
        }
    }

    @Test
    fun aVehiclePickedInTheSearchGetsTheDeviceAttached() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val device = backend.state.insert("devices", mapOf("serial_number" to "IMEI0815", "name" to "Tracker 2G", "statusCode" to "0"))
            backend.state.insert("vehicles", mapOf("id" to 31L, "vehicleNumber" to "GJ 01 AA 1111"))
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = P4Screens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, P4Screens.startedIntent())
            scanned("IMEI0815")
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("Tracker 2G") }
            screen.findViewById<android.view.View>(R.id.assign_unassign_button)!!.performClick()
            P4Screens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("GJ 01 AA 1111") }
            println("[p4] search " + backend.received().map { it.method + " " + it.path } + AppStart.visibleTexts(screen.window.decorView))
            screen.findViewById<android.view.View>(R.id.check_box)!!.performClick()
            screen.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
            P4Screens.latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            P4Screens.waitUntil { device["vehicle_id"] != null }
            assertEquals(31L, device["vehicle_id"])
        }
    }

    private fun signedIn(backend: FakeBackend, permissions: Map<String, Any>, vararg features: String) = P4Screens.signedIn(backend, permissions, *features)

    private fun landing() = P4Screens.landing()

    @Test
    fun aResetFromTheVehicleRowIsSentAndTheRowSaysSo() {
        FakeBackend.startAll().use { backend ->
            signedIn(backend, mapOf(), "reset_device_live_tracking")
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
            app.vehicle.ResetDeviceStateStore.clear()
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            vehicle.manager.VehicleFragmentDataManager.getInstance().initialise()
            P4Screens.waitUntil { vehicle.manager.VehicleFragmentDataManager.getInstance().isInitialised }
            val landing = landing()
            landing.selectTab("tracking_Tab")
            P4Screens.waitUntil { landing.findViewById<android.view.View>(R.id.reset_device_iv)?.isShown == true }
            landing.findViewById<android.view.View>(R.id.reset_device_iv)!!.performClick()
            P4Screens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.reset_device)) }
            val sheet = P4Screens.fragments(landing.supportFragmentManager).first { it.tag == "reset_device" }
            sheet.requireView().findViewById<android.view.View>(R.id.primary_button)!!.performClick()
            P4Screens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.command_sent)) }
            assertEquals(7L, (backend.state.table("ota_commands").single()["vehicle_id"] as Number).toLong())
            assertTrue(AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.command_sent)))
        }
    }

    @Test
    fun fetchingTheDeviceDetailsShowsTheirSectionsInTheTroubleshootSheet() {
        FakeBackend.startAll().use { backend ->
            app.vehicle.VehicleCacheRulesTest.pointAt(backend)
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
            backend.state.insert("devices", mapOf("id" to 7, "serial_number" to "IMEI0007", "vehicle_id" to 7))
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            IntentNavigator().openDeviceHealth(RuntimeEnvironment.getApplication(), 7L, 1, System.currentTimeMillis() / 1000 - 600)
            val screen = P4Screens.open(com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity::class.java, P4Screens.startedIntent())
            P4Screens.waitUntil { screen.findViewById<android.view.View>(R.id.fetch_button)?.isShown == true }
            screen.findViewById<android.view.View>(R.id.fetch_button)!!.performClick()
            P4Screens.waitUntil { screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag")?.view != null }
            val texts = AppStart.visibleTexts(screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag")!!.requireView())
            println("[p4] troubleshoot " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("IMEI0007"))
        }
    }
}
