/*
 * Runs PermissionsRepository against a FakeBackend that serves PermissionRoutes from one
 * "permissions" row tied to the token "token-1". An OkHttp interceptor puts the current value of
 * the mutable token field into the Authorization header of every request. So the test can change
 * which session the server sees halfway through by reassigning that field. The test instance
 * registers on the default EventBus and records each ErrorEvent's object under its message. Those
 * recorded objects are the only way the results of refreshPermissions are read. tearDown
 * unregisters the instance and closes the backend, so each test starts with a fresh server and bus
 * registration.
 */
package repository

import android.app.Application
import api.ApiService
import app.event.ErrorEvent
import com.google.gson.Gson
import com.ixlevio.accesscontrol.model.NavigationTabsPermissionsModel
import com.ixlevio.accesscontrol.model.PermissionsModel
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.PermissionRoutes
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferenceStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Permissions come from the signed-in session, are cached, and reach PermissionsManager as events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsRepositoryTest {
    private lateinit var backend: FakeBackend
    private lateinit var repository: PermissionsRepository
    private var token = "token-1"
    /**
     * Keyed by event message, so a later event with the same message replaces the earlier one. A
     * message that was never posted reads as null.
     */
    private val events = mutableMapOf<String, Any?>()

    @Subscribe
    fun onEvent(event: ErrorEvent) { events[event.message] = event.`object` }

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        backend.register(PermissionRoutes(backend.state))
        // The row's authentication_token equals the starting value of token, so only requests sent
        // before token is reassigned find it. Drivers are readable and not writable, and the
        // vehicles tab is on while the reports tab is off.
        backend.state.insert("permissions", mutableMapOf(
            "authentication_token" to "token-1",
            "permissions" to mapOf("drivers" to mapOf("read" to true, "write" to false)),
            "navigation_tabs" to mapOf("vehicles" to true, "reports" to false)))
        // The lambda reads token on each request rather than once when the client is built, which
        // is what lets the reassignment below take effect.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // A real PreferenceStore on the Robolectric application. The lambda hands the repository
        // this same store every time, so the cache survives between the refreshes below.
        val prefs = PreferenceStore("MyPrefs", RuntimeEnvironment.getApplication(), Gson())
        repository = PermissionsRepository(api) { prefs }
        // Registered last, after the repository exists. EventBus accepts this object because
        // onEvent carries @Subscribe.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregistering keeps the default bus from holding this test instance into the next test.
        EventBus.getDefault().unregister(this)
        backend.close()
    }

    @Test
    fun theSessionsPermissionsAreFetchedCachedAndPosted() = runBlocking {
        // The cache is empty before the first refresh, so a fetch is wanted. After a successful
        // refresh, shouldFetch turns false.
        assertTrue(repository.shouldFetch())
        repository.refreshPermissions()
        assertEquals(true, (events["all_permissions_received_success"] as PermissionsModel).allPermissions.drivers?.isReadable)
        assertEquals(true, (events["nav_bar_permissions_received_success"] as NavigationTabsPermissionsModel).vehicles)
        assertFalse(repository.shouldFetch())

        // A session the server doesn't know gets the cached copy; a cleared cache leaves nothing.
        token = "unknown"
        // Cleared so that the assertion below sees only events posted by the refresh made with the
        // unknown token.
        events.clear()
        repository.refreshPermissions()
        assertEquals(true, (events["nav_bar_permissions_received_success"] as NavigationTabsPermissionsModel).vehicles)
        repository.clearCache()
        // With the cache cleared and the server not knowing the token, this refresh posts no
        // all_permissions_received_success event, and shouldFetch becomes true again.
        repository.refreshPermissions()
        assertEquals(null, events["all_permissions_received_success"])
        assertTrue(repository.shouldFetch())
    }
}
