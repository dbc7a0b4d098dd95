/*
 * Follows GeofenceListController's network receiver through three connectivity broadcasts:
 * offline, back online, and after unregistering. The test class subscribes itself to the default
 * EventBus and records each GeofenceEvent message in heard, so every step compares that list after
 * idling the main looper. Connectivity is switched by replacing the active network's capabilities,
 * with an empty set for offline and AppRatingTest.online for online.
 */
package com.ixlevio

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.geofence.GeofenceEvent
import app.geofence.GeofenceListController
import com.ixlevio.backend.FakeBackend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** NetworkChangeReceiver, registered in code by the geofence list, tells it when the connection goes and comes back. */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {
    /**
     * Cleared between steps, so each assertion sees only the events caused by that step's
     * broadcast.
     */
    private val heard = mutableListOf<String>()

    @Subscribe
    fun onGeofenceEvent(event: GeofenceEvent) { heard.add(event.message) }

    @Test
    fun connectivityBroadcastsReachTheGeofenceList() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val app = RuntimeEnvironment.getApplication()
            val controller = GeofenceListController()
            // Unregistered in the finally block, so a failing assertion leaves no subscriber on
            // the default bus for a later test.
            EventBus.getDefault().register(this)
            try {
                // offline: the active network loses its internet capability (AppStart set it)
                val cm = app.getSystemService(ConnectivityManager::class.java)!!
                shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf(GeofenceEvent.INTERNET_UNAVAILABLE), heard)
                heard.clear()
                AppRatingTest.online()
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                shadowOf(Looper.getMainLooper()).idle()
                // back online the list says so and asks for its first page
                assertEquals(listOf(GeofenceEvent.INTERNET_AVAILABLE, GeofenceEvent.SHOW_CENTER_PROGRESS), heard.take(2))
                com.ixlevio.landing.SignedInApp.waitFor { GeofenceEvent.ON_GEOFENCE_LIST_FETCH_SUCCESS in heard } // the page's reply, before it stops listening
                controller.unregisterNetworkReceiver()
                heard.clear()
                // After unregisterNetworkReceiver, the same broadcast must produce no event at
                // all.
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(emptyList<String>(), heard)
            } finally {
                EventBus.getDefault().unregister(this)
            }
        }
    }
}
