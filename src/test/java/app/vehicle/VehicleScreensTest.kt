/*
 * Drives the vehicle screens under Robolectric the way a signed-in user reaches them, against a
 * backend with all its routes started. signIn starts the backend with the permission routes added
 * and empties the vehicle cache. Each test then calls signedInWith to seed the session,
 * permissions and vehicles, opens the landing on its tracking tab, and follows each intent it
 * starts by building the target activity from that intent. Background work reaches the UI through
 * the main looper, so waitFor and settle idle it again and again. The map and Places screens are
 * checked through the calls that MapStandIn and PlacesStandIn record.
 */
package app.vehicle

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.report.ExpiredVehicleFragment
import app.vehicle3.NoGpsFragment
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import com.ixlevio.vehicle1.activity.VehicleFaultsDetailActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.access.PermissionsManager
import app.events2.UserSession
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.playservices.MapStandIn
import app.share.location.ShareLocationFragment
import com.ixlevio.datetimepicker.DateTimePickerActivity
import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.SupportMapFragment
import com.ixlevio.dashboard.activity.DashboardActivity
import android.widget.TextView
import android.widget.Toast
import org.robolectric.shadows.ShadowToast
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.ixlevio.allvehiclemap.AllVehicleMapActivity
import app.map.marker.AllVehicleMapViewModel
import com.google.android.gms.maps.GoogleMap
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.PermissionRoutes
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.After
import app.navigation.IntentNavigator
import com.ixlevio.vehicle1.VehicleAssetActivity
import com.ixlevio.googlePlaces.activity.GooglePlacesAutocompleteActivity
import com.ixlevio.playservices.PlacesStandIn
import com.ixlevio.backend.BackendState
import android.widget.EditText
import com.ixlevio.vehicle1.evvelin.EvvelinNavigationActivity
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
import org.robolectric.annotation.Config
import vehicle.manager.VehicleFragmentDataManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import app.database.DaoProvider
import java.time.Duration

