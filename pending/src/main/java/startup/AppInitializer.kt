package startup

import analytics.Analytics
import analytics.AuthManager
import android.content.Context
import app.events2.UserSession

/** Process-wide start-up work that follows the user session. */
object AppInitializer {
    private var initialized = false

    /** Runs once per process, from the first activity: a saved session's user is named to analytics. */
    fun initialize(context: Context) {
        if (initialized) return
        initialized = true
        if (AuthManager.instance.isLoggedIn()) Analytics.setUser(UserSession.getSavedUser())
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
