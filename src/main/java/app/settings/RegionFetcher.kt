package app.settings

import api.AccountApi
import api.ApiService
import app.common.UserUtil
import app.di2.AppComponent
import com.ixlevio.common.eventbus.CountryCodesEvent
import javax.inject.Inject
import network.response.ApiCallback
import preferences.PreferenceStore

class RegionFetcher(private val httpApiService: ApiService, private val unAuthHttpApiService: AccountApi) {

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var nonDeletingSharedPref: dagger.Lazy<PreferenceStore>

    init {
        AppComponent.getInstance().getMainComponent().inject(this)
    }

    /**
     * The stored region is sent with either the authenticated or the unauthenticated API,
     * depending on login state.
     */
    fun fetchUserRegion() {
        var call: mv.b_2<*>
        if (userUtil.isLoggedIn()) {
            val prefStore = nonDeletingSharedPref.get()
            val regionJson = prefStore.getStringValue("locale_user_region", "")
            // the region is stored as JSON; an unreadable value becomes null
            val region = try {
                // Any parse failure, including an empty stored value, sends a null region instead
                // of throwing.
                prefStore.gson.fromJson(regionJson, String::class.java)
            } catch (e: Exception) {
                null
            }
            call = httpApiService.getCountryCodes(region)
        } else {
            val prefStore = nonDeletingSharedPref.get()
            val regionJson = prefStore.getStringValue("locale_user_region", "")
            // the region is stored as JSON; an unreadable value becomes null
            val region = try {
                prefStore.gson.fromJson(regionJson, String::class.java)
            } catch (e: Exception) {
                null
            }
            call = unAuthHttpApiService.getCountryCodes(region)
        }
        // The result is delivered only through the event bus, never returned to the caller.
        call.m1(RegionCallback())
    }

    class RegionCallback : ApiCallback() {
        override fun onFailure(call: mv.b_2<*>?, t: Throwable?) {
            dv.c_2.c().l(CountryCodesEvent("failure", null))
        }

        override fun onResponse(call: mv.b_2<*>?, response: mv.t_2<*>?) {
            // A body that is missing or not a list is reported as failure, the same as a network
            // error.
            val countryList = response?.a() as? List<*>
            if (countryList != null) {
                dv.c_2.c().l(CountryCodesEvent("success", countryList))
            } else {
                dv.c_2.c().l(CountryCodesEvent("failure", null))
            }
        }
    }
}
