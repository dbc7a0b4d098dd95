package discovery

import android.content.Context
import base.BaseApplication

/**
 * Counts how often the user has opened a new feature (by key), so its "new" dot shows until the
 * feature has been discovered. Counts are kept in the app's preferences.
 */
class DiscoveryManager private constructor() {
    private val prefs by lazy { BaseApplication.instance.getSharedPreferences("discovery_counts", Context.MODE_PRIVATE) }

    fun getDiscoveryCount(key: String): Int = prefs.getInt(key, 0)

    fun updateDiscoveryCount(key: String, increment: Int) {
        prefs.edit().putInt(key, getDiscoveryCount(key) + increment).apply()
    }

    /** The dot shows while the feature has not been opened [DISCOVERY_VIEWS] times. */
    fun shouldShowDiscoveryDot(key: String): Boolean = getDiscoveryCount(key) < DISCOVERY_VIEWS

    companion object {
        const val DISCOVERY_VIEWS = 1
        private val shared by lazy { DiscoveryManager() }
        fun getInstance(): DiscoveryManager = shared
    }
}
