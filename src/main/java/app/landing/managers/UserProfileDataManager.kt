/*
 * Singleton manager that reports at init whether a partner id is stored. It then launches a
 * coroutine on the injected dispatcher to fetch user data and marks itself initialised in the
 * fetch callback. Dependencies are injected at construction. clearInstance drops the singleton, so
 * the next getInstance builds and injects a fresh one.
 */
package app.landing.managers

import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import app.events2.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.PreferenceStore

class UserProfileDataManager : BaseManager() {
    @Inject
    lateinit var userHttpApiService: UserRepository
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    protected override fun onInit(): Boolean {
        var result = false
        val sharePrefModel = sharedPref.get()
        val partnerId: String? = sharePrefModel.getStringValue("partner_id", "")
        // The default value is an empty string, so a missing partner id leaves result false.
        if (partnerId.toString().length > 0) {
            result = true
        }
        // Each call creates a new scope, and onInit returns without waiting for the fetch.
        val coroutineScope = CoroutineScope(defaultDispatcher)
        coroutineScope.launch {
            userHttpApiService.fetchUserData { if (!isInitialised) isInitialised = true }
        }
        return result
    }

    override fun dependencies(): List<BaseManager> = ArrayList()
    override val initConfig: InitConfig
        get() = InitConfig("user_profile_data_manager_initialised", this)

    init {
        AppComponent.getInstance().getComponent().injectUserProfileDataManager(this)
    }

    /**
     * The current object keeps working; only later getInstance calls get a new one.
     */
    fun clearInstance() {
        instance = null
    }

    companion object {
        private var instance: UserProfileDataManager? = null
        fun getInstance(): UserProfileDataManager {
            // The null check is repeated inside the lock, so only one instance is created and
            // stored.
            return instance ?: synchronized(UserProfileDataManager::class.java) {
                instance ?: UserProfileDataManager().also { instance = it }
            }
        }
    }
}
