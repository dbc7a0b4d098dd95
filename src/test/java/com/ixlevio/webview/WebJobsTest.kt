package com.ixlevio.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import app.navigation.IntentNavigator
import app.webview2.DeepLinkWebViewClient
import app.webview.injection.DrivingLicenseViewHolder
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.landing.SignedInApp
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import com.ixlevio.notification.receivers.DeepLinkReceiver
import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity
import app.landing.managers.FeatureManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.AppInitializer

/** The app's own web pages: a link the app hands to WebViewActivity, and the drivers' licence check. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    /** A notification's link of the app's /web path with an in-app handler, tapped while the app runs: WebViewActivity loads its page. */
    @Test
    fun aWebLinkOfTheAppOpensItsPageInTheAppsWebView() {
        SignedInApp.signedIn().use { backend ->
            SignedInApp.landing(backend) // the session is up
            val app = RuntimeEnvironment.getApplication()
            val link = "https://app.ixlevio.com/web?handler=inapp&url=https%3A%2F%2Fapp.ixlevio.com%2Ftrips&title=Trip%20guide"
            // what the notification's tap (NotificationPendingIntentActivity) hands over
            app.sendBroadcast(Intent(app, DeepLinkReceiver::class.java).putExtra("deeplink", link))
            SignedInApp.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
            val page = SignedInApp.next(WebViewActivity::class.java)
            SignedInApp.waitFor { page.findViewById<WebView?>(R.id.web_view) != null }
            assertEquals("https://app.ixlevio.com/trips", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
            assertTrue(AppStart.visibleTexts(page.window.decorView).toString(), AppStart.visibleTexts(page.window.decorView).contains("Trip guide"))
            // a page of another host is not opened
            app.sendBroadcast(Intent(app, DeepLinkReceiver::class.java).putExtra("deeplink", link.replace("app.ixlevio.com%2F", "help.example%2F")))
            SignedInApp.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
            val other = SignedInApp.next(WebViewActivity::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(other.findViewById<WebView?>(R.id.web_view))
        }
    }

    /** Drivers' "Verify driver" (feature general_verify_driver) opens the licence authority's page; the details it hands back are saved as a driver. */
    @Test
    fun verifyDriverOpensTheLicenceCheckAndSavesTheDriverItFound() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            backend.state.insert("feature_gates", mapOf("name" to "general_verify_driver"))
            DocumentMaintenanceScreens.signIn(backend)
            AppInitializer.initialiseManagers(listOf(FeatureManager.getInstance()))
            DocumentMaintenanceScreens.waitFor("the features") { FeatureManager.getInstance().isInitialised }
            IntentNavigator().openDrivers(RuntimeEnvironment.getApplication())
            val drivers = DocumentMaintenanceScreens.startedActivity()
            shadowOf(Looper.getMainLooper()).idle()
            // the options menu as the toolbar builds it: the item shows while the feature is on
            val menu = MenuBuilder(drivers)
            drivers.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
            drivers.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
            val verify = menu.findItem(R.id.verify_driver)!!
            assertTrue(verify.isVisible)
            drivers.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, verify)
            val check = DocumentMaintenanceScreens.startedActivity(drivers) as DrivingLicenseWebActivity
            val web = check.findViewById<WebView>(R.id.web_tnc)
            assertEquals(check.getString(R.string.parivahan_url), shadowOf(web).lastLoadedUrl)
            assertTrue(DocumentMaintenanceScreens.texts(check).contains(check.getString(R.string.verify_driver)))
            // the page hands the licence it found to the app's JavaScript interface
            (shadowOf(web).getJavascriptInterface("Android") as DrivingLicenseViewHolder).onLicenceDetails(
                """{"name":"Meena Iyer","license_number":"DL-0420110012345","license_status":"Active","phone_number":"9800000003"}""")
            DocumentMaintenanceScreens.waitFor("the licence details", { DocumentMaintenanceScreens.texts(check) }) { DocumentMaintenanceScreens.texts(check).contains("DL-0420110012345") }
            check.findViewById<android.view.View>(R.id.save_driver_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the saved driver", { backend.received().map { it.method + " " + it.path } }) { check.isFinishing }
            val saved = backend.state.table("drivers").single()
            assertEquals("Meena Iyer" to "DL-0420110012345", saved["name"] to saved["license_number"])
            assertEquals("com.ixlevio.dashboard.activity.DashboardActivity", shadowOf(check).nextStartedActivity.component?.className)
        }
    }

    /** A page's external-app redirect that names no url is taken by the app's web client and opens nothing. */
    @Test
    fun anExternalAppRedirectWithoutAUrlIsTakenAndOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val webView = WebView(app)
        val link = Uri.parse("https://app.ixlevio.com/redirect_to_external_link?app_name=whatsapp")
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(DeepLinkWebViewClient(IntentNavigator()).shouldOverrideUrlLoading(webView, request))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
