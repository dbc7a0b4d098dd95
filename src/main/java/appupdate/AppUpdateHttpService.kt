/*
 * Fetches the server's version information for the installed version code, using the authenticated
 * API when a user is logged in and the account API otherwise. requestUpdateInfo enqueues a
 * callback-based call and passes any response body to notifyIfNewer. notifyIfNewer compares that
 * body with the last response stored in preferences and invokes the caller's callback only when
 * the server reports a higher version and the stored copy differs. getVersionInfo is a suspending
 * variant that returns a Result and skips that comparison. A shared instance lives in the
 * companion and is rebuilt after clearInstance.
 */
package appupdate

import api.AccountApi
import api.ApiService
import app.common.DeviceUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.network.Result
import com.ixlevio.landing.updater.model.VersionInfoResponse
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback
import network.response.RetrofitResponse
import preferences.PreferenceStore
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppUpdateHttpService {

    @Inject
    lateinit var httpApiService: ApiService


    @Inject
    lateinit var unAuthHttpApiService : AccountApi

    init {
        // Injection runs at construction, so every lateinit field, including those declared below
        // this block, is set before any method can use it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var sharedNonDeletingPref: Provider<PreferenceStore>


    @Inject
    lateinit var activityNavigator: Provider<IntentNavigator>

    @Inject
    lateinit var userUtil: UserUtil

    private fun notifyIfNewer(
        updateResponse: VersionInfoResponse,
        oldEntry: Int,
        versionCodeCallback: (IntentNavigator, Boolean) -> Unit
    ) {
        // Only a strictly higher version continues: installed 40 with nextVersion 41 proceeds,
        // while 40 with 40 returns without a callback.
        if (oldEntry < updateResponse.nextVersion) {
            val prefs = sharedNonDeletingPref.get()
            val prev: VersionInfoResponse? = if (prefs != null) {
                val prevString = prefs.getStringValue("VERSION_INFO_RESPONSE", "")
                // A parse failure yields null, so the new response is treated as one that has not
                // been seen before.
                try {
                    prefs.gson.fromJson(
                        prevString,
                        VersionInfoResponse::class.java
                    )
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // These stay null when nothing usable was stored, and a null vers always fails the
            // match below, so the callback fires.
            val bUp = prev?.updateAvailable
            val beUp = prev?.forceUpdate
            val vers = prev?.nextVersion


            val newForce = updateResponse.forceUpdate
            val newUp = updateResponse.updateAvailable
            val newVers = updateResponse.nextVersion

            Timber.d("Available Version: ${updateResponse.nextVersion} force: $newForce")

            // Nothing to report when the stored response already matches this one
            if (vers != null && vers == newVers && beUp == newForce && bUp == newUp) {
                return
            }
            // The response is saved before the callback, so an identical response on a later
            // request is suppressed by the check above.
            sharedNonDeletingPref.get().putObject(updateResponse, "VERSION_INFO_RESPONSE")

            // The callback gets a freshly provided navigator and the force flag from this
            // response.
            versionCodeCallback(activityNavigator.get(), newForce)
        }
    }


    /**
     * Returns the raw result only; nothing is stored and no callback runs.
     */
    suspend fun getVersionInfo() : Result<VersionInfoResponse> {
        val version = DeviceUtils.getVersionCode()
        return RetrofitResponse.makeApiCall {
            if(userUtil.isLoggedIn())
                httpApiService.getVersionInfoAsync(version)
            else
                unAuthHttpApiService.getVersionInfoSuspend(version)
        }
    }

    fun requestUpdateInfo(versionCodeCallback: (IntentNavigator, Boolean) -> Unit) {

        GlobalScope.launch {
            // The same version code is later passed to notifyIfNewer, so the comparison uses the
            // value sent in the request.
            val version = DeviceUtils.getVersionCode()
            val call =
                if(userUtil.isLoggedIn())
                    httpApiService.getVersionInfo(version)
                else
                    unAuthHttpApiService.getVersionInfo(version)

            call.enqueue(object : ApiCallback<VersionInfoResponse>(true, 5) {
                override fun deliverResponse(
                    call: ApiCall<VersionInfoResponse>,
                    updateResponse: ApiResponse<VersionInfoResponse>
                ) {
                    // A response with no body ends here silently.
                    val res = updateResponse.body() ?: return
                    notifyIfNewer(res, version, versionCodeCallback)
                }

                override fun deliverFailure(call: ApiCall<VersionInfoResponse>, t: Throwable) {
                    // Failures are only logged; the caller's callback is not invoked.
                    Timber.d("API Error ${t.message}")
                }
            })
        }
    }

    companion object {
        private var INSTANCE: AppUpdateHttpService? = null

        val instance: AppUpdateHttpService
            get() {
                // The instance is created on first access and then reused until clearInstance
                // runs.
                if (INSTANCE == null) {
                    INSTANCE = AppUpdateHttpService()
                }
                return INSTANCE!!
            }

        fun clearInstance() {
            // The next access to instance builds a new object, which injects its dependencies
            // again.
            INSTANCE = null
        }
    }

}
