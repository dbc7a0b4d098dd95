/*
 * Holds session and account state for the signed-in user. The companion reads and writes
 * PrefsStore keys and asks FeatureManager and the permission managers for feature switches. It
 * also caches three remote-config numbers that change only through the refresh methods. The
 * instance side, filled by injection, checks the login flag and tears down the session on logout,
 * using the injected HTTP client, notification service, Room database and raw SQLite database.
 */
package app.common

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.webkit.WebStorage
import analytics.AuthManager
import app.access.PartnerPreferencesManager
import app.access.PermissionsManager
import app.analytics.AnalyticsEventParams
import app.format.DialogLabels
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import prefs.PrefsStore
import analytics.Analytics
import com.ixlevio.notification.http.FCMHttpApiService
import common.Callback
import app.settings.CrashlyticsLogger
import app.settings.ServerConfig
import com.google.gson.Gson
import com.ixlevio.accesscontrol.model.OrderManagementPermissions
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.db.AppDatabase
import com.ixlevio.notification.model.NotificationEventDTO
import com.ixlevio.user.data.model.RegionsModel
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

class UserUtil {

    /**
     * Resolved through Provider.get() at each use during logout, not at injection time.
     */
    @Inject
    lateinit var fcmHttpApiService: Provider<FCMHttpApiService>

    /**
     * Used to open the Room database during logout and to start the login screen.
     */
    @Inject
    lateinit var context: Context

    /**
     * Runs the logout teardown off the calling thread.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var okHttpClient: Provider<OkHttpClient>

    /**
     * A raw database whose miscellaneous and api_response tables are emptied by logout, separately
     * from the Room tables.
     */
    @Inject
    lateinit var database: SQLiteDatabase