/** The vehicle screens, reached from the signed-in landing the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class VehicleScreensTest {
    private lateinit var backend: FakeBackend
    /**
     * Read on each access, since Robolectric creates a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Vehicle 7 is running (status 3) at Connaught Place, with its coordinates served as strings;
     * tests add or replace keys on it with +.
     */
    private val running = mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "expired" to false,
        "vehicle_movement_status" to mapOf("status" to 3),
        "location" to mapOf("lat" to "28.6139", "long" to "77.2090", "address" to mapOf("address" to "Connaught Place, New Delhi")))
    private val expired = mapOf("id" to 8L, "number" to "KA 05 Z 9", "has_gps" to true, "expired" to true)
    /**
     * Vehicle 10 is stopped (status 1) at 28.6129,77.2295, the position the later tests treat as
     * about 2 km from vehicle 7.
     */
    private val nearby = mapOf("id" to 10L, "number" to "DL 02 CD 5678", "has_gps" to true,
        "vehicle_movement_status" to mapOf("status" to 1), "location" to mapOf("lat" to "28.6129", "long" to "77.2295"))
    /**
     * Vehicle 9 is served with has_gps false, which sends its detail to the no-GPS screen.
     */
    private val noDevice = mapOf("id" to 9L, "number" to "MH 12 Q 3", "has_gps" to false)

    @Before
    fun signIn() {
        // Each test gets a new backend with the permission routes registered on top of the full
        // set.
        backend = FakeBackend.startAll()
        backend.register(PermissionRoutes(backend.state))
        // Clearing the cache before signing in keeps vehicles cached by an earlier test out of
        // this test's lists.
        VehicleCacheRulesTest.clearVehicleCache()
    }

    @After
    fun stop() = backend.close()

    /** As the start does for a signed-in user: the session, its permissions and its vehicles. */
    private fun signedInWith(vararg vehicles: Map<String, Any>, tabs: Map<String, Boolean> = mapOf("vehicles" to true),
                             permissions: Map<String, Any> = mapOf()) {
        // The app is pointed at the backend first so that every later call, including both
        // initialise calls, reaches it.
        VehicleCacheRulesTest.pointAt(backend)
        // The permission row carries the same token the session is saved with below.
        backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
            "permissions" to permissions, "navigation_tabs" to tabs))
        vehicles.forEach { backend.state.insert("vehicles", it) }
        UserSession.saveUser(UserDataResponse().apply { loginId = "driver1"; authenticationToken = "token-1" }, false)
        PermissionsManager.permissions.initialise()
        VehicleFragmentDataManager.getInstance().initialise()
        // Both managers load asynchronously; the test goes on once each reports itself
        // initialised, or after five seconds.
        waitFor { PermissionsManager.permissions.isInitialised && VehicleFragmentDataManager.getInstance().isInitialised }
        // The manager's batch call fills each cached vehicle (GPS, expiry) after the status counts.
        waitFor { vehicles.all { cached((it["id"] as Long))?.isGpsInstalled != null } }
    }

    /**
     * Reads a vehicle from the manager's cache, blocking until its deferred result is ready; the
     * result is null when the vehicle is not cached.
     */
    private fun cached(id: Long) = runBlocking { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(id).await() }

    /**
     * Polls the condition for up to five seconds. Each round runs 50 ms of main-looper time and
     * sleeps 5 ms so background threads can progress. It returns without failing on a timeout, so
     * callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * Runs the main looper for two seconds in all (20 steps of 100 ms), for screens that offer no
     * single condition to wait on.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    private fun landingOnTrackingTab(): V3LandingNavigationActivity {
        val landing = Robolectric.buildActivity(V3LandingNavigationActivity::class.java,
            Intent(app, V3LandingNavigationActivity::class.java)).setup().get()
        settle()
        // Selecting tracking_Tab shows the vehicle list. The wait ends once some text is visible
        // and a VehicleListFragment exists at any depth of the fragment tree.
        landing.selectTab("tracking_Tab")
        waitFor { texts(landing).isNotEmpty() && find<Fragment>(landing.supportFragmentManager) { it.javaClass.simpleName == "VehicleListFragment" } != null }
        return landing
    }

    /**
     * Searches each fragment before its children, depth first. The cast is unchecked, so match
     * must accept only fragments of type T, or the caller fails when it uses the result.
     */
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
        // Waits until the row's text is bound, then clicks the first laid-out child whose texts
        // include it; rows scrolled off screen cannot be tapped.
        val rv = activity.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        waitFor { AppStart.visibleTexts(rv).contains(text) }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.visibleTexts(it).contains(text) }.performClick()
        settle()
    }

    /** The detail screen the landing started (IntentNavigator's intent), shown. */
    private fun openedDetail(landing: Activity): VehicleDetailActivity {
        // The landing's next started intent must be the detail's, and the detail is then built
        // from that same intent, as the system would start it.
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
        // The live tab is present under the tag location_fragment.
        assertNotNull(detail.supportFragmentManager.findFragmentByTag("location_fragment"))
    }

    @Test
    fun anExpiredVehicleOpensTheExpiredScreen() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        tapRow(landing, "KA 05 Z 9")
        val detail = openedDetail(landing)
        // Vehicle 8 is served with expired true, so its detail shows the fragment tagged
        // expired_fragment instead of the live tab.
        assertTrue(detail.supportFragmentManager.findFragmentByTag("expired_fragment") is ExpiredVehicleFragment)
    }

    @Test
    fun aVehicleWithoutDeviceOpensTheNoGpsScreen() {
        signedInWith(running, noDevice)
        val landing = landingOnTrackingTab()
        tapRow(landing, "MH 12 Q 3")
        val detail = openedDetail(landing)
        val noGps = detail.supportFragmentManager.findFragmentByTag("no_gps_fragment") as NoGpsFragment
        // Its map-tile placeholder (initViews, run from its own onCreateView).
        assertNotNull(noGps.requireView().findViewById<View>(R.id.placeholder)!!.background)
    }

    /** A vehicle cached ten minutes ago that the server no longer returns: the failed fetch reaches the detail, whose loader stops and which tells why. */
    @Test
    fun aVehicleTheServerCannotReturnStopsTheDetailLoader() {
        signedInWith(running)
        // Ages the cached row by 600,000 ms, that is ten minutes; it runs on the IO dispatcher
        // because Room rejects main-thread queries.
        runBlocking(Dispatchers.IO) { DaoProvider.getVehiclesDao().run { updateData(getDataById(7L)!!.apply { vehicleUpdatedAt = System.currentTimeMillis() - 600_000 }) } }
        backend.state.table("vehicles").clear()
        // A bare activity acts as the caller, so the detail is opened through IntentNavigator
        // rather than by a list tap.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentNavigator().openVehicleDetailTab(caller, 7L)
        val detail = openedDetail(caller)
        val location = detail.supportFragmentManager.findFragmentByTag("location_fragment")!!
        val loader = location.requireView().findViewById<View>(R.id.progress_bar)!!
        // Both conditions are awaited together: the loader hidden and a long toast shown.
        waitFor { loader.visibility == View.GONE && shadowOf(app).shownToasts.any { it.duration == Toast.LENGTH_LONG } }
        assertEquals(View.GONE, loader.visibility)
        // The fetch's own short toast and the tab's long one (singleVehicleCallThrowable) carry the server's message
        assertTrue(ShadowToast.showedToast("Vehicle not found") && shadowOf(app).shownToasts.any { it.duration == Toast.LENGTH_LONG })
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyState() {
        signedInWith(running, expired)
        val landing = landingOnTrackingTab()
        val list = find<VehicleListFragment>(landing.supportFragmentManager) { it is VehicleListFragment }!!
        // The landing's action bar (the header's toolbar) holds the host's search, handed on to the shown list.
        settle()
        val item = landing.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_search)!!
        item.expandActionView()
        val search = item.actionView as SearchView
        val empty = list.requireView().findViewById<View>(R.id.no_data_tv)!!
        assertFalse(empty.isShown)
        // The search runs after the controller's half-second debounce, off the main thread.
        search.setQuery("ZZ 99", true)
        // A query that matches no vehicle hides the list and shows no_data_tv.
        waitFor { empty.isShown }
        assertTrue(AppStart.visibleTexts(list.requireView()).contains("No vehicles found"))
        assertFalse(list.requireView().findViewById<View>(R.id.vehicle_recycler)!!.isShown)
        search.setQuery("KA 05", true)
        // The rows the list now holds: the matching vehicle only.
        val shown = { (list.requireView().findViewById<RecyclerView>(R.id.vehicle_recycler)!!.adapter as VehicleListAdapter).getCurrentList().map { it.vehicleNumber } }
        // KA 05 matches only vehicle 8's number, so the adapter must hold that one row and the
        // empty state must be hidden again.
        waitFor { !empty.isShown && shown() == listOf("KA 05 Z 9") }
        assertEquals(listOf("KA 05 Z 9"), shown())
    }

    @Test
    fun aRowScrolledIntoViewShowsNoSpeedOfTheVehicleItShowedBefore() {
        // Replaces vehicle 7's location with one that carries a speed; its row shows "42.0 km/h",
        // formatted from the integer 42.
        val moving = running + ("location" to mapOf("lat" to "28.6139", "long" to "77.2090", "speed_with_unit" to mapOf("value" to 42, "unit" to "km/h")))
        // Twelve more running vehicles that report no speed.
        val still = (11L..22L).map { mapOf("id" to it, "number" to "DL 03 EF $it", "has_gps" to true,
            "vehicle_movement_status" to mapOf("status" to 3), "location" to mapOf("lat" to "28.6129", "long" to "77.2295")) }
        // Thirteen vehicles make the list longer than the screen, so scrolling reuses rows for
        // vehicles further down.
        signedInWith(moving, *still.toTypedArray())
        val list = landingOnTrackingTab().findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        waitFor { AppStart.visibleTexts(list).containsAll(listOf("DL 01 AB 1234", "42.0 km/h")) }
        // The user scrolls down the list: rows leaving the top are shown again for vehicles further down.
        repeat(30) { list.scrollBy(0, 60); shadowOf(Looper.getMainLooper()).idle() }
        val shown = AppStart.visibleTexts(list)
        assertTrue(shown.toString(), shown.contains("DL 03 EF 22") && !shown.contains("DL 01 AB 1234"))
        // A reused row must not keep the speed bound for vehicle 7 once it shows a vehicle with no
        // speed.
        assertFalse(shown.toString(), shown.contains("42.0 km/h"))
    }

    @Test
    fun theShownRowsShowTheirSensorsWithoutAScroll() {
        backend.state.insert("sensors", mapOf("vehicle_id" to 7, "sensorId" to "temperature", "sensorName" to "Cargo temperature",
            "description" to "Reefer", "value" to 4.5, "unit" to "C", "isSummarized" to true))
        signedInWith(running, nearby)
        val landing = landingOnTrackingTab()
        waitFor { texts(landing).contains("4.5 C") }
        assertTrue(texts(landing).toString(), texts(landing).containsAll(listOf("Cargo temperature", "4.5 C")))
        // The sensor values for the visible rows come from exactly one current_sensors_data
        // request; a second request fails the count.
        assertEquals(1, backend.received().count { it.path == "current_sensors_data" })
    }

    @Test
    fun theMapButtonOpensTheMapOfAllVehicles() {
        signedInWith(running, nearby)
        val landing = landingOnTrackingTab()
        landing.findViewById<View>(R.id.map_open)!!.performClick()
        val intent = shadowOf(landing).nextStartedActivity
        assertEquals(AllVehicleMapActivity::class.java.name, intent.component?.className)
        val map = Robolectric.buildActivity(AllVehicleMapActivity::class.java, intent).setup().get()
        val mapFragment = find<SupportMapFragment>(map.supportFragmentManager) { it is SupportMapFragment }!!
        // The map screen first loads both vehicles into its view model, before any markers can
        // exist.
        waitFor { ViewModelProvider(map)[AllVehicleMapViewModel::class.java].vehiclesLiveData.value?.size == 2 }
        // The vehicles are on the cluster manager; the camera settles, as a device's map reports, and the markers are drawn.
        val googleMap = MapStandIn.mapOf(mapFragment)!!
        // The camera-idle listener the screen registered is called by hand.
        MapStandIn.listener(googleMap, GoogleMap.OnCameraIdleListener::class.java).onCameraIdle()
        val markers = { MapStandIn.calls(googleMap, "addMarker").map { (it[0] as MarkerOptions).position }.toSet() }
        waitFor { markers().size == 2 }
        // The markers sit at the served coordinates, parsed from strings such as "28.6139".
        assertEquals(setOf(LatLng(28.6139, 77.2090), LatLng(28.6129, 77.2295)), markers())
    }

    @Test
    fun leavingTheMapKeepsEachVehiclesLastUpdateTime() {
        // Vehicle 7 is served with a last_updated_at of 1700000000 inside its movement status.
        signedInWith(running + ("vehicle_movement_status" to mapOf("status" to 3, "last_updated_at" to 1700000000L)))
        val landing = landingOnTrackingTab()
        landing.findViewById<View>(R.id.map_open)!!.performClick()
        val map = Robolectric.buildActivity(AllVehicleMapActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        waitFor { ViewModelProvider(map)[AllVehicleMapViewModel::class.java].vehiclesLiveData.value?.size == 1 }
        map.onBackPressed()
        settle()
        // After leaving the map, the cached vehicle still carries that timestamp.
        assertEquals(1700000000L, cached(7)?.vehicleMovementStatus?.lastUpdatedAt)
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
    fun theEtaButtonPicksAPlaceAndOpensTheEtaScreenWithItsRoute() {
        signedInWith(running)
        // The Places service's places: two hold "gate", one does not.
        PlacesStandIn.state = BackendState()
        listOf(Triple("India Gate", "Rajpath, New Delhi", 28.6129 to 77.2295), Triple("Gateway of India", "Apollo Bandar, Mumbai", 18.922 to 72.8347),
            Triple("Red Fort", "Chandni Chowk, New Delhi", 28.6562 to 77.241)).forEach { (name, address, at) ->
            PlacesStandIn.state.insert("places", mapOf("name" to name, "address" to address, "lat" to at.first, "lng" to at.second))
        }
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        waitFor { detail.findViewById<View>(R.id.eta)?.isShown == true }
        detail.findViewById<View>(R.id.eta)!!.performClick()
        val asked = started(GooglePlacesAutocompleteActivity::class.java)
        val picker = Robolectric.buildActivity(GooglePlacesAutocompleteActivity::class.java, asked).setup().get()
        // Typing "gate" must match India Gate and Gateway of India by name regardless of case, and
        // must not match Red Fort.
        viewOf(picker.window.decorView, EditText::class.java)!!.setText("gate")
        waitFor { texts(picker).containsAll(listOf("India Gate", "Gateway of India")) }
        assertFalse(texts(picker).toString(), texts(picker).contains("Red Fort"))
        val list = viewOf(picker.window.decorView, RecyclerView::class.java)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("India Gate") }.performClick()
        waitFor { picker.isFinishing }
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // code and intent are delivered to the detail here.
        shadowOf(detail).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked place makes the detail start VehicleAssetActivity, which hosts the ETA
        // fragment.
        val eta = Robolectric.buildActivity(VehicleAssetActivity::class.java, started(VehicleAssetActivity::class.java)).setup().get()
        val fragment = eta.supportFragmentManager.findFragmentByTag("eta_fragment") as ETAFragment
        val map = MapStandIn.mapOf(fragment.childFragmentManager.findFragmentById(R.id.eta_map)!!)
        // The map's ready callback drops the place's marker and asks the backend stand-in for the route.
        waitFor { map != null && MapStandIn.calls(map, "addPolyline").isNotEmpty() }
        val place = MapStandIn.calls(map!!, "addMarker").first()[0] as MarkerOptions
        // The first marker is the picked place, whose latitude 28.6129 was stored above.
        assertEquals(28.6129, place.position.latitude, 1e-6)
        assertTrue(texts(eta).toString(), texts(eta).containsAll(listOf("DL 01 AB 1234", "Rajpath, New Delhi")))
        val shown = { id: Int -> fragment.requireView().findViewById<TextView>(id)?.text.toString() }
        assertEquals("2.0 km", shown(R.id.distance))
        assertTrue(shown(R.id.eta), shown(R.id.eta).isNotEmpty())
        // The camera follows the route: its centre lies between the vehicle and the place.
        assertEquals(77.219, MapStandIn.camera(map).target.longitude, 0.01)
    }

    /** The app's next start of [cls], once made (other starts, such as a permission request, are passed over). */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        // Drains the started-activity queue until an intent for cls turns up; intents taken off
        // before it can no longer be read by later calls.
        waitFor { found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }

    /** The first view of the type under root (depth first). */
    private fun <T : View> viewOf(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewOf(group.getChildAt(it), type) } }

    /**
     * Titles of every marker added to the map fragment with that id anywhere in host's fragment
     * tree, in the order they were added; untitled markers give null.
     */
    private fun markerTitles(host: FragmentActivity, mapFragmentId: Int): List<String?> {
        val mapFragment = find<Fragment>(host.supportFragmentManager) { it.id == mapFragmentId && it is SupportMapFragment }!!
        return MapStandIn.calls(MapStandIn.mapOf(mapFragment)!!, "addMarker").map { (it[0] as MarkerOptions).title }
    }

    /** The nearby vehicles of DL 01 AB 1234, opened from its detail's nearest-vehicle button. */
    private fun nearbyOfTheRunningVehicle(): VehicleAssetActivity {
        signedInWith(running, nearby)
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        waitFor { detail.findViewById<View>(R.id.nearest_vehicle) != null }
        detail.findViewById<View>(R.id.nearest_vehicle)!!.performClick()
        // The nearest-vehicle button starts VehicleAssetActivity; the helper returns once vehicle
        // 10's number is shown there.
        val nal = Robolectric.buildActivity(VehicleAssetActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { texts(nal).contains("DL 02 CD 5678") }
        return nal
    }

    @Test
    fun theNearestVehicleCtaListsTheVehiclesAroundThisOne() {
        val nal = nearbyOfTheRunningVehicle()
        assertTrue(texts(nal).toString(), texts(nal).contains("DL 02 CD 5678"))
        // The empty state's container holds its text: hidden with it while vehicles are listed.
        assertFalse(texts(nal).toString(), texts(nal).contains("No vehicles found"))
        // This vehicle is the search centre's marker; the one 2 km away gets its own.
        assertEquals(listOf("DL 01 AB 1234", "DL 02 CD 5678"), markerTitles(nal, R.id.map_fragment).filterNotNull())
    }

    @Test
    fun aTapOnANearbyVehiclesInfoWindowOpensTheWayThere() {
        val nal = nearbyOfTheRunningVehicle()
        // Google Maps is on the device.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.google.android.apps.maps"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" } })
        // The nearby vehicle's marker shows its info window; a finger on that window asks Maps for the way from this vehicle.
        val map = MapStandIn.mapOf(find<Fragment>(nal.supportFragmentManager) { it.id == R.id.map_fragment && it is SupportMapFragment }!!)!!
        waitFor { MapStandIn.infoWindowCentre(map) != null }
        // The info window's centre in window coordinates; a down and an up there make a tap that
        // the map view receives.
        val (x, y) = MapStandIn.infoWindowCentre(map)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            nal.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val way = shadowOf(nal).nextStartedActivity.data!!
        // The directions run from vehicle 7 (origin) to vehicle 10 (destination); 77.2090 prints
        // as 77.209 because it is a Double.
        assertEquals(listOf("28.6139,77.209", "28.6129,77.2295"), listOf(way.getQueryParameter("origin"), way.getQueryParameter("destination")))
    }

    @Test
    fun theAssetLocatorListsTheVehiclesNearTheDevice() {
        signedInWith(running, nearby)
        val landing = landingOnTrackingTab()
        // Location permissions and an enabled GPS provider are set up before the locator opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        IntentNavigator().openAssetLocator(landing)
        val locator = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        // The device reports its position at India Gate: the search runs around it.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 28.6129; longitude = 77.2295; time = System.currentTimeMillis() })
        // Three markers at least: the centre's and one for each vehicle.
        waitFor { markerTitles(locator, R.id.map_fragment).size >= 3 }
        // Nearest first: the one at India Gate heads the list; both get a marker beside the centre's.
        assertTrue(texts(locator).toString(), texts(locator).containsAll(listOf("Your location", "DL 02 CD 5678", "0.0 km")))
        // filterNotNull keeps only the titled markers, leaving the two vehicles in order, nearest
        // first.
        assertEquals(listOf("DL 02 CD 5678", "DL 01 AB 1234"), markerTitles(locator, R.id.map_fragment).filterNotNull())
    }

    @Test
    fun aRowsFaultCountOpensItsActiveFaults() {
        signedInWith(running + ("dtc_fault_count" to 1))
        // The fault row belongs to vehicle 7, which is served with a count of 1.
        backend.state.insert("dtc_faults", mapOf("vehicle_id" to 7L, "fault" to "P0217", "description" to "Engine over temperature"))
        val landing = landingOnTrackingTab()
        val rv = landing.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        waitFor { AppStart.visibleTexts(rv).contains("DL 01 AB 1234") }
        // Where a scroll comes to rest the list asks for the rows in view (the batch answer
        // carries the fault count) and shows its cache again: a later rest shows the count.
        val rest = { rv.smoothScrollBy(0, 1); waitFor { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE } }
        waitFor { rest(); AppStart.visibleTexts(rv).contains("1 fault") }
        rv.findViewById<View>(R.id.fault_count_tv)!!.performClick()
        // Passes over any other starts the landing queued, up to the faults screen's intent.
        val intent = generateSequence { shadowOf(landing).nextStartedActivity }.first { it.component?.className == VehicleFaultsDetailActivity::class.java.name }
        val faults = Robolectric.buildActivity(VehicleFaultsDetailActivity::class.java, intent).setup().get()
        waitFor { texts(faults).contains("P0217") }
        assertTrue(texts(faults).toString(), texts(faults).containsAll(listOf("Active fault codes", "DL 01 AB 1234", "P0217", "Engine over temperature")))
    }

    @Test
    fun theDetailTabsShowReportsAndDocuments() {
        signedInWith(running, tabs = mapOf("vehicles" to true, "reports" to true, "documents" to true))
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        for ((tab, tag) in listOf(R.id.reports to "Reports", R.id.documents to "Documents")) {
            // Each bottom navigation item must put a fragment tagged with the item's label into
            // the container and show that label.
            detail.bottomNavigationView.selectedItemId = tab
            settle()
            assertEquals(tag, detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container)?.tag)
            assertTrue(texts(detail).toString(), texts(detail).contains(tag))
        }
    }

    /** At a phone's size the tab bar lies within the window, under the live tab: a finger's tap on History shows the history tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTapOnHistoryAtAPhonesSizeShowsTheHistoryTab() {
        signedInWith(running)
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        val history = detail.findViewById<View>(R.id.history)!!
        val shown = Rect()
        // getGlobalVisibleRect returns true when any part of the view is visible, so the
        // equal-height check requires the whole History button to be on screen.
        assertTrue("History lies outside the window: $shown", history.getGlobalVisibleRect(shown) && shown.height() == history.height)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Real touch events at the rect's centre go through hit testing, unlike performClick.
            detail.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        waitFor { detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container)?.tag == "History" }
        assertEquals("History", detail.supportFragmentManager.findFragmentById(R.id.vehicle_detail_container)?.tag)
    }

    @Test
    fun theReportsTabShowsItsCardsWhenOpened() {
        backend.state.insert("sensors", mapOf("vehicle_id" to 7, "sensorId" to "fuel", "sensorName" to "Fuel", "value" to 37.5, "unit" to "L"))
        signedInWith(running, tabs = mapOf("vehicles" to true, "reports" to true))
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        detail.bottomNavigationView.selectedItemId = R.id.reports
        settle()
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Movement", "Inputs")))
        val movement = find<app.movement.report.MovementCardListFragment>(detail.supportFragmentManager) { it is app.movement.report.MovementCardListFragment }!!
        // No pull to refresh: the vehicle id the tab follows loads the cards and the OBD fuel card
        waitFor { texts(detail).contains("Trip report") }
        // Paths the backend received under vehicles/7/, sorted so the check does not depend on the
        // order of the requests.
        val asked = { backend.received().map { it.path }.filter { it.startsWith("vehicles/7/") }.sorted() }
        waitFor { asked().size >= 2 }
        assertEquals(listOf("vehicles/7/obd_fuel_card", "vehicles/7/report_cards"), asked())
        // The four served movement cards, each with the count of the vehicle's trips
        val cards = AppStart.visibleTexts(movement.binding.movementReportRecycler)
        assertEquals(listOf("Speed and distance", "4 trips", "Hourly report", "4 trips", "Stoppage report", "4 trips", "Trip report", "4 trips"), cards)
        // The Inputs page keeps only sensor cards: the OBD fuel card, there on opening
        detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.report_tabs)!!.getTabAt(1)!!.select()
        settle()
        val inputs = find<inputreport.InputReportPagerFragment>(detail.supportFragmentManager) { it is inputreport.InputReportPagerFragment }!!
        // Selecting the second tab moves the pager to index 1.
        assertEquals(1, detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.report_pager)!!.currentItem)
        waitFor { AppStart.visibleTexts(inputs.binding.root).contains("37.5 L") }
        assertEquals(listOf("OBD fuel report", "37.5 L"), AppStart.visibleTexts(inputs.binding.root))
    }

    /** The running vehicle's detail, opened from the tracking tab's row, for a vehicle holding [permissions]. */
    private fun detailOfRunningVehicleWith(permissions: Long): VehicleDetailActivity {
        // permissions is a bit set stored on the vehicle row.
        signedInWith(running + ("permissions" to permissions))
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        return openedDetail(landing)
    }

    @Test
    fun aVehicleLackingPartOfTheShareFlagShowsNoShareButton() {
        // 256 holds one of the share flag's bits (264 = 256 + 8), not all of them
        val detail = detailOfRunningVehicleWith(permissions = 256L)
        waitFor { detail.findViewById<View>(R.id.share_location) != null }
        // The button is GONE, not merely invisible, when a bit of the flag is missing.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.share_location)!!.visibility)
    }

    @Test
    fun shareLocationMakesALinkThatLastsUntilThePickedTime() {
        val detail = detailOfRunningVehicleWith(permissions = 264L)
        // The actions bar is built once the vehicle has loaded, which a loaded machine may take longer for
        waitFor { detail.findViewById<View>(R.id.share_location)?.isShown == true }
        detail.findViewById<View>(R.id.share_location)!!.performClick()
        waitFor { detail.supportFragmentManager.findFragmentByTag("share_location_dialog_tag")?.isResumed == true }
        val share = detail.supportFragmentManager.findFragmentByTag("share_location_dialog_tag") as ShareLocationFragment
        share.binding.expiryTimeInput.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(DateTimePickerActivity::class.java.name, started.component?.className)
        // The picker shows the proposed time's date (15 minutes ahead) and answers it on Done.
        val picker = Robolectric.buildActivity(DateTimePickerActivity::class.java, started).setup().get()
        settle()
        // The picker's default date in milliseconds, read through joda's DateTime.
        val expiry = (picker.viewModel.defaultDate.value as org.joda.time.DateTime).millis
        // The first child of the selected-date group shows that date in joda's medium date format
        // for the current locale.
        assertEquals(org.joda.time.format.DateTimeFormat.mediumDate().print(expiry),
            (picker.findViewById<android.widget.LinearLayout>(R.id.selected_date_group)!!.getChildAt(0) as TextView).text.toString())
        // Done is triggered through the toolbar's menu, as tapping the item would.
        picker.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.dateTimeRangePickerDoneItem, 0)
        settle()
        assertTrue(picker.isFinishing)
        share.binding.generateLinkButton.performClick()
        waitFor { share.binding.linkText.text.isNotEmpty() }
        assertTrue(share.binding.linkText.text.toString(), share.binding.linkText.text.startsWith(backend.url() + "share/"))
        val link = backend.state.table("share_links").single()
        // expires_at is stored in seconds: the picked millis divided by 1000, so 1_700_000_900_000
        // ms would be stored as 1_700_000_900.
        assertEquals(listOf(7L, expiry / 1000), listOf((link["vehicle_id"] as Number).toLong(), (link["expires_at"] as Number).toLong()))
    }

    /** At a phone's size a finger reaches the live tab's actions: Search location opens the map app at the vehicle, Share location the share sheet, whose Cancel closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun fingerTapsReachTheSearchAndShareActions() {
        val detail = detailOfRunningVehicleWith(permissions = 264L)
        waitFor { detail.findViewById<View>(R.id.share_location)?.isShown == true }
        ScreenSteps.fingerTap(detail.findViewById(R.id.search_location)!!)
        var map: Intent? = null
        waitFor { map = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; map != null }
        // The geo URI carries vehicle 7's coordinates both as the point and as the query, with
        // 77.2090 written as 77.209.
        assertEquals("geo:28.6139,77.209?q=28.6139,77.209", map?.data.toString())
        ScreenSteps.fingerTap(detail.findViewById(R.id.share_location)!!)
        waitFor { detail.supportFragmentManager.findFragmentByTag("share_location_dialog_tag")?.isResumed == true }
        val share = detail.supportFragmentManager.findFragmentByTag("share_location_dialog_tag") as ShareLocationFragment
        ScreenSteps.fingerTap(share.binding.actionButtons.cancelButtonName)
        // The dialog counts as closed once it is no longer added.
        waitFor { !share.isAdded }
        assertFalse(share.isAdded)
    }

    /** The history map's layers button opens the layers, and a finger's tap on Satellite shows the satellite map. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theMapLayersButtonOpensTheLayersAndSatelliteSwitchesTheMap() {
        // Permissions 0 sets no bits; this test needs only the history tab.
        val detail = detailOfRunningVehicleWith(permissions = 0L)
        ScreenSteps.fingerTap(detail.findViewById(R.id.history)!!)
        waitFor { detail.findViewById<View>(R.id.fab)?.isShown == true }
        val satellite = detail.findViewById<View>(R.id.satellite_click)!!
        // The Satellite option stays hidden until the layers button is tapped.
        assertFalse(satellite.isShown)
        ScreenSteps.fingerTap(detail.findViewById(R.id.fab)!!)
        waitFor { satellite.isShown }
        ScreenSteps.fingerTap(satellite)
        val history = detail.supportFragmentManager.findFragmentByTag("History")!!
        val map = MapStandIn.mapOf(history.childFragmentManager.findFragmentById(R.id.map_fragment)!!)!!
        // The last setMapType call sets the shown type, and Satellite sets MAP_TYPE_HYBRID.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, MapStandIn.calls(map, "setMapType").last()[0])
    }

    /** The live tab shows what the server holds for the vehicle today; its driver card changes the driver through the app's pick list. */
    @Test
    fun theLiveTabShowsTodaysReportAndChangesTheDriverFromItsCard() {
        // Driver 1 is assigned to vehicle 7, and driver 2 is free to be picked.
        backend.state.insert("drivers", mapOf("unique_id" to "1", "name" to "Ramesh Kumar", "vehicle_id" to 7L))
        backend.state.insert("drivers", mapOf("unique_id" to "2", "name" to "Suresh Yadav"))
        // Times are in milliseconds: 5,400,000 is 90 minutes, shown as "1 h 30 min", and 1,800,000
        // is "30 min"; the drivers permission grants read and write.
        signedInWith(running + mapOf("assigned_drivers" to listOf(1L), "dtc_fault_count" to 2,
            "todays_stats" to mapOf("distance" to mapOf("value" to 42.5, "unit" to "km"), "running_time" to 5_400_000L, "stoppage_time" to 1_800_000L),
            "fastag" to mapOf("id" to 3, "last_transaction" to mapOf("toll_name" to "Kherki Daula", "amount" to 105.0))),
            permissions = mapOf("drivers" to mapOf("read" to true, "write" to true)))
        val landing = landingOnTrackingTab()
        // The rows in view at rest get the vehicles' full data (the batch answer carries the fault count
        // and the driver), which the detail's cards read from the cache
        val rv = landing.findViewById<RecyclerView>(R.id.vehicle_recycler)!!
        // Each round nudges the list one pixel and waits for it to rest, until vehicle 7's row
        // shows "2 faults".
        waitFor { rv.smoothScrollBy(0, 1); waitFor { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE }; AppStart.visibleTexts(rv).contains("2 faults") }
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        waitFor { texts(detail).containsAll(listOf("42.5 km", "Ramesh Kumar")) }
        // The toll amount 105.0 is shown as ₹105.00.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("42.5 km", "1 h 30 min", "30 min", "Kherki Daula", "₹105.00", "2 faults", "Driver", "Ramesh Kumar")))
        detail.findViewById<View>(R.id.ib_edit_driver)!!.performClick()
        val pick = Robolectric.buildActivity(VehicleAssetActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.entity_list_recycler_view)!!
        waitFor { AppStart.visibleTexts(list).contains("Suresh Yadav") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppStart.visibleTexts(it).contains("Suresh Yadav") }.performClick()
        // The pick reaches the list screen on the bus's background thread, before Continue sends it
        val fragment = pick.supportFragmentManager.fragments.single { it is driver.select.DriverNameListFragment }
        // The pick is read by reflection from the fragment's selectedDriverId field and polled,
        // since it arrives off the main thread.
        val selected = fragment.javaClass.getDeclaredField("selectedDriverId").apply { isAccessible = true }
        waitFor { selected.get(fragment) == 2L }
        pick.findViewById<View>(R.id.continue_button)!!.performClick()
        waitFor { texts(detail).contains("Suresh Yadav") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Suresh Yadav") && !texts(detail).contains("Ramesh Kumar"))
        // The backend now holds driver 2 as the vehicle's only assigned driver.
        assertEquals(listOf(2L), (backend.state.table("vehicles").single()["assigned_drivers"] as List<*>))
    }

    @Test
    fun theVehicleControlCardOpensTheEvvelinLockOfADhanukaLockVehicle() {
        // The evvelin_type value and permission bit 4 on vehicle 7 are what the control card is
        // given in this test.
        signedInWith(running + mapOf("evvelin_type" to "dhanuka_lock", "permissions" to 4L))
        val landing = landingOnTrackingTab()
        tapRow(landing, "DL 01 AB 1234")
        val detail = openedDetail(landing)
        waitFor { detail.findViewById<View>(R.id.layout_title) != null }
        // Tapping the card's title reveals the button that opens the lock.
        detail.findViewById<View>(R.id.layout_title)!!.performClick()
        waitFor { detail.findViewById<View>(R.id.btn_open_evvelin)!!.isShown }
        detail.findViewById<View>(R.id.btn_open_evvelin)!!.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        // getLongExtra falls back to 0, so a missing vehicle_id would read 0, not 7.
        assertEquals(listOf(EvvelinNavigationActivity::class.java.name, 7L), listOf(intent.component?.className, intent.getLongExtra("vehicle_id", 0)))
        val lock = Robolectric.buildActivity(EvvelinNavigationActivity::class.java, intent).setup().get()
        waitFor { lock.findViewById<View>(R.id.pin_entry_edit_text) != null }
        assertNotNull(lock.findViewById<View>(R.id.pin_entry_edit_text))
    }
}
