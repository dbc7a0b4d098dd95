package com.ixlevio.sensor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Telemetry screen tests: the intent the app started last, opened as Android would, and waits for network results. */
object TelemetryScreens {
    fun startedIntent(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /** A rotation of an opened [screen]: the system rebuilds it from its saved state; the new screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(screen: T): T = opened.single { it.get() === screen }.recreate().get() as T

    /** Destroys the screens a test opened, so their EventBus subscriptions (a process-wide bus) end with the test. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The row of a RecyclerView under [root] that shows [text]. */
    fun rowWithText(root: android.view.View, text: String): android.view.View? {
        if (root is android.widget.TextView && root.text.toString() == text) {
            var v: android.view.View = root
            while (v.parent is android.view.View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
            return v.takeIf { it.parent is androidx.recyclerview.widget.RecyclerView }
        }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The dialog the app showed last (AppCompat's AlertDialog, as dialogs.AlertDialogHelper builds). */
    fun latestAlert() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /** Every fragment under [fm], children included. */
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * [seconds] before now (epoch seconds), but not before today's midnight on the device clock: the screens open on
     * today (DatePickerFragment's first range, EvStatisticsActivity's day), which a run just after midnight leaves short.
     */
    fun todayAgo(seconds: Long): Long =
        maxOf(System.currentTimeMillis() / 1000 - seconds, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())

    /** Lets a screen's delayed start work run (2 s of the main looper's clock). */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(5) }

    /** Idles the main looper until [done] holds (network callbacks arrive from OkHttp's threads). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(5)
        }
    }

    /** As the start does for a signed-in user: the session, its permissions and its feature gates. */
    fun signedIn(backend: com.ixlevio.backend.FakeBackend, permissions: Map<String, Any>, vararg features: String) {
        app.vehicle.VehicleCacheRulesTest.pointAt(backend)
        backend.register(com.ixlevio.backend.PermissionRoutes(backend.state))
        backend.state.insert("permissions", mapOf("authentication_token" to "token-1", "navigation_tabs" to mapOf("vehicles" to true), "permissions" to permissions))
        features.forEach { backend.state.insert("feature_gates", mapOf("name" to it)) }
        app.events2.UserSession.saveUser(com.ixlevio.user.data.model.UserDataResponse().apply { loginId = "fleet1"; authenticationToken = "token-1" }, false)
        app.access.PermissionsManager.permissions.initialise()
        app.landing.managers.FeatureManager.getInstance().initialise()
        waitUntil { app.access.PermissionsManager.permissions.isInitialised && app.landing.managers.FeatureManager.getInstance().isInitialised }
        geofenceTabCheckReadsTheSession()
    }

    fun landing() = open(com.ixlevio.newNavigation.landing.V3LandingNavigationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), com.ixlevio.newNavigation.landing.V3LandingNavigationActivity::class.java))
        .also { settle() }

    /**
     * FeatureFlag (the geofence tab) reads the geofence permission once per process, into a static
     * final field; a new process (a test's sign-in) reads it again: written here as its initialiser does.
     */
    private fun geofenceTabCheckReadsTheSession() {
        app.geofence.fragment.FeatureFlag.getHasWritePermission()
        val field = app.geofence.fragment.FeatureFlag::class.java.getDeclaredField("hasWritePermission")
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putBoolean(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
            app.access.PermissionsManager.geofencesPermissions?.isReadable ?: false)
    }
}