    companion object {

        /**
         * Read from remote config when the companion is first initialised and kept until
         * refreshGpsCounts runs, so later config updates go unseen before that.
         */
        private var maxGpsCount: Long =
            LocoApplication.instance.remoteConfigProvider.getLong("gps_customer_max_gps_count")

        private var minGpsCount: Long =
            LocoApplication.instance.remoteConfigProvider.getLong("gps_customer_min_gps_count")

        /**
         * Cached the same way as the GPS counts, and refreshed only by refreshVehicleOffset.
         */
        private var vehicleLastUpdatedOffset: Long =
            LocoApplication.instance.remoteConfigProvider.getLong("vehicle_last_updated_offset")

        /**
         * Returns an empty string when no token has been stored, which isTokenValid treats as
         * signed out.
         */
        fun getAuthToken(): String {
            val sp = PrefsStore.getInstance()
            return sp.getString("authentication_token", "")
        }

        /**
         * The vehicle offset is not re-read here.
         */
        fun refreshGpsCounts() {
            maxGpsCount =
                LocoApplication.instance.remoteConfigProvider
                    .getLong("gps_customer_max_gps_count")
            minGpsCount =
                LocoApplication.instance.remoteConfigProvider
                    .getLong("gps_customer_min_gps_count")
        }

        /** A session is valid while it holds a non-empty authentication token. */
        fun isTokenValid(): Boolean = getAuthToken().isNotEmpty()

        /** The cluster URL of the user's server, once the login flow has resolved it. */
        var clusterUrl: String?
            get() = PrefsStore.getInstance().getString("cluster_url", null)
            set(value) = PrefsStore.getInstance().putString("cluster_url", value)

        /** Set once the server endpoint has been switched to the user's cluster. */
        var isClusterUpdated: Boolean
            get() = PrefsStore.getInstance().getBoolean("is_cluster_updated", false)
            set(value) = PrefsStore.getInstance().putBoolean("is_cluster_updated", value)

        fun refreshVehicleOffset() {
            vehicleLastUpdatedOffset =
                LocoApplication.instance.remoteConfigProvider
                    .getLong("vehicle_last_updated_offset")
        }

        /**
         * Both bounds are inclusive and come from the cached counts. With min 1 and max 50, 50
         * vehicles with GPS give true and 51 give false. The vehicle count itself is queried on
         * every access.
         */
        val isLastUpdatedInRange: Boolean
            get() {
                val gpsVehicleCount = VehicleFragmentDataManager.getInstance().countVehiclesWithGps()
                return minGpsCount <= gpsVehicleCount && gpsVehicleCount <= maxGpsCount
            }

        fun getLastUpdatedOffset():Long{
            return vehicleLastUpdatedOffset
        }

        /**
         * Storing an empty token makes isTokenValid return false.
         */
        fun setAuthToken(authToken: String?) {
            val sp = PrefsStore.getInstance()
            sp.putString("authentication_token", authToken)
        }

        /**
         * A missing ASSET_TYPE reads as "vehicle", which gives false. The comparison is
         * case-sensitive.
         */
        val isNotAssetVehicle: Boolean
            get() {
                val sp = PrefsStore.getInstance()
                val assetType =
                    sp.getString("ASSET_TYPE", "vehicle")
                return assetType != "vehicle"
            }

        /**
         * Only the key's presence is checked, not the stored endpoint's content.
         */
        fun hasBaseServerEndpoint(): Boolean {
            val sp = PrefsStore.getInstance()
            return sp.getString("base_server_endpoint", null) != null
        }

        /**
         * Defaults to false when the flag was never stored.
         */
        val isBillingEnabled: Boolean
            get() {
                val sp = PrefsStore.getInstance()
                return sp.getBoolean("is_billing_enabled", false)
            }

        val isBillingProfileEnabled: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("billing_profile")

        fun setTruecallerLoginShown(flag: Boolean) {
            val sp = PrefsStore.getInstance()
            sp.putBoolean("IS_TRUECALLER_LOGIN_SHOWN", flag)
        }

        /**
         * A null loginId falls back to the stored username, or an empty string. The result goes
         * only to CrashlyticsLogger; nothing is written to PrefsStore here.
         */
        fun saveLoginId(loginId: String?) {
            val sp = PrefsStore.getInstance()
            val savedLoginId = loginId ?: sp.getString("username", "")
            CrashlyticsLogger.setUserId(savedLoginId)
        }

        /** Crash reports go out only where Firebase is set up in this process (a build with its config). */
        fun isCrashReportingEnabled(): Boolean = com.google.firebase.FirebaseApp.getApps(base.BaseApplication.instance).isNotEmpty()

        val isFleetFeatureEnabled: Boolean
            get() = PartnerPreferencesManager.getInstance().isDeviceAdditionEnabled()

        val isEmailLoginOnly: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("email_login_only")

        /** A user with no tracking vehicle yet lands on the vehicle tab, whose no-device screen offers adding one. */
        fun shouldOpenVehicleTab(): Boolean = !hasVehicleWithGps

        /**
         * Asked of VehicleFragmentDataManager on every access, so shouldOpenVehicleTab follows the
         * current vehicle list.
         */
        val hasVehicleWithGps: Boolean
            get() {
                return VehicleFragmentDataManager.getInstance().hasAnyVehicleWithGps()
            }

        /**
         * Email and phone number come from the secure store, unlike most keys here, which use the
         * plain instance.
         */
        val emailId: String?
            get() {
                val mSharedPrefs = PrefsStore.getSecureInstance()
                return mSharedPrefs.getString("email_id", null)
            }

        val phoneNumber: String?
            get() {
                val mSharedPrefs = PrefsStore.getSecureInstance()
                return mSharedPrefs.getString("phone_number", null)
            }

        /**
         * Matches the stored region name case-insensitively, so "INDIA" also counts, while an
         * unset region gives false.
         */
        val isIndiaRegion: Boolean
            get() {
                val sp = PrefsStore.getInstance()
                val regionName = sp.getString("USER_REGION_NAME", "")
                return regionName.equals("India", ignoreCase = true)
            }

        val isNotificationCenterEnabled: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("app_notification_center")

        /**
         * Either the general renewal feature or subscription management makes renewal visible.
         */
        val isVehicleRenewalVisible: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("general_vehicle_renewal") || canManageSubscriptions()

        // Subscriptions can be managed only with the new UI enabled and the matching permission
        fun canManageSubscriptions(): Boolean {
            if (!FeatureManager.getInstance().isFeatureEnabled("fms_subscriptions_newui")) {
                return false
            }
            // Comparing with true turns missing permissions, or a missing flag, into false.
            val permissions: OrderManagementPermissions? =
                PermissionsManager.orderManagementPermissions
            return permissions?.manageSubscriptions == true
        }

        /**
         * Any exception while parsing the stored JSON makes this getter return null instead of
         * throwing.
         */
        val regions: List<RegionsModel>?
            get() {
                val mSharedPrefs = PrefsStore.getInstance()
                val regions = mSharedPrefs.getString("KEY_REGIONS", "")
                return try {
                    val model = Gson().fromJson(regions, Array<RegionsModel>::class.java)
                    model.toList()
                } catch (e: Exception) {
                    null
                }
            }

        /**
         * A new map is built on each access. Numeric values are sent as strings, with -1 as the
         * default for a missing user id or fleet type. The user id is sent twice, under user_id
         * and user_id_dimension. The language lookup also fills LocaleHelper's cached language as
         * a side effect.
         */
        val analyticsUserProperties: AnalyticsEventParams
            get() {
                val prefUtils = PrefsStore.getInstance()
                val properties = AnalyticsEventParams()
                properties.put("user_id", prefUtils?.getInt("user_id", -1).toString())
                properties.put(
                    "otp_verified",
                    prefUtils?.getBoolean("is_phone_no_verified", false).toString()
                )
                properties.put("contact_number", prefUtils?.getString("user_number", ""))
                properties.put("login_id", prefUtils?.getString("username", ""))
                properties.put("name", prefUtils?.getString("name", ""))
                properties.put("entity_name", prefUtils?.getString("entity_name", ""))
                properties.put("entity", prefUtils?.getString("entity_type", ""))
                properties.put(
                    "vehicles_count",
                    prefUtils?.getInt("vehicles_count", 0).toString()
                )
                properties.put(
                    "fleet_size", prefUtils?.getInt("fleet_size", 0).toString()
                )
                properties.put(
                    "fleet_type",
                    prefUtils?.getInt("fleet_type", -1).toString()
                )
                properties.put(
                    "transporter_role",
                    prefUtils?.getString("transporter_role", "")
                )
                properties.put(
                    "transporter_type",
                    prefUtils?.getString("TRANSPORTER_TYPE", "")
                )
                properties.put("client_id", prefUtils?.getString("client_id", ""))
                properties.put("parent_id", prefUtils?.getString("parentId", ""))
                properties.put("distance_unit", prefUtils?.getString("distance_unit", ""))
                properties.put("region_name", prefUtils?.getString("USER_REGION_NAME", ""))
                properties.put("country_code", prefUtils?.getString("country_code", ""))
                properties.put("asset_type", prefUtils?.getString("ASSET_TYPE", ""))
                properties.put("language", LocaleHelper.loadLanguage(LocoApplication.instance.applicationContext))
                properties.put("partner_kind", prefUtils?.getString("partner_kind", ""))
                properties.put("user_id_dimension", prefUtils?.getInt("user_id", -1).toString())
                properties.put("partner_id", prefUtils?.getString("partner_id", "").toString())
                return properties
            }

        /**
         * Returns an empty string when no unit is stored.
         */
        fun getDistanceUnit(): String {
            val mSharedPrefs = PrefsStore.getInstance()
            return mSharedPrefs.getString("distance_unit", "")
        }

        fun isAlertSoundEnabled(): Boolean {
            return FeatureManager.getInstance().isFeatureEnabled("app_alert_sound")
        }

        /** A transporter account (entity_type "transporter", any case), as the onboarding rule reads it. */
        fun isTransporter(): Boolean = PrefsStore.getInstance().getString("entity_type", "").equals("transporter", true)

        /**
         * An exact, case-sensitive match against "parent".
         */
        val isParentTransporter: Boolean
            get() {
                val mSharedPref = PrefsStore.getInstance()
                return mSharedPref.getString(
                    "TRANSPORTER_TYPE",
                    ""
                ) == "parent"
            }

        /**
         * Returns false only for the company and onlooker entity labels. Every other stored value
         * counts as regular.
         */
        fun isRegularEntity(): Boolean {
            val mSharedPref = PrefsStore.getInstance()
            val entityType = mSharedPref.getString("entity_type", "")
            return !(entityType == DialogLabels.companyLabel ||
                    entityType == DialogLabels.onlookerLabel)
        }

        val isTroubleshootFmsEnabled: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("troubleshoot_fms")

        /**
         * This suspends. The GPS check runs first, and DeviceUtils.isFeatureEnabled is called only
         * when no vehicle has GPS.
         */
        suspend fun isAccessAllowed(): Boolean {
            return VehicleFragmentDataManager.getInstance().hasAnyVehicleWithGps() || DeviceUtils.isFeatureEnabled()
        }

        val isVehicleIdleStateEnabled: Boolean
            get() = FeatureManager.getInstance().isFeatureEnabled("vehicle_idle_state")

        /** The alerts tab and its unread count are shown only with the "alerts" feature. */
        fun isAlertsEnabled(): Boolean = FeatureManager.getInstance().isFeatureEnabled("alerts")

        fun isTellatorInfoEnabled(): Boolean = FeatureManager.getInstance().isFeatureEnabled("tab_tellator_info")

        /** The vehicle list explains a device-offline row ("why?", opening device health) only with the "why_info" feature. */
        fun isWhyInfoEnabled(): Boolean = FeatureManager.getInstance().isFeatureEnabled("why_info")

        /** Whether the user's features hide vehicle speed (e.g. in the playback info window). */
        fun isSpeedHidden(): Boolean = FeatureManager.getInstance().isFeatureEnabled("hide_speed")

        /** A guest is an onlooker: an entity that may only look (no onboarding, region or fleet steps). */
        val isGuest: Boolean
            get() = PrefsStore.getInstance().getString("entity_type", "") == DialogLabels.onlookerLabel

        /** A user whose access runs on a schedule (saved by the restriction check): some tabs are kept from them. */
        fun isRestrictedUser(): Boolean {
            // A stored value that fails to parse, or one with no accessSchedule, gives false.
            val pref = PrefsStore.getInstance()
            return try {
                pref.gson.fromJson(pref.getStringValue("user_restriction_access_control", ""), UserRestrictionResponseModel::class.java)?.accessSchedule != null
            } catch (e: Exception) {
                false
            }
        }

        /** The app's injected session manager (the one ServerConfig holds), for code without an injected UserUtil. */
        val instance: UserUtil get() = app.settings.ServerConfig.getInstance().userUtil
    }

