/*
 * Serves two onboarding feature gates and starts the session's features as the splash would. It
 * then runs the post-login navigation from a bare activity and pages through onboarding to the
 * landing. The test expects two pages: one tap on next reaches the page whose button reads done,
 * and a second tap opens the landing.
 */
package com.ixlevio.onboarding

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import analytics.AuthManager
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.landing.SignedInApp
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.onboarding.activities.OnBoardingActivityLight
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After sign-in the app shows the onboarding pages its features name, then the landing. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun theServedOnboardingFeaturesArePagedThenDoneOpensTheLanding() {
        SignedInApp.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "onboarding_gps"))
            backend.state.insert("feature_gates", mapOf("name" to "onboarding_savings"))
            AuthManager.instance.initialise() // as the splash does for the new session
            // Waits until the served gates have arrived, so the navigation decides on them rather
            // than on none.
            SignedInApp.waitFor { FeatureManager.getInstance().isFeatureEnabled("onboarding_gps") }
            // A plain activity, set up only to give navigateAfterLogin something to start from.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            IntentNavigator().navigateAfterLogin(host)

            val onboarding = SignedInApp.next(OnBoardingActivityLight::class.java)
            val next = onboarding.findViewById<TextView>(R.id.next_button)!!
            // The first page's GPS text appears once the page is drawn.
            SignedInApp.waitFor { AppStart.visibleTexts(onboarding.window.decorView).contains(onboarding.getString(R.string.gps_text)) }
            assertTrue(AppStart.visibleTexts(onboarding.window.decorView).contains(onboarding.getString(R.string.gps_text)))
            next.performClick()
            SignedInApp.waitFor { next.text == onboarding.getString(R.string.done) }
            next.performClick()
            SignedInApp.next(V3LandingNavigationActivity::class.java)
        }
    }
}
