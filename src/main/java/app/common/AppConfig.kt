package app.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Values the app reads from Remote Config (defaults in res/xml/remote_config_default.xml). */
object AppConfig {
    /** Minutes a stored vehicle stays fresh enough to show before the server's copy arrives. */
    fun vehicleDataValidity(): Long = FirebaseRemoteConfig.getInstance().getLong("vehicle_data_validity")
}
