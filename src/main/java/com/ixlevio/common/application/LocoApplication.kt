/*
 * Application subclass that sets up process-wide services at start-up and gives timezone, locale
 * and a feature flag to callers through AppDetailsRequester. onCreate first stores the instance in
 * the companion, so the lazy preference store can reach it. It then runs its setup steps in a
 * fixed order: logging, the saved region, SDKs and language, the Remote Config fetch, Maps,
 * location tracking, activity tracing, the notification reset, the analytics user and dependency
 * injection. Activity lifecycle callbacks keep one performance trace per started activity and set
 * inForeground on each resume and pause. The Remote Config fetch finishes asynchronously and
 * refreshes UserUtil values only when it succeeds.
 */
package com.ixlevio.common.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import analytics.Analytics
import base.BaseApplication
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.datetimepicker.AppDetailsRequester
import app.di2.AppComponent
import location.LocationTracker
import app.landing.managers.InAppNotifManager
import performance.TraceHelper
import preferences.PreferenceStore
import theme.ThemedDelegate
import app.common.DateUtils
import app.common.DeviceUtils
import app.common.LocaleHelper
import app.common.Logger
import app.common.UserUtil
import app.events2.UserSession
import java.util.HashMap
import java.util.Locale

/**
 * Entry point for the application.
 */

class LocoApplication : BaseApplication(), AppDetailsRequester,
    OnMapsSdkInitializedCallback {

    /**
     * These three overrides answer AppDetailsRequester by delegating to helper objects; this class
     * keeps no state for them.
     */
    override fun getUserTimezone(): String {
        return DateUtils.getUserTimezone()
    }

    override fun getLocale(): Locale {
        return LocaleHelper.getLocale()
    }

    override fun isFpApp(): Boolean {
        return DeviceUtils.isFeatureEnabled()
    }

    var currentActivity: Activity? = null
    /**
     * Set to true on every activity resume and to false on every pause by ActivityTraceCallbacks.
     */
    var inForeground: Boolean = false
    /**
     * Assigned in initRemoteConfig during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigProvider: FirebaseRemoteConfig

    /**
     * Lazy, so the store is built on first use. That first use must come after onCreate has
     * assigned instance, because reading the lateinit instance earlier throws.
     */
    private val prefsModule: PreferenceStore by lazy {
        PreferenceStore(
            "MyPrefsForNonDeletingPrefs",
            instance,
            Gson()
        )
    }

    companion object {

        /**
         * Assigned at the start of onCreate; the private setter means only this class writes it.
         */
        @JvmStatic
        lateinit var instance: LocoApplication
            private set
        /**
         * A process-wide flag kept apart from the instance's inForeground; it is written only
         * through setForeground and read through isForeground.
         */
        private var foreground: Boolean = false

        fun isForeground() = foreground

        /** Set once the update prompt was answered in this process: an optional update is offered once a session. */
        @JvmStatic
        var isUpdatePromptShown: Boolean = false

        fun setForeground(foreground: Boolean) {
            Companion.foreground = foreground
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Initializes logging functionality.
        Logger.installLogger(true, Log.WARN)

        // Writes the device's default region on every launch, replacing the value saved earlier.
        prefsModule.putString("locale_user_region", Locale.getDefault().country)

        // Initializes SDKs
        initSdks()

        // The fetch is asynchronous, so onCreate goes on without waiting for remote values.
        initRemoteConfig()
        // Init google maps
        initMaps()

        // Setup location tracking
        initLocationTracking()

        registerActivityTracing()

        initTracking()

        initOthers()

        Analytics.setUser(UserSession.getSavedUser())
        AppComponent.getInstance().inject(this)

        Analytics.updateState(false)
    }

    private fun initTracking() {
        InAppNotifManager.reset()
    }

    private fun initOthers() {

    }

    /**
     * Initialize Google maps
     * */
    private fun initMaps() {
        // Requests the latest renderer; the SDK then reports the renderer it actually chose to
        // onMapsSdkInitialized, because this class is passed as the callback.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
    }

    /**
     * Initialize third party SDKs and the locale setting.
     */
    private fun initSdks() {
        ThemedDelegate.init(this, "YOUR_PROJECT_KEY", "YOUR_SDK_TOKEN")
        // Initialize locale setting.
        LocaleHelper.applyLanguagePhrase(this, LocaleHelper.loadLanguage(this), null)
    }

    /**
     * Setup location tracking.
     */
    private fun initLocationTracking() {
        LocationTracker.initialize(applicationContext)
    }

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the application context is wrapped by
        // ThemedDelegate before any setup step uses it.
        super.attachBaseContext(ThemedDelegate.wrap(base))
    }

    /**
     * Keeps a performance trace per activity, started at onStart and stopped at onStop,
     * and tracks whether the app is in the foreground.
     */
    private fun registerActivityTracing() {

        // Keyed by activity instance and reachable only through the callbacks, so each started
        // activity has its own entry.
        val traces = HashMap<Activity, Trace>()

        val lifecycleCallbacks = ActivityTraceCallbacks(traces, this)

        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    class ActivityTraceCallbacks(
        private val traces: HashMap<Activity, Trace>,
        val app: LocoApplication
    ) :
        Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            // The trace is named after the activity's simple class name, so two instances of one
            // activity get traces with the same name but separate map entries.
            val trace = TraceHelper.startTrace(activity.javaClass.simpleName)
            traces[activity] = trace
        }

        override fun onActivityStopped(activity: Activity) {
            // Removing the entry keeps stopped activities out of the map; an activity with no
            // recorded trace has nothing to stop.
            val trace = traces.remove(activity)
            trace?.stop()
        }

        override fun onActivityResumed(activity: Activity) {
            app.inForeground = true
        }

        override fun onActivityPaused(activity: Activity) {
            // When one activity opens another, the first is paused before the second resumes, so
            // the flag is briefly false between them.
            app.inForeground = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Set up Firebase Remote Config for current project
     */
    private fun initRemoteConfig() {
        remoteConfigProvider = FirebaseRemoteConfig.getInstance()

        with(remoteConfigProvider) {
            //Setup settings
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
            //Set in application default xml file
            setDefaultsAsync(R.xml.remote_config_default)
            fetch().addOnCompleteListener { task ->
                onRemoteConfigFetched(task)
            }
        }
    }

    /**
     * Handles the result of the remote config fetch
     */
    private fun onRemoteConfigFetched(task: Task<Void>) {
        // A failed fetch leaves the UserUtil values as they were.
        if (task.isSuccessful) {
            UserUtil.refreshGpsCounts()
            UserUtil.refreshVehicleOffset()
        }
    }

    // Logs which maps renderer is used
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Used as a statement, so the when block needs no else branch.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Logger.logDebug("MapsDemo: The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Logger.logDebug("MapsDemo: The legacy version of the renderer is used.")
            }
        }
    }
}
