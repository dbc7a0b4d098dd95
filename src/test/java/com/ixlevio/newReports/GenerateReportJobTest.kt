package com.ixlevio.newReports

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentNavigator
import bottomsheet.LocoSingleSelectBottomSheet
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.reports.ReportSession
import com.ixlevio.common.newWidgets.LocoDropDown
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons
import com.ixlevio.newReports.service.ReportDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The generate screen ReportNavigationActivity opens (IntentNavigator.openReport, as the report list's tap does). */
@RunWith(RobolectricTestRunner::class)
class GenerateReportJobTest {

    @Test
    fun vehicleIsRequiredAndPickedFromTheServedVehicles() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            ReportSession.signIn(backend)
            // The vehicles the autocomplete lookup (vehicle_filters) offers.
            listOf("KA01AB1234", "KA02CD5678", "MH12EF9012").forEachIndexed { i, n -> backend.state.insert("vehicles", mapOf("id" to i + 1L, "number" to n)) }
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator.openReport(app, 1, "Movement report", "generate_report_destination")
            val controller = Robolectric.buildActivity(ReportNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            try {
                val activity = controller.get()
                val vehicles = { activity.window.decorView.findViewWithTag<LocoDropDown>("truck_number") }
                // The served vehicles have arrived once the loader is gone (their arrival clears the field's error).
                com.ixlevio.landing.SignedInApp.waitFor { backend.received().any { it.path.startsWith("vehicle_filters") } && vehicles() != null && activity.findViewById<View>(R.id.loader)?.isShown == false }
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                val generate = activity.findViewById<LocoDualHorizontalButtons>(R.id.bottom_button_bar)!!.primaryButton
                assertEquals(activity.getString(R.string.generate_report), generate.text.toString())
                // No vehicle picked: the app's own check marks the field and sends nothing.
                generate.performClick()
                com.ixlevio.landing.SignedInApp.waitFor { vehicles().error != null }
                assertTrue(vehicles().error.toString(), vehicles().error.toString().contains("Vehicles"))
                assertFalse(backend.received().any { it.path == "reports/run" })

                vehicles().performClick()
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
                val sheet = all(activity.supportFragmentManager).filterIsInstance<LocoSingleSelectBottomSheet<*>>().single()
                // The sheet's dialog window gets no layout pass of its own here: lay it out as a screen would.
                val root = sheet.dialog!!.window!!.decorView
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
                assertEquals(3, rows.adapter!!.itemCount)
                rows.getChildAt(1).performClick()
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                assertEquals("KA02CD5678", vehicles().text)

                // With a vehicle and the picker's range the run is sent; its token starts the PDF download and the screen closes.
                generate.performClick()
                // The main thread is held until the reply is back: the result collector's start was queued there
                // before the run was sent, and the reply's callback comes after it, so the result is not lost.
                val sent = System.currentTimeMillis() + 5000
                while (backend.received().none { it.path == "reports/run" } && System.currentTimeMillis() < sent) Thread.sleep(5)
                Thread.sleep(200)
                com.ixlevio.landing.SignedInApp.waitFor { activity.isFinishing }
                val run = backend.received().first { it.path == "reports/run" }
                assertTrue(run.body, run.body.contains("\"truck_number\":[\"2\"]"))
                val download = shadowOf(app).nextStartedService!!
                assertEquals(ReportDownloadService::class.java.name, download.component!!.className)
                assertTrue(download.getStringExtra("report_token")!!.startsWith("run-"))
                assertEquals("pdf", download.getStringExtra("file type"))
                assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }
}
