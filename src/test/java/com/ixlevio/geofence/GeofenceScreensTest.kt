/*
 * Robolectric tests of the landing's geofence tab and the editor it opens to add or edit a
 * geofence. geofenceTab sets up every test: it signs in with geofence read and write rights,
 * serves a "Depot" polygon, sends the sticky connectivity broadcast and selects the tab. The
 * editor runs in UserPropertyActivity, built from the intent the landing started. Its
 * AddGeofenceFragment hosts a map whose camera and listeners MapStandIn exposes. Checks compare
 * the editor's fields, errors and toasts with the backend's polygons table and request log, and an
 * After hook closes all screens TelemetryScreens opened.
 */
package com.ixlevio.geofence

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.ixlevio.ScreenSteps
import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.AppStart
import com.ixlevio.playservices.MapStandIn
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.user.data.UserPropertyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The landing's geofence tab (FeatureFlag) and its add screen (AddGeofenceFragment), on the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeofenceScreensTest {
    /**
     * Runs after each test, so activities opened by one test are closed before the next test
     * starts.
     */
    @org.junit.After
    fun closeScreens() = TelemetryScreens.closeAll()

    /** The landing's geofence tab, for a user who may edit geofences, with "Depot" served. */
    private fun geofenceTab(backend: FakeBackend): com.ixlevio.newNavigation.landing.V3LandingNavigationActivity {
        TelemetryScreens.signedIn(backend, mapOf("geofences" to mapOf("read" to true, "write" to true)))
        // updated_at is the current time in milliseconds, so the served polygon reads as freshly
        // updated.
        backend.state.insert("polygons", mapOf("name" to "Depot", "radius" to 300, "lat" to 18.5, "long" to 73.8, "updated_at" to System.currentTimeMillis()))
        // the system's sticky connectivity broadcast, which the list's network receiver loads on
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // also returns the landing itself, with the geofence tab already selected.
        return TelemetryScreens.landing().also { it.selectTab("geofence_tab") }
    }

    @Test
    fun theTabListsTheGeofencesAndOneAddedWithANameJoinsThemAfterANamelessOneIsRefused() {
        FakeBackend.startAll().use { backend ->
            val landing = geofenceTab(backend)
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains("Depot") }
            // The visible texts double as the failure message, so a missing row shows what the
            // screen held instead.
            assertTrue(AppStart.visibleTexts(landing.window.decorView).toString(), AppStart.visibleTexts(landing.window.decorView).contains("Depot"))

            landing.findViewById<android.view.View>(R.id.fab_add_geofence)!!.performClick()
            // The result request is captured before the editor opens, so the editor's result can
            // be handed back to the tab later.
            val request = shadowOf(landing).peekNextStartedActivityForResult()
            // Robolectric does not start activities on its own, so the editor is built from the
            // intent the landing started.
            val editor = TelemetryScreens.open(UserPropertyActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.settle()
            val add = editor.supportFragmentManager.findFragmentByTag("add_geofence_fragment") as app.geofence.fragment.AddGeofenceFragment
            val map = MapStandIn.mapOf(add.childFragmentManager.findFragmentById(R.id.map_fragment)!!)
            // Save is an options menu item, so it is clicked through the activity's shadow rather
            // than as a view.
            val save = { shadowOf(editor).clickMenuItem(R.id.geofence_save) }
            save()
            TelemetryScreens.waitUntil { true }
            // The nameless save is expected to set the name field's error, formatted with the
            // field's label.
            assertEquals(editor.getString(R.string.field_cannot_be_empty, editor.getString(R.string.geofence_name_label)),
                editor.findViewById<android.widget.EditText>(R.id.input_Geofence_name)!!.error?.toString())
            // No POST to polygons may have been sent, so the refusal happens before any request.
            assertTrue(backend.received().none { it.method == "POST" && it.path == "polygons" })

            editor.findViewById<android.widget.EditText>(R.id.input_Geofence_name)!!.setText("Warehouse")
            // A map click is delivered straight to the click listener registered on the map, which
            // places the geofence's centre.
            MapStandIn.listener(map, GoogleMap.OnMapClickListener::class.java).onMapClick(LatLng(19.07, 72.87))
            save()
            TelemetryScreens.waitUntil { editor.isFinishing }
            // No radius was typed, so 500 is the value the editor is expected to send; the radius
            // is read through Number because its stored numeric type is not fixed.
            assertEquals(listOf("Warehouse", 500), backend.state.table("polygons").last().let { listOf(it["name"], (it["radius"] as Number).toInt()) })
            // the editor's RESULT_OK reaches the tab's launcher, which reloads the list
            shadowOf(landing).receiveResult(request.intent, Activity.RESULT_OK, null)
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains("Warehouse") }
            assertTrue(AppStart.visibleTexts(landing.window.decorView).toString(), AppStart.visibleTexts(landing.window.decorView).containsAll(listOf("Depot", "Warehouse")))
        }
    }

    /** Connectivity coming back twice while the list's next page is on its way asks for that page once. */
    @Test
    fun reconnectingWhileAPageIsOnItsWayAsksForItOnce() {
        FakeBackend.startAll().use { backend ->
            val landing = geofenceTab(backend)
            TelemetryScreens.waitUntil { AppStart.visibleTexts(landing.window.decorView).contains("Depot") }
            val app = RuntimeEnvironment.getApplication()
            // Two broadcasts are sent back to back, so the second arrives while the page asked for
            // by the first is still pending.
            repeat(2) { app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
            TelemetryScreens.settle()
            // Exactly one request with offset "1" may reach polygons; query values compare as
            // strings.
            assertEquals(1, backend.received().count { it.path == "polygons" && it.query["offset"] == "1" })
        }
    }

    /**
     * With location allowed, the add screen centres on the device's first fix, zoomed in to the circle: a tap at the map's
     * centre puts the new geofence there, with the radius typed in.
     */
    @Test
    fun aNewGeofenceTappedAtTheMapsCentreLiesAtTheDevicesFixWithTheTypedRadius() {
        FakeBackend.startAll().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            // Both location permissions are granted before the tab opens, so the editor may ask
            // for location updates.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = app.getSystemService(LocationManager::class.java)
            // The GPS provider is enabled so that the fix simulated later is delivered.
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val landing = geofenceTab(backend)
            TelemetryScreens.waitUntil { landing.findViewById<View>(R.id.fab_add_geofence)?.isShown == true }
            ScreenSteps.fingerTap(landing.findViewById(R.id.fab_add_geofence)!!)
            val editor = TelemetryScreens.open(UserPropertyActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.settle()
            // The fix is sent only after the editor has settled, so the fragment is already
            // listening when it arrives.
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5195; longitude = 73.8553 })
            TelemetryScreens.settle()
            val add = editor.supportFragmentManager.findFragmentByTag("add_geofence_fragment")!!
            val radius = editor.findViewById<android.widget.EditText>(R.id.radius_value)!!
            ScreenSteps.fingerTap(radius)
            // The field is cleared first so the appended keys form exactly 750.
            radius.text!!.clear()
            "750".forEach { radius.text!!.append(it) } // key by key: the seek bar follows without rewriting the field
            // The seek bar must follow the typed value, here 750.
            assertEquals(750, editor.findViewById<android.widget.SeekBar>(R.id.sb_radius)!!.progress)
            val mapFragment = add.childFragmentManager.findFragmentById(R.id.map_fragment)!!
            // A tap on the map view's centre should land on the camera's target, which is the
            // simulated fix.
            ScreenSteps.fingerTap(mapFragment.requireView())
            assertTrue(MapStandIn.camera(MapStandIn.mapOf(mapFragment)).zoom > 13) // zoomed in to the circle, not the world
            editor.findViewById<android.widget.EditText>(R.id.input_Geofence_name)!!.setText("Yard gate")
            ScreenSteps.fingerTap(editor.findViewById(R.id.geofence_save)!!)
            TelemetryScreens.waitUntil { editor.isFinishing }
            // The stored centre is expected to equal the simulated fix exactly, together with the
            // typed name and radius.
            assertEquals(listOf("Yard gate", 18.5195, 73.8553, 750), backend.state.table("polygons").last().let { listOf(it["name"], it["lat"], it["long"], (it["radius"] as Number).toInt()) })
        }
    }

    /** The editor's refusals: a named geofence without a place is not sent; an edit of one gone from the server shows the server's reason. */
    @Test
    fun aSaveWithoutAPlaceIsRefusedAndAnEditOfAGeofenceGoneFromTheServerShowsWhy() {
        FakeBackend.startAll().use { backend ->
            val landing = geofenceTab(backend)
            TelemetryScreens.waitUntil { TelemetryScreens.rowWithText(landing.window.decorView, "Depot") != null }
            // Taps the given landing button and returns the editor built from the intent that the
            // landing started, after letting it settle.
            fun editor(button: Int): UserPropertyActivity {
                landing.findViewById<android.view.View>(button)!!.performClick()
                return TelemetryScreens.open(UserPropertyActivity::class.java, TelemetryScreens.startedIntent()).also { TelemetryScreens.settle() }
            }
            fun saved(editor: UserPropertyActivity): String? {
                // The toast record is reset, so the toast read afterwards belongs to this save.
                org.robolectric.shadows.ShadowToast.reset()
                shadowOf(editor).clickMenuItem(R.id.geofence_save)
                // waits for any toast, then returns its text, so callers compare the exact
                // message.
                TelemetryScreens.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
                return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            }
            val added = editor(R.id.fab_add_geofence)
            added.findViewById<android.widget.EditText>(R.id.input_Geofence_name)!!.setText("Yard")
            // A name without a place is expected to be refused with the select-location message.
            assertEquals(added.getString(R.string.geofence_select_location), saved(added))
            assertTrue(backend.received().none { it.method == "POST" && it.path == "polygons" })
            added.finish()

            TelemetryScreens.rowWithText(landing.window.decorView, "Depot")!!.performClick()
            backend.state.table("polygons").clear() // removed meanwhile, e.g. on another device
            // The row tap selects "Depot", so the edit button opens the editor on that geofence.
            val edited = editor(R.id.edit_geofence)
            assertEquals("Depot", edited.findViewById<android.widget.EditText>(R.id.input_Geofence_name)!!.text.toString())
            // The toast is expected to show the server's reason text for the failed update.
            assertEquals("no geofence", saved(edited))
            // A PUT to the geofence's path was sent, so the refusal came from the server and not
            // from a check in the editor.
            assertTrue(backend.received().any { it.method == "PUT" && it.path.startsWith("polygons/") })
            // The editor stays open after a failed update, so the user can retry.
            assertTrue(!edited.isFinishing)
        }
    }
}
