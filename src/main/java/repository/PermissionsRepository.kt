/*
 * Fetches the permissions set and the navigation tab set one after the other. Each successful body
 * is stored with putObject and read back by parsing the stored string with the store's gson. Every
 * call to refreshPermissions posts two events on the default EventBus, carrying either the fresh
 * copy or the cached one. shouldFetch, cached and clearCache all work on the same two preference
 * keys.
 */
package repository

import api.ApiService
import app.event.ErrorEvent
import com.ixlevio.accesscontrol.model.NavigationTabsPermissionsModel
import com.ixlevio.accesscontrol.model.PermissionsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import preferences.PreferenceStore

/**
 * The user's permissions and navigation tabs: fetched from the server, kept in preferences, and
 * handed to PermissionsManager as "all_permissions_received_success" and
 * "nav_bar_permissions_received_success" events (a failed fetch posts the cached copy, if any).
 */
class PermissionsRepository @Inject constructor(
    private val apiService: ApiService,
    private val sharedPref: dagger.Lazy<PreferenceStore>,
) {
    /** True while either set is missing from the cache. */
    fun shouldFetch(): Boolean = cached(KEY_PERMISSIONS, PermissionsModel::class.java) == null ||
        cached(KEY_NAV_TABS, NavigationTabsPermissionsModel::class.java) == null

    /**
     * Each fetch counts as failed when the call throws or the response is not successful; either
     * way the result becomes null. The event is still posted then, carrying the cached copy, or
     * null if nothing is cached.
     */
    suspend fun refreshPermissions() {
        val permissions = runCatching { apiService.getPermissions().takeIf { it.isSuccessful }?.body() }.getOrNull()
        // The fresh copy is saved before the event is posted, so a subscriber that reads the cache
        // in response sees the new data.
        permissions?.let { sharedPref.get().putObject(it, KEY_PERMISSIONS) }
        EventBus.getDefault().post(ErrorEvent("all_permissions_received_success",
            permissions ?: cached(KEY_PERMISSIONS, PermissionsModel::class.java)))
        // This runs after the first event has been posted, so a failed permissions fetch does not
        // stop the tab fetch.
        val tabs = runCatching { apiService.getNavigationTabsPermissions().takeIf { it.isSuccessful }?.body() }.getOrNull()
        tabs?.let { sharedPref.get().putObject(it, KEY_NAV_TABS) }
        EventBus.getDefault().post(ErrorEvent("nav_bar_permissions_received_success",
            tabs ?: cached(KEY_NAV_TABS, NavigationTabsPermissionsModel::class.java)))
    }

    /** refreshPermissions off the caller's thread. */
    fun fetchPermissions() {
        // Starts a new scope that is not tied to the caller, so the work is not cancelled when the
        // caller goes away, and each call starts its own fetch.
        CoroutineScope(Dispatchers.IO).launch { refreshPermissions() }
    }

    fun clearCache() {
        sharedPref.get().remove(KEY_PERMISSIONS)
        sharedPref.get().remove(KEY_NAV_TABS)
    }

    /**
     * Any parse exception gives null, so corrupt data counts as missing and shouldFetch then asks
     * for a fetch.
     */
    private fun <T> cached(key: String, type: Class<T>): T? = sharedPref.get().run {
        try {
            gson.fromJson(getStringValue(key, ""), type)
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        /**
         * These strings are the stored preference keys; renaming either one orphans the copies
         * already cached under the old key.
         */
        const val KEY_PERMISSIONS = "all_permissions_access_control"
        const val KEY_NAV_TABS = "nav_bar_permissions_access_control"
    }
}
