/*
 * Runs the report download and the report-ready dialog under Robolectric against FakeBackend. Each
 * test makes a run by posting straight to reports/run and reading its token. It then calls an
 * IntentNavigator entry point, takes the resulting intent from a shadow and builds the service or
 * activity from it by hand. One test runs ReportDownloadService through to the saved PDF and its
 * dialog. Another follows the dialog's second button to the landing's Recent tab and its Email
 * action. The last one recreates the dialog activity. settle drives the main looper while
 * background work finishes.
 */
package com.ixlevio.newReports

import android.os.Looper
import app.access.PermissionsManager
import app.navigation.IntentNavigator
import android.view.View
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.backend.FakeBackend
import com.ixlevio.newReports.fragment.RecentGeneratedReportsFragment
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.newReports.reportDialog.ReportGeneratedDialogActivity
import com.ixlevio.newReports.service.ReportDownloadService
import com.ixlevio.reports.ReportSession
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
import startup.AppInitializer

/** A generated report's download (ReportDownloadService, started by IntentNavigator) and the dialog (ReportGeneratedDialogActivity) it opens to tell of it. */
@RunWith(RobolectricTestRunner::class)
class ReportDownloadJobsTest {

    /**
     * Polls for up to 8 seconds. Each turn moves the paused main looper on by 100 ms so posted
     * callbacks run, checks the condition, then sleeps 10 ms so HTTP replies on other threads can
     * arrive. On timeout it returns quietly, so an unmet condition shows up in the assertion that
     * follows.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun downloadToInternalStorageSavesTheServedFileAndStops() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // A movement report run for two vehicles, as the generate screen asks the server for it.
            val run = """{"report_id":1,"date_time_params":{"start_time":"1700000000","end_time":"1700086400"},"other_params":{"truck_number":[1,2]}}"""
            // The run is posted with a bare OkHttpClient and does not go through the app. The
            // token is read from the JSON reply, and here the times are sent as strings.
            val token = JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.url() + "reports/run")
                .post(run.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getString("token")

            // a user with the reports tab, who generated this run on the generate screen (which records its token)
            backend.state.insert("permissions", mapOf("authentication_token" to "token-5", "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("reports" to true)))
            ReportSession.signIn(backend)
            // Initialisation finishes later, so settle polls isInitialised instead of assuming
            // initialiseManagers has finished when it returns.
            AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
            settle { PermissionsManager.permissions.isInitialised }
            // The token is recorded in the fragment's shared generatedTokens, as the generate
            // screen would record it after a run.
            RecentGeneratedReportsFragment.generatedTokens.add(token)

            val app = RuntimeEnvironment.getApplication()
            // Robolectric does not run a started service by itself: nextStartedService only hands
            // back the intent. The service's create and startCommand are then driven by hand, with
            // start id 1.
            IntentNavigator.downloadReport(app, token, "pdf", true, "Movement report")
            val intent = shadowOf(app).nextStartedService
            val service = Robolectric.buildService(ReportDownloadService::class.java, intent).create().startCommand(0, 1).get()
            // The expected path rebuilds the naming rule. The token goes into
            // report_detail_filename, and every character outside letters, digits, dot, underscore
            // and hyphen becomes an underscore, so a space or colon turns into "_". The result is
            // then wrapped by pdf_extension under filesDir.
            val saved = File(app.filesDir, app.getString(com.ixlevio.R.string.pdf_extension,
                app.getString(com.ixlevio.R.string.report_detail_filename, token).replace(Regex("[^A-Za-z0-9._-]"), "_")))
            // The service stops itself when the download ends, so isStoppedBySelf is the signal
            // that the file is written.
            settle { shadowOf(service).isStoppedBySelf }
            assertTrue(saved.path, saved.isFile)
            // ISO-8859-1 maps each byte to one char, so binary PDF content decodes without error
            // and can be searched as text.
            val text = saved.readText(Charsets.ISO_8859_1)
            assertTrue(text.startsWith("%PDF"))
            assertTrue(text.contains("Movement report"))
            // The file must have been fetched from the token's own file route with format set to
            // pdf.
            assertTrue(backend.received().any { it.path == "reports/runs/$token/file" && it.query["format"] == "pdf" })

            // the finished download tells of it in the report dialog, which "Got it" closes
            val told = shadowOf(app).nextStartedActivity
            // The finished download starts the dialog activity, so its intent is the next one
            // recorded on the application shadow.
            assertEquals(ReportGeneratedDialogActivity::class.java.name, told?.component?.className)
            val dialog = Robolectric.buildActivity(ReportGeneratedDialogActivity::class.java, told).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The title is the success title string formatted with the report name that was given
            // to downloadReport.
            assertEquals(app.getString(com.ixlevio.R.string.report_download_success_dialog_title, "Movement report"), dialog.getDialog()!!.binding.dialogTitleTv.text.toString())
            // The primary button ("Got it") must finish the activity.
            dialog.getDialog()!!.binding.dualButtons.primaryButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.isFinishing)
        }
    }

    @Test
    fun reportReadyDialogShowsItsTextsAndViewReportOpensTheRecentReportsOnTheLanding() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // a user with the reports tab, and one report run
            backend.state.insert("permissions", mapOf("authentication_token" to "token-5", "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("reports" to true)))
            ReportSession.signIn(backend)
            AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
            settle { PermissionsManager.permissions.isInitialised }
            // With empty other_params, this run carries no vehicle filter.
            val run = """{"report_id":1,"date_time_params":{"start_time":"1700000000","end_time":"1700086400"},"other_params":{}}"""
            val token = JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.url() + "reports/run")
                .post(run.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getString("token")

            val app = RuntimeEnvironment.getApplication()
            IntentNavigator.openReportGeneratedDialog(app, "success", "Movement report", "Your report is ready")
            val activity = Robolectric.buildActivity(ReportGeneratedDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.getDialog()!!
            // The texts are read from the dialog's own window decor view, because the dialog draws
            // outside the activity's view tree.
            val texts = AppStart.visibleTexts(dialog.dialog!!.window!!.decorView)
            assertTrue(texts.containsAll(listOf("Movement report", "Your report is ready", app.getString(com.ixlevio.R.string.view_report))))

            // "View report": the dialog's second button.
            dialog.binding.dualButtons.secondaryButton.performClick()
            // The dialog activity starts the landing itself, so the intent is taken from the
            // activity's shadow.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(V3LandingNavigationActivity::class.java.name, next.component!!.className)
            // The extra is asserted on the intent; the block below checks that the landing then
            // shows the Recent tab.
            assertTrue(next.getBooleanExtra("open recent report from dialog", false))
            assertTrue(activity.isFinishing)

            // the landing opens on the reports tab's Recent tab, where the run's Email opens the e-mail screen
            val landing = Robolectric.buildActivity(V3LandingNavigationActivity::class.java, next).setup()
            try {
                // This is a lambda, so each call looks the fragment up again while the landing is
                // still loading.
                val recent = { ScreenSteps.fragment(landing.get(), RecentGeneratedReportsFragment::class.java, 0) }
                // The email button appears only once the Recent list has rows, so waiting for it
                // waits for the served run to load.
                settle { recent()?.view?.findViewById<View>(com.ixlevio.R.id.email_button) != null }
                assertTrue(recent()!!.isVisible)
                recent()!!.requireView().findViewById<View>(com.ixlevio.R.id.email_button)!!.performClick()
                val email = shadowOf(landing.get()).nextStartedActivity
                // The started intent must carry this run's token; it is then used to build
                // ReportNavigationActivity, whose e-mail screen has to name the report.
                assertEquals(token, email.getStringExtra("report_token"))
                val screen = Robolectric.buildActivity(ReportNavigationActivity::class.java, email).setup()
                assertTrue(ScreenSteps.waitForText(screen.get().window.decorView, "Send email").contains("Movement report"))
                // The inner screen is torn down here, and the landing is torn down in the finally
                // block.
                screen.pause().stop().destroy()
            } finally {
                landing.pause().stop().destroy()
            }
        }
    }

    /** A rotation recreates the screen: the restored dialog stays the only one, and its button still closes the screen. */
    @Test
    fun reportReadyDialogIsShownOnceAndStillClosesTheScreenAfterARotation() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator.openReportGeneratedDialog(app, "success", "Movement report", "Your report is ready")
            val controller = Robolectric.buildActivity(ReportGeneratedDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // recreate runs the destroy-and-restore cycle of a configuration change. The fragment
            // manager brings the dialog fragment back, so a count of exactly one shows that the
            // new activity added no second dialog.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            assertEquals(1, activity.supportFragmentManager.fragments.size)
            // getDialog must return the restored fragment, and its button must still finish the
            // new activity instance.
            activity.getDialog()!!.binding.dualButtons.primaryButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
            controller.pause().stop().destroy()
        }
    }
}
