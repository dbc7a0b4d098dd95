/*
 * Keeps the partner's access-control preferences in memory. A lazily created singleton reads a
 * stored JSON record and parses it into a response model. onInit starts a background fetch whose
 * callback marks the manager initialised, and it returns whether a parsable record is already
 * stored. clearInstance drops both the cached copy and the singleton.
 */
package app.access

import com.ixlevio.common.model.PartnerPreferencesResponseModel
import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import dashboard.http.DashboardHttpService
import callbacks.Callback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.Lazy
import preferences.PreferenceStore

class PartnerPreferencesManager : BaseManager() {
    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>
    @Inject
    lateinit var dashboardHttpService: DashboardHttpService
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher
    /**
     * Null until a stored record parses or a model is saved; a failed parse leaves it null, so the
     * store is read again on the next call.
     */
    private var cachedPreferences: PartnerPreferencesResponseModel? = null

    init {
        AppComponent.get().component().inject(this)
    }

    override fun dependencies(): List<BaseManager> = ArrayList()
    override val initConfig: InitConfig
        get() = InitConfig("partner_preferences_manager_initialised", this)

    fun isDeviceAdditionEnabled(): Boolean {
        // read the stored preferences only once and keep them in memory
        if (cachedPreferences == null) {
            val store = sharedPref.get()
            val json = store.getStringValue("partner_preferences_access_control", "")
            cachedPreferences = try {
                store.gson.fromJson(json, PartnerPreferencesResponseModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // A missing record, an unparsable record or a false flag all give false.
        return cachedPreferences?.isDeviceAdditionB2CEnabled == true
    }

    fun saveCachedPreferences(modal: PartnerPreferencesResponseModel?) {
        // A null model is ignored and keeps the current copy.
        modal?.let {
            sharedPrefs()
            cachedPreferences = modal
        }
    }

    private fun sharedPrefs() = Unit

    override fun onInit(): Boolean {
        CoroutineScope(defaultDispatcher).launch {
            dashboardHttpService.fetchPartnerPreferences(Callback {
                // The guard means that repeated callbacks mark the manager initialised only once.
                if (!isInitialised)
                    markInitialised(true)
            })
        }
        //return preference saved status, true if data already present in Preference store
        val store = sharedPref.get()
        val json = store.getStringValue("partner_preferences_access_control", "")
        val preference = try {
            store.gson.fromJson(json, PartnerPreferencesResponseModel::class.java)
        } catch (e: Exception) {
            null
        }
        return preference != null
    }

    fun clearInstance() {
        Companion.instance = null
        cachedPreferences = null
    }

    companion object {
        private var instance: PartnerPreferencesManager? = null

        /**
         * Double-checked: the lock is taken only while no instance exists, and the second check
         * stops two threads from building two managers.
         */
        fun getInstance(): PartnerPreferencesManager =
            instance ?: synchronized(PartnerPreferencesManager::class.java) {
                instance ?: PartnerPreferencesManager().also { instance = it }
            }
    }
}
