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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
            println("[p4] " + AppStart.visibleTexts(screen.window.decorView))
        }
    }
}
