package analytics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlevio.drivers.model.base.DriverModel
import prefs.PrefsStore

/** The last driver list, kept in the preferences so the driver screens can show it before a fetch returns. */
class DriversCache private constructor() {
    private val gson = Gson()

    fun getDrivers(): List<DriverModel> = PrefsStore.getInstance().getString(KEY, null)
        ?.let { gson.fromJson<List<DriverModel>>(it, object : TypeToken<List<DriverModel>>() {}.type) } ?: emptyList()

    fun saveDrivers(drivers: List<DriverModel>?) = PrefsStore.getInstance().putString(KEY, gson.toJson(drivers ?: emptyList<DriverModel>()))

    fun refreshDrivers(drivers: List<DriverModel>?) = saveDrivers(drivers)

    /** Replaces the cached drivers with the same unique id and adds the new ones. */
    fun updateDrivers(drivers: List<DriverModel>?) {
        val byId = LinkedHashMap<String, DriverModel>()
        (getDrivers() + (drivers ?: emptyList())).forEach { byId[it.uniqueId] = it }
        saveDrivers(ArrayList(byId.values))
    }

    fun updateDriver(driver: DriverModel?) = updateDrivers(listOfNotNull(driver))

    companion object {
        private const val KEY = "drivers_cache"
        private val cache by lazy { DriversCache() }
        fun getInstance() = cache
    }
}
