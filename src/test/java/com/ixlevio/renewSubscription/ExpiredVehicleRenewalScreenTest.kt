package com.ixlevio.renewSubscription

import android.content.Intent
import android.os.Looper
import android.view.View
import app.access.PermissionsManager
import app.renewal.RenewalDialogFragment
import app.renewal2.RenewalContactFragment
import app.renewal2.SingleVehicleRenewalFragment
import app.vehicle.VehicleCacheRulesTest
import app.vehicle.report.ExpiredVehicleFragment
import com.ixlevio.MapStandIn
import com.ixlevio.P6Screen
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P1Routes
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import app.landing.managers.FeatureManager
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.AppStart
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vehicle.manager.VehicleFragmentDataManager

/** The expired vehicle's renewal prompt, reached from the landing's vehicle list as P3's VehicleScreensTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapStandIn::class])
class ExpiredVehicleRenewalScreenTest {

    @Test
    fun renewingAnExpiredVehicleWithoutSubscriptionRightsOpensTheSingleVehicleRequest() {
        VehicleCacheRulesTest.clearVehicleCache()
        FakeBackend.startAll().use { backend ->
            backend.register(P1Routes(backend.state))
            VehicleCacheRulesTest.pointAt(backend)
            P6Screen.signIn(backend)
            // No manage-subscriptions right: the renewal button opens the request sheet.
            backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
                "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("vehicles" to true)))
            // The contact step's phone field picks the first served country.
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "91", "country_code" to "IN"))
            backend.state.insert("feature_gates", mapOf("name" to "general_vehicle_renewal"))
            FeatureManager.getInstance().saveFeatures(FeatureGatingResponse(listOf("general_vehicle_renewal")))
            backend.state.insert("vehicles", mapOf("id" to 8L, "number" to "KA 05 Z 9", "has_gps" to true,
                "expired" to true, "has_subscription" to true, "renewal_status" to 1))
            PermissionsManager.permissions.initialise()
            VehicleFragmentDataManager.getInstance().initialise()
            P6Screen.waitUntil("vehicles cached", 8000) { PermissionsManager.permissions.isInitialised &&
                VehicleFragmentDataManager.getInstance().isInitialised }

            val app = RuntimeEnvironment.getApplication()
            val landing = Robolectric.buildActivity(V3LandingNavigationActivity::class.java,
                Intent(app, V3LandingNavigationActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            landing.selectTab("tracking_Tab")
            P6Screen.waitForText(landing.window.decorView, "KA 05 Z 9")
            val rv = landing.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("KA 05 Z 9") }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
            val expired = P6Screen.fragment(detail, ExpiredVehicleFragment::class.java, 5000)!!
            val button = expired.requireView().findViewById<View>(R.id.renewal_btn)!!
            P6Screen.waitUntil("the renewal button", 5000) { button.isShown }
            button.performClick()

            val sheet = P6Screen.fragment(detail, RenewalDialogFragment::class.java, 3000)!!
            val shown = P6Screen.waitForText(P6Screen.sheetRoot(sheet), "KA 05 Z 9")
            assertTrue(shown.toString(), shown.contains("KA 05 Z 9") && shown.contains("Request for renewal"))
            assertNotNull(P6Screen.fragment(detail, SingleVehicleRenewalFragment::class.java, 0))
            assertNotNull(P6Screen.fragment(detail, RenewalContactFragment::class.java, 0))
        }
    }
}
