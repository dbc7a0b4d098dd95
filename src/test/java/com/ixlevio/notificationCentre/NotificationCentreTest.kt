/*
 * Signs in against a backend holding two notifications of different kinds and taps the landing
 * header's bell. It then reads the centre's visible texts to check newest-first order and the
 * filter pills, and counts the filter requests received.
 */
package com.ixlevio.notificationCentre

import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.landing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification centre, opened by a finger's tap on the landing header's bell. */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    @Test
    fun theBellOpensTheCentreWithTheServedNotificationsNewestFirstAndItsFilterPills() {
        SignedInApp.signedIn().use { backend ->
            backend.state.insert("notifications", mapOf("title" to "Overspeed: DL 01 AB 1234", "description" to "82 km/h on NH 48", "kind" to "alerts", "time_stamp" to 1_000L))
            backend.state.insert("notifications", mapOf("title" to "Subscription renewed", "description" to "2 vehicles", "kind" to "billing", "time_stamp" to 2_000L))
            val (landing, _) = SignedInApp.landing(backend)
            com.ixlevio.ScreenSteps.fingerTap(landing.findViewById(R.id.notification_iv)!!)
            val centre = SignedInApp.next(NotificationCentreActivity::class.java)
            // Loading is asynchronous, so the test waits until both a notification title and a
            // served filter are shown.
            SignedInApp.waitFor { AppStart.visibleTexts(centre.window.decorView).containsAll(listOf("Overspeed: DL 01 AB 1234", "billing")) }
            val texts = AppStart.visibleTexts(centre.window.decorView)
            // The newer row (time stamp 2000) must come before the older one; if the older one is
            // missing, the range is empty and the check fails.
            assertTrue(texts.toString(), texts.indexOf("Subscription renewed") in 0 until texts.indexOf("Overspeed: DL 01 AB 1234"))
            // The served filters became pills; restoring the chosen pill on the new bar asked for nothing more.
            assertTrue(texts.toString(), texts.containsAll(listOf("All", "alerts", "billing")))
            // Counts the received requests by their path.
            assertEquals(1, backend.received().count { it.path == "notification_filters" })
        }
    }
}
