package analytics

import app.access.PartnerPreferencesManager
import app.access.PermissionsManager
import app.landing.managers.FeatureManager
import app.landing.managers.UserProfileDataManager
import app.restriction.UserRestrictionManager
import startup.AppInitializer
import prefs.PrefsStore
import vehicle.manager.VehicleFragmentDataManager

/**
 * The session's authentication: the token saved at login ("authentication_token"). A signed-in
 * session is logged in once its managers are up; the splash screen brings them up (initialise)
 * and goes on when AppInitializer posts that they are.
 */
class AuthManager private constructor() {

    /** A user is signed in (the token saved at login). */
    fun isAuthenticated(): Boolean =
        !PrefsStore.getInstance().getString("authentication_token", "").isNullOrEmpty()

    /** Signed in with the session's managers up; otherwise the splash screen brings them up first. */
    fun isLoggedIn(): Boolean = isAuthenticated() && sessionManagers().all { it.isInitialised }

    /** Initialises the session's managers (none without a token) and tells the splash screen when they are up. */
    fun initialise() {
        AppInitializer.initialiseManagers(if (isAuthenticated()) sessionManagers() else emptyList())
    }

    /** What the start screens read: access restriction, features, partner preferences, permissions and tabs, profile, vehicles. */
    private fun sessionManagers(): List<BaseManager> = listOf(
        UserRestrictionManager.INSTANCE, FeatureManager.getInstance(), PartnerPreferencesManager.getInstance(),
        PermissionsManager.permissions, UserProfileDataManager.getInstance(), VehicleFragmentDataManager.getInstance()
    )

    fun clearAuth() {
        PrefsStore.getInstance().remove("authentication_token")
    }

    companion object {
        val instance: AuthManager by lazy { AuthManager() }
    }
}
