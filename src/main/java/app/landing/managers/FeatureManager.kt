/*
 * Singleton manager that answers whether a named feature is on, using a feature list kept in
 * preferences under KEY_FEATURE_LIST and falling back to a fixed default list. onInit reports
 * whether a stored list can be parsed, then asks the HTTP service to fetch gating and marks the
 * manager initialised in its callback. saveFeatures writes a new response to both preferences and
 * memory. isFeatureEnabled loads lazily into featureGating, and the result stays cached until
 * resetFeatures clears it.
 */
package app.landing.managers

import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import dashboard.http.DashboardHttpService
import javax.inject.Inject
import preferences.PreferenceStore

class FeatureManager : BaseManager() {


    @Inject
    lateinit var dashboardHttpService: DashboardHttpService

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    /**
     * The result is true only if the stored value parses to a non-null response; any parse
     * exception is caught and treated as null, so result stays false.
     */
    protected override fun onInit(): Boolean {
        var result = false
        sharedPref.get().run {
            val json = getStringValue(KEY_FEATURE_LIST, "")
            val storedFeatures = try {
                gson.fromJson(json, FeatureGatingResponse::class.java)
            } catch (ignored: Exception) {
                null
            }
            if (storedFeatures != null) {
                result = true
            }
        }
        // isInitialised is set only inside the fetch callback, and the guard keeps it from being
        // set twice; onInit itself returns only whether cached data exists.
        dashboardHttpService.fetchFeatureGating {
            if (!isInitialised) {
                isInitialised = true
            }
        }
        return result
    }

    override fun dependencies(): List<BaseManager> = ArrayList()
    override val initConfig: InitConfig
        get() = InitConfig("disable_feature_manager_initialised", this)

    fun saveFeatures(
        enabledFeatures: FeatureGatingResponse
    ) {
        sharedPref.get().putObject(enabledFeatures, KEY_FEATURE_LIST)
        // Updating the in-memory copy too means later isFeatureEnabled calls see the new list
        // without rereading preferences.
        featureGating = enabledFeatures
    }

    /**
     * Null means not yet loaded; isFeatureEnabled fills it on first use.
     */
    private var featureGating: FeatureGatingResponse? = null

    /**
     * Injection runs at construction, so the lateinit fields are ready before onInit or any
     * lookup.
     */
    init {
        AppComponent.getInstance().getComponent().injectFeatureManager(this);
    }

    private var defaultFeatures: List<String>? = null
    /**
     * The default list is built once and reused on later calls.
     */
    private fun defaultFeatureGatingResponse() =
            FeatureGatingResponse(
                    run {
                        if (defaultFeatures == null) defaultFeatures =
                                listOf(
                                        "onboarding_fleet_info",
                                        "dashboard_motion_status_chart",
                                        "general_nearest_asset_locator",
                                        "support_v3",
                                        "manage_reminders",
                                        "manage_documents_v2",
                                        "vehicle_eta",
                                        "vehicle_report_an_issue"
                                )
                        defaultFeatures!!
                    }
            )

    /**
     * Lookup order is memory, then preferences, then defaults, and whatever is found is cached.
     * For example, with nothing stored, "vehicle_eta" returns true and "general_in_app_notif"
     * returns false.
     */
    fun isFeatureEnabled(featureName: String): Boolean {

        if (featureGating == null) {
            featureGating = run {
                sharedPref.get().run {
                    val json = getStringValue(KEY_FEATURE_LIST, "")
                    try {
                        gson.fromJson(json, FeatureGatingResponse::class.java)
                    } catch (ignored: Exception) {
                        null
                    }
                }
            }
        }

        if (featureGating == null) {
            featureGating = defaultFeatureGatingResponse()
        }

        // A null featuresList gives false rather than throwing.
        return featureGating?.featuresList?.contains(featureName) == true
    }

    /**
     * True if any one of the three onboarding names is enabled; none of them are in the default
     * list.
     */
    fun hasOnboardingFeature(): Boolean =
            isFeatureEnabled("onboarding_gps") || isFeatureEnabled("onboarding_savings") || isFeatureEnabled(
                    "onboarding_insurance"
            )

    companion object {
        private const val KEY_FEATURE_LIST = "KEY_FEATURE_LIST"

        private var instance: FeatureManager? = null

        // Uses double-checked locking so only the first caller constructs and injects the manager.
        fun getInstance(): FeatureManager {
            if (instance == null) synchronized(FeatureManager::class.java) {
                if (instance == null) instance = FeatureManager()
            }
            return instance!!
        }
    }

    /**
     * The next isFeatureEnabled call reloads from preferences, or from defaults if nothing parses.
     */
    fun resetFeatures() {
        featureGating = null
    }

}
