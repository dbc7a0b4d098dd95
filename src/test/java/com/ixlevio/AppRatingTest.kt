/*
 * Drives the rating flow under Robolectric. A bare host activity calls
 * AnalyticsTracker.showRatingDialog, the intent it starts is built into AppRatingActivity, and the
 * star bar inside the RATE_SHEET fragment is set to pick a rating. Each test first points the app
 * at a FakeBackend, so a submitted rating lands in the backend's app_ratings table, which the
 * second test polls. The last test starts from a signed-in landing instead and follows five stars
 * through to the store page.
 */
package com.ixlevio

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.sheets.RateSheetFragment
import app.viewbinding.RatingThanksBinding
import app.viewbinding.RatingTrayBinding
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.activity.AppRatingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import analytics.AnalyticsTracker

/** The rating screen the landing opens: the star sheet, then the expanded form for the chosen stars. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    @Test
    fun starsChosenOnTheSheetOpenTheFormForThatRating() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            online()
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            AnalyticsTracker.showRatingDialog(host, "LANDING")
            // The screen is built from the intent the host recorded as started, so it receives
            // whatever showRatingDialog put into that intent.
            val screen = Robolectric.buildActivity(AppRatingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // Lets posted main-thread work, such as fragment transactions, run before the sheet is
            // looked up by its tag.
            shadowOf(Looper.getMainLooper()).idle()

            val sheet = screen.supportFragmentManager.findFragmentByTag("RATE_SHEET") as RateSheetFragment
            // Setting the rating through the sheet's own binding acts as the user's star choice.
            // The idle after it runs whatever the sheet posts in response.
            RatingTrayBinding.bind(sheet.requireView()).ratingBar.rating = 4f
            shadowOf(Looper.getMainLooper()).idle()
            // the sheet closes and the expanded form shows the four-star text
            assertTrue(sheet.isRemoving || !sheet.isAdded)
            val form = screen.layoutRatingExpandedBinding
            assertEquals(screen.getString(R.string.rating_star_4), form.tvSubtitle.text.toString())

            // the close icon leaves the screen ("rate later")
            ScreenSteps.fingerTap(form.ivClose)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun submittedRatingAndFeedbackReachTheServer() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            AnalyticsTracker.showRatingDialog(host, "LANDING")
            val screen = Robolectric.buildActivity(AppRatingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = screen.supportFragmentManager.findFragmentByTag("RATE_SHEET") as RateSheetFragment
            RatingTrayBinding.bind(sheet.requireView()).ratingBar.rating = 3f
            shadowOf(Looper.getMainLooper()).idle()

            val form = screen.layoutRatingExpandedBinding
            form.etFeedback.setText("Map is slow")
            form.btnSubmit.performClick()
            // The submission is answered from a network thread. The loop idles the main looper and
            // sleeps in real time, giving up after 5 seconds, and the !! below then fails the test
            // if nothing arrived.
            val deadline = System.currentTimeMillis() + 5000
            while (backend.state.latest("app_ratings") == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
            }
            val sent = backend.state.latest("app_ratings")!!
            // The rating is read through Number, so either an integer or a floating value in the
            // stored map compares equal to 3.0.
            assertEquals(3.0, (sent["rating"] as Number).toDouble(), 0.0)
            assertEquals("Map is slow", sent["review"])
            // below five stars the thanks layout follows
            RatingThanksBinding.bind(screen.binding.frame.getChildAt(0))
        }
    }

    companion object {
        /** The device is online: its active network offers internet (NetworkUtils.isNetworkAvailable reads that). */
        fun online() {
            // The new capability set replaces whatever the active network had. The receiver test
            // relies on this to switch between offline and online.
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
    }
    /** The landing asks for a rating once its dashboard is in; five stars submitted lead to Rate now, which opens the store page (finger taps at a phone's size). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun fiveStarsFromTheLandingsAskLeadToRateNowWhichOpensTheStorePage() {
        // signedIn serves the vehicles and dashboard tabs. The flag reset below makes the landing
        // treat the rating as not yet given.
        com.ixlevio.landing.SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "dashboard" to true)).use { backend ->
            prefs.PrefsStore.getInstance().putBoolean("app_rating_submitted", false)
            com.ixlevio.landing.SignedInApp.landing(backend)
            // The landing starts the rating screen on its own timing. The wait peeks at the
            // application's started activities without consuming them, for up to 20 seconds.
            ScreenSteps.waitUntil("the rating asked", 20000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == AppRatingActivity::class.java.name }
            val screen = com.ixlevio.landing.SignedInApp.next(AppRatingActivity::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            RatingTrayBinding.bind((screen.supportFragmentManager.findFragmentByTag("RATE_SHEET") as RateSheetFragment).requireView()).ratingBar.rating = 5f
            ScreenSteps.fingerTap(screen.layoutRatingExpandedBinding.btnSubmit)
            // Rate now is tapped only once it is shown and has a width, because fingerTap asserts
            // a visible, sized view.
            ScreenSteps.waitUntil("Rate now") { screen.findViewById<android.view.View>(R.id.tv_rate)?.let { it.isShown && it.width > 0 } == true }
            ScreenSteps.fingerTap(screen.findViewById<android.view.View>(R.id.tv_rate)!!)
            // The store page is recognised by the market scheme of the next started intent, and
            // the rating screen must finish along with it.
            assertEquals("market", shadowOf(screen).nextStartedActivity?.data?.scheme)
            assertTrue(screen.isFinishing)
        }
    }
}