    /**
     * A missing login value reads as "false", and any casing of "true" counts as logged in.
     */
    fun isLoggedIn(): Boolean {
        return PrefsStore.getInstance()
            .getString("login", "false").equals("true", ignoreCase = true)
    }

    /** The dashboard's benefits card is left out for accounts with the "hide_benefits_card" feature. */
    fun isBenefitsCardHidden(): Boolean = FeatureManager.getInstance().isFeatureEnabled("hide_benefits_card")

    /**
     * Teardown runs only when the login value is anything other than "false" in any casing. It
     * runs in a coroutine on defaultDispatcher, so this method returns before the teardown
     * finishes. In-flight HTTP calls are cancelled first. Pending notification events are read
     * from Room and sent before clearDatabase empties those tables. The login screen opens last,
     * and only when openLogin is true.
     */
    fun logout(openLogin: Boolean = true) {
        if (!PrefsStore.getInstance().getString("login", "false").equals("false", ignoreCase = true)) {
            CoroutineScope(defaultDispatcher).launch {
                okHttpClient.get().dispatcher.cancelAll()

                fcmHttpApiService.get().sendNotificationEvents(
                    Callback {

                    },
                    NotificationEventDTO(
                        DeviceUtils.getDeviceId(),
                        AppDatabase.getDatabase(context).notificationEventDao()
                            .getAll()
                    )
                )
                clearDatabase()
                AuthManager.instance.clearAuth()


                fcmHttpApiService.get().saveEventsUpdateTimestamp(System.currentTimeMillis())

                fcmHttpApiService.get().unregisterDevice()

                ServerConfig.getInstance().rebuildComponents()
                clearTables()
                clearSessionData()
                Analytics.setUser(null)
                WebStorage.getInstance().deleteAllData()
                if (openLogin) {
                    IntentNavigator.openLogin(context, true)
                }
            }
        }
    }

    /**
     * Clears the user session and the feature flags. It also resets the stored FCM update
     * timestamp to 0, unlike the events timestamp, which logout sets to the current time.
     */
    private fun clearSessionData() {
        app.events2.UserSession.clearSession()
        FeatureManager.getInstance().resetFeatures()
        fcmHttpApiService.get().saveFcmUpdateTimestamp(0)
    }

    /**
     * Empties every Room table through clearAllTables, which runs inside the logout coroutine
     * rather than on the calling thread.
     */
    private fun clearDatabase() {
        AppDatabase.getDatabase(context).clearAllTables()
    }

    /**
     * Raw SQL deletes on the injected SQLite database; the rows are removed but the tables remain.
     */
    private fun clearTables() {
        database.execSQL("delete from miscellaneous")
        database.execSQL("delete from api_response")
    }

}
