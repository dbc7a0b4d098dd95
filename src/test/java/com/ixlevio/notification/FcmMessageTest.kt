package com.ixlevio.notification

import android.app.NotificationManager
import android.os.Bundle
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.ixlevio.AppStart
import com.ixlevio.landing.SignedInApp
import com.ixlevio.notification.fcm.LocoFcmListenerService
import com.ixlevio.webview.generalWebView.GeneralWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handled as the FCM service does, and the tap on the notification it posts. */
@RunWith(RobolectricTestRunner::class)
class FcmMessageTest {

    @Test
    fun aPushPostsANotificationWhoseTapOpensItsPage() {
        SignedInApp.signedIn().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            val page = "https://app.ixlevio.com/web?handler=webview&url=https%3A%2F%2Fapp.ixlevio.com%2Ffleet-help&title=Fleet%20help"
            // As FCM delivers it: a notification block (gcm.n.*) and the data payload.
            val message = RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Fleet help"); putString("gcm.n.body", "New guide for your fleet")
                putString("id", "41"); putString("page", page)
            })
            val service = Robolectric.buildService(LocoFcmListenerService::class.java).create().get()
            Thread { service.onMessageReceived(message) }.apply { start(); join() } // FCM hands messages over on its worker thread
            SignedInApp.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }

            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("Fleet help", posted.extras.getString("android.title"))
            // The tap: the notification's activity passes the link to DeepLinkReceiver, which sends a
            // session that is not up yet through the splash; the landing then opens the page.
            val tap = shadowOf(posted.contentIntent).savedIntent
            val tapped = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(android.app.Activity::class.java), tap).setup().get()
            SignedInApp.waitFor { shadowOf(app).peekNextStartedActivity() != null } // the manifest's DeepLinkReceiver takes the broadcast
            assertEquals("com.ixlevio.splash.SplashActivity", shadowOf(app).nextStartedActivity.component!!.className)
            while (shadowOf(tapped).nextStartedActivityForResult != null) Unit // AppStart starts the splash itself
            val web = AppStart.run(5) { _, _ -> } as GeneralWebViewActivity
            SignedInApp.waitFor { shadowOf(web.findViewById<WebView>(com.ixlevio.R.id.web_view)).lastLoadedUrl != null }
            assertEquals("https://app.ixlevio.com/fleet-help", shadowOf(web.findViewById<WebView>(com.ixlevio.R.id.web_view)).lastLoadedUrl)
        }
    }
}
