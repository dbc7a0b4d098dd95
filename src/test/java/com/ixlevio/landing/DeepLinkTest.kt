package com.ixlevio.landing

import android.content.Intent
import android.net.Uri
import com.ixlevio.common.activity.DeeplinkLandingActivity
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.newReports.fragment.ReportsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link of the app's host, opened from outside (a browser, a message), reaches its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aHomeTabLinkOpensTheLandingOnTheTabItNames() {
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "reports" to true)).use { backend ->
            SignedInApp.landing(backend) // the app runs: the session is up
            val app = RuntimeEnvironment.getApplication()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ixlevio.com/hometab?screen=report"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // Android picks the activity by the manifest's filter for the deep-link host.
            val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
            assertEquals(DeeplinkLandingActivity::class.java.name, target.name)
            val forward = Robolectric.buildActivity(DeeplinkLandingActivity::class.java, link.setClassName(app, target.name)).setup().get()
            assertTrue(forward.isFinishing)
            val landing = SignedInApp.next(V3LandingNavigationActivity::class.java)
            SignedInApp.waitFor { landing.currentFragment is ReportsFragment && landing.currentFragment!!.isVisible }
            assertEquals("reports_tab", landing.currentFragment?.tag)
        }
    }
}
