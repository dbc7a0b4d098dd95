package analytics

import startup.AppInitializer
import prefs.PrefsStore

/** The session's authentication: the token saved at login ("authentication_token"). */
class AuthManager private constructor() {

    fun isLoggedIn(): Boolean =
        !PrefsStore.getInstance().getString("authentication_token", "").isNullOrEmpty()

    /** Readies the session of a user without a token (no managers to load) and tells the splash screen it may go on. */
    fun initialise() {
        AppInitializer.initialiseManagers(emptyList())
    }

    fun clearAuth() {
        PrefsStore.getInstance().remove("authentication_token")
    }

    companion object {
        val instance: AuthManager by lazy { AuthManager() }
    }
}
