/*
 * Polls the dashboard service for user restriction data and posts a bus event when the response's
 * access flag differs from the cached one. Saved responses are stamped with a receive time and put
 * in preferences under one key, which isRefreshDue reads back with Gson to decide whether the
 * refresh interval has passed. onInit starts a coroutine loop on the injected dispatcher and
 * reports whether a saved record already existed. Dependencies are field-injected in init, so they
 * are set before onInit can run.
 */
package app.restriction

import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import dashboard.http.DashboardHttpService
import javax.inject.Provider
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import preferences.PreferenceStore
import java.util.concurrent.TimeUnit

class UserRestrictionManager : BaseManager() {
    lateinit var sharedPref: Provider<PreferenceStore>
    lateinit var dashboardHttpService: DashboardHttpService
    /**
     * Last saved response. Only saveResponse sets it and reset clears it.
     */
    private var cachedResponse: UserRestrictionResponseModel? = null
    private var refreshJob: Job? = null
    /**
     * Sleep between refresh checks, 50 seconds.
     */
    private val minRefreshMs = 50_000L
    /**
     * Cap on the refresh interval: 30 minutes, 1,800,000 ms.
     */
    private val maxRefreshMs = 30 * 60_000L
    
    lateinit var defaultDispatcher: CoroutineDispatcher
    

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * With no parseable record, lastUpdated is 0, so a refresh is due at once.
     */
    private fun isRefreshDue(): Boolean {
        val pref = sharedPref.get()
        val saved = pref.getStringValue("user_restriction_access_control", "")
        val model = try {
            pref.gson.fromJson(saved, UserRestrictionResponseModel::class.java)
        } catch (e: Exception) {
            null
        }

        // Server seconds become milliseconds, capped. For example, 600 s gives 600,000 ms, and
        // 7200 s is cut to 1,800,000 ms.
        val intervalMs = min(model?.accessSchedule?.timeToRefreshInSec?.let(TimeUnit.SECONDS::toMillis) ?: maxRefreshMs, maxRefreshMs)
        val lastUpdated = model?.lastDataReceivedTs ?: 0L
        val now = System.currentTimeMillis()
        return (now - lastUpdated) > intervalMs
    }

    /**
     * Null input is ignored. The timestamp is set before storing, so the next interval is measured
     * from now.
     */
    fun saveResponse(response: UserRestrictionResponseModel?) {
        response?.let {
            it.lastDataReceivedTs = System.currentTimeMillis()
            sharedPref.get().putObject(it, "user_restriction_access_control")
            cachedResponse = it
        }
    }

    override fun onInit(): Boolean {
        val pref = sharedPref.get()
        val saved = pref.getStringValue("user_restriction_access_control", "")
        val model = try {
            pref.gson.fromJson(saved, UserRestrictionResponseModel::class.java)
        } catch (e: Exception) {
            null
        }
        // Captured before polling starts; this value is what onInit returns.
        val exists = model != null
        // The job is kept so that the callback and reset can cancel it.
        refreshJob = CoroutineScope(defaultDispatcher).launch {
            // Polls until the cached response no longer carries an access schedule
            var keepPolling = true
            while (keepPolling) {
                if (isRefreshDue()) {
                    dashboardHttpService.getUserRestrictions { response ->
                        if (!exists && !isInitialised) {
                            markInitialised(true)
                        }
                        // Polling ends when nothing is cached or the cached response has no
                        // schedule.
                        if (cachedResponse?.accessSchedule == null) {
                            refreshJob?.cancel()
                            keepPolling = false
                        }
                        // Compares the new response's flag with the cached one and posts the
                        // cached flag, or false when it is absent.
                        if (response?.accessSchedule?.isAccessible != cachedResponse?.accessSchedule?.isAccessible)
                        {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "user_restriction_access", cachedResponse?.accessSchedule?.isAccessible ?: false
                                )
                            )
                        }
                    }
                }
                // A due refresh is noticed within about 50 seconds, whatever the interval.
                delay(minRefreshMs)
            }
        }
        return exists
    }

    override fun dependencies(): List<BaseManager> = mutableListOf()
    override val initConfig = InitConfig(
        "user_restriction_manager_initialised",
        this
    )

    /**
     * Clears the initialised flag, stops polling, and drops the cached and shared references.
     */
    fun reset() {
        markInitialised(false)
        refreshJob?.cancel()
        refreshJob = null
        cachedResponse = null
        sharedInstance = null
    }

    companion object {
        private var sharedInstance: UserRestrictionManager? = null

        /**
         * Runs once when the companion initialises, creating the manager under a class lock if
         * none is stored.
         */
        val INSTANCE: UserRestrictionManager = run {
            var instance = sharedInstance
            if (instance == null) {
                synchronized(UserRestrictionManager::class.java) {
                    instance = sharedInstance
                    if (instance == null) {
                        instance = UserRestrictionManager()
                        sharedInstance = instance
                    }
                }
            }
            instance!!
        }
    }
}
