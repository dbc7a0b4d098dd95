package com.ixlevio.onboarding

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import analytics.AuthManager
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.landing.P2App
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
        P2App.signedIn().use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "onboarding_gps"))
            backend.state.insert("feature_gates", mapOf("name" to "onboarding_savings"))
            AuthManager.instance.initialise() // as the splash does for the new session
            P2App.waitFor { FeatureManager.getInstance().isFeatureEnabled("onboarding_gps") }
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            IntentNavigator().navigateAfterLogin(host)

            val onboarding = P2App.next(OnBoardingActivityLight::class.java)
            val next = onboarding.findViewById<TextView>(R.id.next_button)!!
            P2App.waitFor { AppStart.visibleTexts(onboarding.window.decorView).contains(onboarding.getString(R.string.gps_text)) }
            assertTrue(AppStart.visibleTexts(onboarding.window.decorView).contains(onboarding.getString(R.string.gps_text)))
            next.performClick()
            P2App.waitFor { next.text == onboarding.getString(R.string.done) }
            next.performClick()
            P2App.next(V3LandingNavigationActivity::class.java)
        }
    }
}
