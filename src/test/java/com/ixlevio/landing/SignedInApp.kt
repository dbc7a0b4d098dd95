package com.ixlevio.landing

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import prefs.PrefsStore
import app.events2.UserSession
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.PermissionRoutes
import com.ixlevio.user.data.model.PhoneNumber
import com.ixlevio.user.data.model.UserDataResponse
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A signed-in user the way login leaves one (session saved, server knows the token), and waiting on the main looper. */
object SignedInApp {
    const val TOKEN = "token-signed-in"

    /** The whole app's backend, knowing the user (its record and token, permissions, navigation [tabs]), whose session the app holds. */
    fun signedIn(tabs: Map<String, Any> = mapOf("vehicles" to true),
                 permissions: Map<String, Any> = mapOf("password" to mapOf("reset" to true))): FakeBackend {
        val backend = FakeBackend.startAll()
        backend.register(PermissionRoutes(backend.state))
        AppStart.pointAppAt(backend)
        val record = backend.state.insert("users", mutableMapOf("login_id" to "driver1", "name" to "Ravi Kumar", "alert_email" to "ravi@acme.example",
            "authentication_token" to TOKEN, "timezone" to "Asia/Kolkata", "phone_number" to mapOf("id" to 5, "number" to "+919876543210", "otp_verified" to true)))
        backend.state.insert("permissions", mapOf("authentication_token" to TOKEN, "permissions" to permissions, "navigation_tabs" to tabs))
        backend.state.insert("entity_branding", mapOf("name" to "Acme Fleet", "logo" to "https://cdn.example/acme.png"))
        UserSession.saveUser(UserDataResponse().apply {
            id = (record["id"] as Number).toLong(); loginId = "driver1"; name = "Ravi Kumar"; alertEmail = "ravi@acme.example"; authenticationToken = TOKEN; timezone = "Asia/Kolkata"
            phoneNumber = PhoneNumber().apply { id = 5; number = "+919876543210"; otpVerified = true }
        }, false)
        // The user rated the app already: the landing's one rating prompt stays out of the way.
        PrefsStore.getInstance().putBoolean("app_rating_submitted", true)
        return backend
    }

    /** Starts the app from its launcher and returns the landing the splash opens (with the backend's requests sent until then). */
    fun landing(backend: FakeBackend): Pair<V3LandingNavigationActivity, Int> {
        var landing: V3LandingNavigationActivity? = null
        var requests = -1
        AppStart.run(4) { _, a ->
            if (a is V3LandingNavigationActivity && landing == null) { landing = a; requests = backend.received().size }
        }
        return landing!! to requests
    }

    /** Opens the tab and returns its fragment once shown. */
    fun <T : Fragment> tab(landing: V3LandingNavigationActivity, tag: String): T {
        landing.selectTab(tag)
        waitFor { landing.currentFragment?.tag == tag && landing.currentFragment?.isVisible == true }
        @Suppress("UNCHECKED_CAST")
        return landing.currentFragment as T
    }

    /** The next activity of the given class the app started (others started before it are passed over), opened as Android would. */
    fun <T : Activity> next(cls: Class<T>): T {
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        org.junit.Assert.assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Idles the main looper until [done] holds or network time runs out. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
