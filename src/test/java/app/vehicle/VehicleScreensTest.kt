package app.vehicle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.report.ExpiredVehicleFragment
import app.vehicle3.NoGpsFragment
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.access.PermissionsManager
import app.events2.UserSession
import com.ixlevio.AppStart
import com.ixlevio.MapStandIn
import android.widget.TextView
import org.robolectric.annotation.Config
import com.google.android.gms.maps.model.MarkerOptions
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P1Routes
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.After
import app.navigation.IntentNavigator
import com.ixlevio.vehicle1.VehicleAssetActivity
import com.ixlevio.vehicle1.eta.model.LocoPlace
import eta.ETAFragment
import androidx.lifecycle.ViewModelProvider
import vehiclelist2.VehicleListViewModel
import vehiclelist.VehicleListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vehicle.manager.VehicleFragmentDataManager
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** The vehicle screens, reached from the signed-in landing the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapStandIn::class])
class VehicleScreensTest {
    private lateinit var backend: FakeBackend
    private val app get() = RuntimeEnvironment.getApplication()

    private val running = mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true,
        "vehicle_movement_status" to mapOf("status" to 3),
        "location" to mapOf("lat" to "28.6139", "long" to "77.2090", "address" to mapOf("address" to "Connaught Place, New Delhi")))
    private val expired = mapOf("id" to 8L, "number" to "KA 05 Z 9", "has_gps" to true, "expired" to true)
    private val noDevice = mapOf("id" to 9L, "number" to "MH 12 Q 3", "has_gps" to false)

    @Before
    fun signIn() {
        backend = FakeBackend.startAll()
        backend.register(P1Routes(backend.state))
        VehicleCacheRulesTest.clearVehicleCache()
    }

    @After
    fun stop() = backend.close()

    /** As the start does for a signed-in user: the session, its permissions and its vehicles. */
    private fun signedInWith(vararg vehicles: Map<String, Any>) {
        VehicleCacheRulesTest.pointAt(backend)
        backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
            "permissions" to mapOf<String, Any>(), "navigation_tabs" to mapOf("vehicles" to true)))
        vehicles.forEach { backend.state.insert("vehicles", it) }
        UserSession.saveUser(UserDataResponse().apply { loginId = "driver1"; authenticationToken = "token-1" }, false)
        PermissionsManager.permissions.initialise()
        VehicleFragmentDataManager.getInstance().initialise()
        waitFor { PermissionsManager.permissions.isInitialised && VehicleFragmentDataManager.getInstance().isInitialised }
        // The manager's batch call fills each cached vehicle (GPS, expiry) after the status counts.
        waitFor { vehicles.all { cached((it["id"] as Long))?.isGpsInstalled != null } }
    }

    private fun cached(id: Long) = runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(id).await() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    private fun landingOnTrackingTab(): V3LandingNavigationActivity {
        val landing = Robolectric.buildActivity(V3LandingNavigationActivity::class.java,
            Intent(app, V3LandingNavigationActivity::class.java)).setup().get()
        settle()
        landing.selectTab("tracking_Tab")
        waitFor { texts(landing).isNotEmpty() && find<Fragment>(landing.supportFragmentManager) { it.javaClass.simpleName == "VehicleListFragment" } != null }
        return landing
    }

    private fun <T : Fragment> find(fm: FragmentManager, match: (Fragment) -> Boolean): T? {
        for (f in fm.fragments) {
            @Suppress("UNCHECKED_CAST")
            if (match(f)) return f as T
            find<T>(f.childFragmentManager, match)?.let { return it }
        }
        return null
    }

    @Test
    fun trackingTabListsTheServedVehicles() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        waitFor { texts(landing).contains("DL 01 AB 1234") }
        val shown = texts(landing)
        assertTrue(shown.toString(), shown.contains("DL 01 AB 1234"))
        assertTrue(shown.toString(), shown.contains("KA 05 Z 9"))
    }

    /** The list row showing [text], tapped as the user taps it. */
    private fun tapRow(activity: Activity, text: String) {
        val rv = activity.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        waitFor { AppStart.visibleTexts(rv).contains(text) }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.visibleTexts(it).contains(text) }.performClick()
        settle()
    }

    /** The detail screen the landing started (IntentNavigator's intent), shown. */
    private fun openedDetail(landing: Activity): VehicleDetailActivity {
        val intent = shadowOf(landing).nextStartedActivity
        assertEquals(VehicleDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(VehicleDetailActivity::class.java, intent).setup().get()
        settle()
        return detail
    }

    @Test
    fun tappingAVehicleOpensItsDetailWithItsLocation() {
        signedInWith(running)
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        waitFor { texts(detail).any { it.contains("Connaught Place") } }
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.contains("DL 01 AB 1234"))
        assertTrue(shown.toString(), shown.any { it.contains("Connaught Place") })
        assertNotNull(detail.supportFragmentManager.findFragmentByTag("location_fragment"))
    }

    @Test
    fun anExpiredVehicleOpensTheExpiredScreen() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        tapRow(landing, "KA 05 Z 9")
        val detail = openedDetail(landing)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("expired_fragment") is ExpiredVehicleFragment)
    }

    @Test
    fun aVehicleWithoutDeviceOpensTheNoGpsScreen() {
        signedInWith(running, noDevice)
        val landing = landingOnTrackingTab()
        tapRow(landing, "MH 12 Q 3")
        val detail = openedDetail(landing)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("no_gps_fragment") is NoGpsFragment)
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyState() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        val list = find<VehicleListFragment>(landing.supportFragmentManager) { it is VehicleListFragment }!!
        // The host's toolbar hands its search view to the shown list, as DashboardActivity's menu does.
        val search = SearchView(landing)
        list.onSearchViewReady(search)
        val empty = list.requireView().findViewById<View>(R.id.no_data_tv)!!
        assertFalse(empty.isShown)
        // The search runs after the controller's half-second debounce, off the main thread.
        search.setQuery("ZZ 99", true)
        waitFor { empty.isShown }
        assertTrue(AppStart.visibleTexts(list.requireView()).contains("No vehicles found"))
        assertFalse(list.requireView().findViewById<View>(R.id.vehicle_recycler)!!.isShown)
        search.setQuery("KA 05", true)
        // The rows the list now holds: the matching vehicle only.
        val shown = { (list.requireView().findViewById<RecyclerView>(R.id.vehicle_recycler)!!.adapter as VehicleListAdapter).getCurrentList().map { it.vehicleNumber } }
        waitFor { !empty.isShown && shown() == listOf("KA 05 Z 9") }
        assertEquals(listOf("KA 05 Z 9"), shown())
    }

    @Test
    fun aStatusFilterNarrowsTheList() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        val list = find<VehicleListFragment>(landing.supportFragmentManager) { it is VehicleListFragment }!!
        val adapter = list.requireView().findViewById<RecyclerView>(R.id.vehicle_recycler)!!.adapter as VehicleListAdapter
        waitFor { adapter.getCurrentList().size == 2 }
        // The running tab's filter (not expired, GPS installed, movement status 3).
        ViewModelProvider(list)[VehicleListViewModel::class.java].applyMovementStatus3Filter()
        waitFor { adapter.getCurrentList().size == 1 }
        assertEquals(listOf("DL 01 AB 1234"), adapter.getCurrentList().map { it.vehicleNumber })
    }

    @Test
    fun aPickedPlaceOpensTheEtaScreenWithItsRoute() {
        signedInWith(running)
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        // As the detail does with the place the Places picker returns (placeSelectedCoroutine).
        IntentNavigator().openEtaDetail(detail, 7L, LocoPlace("India Gate", 28.6129, 77.2295), null)
        val intent = shadowOf(detail).nextStartedActivity
        val eta = Robolectric.buildActivity(VehicleAssetActivity::class.java, intent).setup().get()
        val fragment = eta.supportFragmentManager.findFragmentByTag("eta_fragment") as ETAFragment
        val map = MapStandIn.mapOf(fragment.childFragmentManager.findFragmentById(R.id.eta_map)!!)
        // The map's ready callback drops the place's marker and asks the stand-in for the route.
        waitFor { map != null && MapStandIn.calls(map, "addPolyline").isNotEmpty() }
        val place = MapStandIn.calls(map!!, "addMarker").single()[0] as MarkerOptions
        assertEquals(28.6129, place.position.latitude, 1e-6)
        assertTrue(texts(eta).toString(), texts(eta).containsAll(listOf("DL 01 AB 1234", "India Gate")))
        val shown = { id: Int -> fragment.requireView().findViewById<TextView>(id)!!.text.toString() }
        assertEquals("2.0 km", shown(R.id.distance))
        assertTrue(shown(R.id.eta), shown(R.id.eta).isNotEmpty())
        // The camera follows the route: its centre lies between the vehicle and the place.
        assertEquals(77.219, MapStandIn.camera(map).target.longitude, 0.01)
    }
}
