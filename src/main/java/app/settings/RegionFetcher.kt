/*
 * Requests the country-code list for the stored user region and posts the outcome to the default
 * EventBus as a CountryCodesEvent. The login state picks the authenticated ApiService or the
 * unauthenticated AccountApi, and both read the same stored region. The fields are injected in
 * init, so they are ready before fetchUserRegion runs. Results arrive later through
 * RegionCallback, and only subscribers registered for CountryCodesEvent receive them.
 */
package app.settings

import api.AccountApi
import api.ApiService
import app.common.UserUtil
import app.di2.AppComponent
import com.ixlevio.common.eventbus.CountryCodesEvent
import com.ixlevio.common.model.CountryCodesModel
import javax.inject.Inject
import network.response.ApiCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import preferences.PreferenceStore

class RegionFetcher(private val httpApiService: ApiService, private val unAuthHttpApiService: AccountApi) {

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var nonDeletingSharedPref: dagger.Lazy<PreferenceStore>

    init {
        AppComponent.getInstance().getMainComponent().inject(this)
    }

    fun fetchUserRegion() {
        val call: Call<List<CountryCodesModel>>
        // Login state is checked on every call, so a fetch made after logging in uses the
        // authenticated client.
        if (userUtil.isLoggedIn()) {
            val prefStore = nonDeletingSharedPref.get()
            // When nothing is stored the empty default reaches Gson, and fromJson then returns
            // null, so the request is made with a null region.
            val regionJson = prefStore.getStringValue("locale_user_region", "")
            // the region is stored as JSON; an unreadable value becomes null
            val region = try {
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
        // The request runs asynchronously, so this method returns before any event is posted.
        call.enqueue(RegionCallback())
    }

    class RegionCallback : ApiCallback<List<CountryCodesModel>>() {
        override fun deliverFailure(call: Call<List<CountryCodesModel>>?, t: Throwable?) {
            EventBus.getDefault().post(CountryCodesEvent("failure", null))
        }

        override fun deliverResponse(call: Call<List<CountryCodesModel>>?, response: Response<List<CountryCodesModel>>?) {
            // A missing body is reported as failure, the same as a network error.
            val countryList = response?.body()
            if (countryList != null) {
                EventBus.getDefault().post(CountryCodesEvent("success", countryList))
            } else {
                EventBus.getDefault().post(CountryCodesEvent("failure", null))
            }
        }
    }
}
