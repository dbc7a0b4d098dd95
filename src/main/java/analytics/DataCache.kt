package analytics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlevio.vehicle1.model.VehicleState
import prefs.PrefsStore

/** The last vehicle states list, kept in the preferences so a cold start can show it before the fetch returns. */
class DataCache private constructor() {
    private val gson = Gson()

    fun cachedStates(): List<VehicleState> = PrefsStore.getInstance().getString(KEY_STATES, null)
        ?.let { gson.fromJson<List<VehicleState>>(it, object : TypeToken<List<VehicleState>>() {}.type) } ?: emptyList()

    fun cacheStates(states: List<VehicleState>?) =
        PrefsStore.getInstance().putString(KEY_STATES, gson.toJson(states ?: emptyList<VehicleState>()))

    companion object {
        private const val KEY_STATES = "vehicle_states_cache"
        private val cache by lazy { DataCache() }
        fun getInstance() = cache
    }
}
