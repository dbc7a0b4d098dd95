/*
 * Checks that PermissionsManager, reloading against a FakeBackend seeded with one permissions
 * record, reports itself initialised only once both the all-permissions set and the navigation-tab
 * set have arrived, and that this holds again after a second reload. The test listens on EventBus
 * for ErrorEvents and, for each success message, records whether the manager was initialised at
 * that moment. It drives the main looper until two sets are recorded, then checks the static and
 * instance getters against the seeded model.
 */
package app.access

import android.os.Looper
import app.event.ErrorEvent
import app.events2.UserSession
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.user.data.model.UserDataResponse
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PermissionsManager takes the session's permission sets from the repository (served by the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class PermissionsManagerTest {
    /** The manager's state just after it handled each set (it hears the repository's events first, on the posting thread). */
    private val seen = CopyOnWriteArrayList<Pair<String, Boolean>>()

    @Subscribe
    fun onSet(event: ErrorEvent) {
        // Only messages ending in permissions_received_success are kept, each paired with the
        // manager's flag at delivery time.
        if (event.message.endsWith("permissions_received_success")) seen += event.message to PermissionsManager.permissions.isInitialised
    }

    @Test
    fun initialisedOnlyOnceBothSetsArriveAgainAfterEachReloadAndTheGettersReadTheArrivedModel() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The seeded record carries the same authentication token that the user saved below
            // holds.
            backend.state.insert("permissions", mapOf("authentication_token" to "token-1",
                "permissions" to mapOf("drivers" to mapOf("read" to true, "write" to false)),
                "navigation_tabs" to mapOf("vehicles" to true)))
            UserSession.saveUser(UserDataResponse().apply { loginId = "driver1"; authenticationToken = "token-1" }, false)
            val manager = PermissionsManager.permissions
            EventBus.getDefault().register(this)
            try {
                // one set alone leaves it not initialised; a reload starts both over
                val bothSets = listOf("all_permissions_received_success" to false, "nav_bar_permissions_received_success" to true)
                // The second round shows that a reload clears the flag, so the first set again
                // reports false.
                repeat(2) {
                    seen.clear()
                    manager.reloadPermissions()
                    val end = System.currentTimeMillis() + 5000
                    // Polls for up to 5 seconds, idling the main looper every 5 ms so main-thread
                    // deliveries run. On timeout the assertion below reports what arrived.
                    while (seen.size < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
                    assertEquals(bothSets, seen)
                }
                assertEquals(true, PermissionsManager.driversPermissions?.isReadable)
                assertEquals(false, PermissionsManager.driversPermissions?.isWritable)
                // Geofences are absent from the seeded permissions, so this getter yields null.
                assertNull(PermissionsManager.geofencesPermissions)
                assertEquals(true, manager.navigationTabsPermissions?.vehicles)
            } finally {
                // Unregistering in finally keeps a failed assertion from leaving this instance
                // subscribed to the default bus.
                EventBus.getDefault().unregister(this)
            }
        }
    }
}
