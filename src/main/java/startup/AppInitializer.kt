package startup

import analytics.Analytics
import analytics.AuthManager
import analytics.BaseManager
import analytics.InitConfig
import android.content.Context
import app.events2.UserSession
import com.ixlevio.common.eventbus.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Process-wide start-up work that follows the user session. [initialiseManagers] brings the
 * session's managers up and posts "app_initialiser_initialised_success" (the splash screen waits
 * for it) once every one of them has posted its InitConfig.
 */
object AppInitializer {
    class InitialisedEvent : BaseEvent("app_initialiser_initialised_success")

    private var initialized = false
    private val waitingFor = mutableSetOf<BaseManager>()

    /** Runs once per process, from the first activity: a saved session's user is named to analytics. */
    fun initialize(context: Context) {
        if (initialized) return
        initialized = true
        if (AuthManager.instance.isAuthenticated()) Analytics.setUser(UserSession.getSavedUser())
    }

    /** Initialises [managers] (each brings its dependencies up first); with none left waiting, posts at once. */
    fun initialiseManagers(managers: List<BaseManager>) {
        synchronized(waitingFor) { waitingFor += managers.filter { !it.isInitialised } }
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        managers.forEach { it.initialise() }
        postIfDone()
    }

    @Subscribe
    fun onManagerInitialised(config: InitConfig) {
        synchronized(waitingFor) { if (!waitingFor.remove(config.manager)) return }
        postIfDone()
    }

    private fun postIfDone() {
        if (synchronized(waitingFor) { waitingFor.isNotEmpty() } || !EventBus.getDefault().isRegistered(this)) return
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(InitialisedEvent())
    }

    /** Called once the logged-in user's data is saved: analytics events name the new user. */
    fun onUserLogin(userName: String?) {
        Analytics.setUser(UserSession.getSavedUser())
        trackEvent("login")
    }

    fun trackEvent(name: String) {
        Analytics.logEvent(name, null, Analytics.AnalyticsProvider.FIREBASE)
    }
}
