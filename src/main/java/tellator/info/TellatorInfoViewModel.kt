/*
 * Decides which URL the web tab loads and adds the user's auth token to it when needed. A null or
 * empty request falls back to the server's default web URL. The result is posted to urlLiveData
 * for the fragment to load.
 */
package tellator.info

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.common.UserUtil
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.settings.ServerConfig
import dagger.Lazy
import preferences.PreferenceStore
import javax.inject.Inject

class TellatorInfoViewModel : ViewModel() {

    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private val defaultUrl: String
    private val authKeyParam = "authKey"
    val urlLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        AppComponent.getInstance().getComponent().injectTellatorInfoViewModel(this)
        defaultUrl = ServerConfig.getInstance().getVahaanWebUrl()
    }

    private fun hasAuthKey(urlToCheck: String): Boolean {
        return Uri.parse(urlToCheck).getQueryParameter(authKeyParam) != null
    }

    private fun isDefaultHost(urlToCheck: String): Boolean {
        // A URL without a host returns false, so it counts as a foreign host.
        val host = Uri.parse(urlToCheck.trim()).host ?: return false
        return host.equals(Uri.parse(defaultUrl.trim()).host, ignoreCase = true)
    }

    fun loadUrl(url: String?) {
        // The address passes unchanged when it already has authKey, or when it was given
        // explicitly and points to another host. The default URL, or a given URL on the default
        // host, gets the token added.
        val urlToLoad = if (url.isNullOrEmpty()) defaultUrl else url
        if (hasAuthKey(urlToLoad) || (!url.isNullOrEmpty() && !isDefaultHost(urlToLoad))) {
            urlLiveData.postValue(urlToLoad)
        } else {
            // The token is added with ? when the URL has no query yet and with & otherwise, for
            // example ".../page?x=1" becomes ".../page?x=1&authKey=" followed by the token.
            urlLiveData.postValue("${urlToLoad.trim()}${if (urlToLoad.contains('?')) '&' else '?'}$authKeyParam=${UserUtil.getAuthToken()}")
        }
    }
}
