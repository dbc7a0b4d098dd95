package com.ixlevio.maintenanceReminders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.access.PermissionsManager
import app.events2.UserSession
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.PermissionRoutes
import startup.AppInitializer
import com.ixlevio.AppStart
import com.ixlevio.user.data.model.UserDataResponse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The document, driver and maintenance job tests' shared steps: a signed-in user, the activity the app started, waiting for what it shows. */
object DocumentMaintenanceScreens {
    /**
     * As the login flow stores a user (the session's fields and its token), and as the start brings
     * the session's permissions up (PermissionsManager through AppInitializer) before such a screen
     * opens: the served session may read and write drivers, documents and maintenance.
     */
    fun signIn(backend: FakeBackend) {
        val rw = mapOf("read" to true, "write" to true, "assign" to true)
        backend.register(PermissionRoutes(backend.state))
        backend.state.insert("permissions", mutableMapOf("authentication_token" to "token-1",
            "permissions" to mapOf("drivers" to rw, "documents" to rw, "maintenance" to rw, "consigners" to rw, "users" to rw),
            "navigation_tabs" to mapOf("documents" to true, "maintenance" to true)))
        UserSession.saveUser(UserDataResponse().apply { loginId = "fleet1"; authenticationToken = "token-1" }, false)
        AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
        waitFor("the session's permissions") { PermissionsManager.permissions.isInitialised }
    }

    /** Builds (create/start/resume) the activity the app started last from [from] (the application when null). */
    fun startedActivity(from: Activity? = null): Activity {
        val intent: Intent = (if (from != null) shadowOf(from).nextStartedActivity else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            ?: error("the app started no activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Idles the main looper (network results arrive from OkHttp's threads) until [done] holds; fails after 5 s. */
    fun waitFor(what: String, shown: () -> Any? = { null }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
            Thread.sleep(5)
        }
    }

    fun dump(v: View, depth: Int = 0): String = "  ".repeat(depth) + v.javaClass.simpleName + "#" + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + " vis=" + v.visibility + (if (v is android.widget.TextView) " '" + v.text + "'" else "") + "\n" +
        (if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), depth + 1) } else "")

    /** The first view under [v] (itself included) that [p] accepts, or null. */
    fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    fun texts(activity: Activity): List<String> = AppStart.visibleTexts(activity.window.decorView)

    fun texts(view: View): List<String> = AppStart.visibleTexts(view)
}
