/*
 * Process-wide holder for server URLs kept in preferences, with built-in defaults used when
 * nothing is stored. Storing a base endpoint also raises two cluster flags and clears the
 * app-update HTTP instance. The rebuild methods recreate the dependency graph through
 * AppComponent, and resetIfLoggedOut clears the stored endpoint before rebuilding.
 */
package app.settings

import android.net.Uri
import app.common.UserUtil
import app.di2.AppComponent
import appupdate.AppUpdateHttpService
import com.ixlevio.R
import extensions.getString
import javax.inject.Inject
import preferences.PreferenceStore

class ServerConfig {

    companion object {
        private var instance: ServerConfig? = null

        // double-checked locking on the ServerConfig class
        fun getInstance(): ServerConfig {
            return instance ?: synchronized(ServerConfig::class.java) {
                instance ?: ServerConfig().also { instance = it }
            }
        }
    }

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    @Inject
    lateinit var userUtil: UserUtil

    init {
        AppComponent.getInstance().getMainComponent().inject(this)
    }


    fun getBaseServerEndpoint(): String {
        // The elvis fallback covers a null result from the store.
        val baseUrl = sharedPref.get().getString("base_server_endpoint", "https://server.example/api/")
            ?: return "https://server.example/api/"
        // A value without a trailing slash is passed, as the argument, through the str_slash
        // format resource.
        return if (baseUrl.endsWith("/")) baseUrl else String.format(baseUrl.getString(R.string.str_slash), baseUrl)
    }

    fun getVahaanWebUrl(): String {
        return sharedPref.get().getString("base_vahaanweb_url", "https://web.example/embed")
            ?: "https://web.example/embed"
    }

    fun getWebSocketUrl(): String {
        return sharedPref.get().getString("base_websocket_url", "wss://socket.example:3334/cable")
            ?: "wss://socket.example:3334/cable"
    }

    fun getClusterServerHost(): String {
        val uri = Uri.parse(getBaseServerEndpoint())
        // Keeps only the scheme and host, so the path and any port are dropped. A missing scheme
        // or host is rendered as the text "null".
        return String.format(uri.getString(R.string.str_url_format), uri.scheme.toString(), uri.host.toString())
    }

    fun setWebSocketUrl(webSocketUrl: String) {
        sharedPref.get().putString("base_websocket_url", webSocketUrl)
    }

    fun setVahaanWebUrl(vahaanWebUrl: String) {
        sharedPref.get().putString("base_vahaanweb_url", vahaanWebUrl)
    }

    fun setBaseServerEndpoint(serverUrl: String?) {
        // A logged-in user cannot clear the endpoint; a logged-out user's null or empty value is
        // stored.
        if (userUtil.isLoggedIn() && serverUrl.isNullOrEmpty()) {
            return
        }
        val prefStore = sharedPref.get()
        prefStore.putString("base_server_endpoint", serverUrl)
        // These flags are only ever set to true here, never reset.
        if (!prefStore.getBoolean("is_cluster_updated", false)) {
            prefStore.putBoolean("is_cluster_updated", true)
        }
        if (!prefStore.getBoolean("IS_PLAIN_CLUSTER_URL", false)) {
            prefStore.putBoolean("IS_PLAIN_CLUSTER_URL", true)
        }
        // Runs on every change that is stored, including the null stored by resetIfLoggedOut.
        clearImageCache()
    }

    private fun clearImageCache() {
        AppUpdateHttpService.clearInstance()
    }

    fun rebuildComponents() {
        AppComponent.getInstance().rebuildComponents()
    }

    fun reInitializeComponents(reInitializeComponentListener: ReInitListener) {
        // The rebuild finishes synchronously before the listener is notified.
        rebuildComponents()
        reInitializeComponentListener.onReInitialized()
    }

    fun resetIfLoggedOut() {
        if (!userUtil.isLoggedIn()) {
            // The endpoint is cleared first, so the rebuild happens after the stored value has
            // changed.
            setBaseServerEndpoint(null)
            rebuildComponents()
        }
    }

}
