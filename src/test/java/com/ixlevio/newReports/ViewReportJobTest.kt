/*
 * Tests the report viewer that IntentNavigator.openReport opens with the view destination.
 * openSavedReport sets up each test: it signs in and creates a run over HTTP. It then writes that
 * run's served PDF into filesDir under the name ReportDownloadHelper builds, starts
 * ReportNavigationActivity on it, and returns the token with the controller. One test checks the
 * PDF view, picks CSV through the menu's Download sheet and runs the resulting
 * ReportDownloadService against the DownloadManager shadow. The other uses the menu's Email entry
 * to check address validation and the body that is sent.
 */
package com.ixlevio.newReports

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import app.menu.MenuItemModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.IntentNavigator
import app.reports.ui.FormatPickerSheet
import app.reports2.ReportDownloadHelper
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.reports.ReportSession
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons
import com.ixlevio.newReports.fragment.ViewReportFragment
import com.ixlevio.newReports.service.ReportDownloadService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * A downloaded report opened for viewing (IntentNavigator.openReport's view destination, as the recent
 * tab opens a report whose file is saved), and the format sheet its menu's "Download" opens.
 */
@RunWith(RobolectricTestRunner::class)
class ViewReportJobTest {

    /**
     * Ten steps of 100 ms on the paused main looper give one second of simulated time, so posted
     * and delayed UI work can run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** A signed-in user's served run and its PDF, saved under the name the recent tab looks for, opened in the viewer. */
    private fun openSavedReport(backend: FakeBackend): Pair<String, org.robolectric.android.controller.ActivityController<ReportNavigationActivity>> {
        AppStart.pointAppAt(backend)
        ReportSession.signIn(backend)
        val app = RuntimeEnvironment.getApplication()
        val http = OkHttpClient()
        val run = """{"report_id":1,"date_time_params":{"start_time":"1700000000","end_time":"1700086400"},"other_params":{"truck_number":["1"]}}"""
        val token = JSONObject(http.newCall(Request.Builder().url(backend.url() + "reports/run")
            .post(run.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getString("token")
        // The name comes from ReportDownloadHelper, so the test follows the app's own naming. The
        // bytes come from the backend's files route for the token.
        val file = File(app.filesDir, ReportDownloadHelper.buildReportFileName(token, app))
        file.writeBytes(http.newCall(Request.Builder().url(backend.url() + "files/$token.pdf").build()).execute().body!!.bytes())
        IntentNavigator.openReport(app, 1, "Movement report", "view_report_destination", token, file.absolutePath)
        // openReport is called with the application context, so the started intent is read from
        // the application shadow.
        return token to Robolectric.buildActivity(ReportNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun theSavedReportIsShownAndTheFormatSheetDownloadsTheChosenFormat() {
        FakeBackend.startAll().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            val (token, controller) = openSavedReport(backend)
            try {
                val activity = controller.get()
                idle()
                // Fragments that are not added are skipped, because reading childFragmentManager
                // of a fragment with no host throws IllegalStateException.
                fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
                val screen = all(activity.supportFragmentManager).filterIsInstance<ViewReportFragment>().single()
                assertTrue(AppStart.visibleTexts(activity.window.decorView).toString(), AppStart.visibleTexts(activity.window.decorView).contains("Movement report"))
                assertTrue(screen.requireView().findViewById<View>(R.id.pdf_view)!!.isShown)

                // The toolbar's three dots open the screen's popup menu; its "Download" shows the format sheet.
                activity.findViewById<View>(R.id.action_three_dots)!!.performClick()
                idle()
                // The menu is a popup window and not a fragment, so it is found as the application
                // shadow's latest popup.
                val menu = shadowOf(app).latestPopupWindow!!
                assertTrue(menu.isShowing)
                val items = menu.contentView.findViewById<ListView>(R.id.power_menu_listView)!!
                // single fails if no row, or more than one row, is titled "Download".
                val download = (0 until items.adapter.count).single { (items.adapter.getItem(it) as MenuItemModel).title == "Download" }
                // performItemClick needs a row view, so the adapter builds one with no recycled
                // view.
                items.performItemClick(items.adapter.getView(download, null, items), download, 0)
                idle()
                val sheet = all(activity.supportFragmentManager).filterIsInstance<FormatPickerSheet>().single()
                val root = sheet.dialog!!.window!!.decorView
                // Chooses the CSV option, then confirms with the primary button of the sheet's
                // button pair.
                root.findViewById<View>(R.id.csv_option)!!.performClick()
                root.findViewById<LocoDualHorizontalButtons>(R.id.buttons)!!.primaryButton.performClick()
                idle()
                // The service may be started through the activity or through the application
                // context, so both shadows are checked.
                val started = (shadowOf(activity).nextStartedService ?: shadowOf(app).nextStartedService)!!
                assertEquals(ReportDownloadService::class.java.name, started.component!!.className)
                assertEquals(token, started.getStringExtra("report_token"))
                assertEquals("csv", started.getStringExtra("file type"))
                // The service hands the served CSV to the download manager as a .csv file, then stops.
                val service = Robolectric.buildService(ReportDownloadService::class.java, started).create().startCommand(0, 1).get()
                ScreenSteps.waitUntil("the service stopped after the download") { shadowOf(service).isStoppedBySelf }
                // This is the first request handed to DownloadManager; its MIME type, title and
                // URI show that the CSV format was fetched.
                val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0))
                assertEquals("text/csv", request.mimeType)
                // The URI must end with the token and .csv, which ties the request to this run.
                assertTrue(request.title.toString(), request.title.endsWith(".csv") && request.uri.toString().endsWith("$token.csv"))
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }

    @Test
    fun theMenusEmailSendsTheReportToTheTypedAddress() {
        FakeBackend.startAll().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            val (token, controller) = openSavedReport(backend)
            try {
                val activity = controller.get()
                val root = activity.window.decorView
                idle()
                activity.findViewById<View>(R.id.action_three_dots)!!.performClick()
                idle()
                val items = shadowOf(app).latestPopupWindow!!.contentView.findViewById<ListView>(R.id.power_menu_listView)!!
                val email = (0 until items.adapter.count).single { (items.adapter.getItem(it) as MenuItemModel).title == "Email" }
                items.performItemClick(items.adapter.getView(email, null, items), email, 0)
                ScreenSteps.waitForText(root, "Send email")
                // a mistyped address is refused and nothing is sent
                val address = root.findViewById<LocoEditTextView>(R.id.email_input)!!
                address.setText("fleet.example.com")
                ScreenSteps.tap(root, "Send email")
                // An address with no "@" is refused with an error on the field.
                assertEquals("Invalid email", address.error)
                address.setText("fleet@example.com")
                ScreenSteps.tap(root, "Send email")
                ScreenSteps.waitUntil("back on the report") { all(activity.supportFragmentManager).any { it is ViewReportFragment && it.isResumed } }
                // single also proves that the refused first tap sent no request.
                val sent = backend.received().single { it.path == "reports/email" }.body
                // The body must match exactly: the token, then a one-element emails list, in this
                // key order.
                assertEquals("""{"token":"$token","emails":["fleet@example.com"]}""", sent)
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }

    /**
     * This walks nested fragment managers in the same way as the local helper in the first test;
     * the e-mail test uses this member.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
}
