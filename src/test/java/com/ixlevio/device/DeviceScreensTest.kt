/*
 * Drives the device screens end to end under Robolectric against FakeBackend. Each test starts the
 * backend and points the app at it through AppStart.pointAppAt, TelemetryScreens.signedIn or
 * VehicleCacheRulesTest.pointAt. It seeds rows through backend.state, opens a screen from the
 * intent IntentNavigator started, then clicks views and waits with TelemetryScreens.waitUntil.
 * Assertions read the requests backend.received() recorded, the backend rows the app changed, or
 * texts collected by AppStart.visibleTexts. scanned() replaces the camera by posting a
 * decode-success message to the BarcodeView's handler. vehicleStep and openDeviceHealthOfOneDevice
 * bring a screen to a step several tests share.
 */
package com.ixlevio.device

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.syleTia.activity.SyleTiaActivity
import com.ixlevio.common.deviceScanner.DeviceCodeScannerFragment
import com.ixlevio.syleTia.fragment.AddDeviceToVehicleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device screens as the app opens them (IntentNavigator), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * Runs after every test, passed or failed, so the screens opened by one test are closed before
     * the next test opens its own.
     */
    @org.junit.After
    fun closeScreens() = TelemetryScreens.closeAll()

    @Test
    fun aNewUserAddingADeviceGetsTheIconsAtTheVehicleStepAndTheDeviceIsAttached() {
        // use closes the backend when the block ends, also when an assertion inside it throws.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The returned row is kept because the test later waits on device["vehicle_id"]. It
            // relies on that row showing what the backend writes into it when the installation is
            // stored.
            val device = backend.state.insert("devices", mapOf("serial_number" to "IMEI4711", "name" to "Tracker 4G", "category" to "obd", "statusCode" to "0"))
            // a new user: the vehicle step loads the icons it offers itself
            backend.state.insert("truck_icons", mapOf("icon_kind" to "truck", "icon_id" to 1, "is_custom" to true, "service_url" to backend.url() + "icons/truck.png"))
            val app = RuntimeEnvironment.getApplication()
            // The activity is opened from the intent this call started, read back by
            // startedIntent(), so the screen gets the extras the app itself set.
            IntentNavigator().openSyleTia(app)
            val screen = TelemetryScreens.open(SyleTiaActivity::class.java, TelemetryScreens.startedIntent())
            screen.findViewById<EditText>(R.id.imei_et)!!.setText("IMEI4711")
            // Submitting sends the typed serial. The registration field of the vehicle step
            // appears only after that, which the next wait covers.
            screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
            TelemetryScreens.waitUntil { screen.findViewById<LocoEditTextView>(R.id.registration_number) != null }
            val registration = screen.findViewById<LocoEditTextView>(R.id.registration_number)
            // Prints the request log and the visible texts; the assertions do not depend on it.
            println("[telemetry] device requests " + backend.received().map { it.method + " " + it.path } + AppStart.visibleTexts(screen.window.decorView))
            assertNotNull("the vehicle step follows a verified serial", registration)
            registration!!.setText("MH12 XY 9876")
            // One truck_icons row is seeded, so an item count of 1 shows that the vehicle step
            // loaded its icons itself.
            TelemetryScreens.waitUntil { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vehicle_icons_list)?.adapter?.itemCount == 1 }
            screen.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
            // The wait ends once the installation has set vehicle_id on the seeded device row.
            TelemetryScreens.waitUntil { device["vehicle_id"] != null }
            // single() fails if the installation was sent zero times or more than once. Its body
            // must carry the icon kind offered.
            assertTrue(backend.received().single { it.path == "device_installations" }.body.contains("\"icon_kind\":\"truck\""))
            // The vehicle the device now points to must hold the typed registration number.
            val vehicle = backend.state.table("vehicles").single { it["id"] == device["vehicle_id"] }
            assertEquals("MH12 XY 9876", vehicle["registration_number"])
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains(screen.getString(R.string.device_added_title_text)) }
            // The success sheet sits four child fragment managers below the activity's own. Each
            // level is flattened before the tag is matched, and first() throws if no fragment has
            // that tag.
            val sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.first { it.tag == "Loco Success Bottom Sheet Tag" }
            println("[telemetry] sheet " + AppStart.visibleTexts(sheet.requireView()))
        }
    }

    /** The vehicle step of a verified serial, its registration number typed and its icons shown. */
    private fun vehicleStep(backend: FakeBackend): SyleTiaActivity {
        // Seeds the same serial and single truck icon as the first test, so the vehicle step
        // offers exactly one icon.
        AppStart.pointAppAt(backend)
        backend.state.insert("devices", mapOf("serial_number" to "IMEI4711", "name" to "Tracker 4G", "category" to "obd", "statusCode" to "0"))
        backend.state.insert("truck_icons", mapOf("icon_kind" to "truck", "icon_id" to 1, "is_custom" to true, "service_url" to backend.url() + "icons/truck.png"))
        IntentNavigator().openSyleTia(RuntimeEnvironment.getApplication())
        val screen = TelemetryScreens.open(SyleTiaActivity::class.java, TelemetryScreens.startedIntent())
        screen.findViewById<EditText>(R.id.imei_et)!!.setText("IMEI4711")
        screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
        // Waits on the icon list rather than the registration field, so the icons are loaded
        // before the caller submits.
        TelemetryScreens.waitUntil { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vehicle_icons_list)?.adapter?.itemCount == 1 }
        // The registration is typed but not sent. Callers click submit_button themselves to check
        // the loader before or after the send.
        screen.findViewById<LocoEditTextView>(R.id.registration_number)!!.setText("MH12 XY 9876")
        return screen
    }

    @Test
    fun theInstallLoaderGoesOnceTheInstallationIsDone() {
        FakeBackend.startAll().use { backend ->
            val screen = vehicleStep(backend)
            screen.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains(screen.getString(R.string.device_added_title_text)) }
            // Once the success title shows, the install loader must no longer be shown.
            assertFalse(screen.findViewById<android.view.View>(R.id.loader_layout)!!.isShown)
        }
    }

    @Test
    fun theInstallLoaderShowsWhileTheInstallationIsSent() {
        FakeBackend.startAll().use { backend ->
            val screen = vehicleStep(backend)
            screen.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
            // No wait comes between click and check, so the loader must already show as soon as
            // the installation is submitted.
            assertTrue(screen.findViewById<android.view.View>(R.id.loader_layout)!!.isShown)
        }
    }

    @Test
    fun aScannedSerialOpensThatDevicesDetails() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("devices", mapOf("serial_number" to "IMEI0815", "name" to "Tracker 2G", "statusCode" to "0"))
            // Null for all three arguments. The test relies on this screen showing a
            // DeviceCodeScannerFragment, since scanned() requires exactly one.
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = TelemetryScreens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, TelemetryScreens.startedIntent())
            // what the capture manager posts when zxing decodes a code (the camera is a device: no frames here)
            scanned(screen, "IMEI0815")
            // The device name shows only after the scanned serial has been looked up at the
            // backend.
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("Tracker 2G") }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[telemetry] details " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("Tracker 2G"))
        }
    }

    /**
     * What the scanner's decoder thread hands the BarcodeView of the shown DeviceCodeScannerFragment
     * when a camera frame decodes (the camera is a device: no frames here); the view calls the
     * capture manager's callback, which posts the result.
     */
    private fun scanned(screen: androidx.fragment.app.FragmentActivity, code: String) {
        // single() fails if the fragment tree holds no scanner or more than one.
        val scanner = TelemetryScreens.fragments(screen.supportFragmentManager).filterIsInstance<DeviceCodeScannerFragment>().single()
        // the scan beep is a device too (its sound file can't be closed in this JVM): off, as a scan intent's BEEP_ENABLED=false sets it
        val capture = DeviceCodeScannerFragment::class.java.getDeclaredField("captureManager").apply { isAccessible = true }.get(scanner)
        (com.journeyapps.barcodescanner.CaptureManager::class.java.getDeclaredField("beepManager").apply { isAccessible = true }.get(capture)
            as com.google.zxing.client.android.BeepManager).setBeepEnabled(false)
        // The DecoratedBarcodeView wraps the BarcodeView, whose private resultHandler is what
        // receives decoder results.
        val view = scanner.requireView().findViewById<com.journeyapps.barcodescanner.DecoratedBarcodeView>(R.id.barcode_view)!!.barcodeView
        // Reflection is needed because resultHandler is a private field of the library's
        // BarcodeView.
        val handler = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as android.os.Handler
        // The message carries what = R.id.zxing_decode_succeeded and a BarcodeResult around a QR
        // Result with no raw bytes, no points and no source image. sendToTarget queues it on the
        // handler's looper, as a real decode would.
        android.os.Message.obtain(handler, R.id.zxing_decode_succeeded,
            com.journeyapps.barcodescanner.BarcodeResult(com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null)).sendToTarget()
    }

    @Test
    fun aDeniedCameraClosesTheDeviceCodeScannerBackToTheAddDeviceStepWithItsHint() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            IntentNavigator().openSyleTia(RuntimeEnvironment.getApplication())
            val screen = TelemetryScreens.open(SyleTiaActivity::class.java, TelemetryScreens.startedIntent())
            // The hint starts hidden, so its later showing comes from the denied camera.
            assertTrue(!screen.findViewById<android.view.View>(R.id.device_hint_tv)!!.isShown)
            // On this step back_btn opens the device code scanner, which the next line waits for.
            screen.findViewById<android.view.View>(R.id.back_btn)!!.performClick()
            // Waits for a resumed scanner, so the permission answer below reaches a scanner that
            // is on screen.
            TelemetryScreens.waitUntil { TelemetryScreens.fragments(screen.supportFragmentManager).any { it is DeviceCodeScannerFragment && it.isResumed } }
            // the system's answer to the scanner's camera request
            screen.onRequestPermissionsResult(com.journeyapps.barcodescanner.CaptureManager.getCameraPermissionReqCode(),
                arrayOf(android.Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
            TelemetryScreens.waitUntil { screen.findViewById<android.view.View>(R.id.device_hint_tv)?.isShown == true }
            // After the denial the scanner must be gone, the hint shown and no verify request
            // sent.
            assertTrue(TelemetryScreens.fragments(screen.supportFragmentManager).none { it is DeviceCodeScannerFragment })
            assertTrue(screen.findViewById<android.view.View>(R.id.device_hint_tv)!!.isShown)
            assertTrue(backend.received().none { it.path == "devices/verify" })
        }
    }

    @Test
    fun deviceCodeScannerOfTheAddDeviceToVehicleStepVerifiesTheScannedSerialAndStepsOn() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("devices", mapOf("serial_number" to "IMEI4242", "name" to "Tracker 4G", "statusCode" to "0"))
            backend.state.insert("truck_icons", mapOf("icon_kind" to "truck", "icon_id" to 1, "is_custom" to true, "service_url" to backend.url() + "icons/truck.png"))
            IntentNavigator().openSyleTia(RuntimeEnvironment.getApplication())
            val screen = TelemetryScreens.open(SyleTiaActivity::class.java, TelemetryScreens.startedIntent())
            screen.findViewById<android.view.View>(R.id.back_btn)!!.performClick()
            // Waits for the scanner's view rather than its resumed state, since scanned() reads
            // the BarcodeView from that view.
            TelemetryScreens.waitUntil { TelemetryScreens.fragments(screen.supportFragmentManager).any { it is DeviceCodeScannerFragment && it.view != null } }
            scanned(screen, "IMEI4242")
            TelemetryScreens.waitUntil { screen.findViewById<LocoEditTextView>(R.id.registration_number) != null }
            println("[telemetry] scan " + backend.received().map { it.method + " " + it.path + " " + it.query } + AppStart.visibleTexts(screen.window.decorView))
            // Exactly one verify request must go out, with the scanned serial as its serial_number
            // query parameter.
            assertEquals(listOf("IMEI4242"), backend.received().filter { it.path == "devices/verify" }.map { it.query["serial_number"] })
            val steps = TelemetryScreens.fragments(screen.supportFragmentManager).filterIsInstance<AddDeviceToVehicleFragment>().single()
                .requireView().findViewById<com.ixlevio.common.newWidgets.locoStepper.LocoStepperView>(R.id.stepper)!!
            // Stepper positions count from 0, so 1 is the vehicle step that follows the device
            // step.
            assertEquals("the device step is done, the vehicle step is on", 1, steps.currentStep)
            assertNotNull(screen.findViewById<LocoEditTextView>(R.id.registration_number))
        }
    }

    @Test
    fun codesLongerThanThirtyCharactersAreNotLookedUpAndManualEntryOpens() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = TelemetryScreens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, TelemetryScreens.startedIntent())
            // 31 characters is one more than the thirty that the test's name allows.
            scanned(screen, "X".repeat(31))
            TelemetryScreens.waitUntil { true }
            // No devices lookup may be sent for the over-long code.
            assertTrue(backend.received().none { it.path == "devices" })
            assertTrue(screen.findViewById<android.view.View>(R.id.manual_entry_view)!!.isShown)
        }
    }

    @Test
    fun anEmptySerialIsRefusedByTheAppAndNothingIsSent() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            IntentNavigator().openSyleTia(RuntimeEnvironment.getApplication())
            val screen = TelemetryScreens.open(SyleTiaActivity::class.java, TelemetryScreens.startedIntent())
            // Submits with the serial field left empty.
            screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
            TelemetryScreens.waitUntil { true }
            // The field's error must be exactly the imei_number_validation string.
            assertEquals(screen.getString(R.string.imei_number_validation), screen.findViewById<EditText>(R.id.imei_et)!!.error?.toString())
            assertTrue(backend.received().none { it.path == "devices/verify" })
        }
    }

    @Test
    fun selectDeviceCategoryListsTheDeviceTypesAndTheOneChosenOpensItsInstallSteps() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The single type has one instruction. Its title is expected with a "1. " prefix once
            // the type is chosen.
            backend.state.insert("device_types", mapOf("category" to "obd", "name" to "OBD tracker",
                "instructions" to listOf(mapOf("title" to "Plug into the OBD port", "description" to "Under the dashboard"))))
            IntentNavigator().openDeviceInstallGuide(RuntimeEnvironment.getApplication(), "select device fragment")
            val screen = TelemetryScreens.open(com.ixlevio.syleTia.activity.DeviceInstallationGuideActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("OBD tracker") }
            val types = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.select_device_recycler_view)!!
            // Gives the list a size by hand so it lays out and creates its view holders before
            // position 0 is looked up.
            types.measure(1000, 2000); types.layout(0, 0, 1000, 2000)
            types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("1. Plug into the OBD port") }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[telemetry] guide " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("1. Plug into the OBD port"))
        }
    }

    /** A device tab row that showed an assigned device and is reused for a device without a status: its action does not unassign the earlier device. */
    @Test
    fun aReusedDeviceRowWithoutAStatusDoesNotActOnTheDeviceItShowedBefore() {
        // Runs without a backend. The listener records every device it is told to select or
        // remove.
        val acted = mutableListOf<model.DeviceItem>()
        val adapter = app.devices.list.DeviceDashboardAdapter(object : app.device.DeviceNavigationListener {
            override fun onDeviceSelected(vehicle: model.DeviceItem) { acted += vehicle }
            override fun onCountChanged(count: Int) {}
            override fun onDeviceRemoved(device: model.DeviceItem) { acted += device }
        })
        // A plain activity supplies the context for the row views. The MaterialComponents theme is
        // set because Material widgets in the row need it.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(activity), 0)
        // Binds the same holder first to an assigned device (statusCode "1") and then to one with
        // no statusCode. The click that follows must reach no listener method.
        row.setData(model.DeviceItem(id = 1, name = "Tracker Fleet", isPortable = true, statusCode = "1"))
        row.setData(model.DeviceItem(id = 2, name = "Tracker Spare", isPortable = true))
        row.itemView.findViewById<android.view.View>(R.id.assign_unassign_cta_tv)!!.performClick()
        assertEquals(emptyList<model.DeviceItem>(), acted)
    }

    @Test
    fun theDeviceTabListsTheAccountsAssignedDevices() {
        FakeBackend.startAll().use { backend ->
            signedIn(backend, mapOf("installations" to mapOf("read" to true, "write" to true)), "portable_device_installations")
            // Device 1 has statusCode "1" and a vehicle number, device 2 has "0". The tab must
            // list the first and not the second.
            backend.state.insert("devices", mapOf("id" to 1, "serial_number" to "IMEI1", "name" to "Tracker Fleet", "statusCode" to "1", "vehicleNumber" to "DL 1 A 1"))
            backend.state.insert("devices", mapOf("id" to 2, "serial_number" to "IMEI2", "name" to "Tracker Spare", "statusCode" to "0"))
            val landing = landing()
            landing.selectTab("device_tab")
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains("Tracker Fleet") }
            val texts = AppStart.visibleTexts(landing.window.decorView)
            println("[telemetry] devices " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("Tracker Fleet"))
            assertTrue(texts.toString(), !texts.contains("Tracker Spare"))
        }
    }

    @Test
    fun aVehiclePickedInTheSearchGetsTheDeviceAttached() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val device = backend.state.insert("devices", mapOf("serial_number" to "IMEI0815", "name" to "Tracker 2G", "statusCode" to "0"))
            // The id is a Long because it is compared with 31L on the device row at the end.
            backend.state.insert("vehicles", mapOf("id" to 31L, "vehicleNumber" to "GJ 01 AA 1111"))
            IntentNavigator().openDeviceNavigation(RuntimeEnvironment.getApplication(), null, null, null)
            val screen = TelemetryScreens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, TelemetryScreens.startedIntent())
            scanned(screen, "IMEI0815")
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("Tracker 2G") }
            // Opens the vehicle search; the next wait needs the seeded vehicle number to show.
            screen.findViewById<android.view.View>(R.id.assign_unassign_button)!!.performClick()
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("GJ 01 AA 1111") }
            println("[telemetry] search " + backend.received().map { it.method + " " + it.path } + AppStart.visibleTexts(screen.window.decorView))
            // Ticks the vehicle, confirms the choice, then accepts the alert that follows.
            screen.findViewById<android.view.View>(R.id.check_box)!!.performClick()
            screen.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
            TelemetryScreens.latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            TelemetryScreens.waitUntil { device["vehicle_id"] != null }
            // The device must be attached to the vehicle picked, id 31.
            assertEquals(31L, device["vehicle_id"])
        }
    }

    @Test
    fun deviceDetailsFragmentOfADeviceTabRowUnassignsItsDevice() {
        FakeBackend.startAll().use { backend ->
            signedIn(backend, mapOf("installations" to mapOf("read" to true, "write" to true)), "portable_device_installations")
            // An assigned, portable device on vehicle 3, so its details offer the unassign action.
            val device = backend.state.insert("devices", mapOf("id" to 1, "serial_number" to "IMEI1", "name" to "Tracker Fleet", "statusCode" to "1",
                "vehicleNumber" to "DL 1 A 1", "vehicle_id" to 3, "isPortable" to true))
            val landing = landing()
            landing.selectTab("device_tab")
            TelemetryScreens.waitUntil { TelemetryScreens.rowWithText(landing.window.decorView, "Tracker Fleet") != null }
            TelemetryScreens.rowWithText(landing.window.decorView, "Tracker Fleet")!!.performClick()
            // Takes started intents one by one until the DeviceNavigationActivity one. The
            // sequence stops at the first null, so first() throws if no such intent was started.
            val intent = generateSequence { org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .first { it.component?.className == com.ixlevio.device.DeviceNavigationActivity::class.java.name }
            val screen = TelemetryScreens.open(com.ixlevio.device.DeviceNavigationActivity::class.java, intent)
            // The button is looked up again at each call rather than held.
            val button = { screen.findViewById<android.widget.TextView>(R.id.assign_unassign_button) }
            // The button reads "unassign" once the details of the assigned device have loaded.
            TelemetryScreens.waitUntil { button()?.text == screen.getString(R.string.unassign) }
            assertEquals(listOf("Tracker Fleet", "DL 1 A 1", screen.getString(R.string.assigned)),
                listOf(R.id.device_number, R.id.assigned_to, R.id.status_chip).map { screen.findViewById<android.widget.TextView>(it)!!.text.toString() })
            button()!!.performClick()
            TelemetryScreens.latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            TelemetryScreens.waitUntil { button()?.text == screen.getString(R.string.assign) }
            // Exactly one installation request: a PUT to installation/1, the id of the seeded
            // device.
            assertEquals(listOf("PUT installation/1"), backend.received().filter { it.path.startsWith("installation") }.map { it.method + " " + it.path })
            assertEquals(screen.getString(R.string.unassign_success_text, "Tracker Fleet", "DL 1 A 1"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // After unassigning, the row's statusCode is "0" and its vehicle_id is cleared.
            assertEquals(listOf("0", null), listOf(device["statusCode"], device["vehicle_id"]))
        }
    }

    @Test
    fun installDeviceGuideFragmentOpenedAfterAnInstallationShowsTheTypesStepsAndItsVideo() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("device_types", mapOf("category" to "obd", "name" to "OBD tracker", "installation_video_url" to "https://videos.example.com/obd",
                "instructions" to listOf(mapOf("title" to "Plug into the OBD port", "description" to "Under the dashboard"), mapOf("title" to "Start the engine"))))
            // as the device-added sheet's "View installation steps" opens it (AddVehicleDeviceFragment)
            IntentNavigator().openDeviceInstallGuide(RuntimeEnvironment.getApplication(), " device b2c onboarding", "OBD tracker", "obd", false)
            val screen = TelemetryScreens.open(com.ixlevio.syleTia.activity.DeviceInstallationGuideActivity::class.java, TelemetryScreens.startedIntent())
            // "2. Start the engine" is the last of the two steps, so both steps have been rendered
            // once it shows.
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("2. Start the engine") }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[telemetry] install guide " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.containsAll(listOf("1. Plug into the OBD port", "Under the dashboard")))
            screen.findViewById<android.view.View>(R.id.video_link_tv)!!.performClick()
            // The video link must start an intent whose data is the type's installation_video_url.
            assertEquals("https://videos.example.com/obd", TelemetryScreens.startedIntent().dataString)
        }
    }

    /**
     * Passes the permissions and features on to TelemetryScreens.signedIn unchanged.
     */
    private fun signedIn(backend: FakeBackend, permissions: Map<String, Any>, vararg features: String) = TelemetryScreens.signedIn(backend, permissions, *features)

    private fun landing() = TelemetryScreens.landing()

    @Test
    fun aResetFromTheVehicleRowIsSentAndTheRowSaysSo() {
        FakeBackend.startAll().use { backend ->
            signedIn(backend, mapOf(), "reset_device_live_tracking")
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
            // Clears the stored reset state and the vehicle cache, then waits until the data
            // manager is initialised, so the tracking tab starts from this test's vehicle.
            app.vehicle.ResetDeviceStateStore.clear()
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            vehicle.manager.VehicleFragmentDataManager.getInstance().initialise()
            TelemetryScreens.waitUntil { vehicle.manager.VehicleFragmentDataManager.getInstance().isInitialised }
            val landing = landing()
            landing.selectTab("tracking_Tab")
            TelemetryScreens.waitUntil { landing.findViewById<android.view.View>(R.id.reset_device_iv)?.isShown == true }
            landing.findViewById<android.view.View>(R.id.reset_device_iv)!!.performClick()
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.reset_device)) }
            // The reset sheet is found by its "reset_device" tag.
            val sheet = TelemetryScreens.fragments(landing.supportFragmentManager).first { it.tag == "reset_device" }
            sheet.requireView().findViewById<android.view.View>(R.id.primary_button)!!.performClick()
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.command_sent)) }
            // Exactly one OTA command must be stored, for vehicle 7. Its id is read as a Number
            // because the stored type may be Int or Long.
            assertEquals(7L, (backend.state.table("ota_commands").single()["vehicle_id"] as Number).toLong())
            assertTrue(AppStart.visibleTexts(landing.window.decorView).contains(landing.getString(R.string.command_sent)))
        }
    }

    @Test
    fun fetchingTheDeviceDetailsShowsTheirSectionsInTheTroubleshootSheet() {
        FakeBackend.startAll().use { backend ->
            val screen = openDeviceHealthOfOneDevice(backend)
            TelemetryScreens.waitUntil { screen.findViewById<android.view.View>(R.id.fetch_button)?.isShown == true }
            screen.findViewById<android.view.View>(R.id.fetch_button)!!.performClick()
            // The fragment can exist before its view, so the wait is on the view.
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag")?.view != null }
            val texts = AppStart.visibleTexts(screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag")!!.requireView())
            println("[telemetry] troubleshoot " + backend.received().map { it.method + " " + it.path } + texts)
            assertTrue(texts.toString(), texts.contains("IMEI0007"))
        }
    }

    /** A second fetch that finds the same details shows them again and ends its loader. */
    @Test
    fun fetchingUnchangedDeviceDetailsAgainShowsTheSheetAgain() {
        FakeBackend.startAll().use { backend ->
            val screen = openDeviceHealthOfOneDevice(backend)
            // Looked up anew on each call; as? yields null once the sheet is gone.
            fun sheet() = screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag") as? androidx.fragment.app.DialogFragment
            TelemetryScreens.waitUntil { screen.findViewById<android.view.View>(R.id.fetch_button)?.isShown == true }
            screen.findViewById<android.view.View>(R.id.fetch_button)!!.performClick()
            TelemetryScreens.waitUntil { sheet()?.view != null }
            // Dismisses the sheet and waits until it is removed, so the second fetch has to show a
            // new one.
            sheet()!!.dismiss()
            TelemetryScreens.waitUntil { sheet() == null }
            screen.findViewById<android.view.View>(R.id.fetch_button)!!.performClick()
            TelemetryScreens.waitUntil { sheet()?.view != null }
            assertTrue("the sheet shows again", sheet()?.view != null)
            // After the second fetch the section loader must be hidden.
            assertTrue("the section loader ends", !screen.findViewById<android.view.View>(R.id.section_loader)!!.isShown)
        }
    }

    /** A rotation while the details sheet shows: the screen comes back with one sheet of the details. */
    @Test
    fun rotatingWithTheDetailsSheetOpenKeepsOneSheetOfTheDetails() {
        FakeBackend.startAll().use { backend ->
            val screen = openDeviceHealthOfOneDevice(backend)
            TelemetryScreens.waitUntil { screen.findViewById<android.view.View>(R.id.fetch_button)?.isShown == true }
            screen.findViewById<android.view.View>(R.id.fetch_button)!!.performClick()
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("Vehicle and Device Detail Bottom Sheet Tag")?.view != null }
            // Recreates the activity as a rotation would; the checks read the new instance, not
            // the old one.
            val rotated = TelemetryScreens.recreate(screen)
            TelemetryScreens.settle()
            val sheets = rotated.supportFragmentManager.fragments.filter { it.tag == "Vehicle and Device Detail Bottom Sheet Tag" }
            // Exactly one sheet with the tag: the restored screen must not add a second.
            assertEquals(1, sheets.size)
            assertTrue(AppStart.visibleTexts(sheets[0].requireView()).contains("IMEI0007"))
        }
    }

    @Test
    fun deviceHealthListsTheServedPossibleIssuesEachWithItsSolutionIfAny() {
        FakeBackend.startAll().use { backend ->
            app.vehicle.VehicleCacheRulesTest.pointAt(backend)
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
            // Two issues for device 7, and only the first has a possible_solution.
            backend.state.insert("device_issues", mapOf("device_id" to 7, "title" to "No GPS fix", "description" to "The antenna sees no satellites", "possible_solution" to "Park in the open"))
            backend.state.insert("device_issues", mapOf("device_id" to 7, "title" to "Low battery", "description" to "Below 11 V"))
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            // Fetches the vehicle status before the screen opens, so vehicle 7 is known when
            // device health starts.
            kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            // The last argument is ten minutes ago in epoch seconds: current millis divided by
            // 1000, minus 600.
            IntentNavigator().openDeviceHealth(RuntimeEnvironment.getApplication(), 7L, 1, System.currentTimeMillis() / 1000 - 600)
            val screen = TelemetryScreens.open(com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity::class.java, TelemetryScreens.startedIntent())
            val issues = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.issue_list)!!
            // An item count of 2 matches the two seeded issues.
            TelemetryScreens.waitUntil { (issues.adapter as? devicehealth.ui.PossibleIssuesAdapter)?.itemCount == 2 }
            // Sized by hand so both rows get view holders before they are read.
            issues.measure(1000, 2000); issues.layout(0, 0, 1000, 2000)
            val rows = (0..1).map { issues.findViewHolderForAdapterPosition(it)!!.itemView }
            println("[telemetry] health " + backend.received().map { it.method + " " + it.path } + rows.map { AppStart.visibleTexts(it) })
            // The first row puts the possible_solution label, formatted through str_s_colon,
            // before the solution text.
            assertEquals(listOf("No GPS fix", "The antenna sees no satellites", screen.getString(R.string.str_s_colon, screen.getString(R.string.possible_solution)), "Park in the open"),
                AppStart.visibleTexts(rows[0]))
            assertEquals(listOf("Low battery", "Below 11 V"), AppStart.visibleTexts(rows[1]))
            // The second row still has the solution view, but it must be hidden.
            assertTrue("no solution block for an issue without one", !rows[1].findViewById<android.view.View>(R.id.possible_solution_tv)!!.isShown)
        }
    }

    /** Device health of vehicle 7 (DL 01 AB 1234), whose device IMEI0007 the backend serves. */
    private fun openDeviceHealthOfOneDevice(backend: FakeBackend): com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity {
        app.vehicle.VehicleCacheRulesTest.pointAt(backend)
        backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
        // Device 7 with serial IMEI0007 is attached to vehicle 7, the serial that the details
        // sheet tests look for.
        backend.state.insert("devices", mapOf("id" to 7, "serial_number" to "IMEI0007", "vehicle_id" to 7))
        app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
        // runBlocking makes the status fetch finish before the health screen is opened.
        kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
        // Opens device health for vehicle 7 with a last time ten minutes ago in epoch seconds.
        IntentNavigator().openDeviceHealth(RuntimeEnvironment.getApplication(), 7L, 1, System.currentTimeMillis() / 1000 - 600)
        return TelemetryScreens.open(com.ixlevio.vehicle1.deviceHealth.DeviceHealthActivity::class.java, TelemetryScreens.startedIntent())
    }
}
