/*
 * Loads the list of selectable languages from the server and sends the user's saved language back
 * to it. fetchLanguages uses the authenticated ApiService when userUtil reports a logged-in user
 * and the unauthenticated AccountApi otherwise. Both branches normalize hyphenated codes and post
 * a single Result into a new LiveData. updateUserLanguage reads the locally stored language,
 * converts underscores to hyphens and sends it without acting on the reply. userUtil is
 * field-injected in init, so it must be set before fetchLanguages runs.
 */
package language.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.AccountApi
import api.ApiService
import app.common.LocaleHelper
import app.common.UserUtil
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.language.model.LanguageResponseModel
import com.ixlevio.language.model.UserLanguageModel
import okhttp3.ResponseBody
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import network.response.ApiCallback
import utils.ViewUtils

class LanguageRepository (private val httpApiService: ApiService,
                          private val unAuthHttpApiService: AccountApi){

    /**
     * Set by the inject call in init, which hands out this while the constructor is still running;
     * reading it before that throws UninitializedPropertyAccessException.
     */
    @Suppress("LeakingThis")
    @Inject
    lateinit var userUtil: UserUtil

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Returns the LiveData at once; a value arrives later from a callback. If the response or its
     * body is null, nothing is posted, so observers never receive a value.
     */
    fun fetchLanguages(): LiveData<Result<List<LanguageResponseModel>>> {
        val apiData: MutableLiveData<Result<List<LanguageResponseModel>>> = MutableLiveData()
        val result: Result<List<LanguageResponseModel>> = Result()
        if (userUtil.isLoggedIn()) {
            httpApiService.locales.enqueue(object : ApiCallback<List<LanguageResponseModel>>() {
                override fun deliverResponse(
                    call: Call<List<LanguageResponseModel>>?,
                    response: Response<List<LanguageResponseModel>>?
                ) {
                    if (response == null) return
                    val resp = response.body() ?: return
                    for (data in resp) {
                        val languageCode = data.languageCode
                        // Only codes containing a hyphen go through formatLanguage; for example
                        // "pt-BR" is reformatted while "en" is kept as it is.
                        if (languageCode?.contains("-") == true) {
                            data.languageCode = data.languageCode?.let { ViewUtils.formatLanguage(it) }
                        }
                    }
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread.
                    result.value = resp
                    apiData.postValue(result)
                }

                override fun deliverFailure(
                    call: Call<List<LanguageResponseModel>>?,
                    throwable: Throwable
                ) {
                    // On failure only error is set, so observers must check error before reading
                    // value.
                    result.error = throwable
                    apiData.postValue(result)
                }
            })
        } else {
            // This branch does the same work as the logged-in branch, but through the account API,
            // which does not need a session.
            unAuthHttpApiService.getLocales().enqueue(object : ApiCallback<List<LanguageResponseModel>>() {
                override fun deliverResponse(
                    call: Call<List<LanguageResponseModel>>?,
                    response: Response<List<LanguageResponseModel>>?
                ) {
                    if (response == null) return
                    val resp = response.body() ?: return
                    for (data in resp) {
                        val languageCode = data.languageCode
                        if (languageCode?.contains("-") == true) {
                            data.languageCode = data.languageCode?.let { ViewUtils.formatLanguage(it) }
                        }
                    }
                    result.value = resp
                    apiData.postValue(result)
                }

                override fun deliverFailure(
                    call: Call<List<LanguageResponseModel>>?,
                    throwable: Throwable
                ) {
                    result.error = throwable
                    apiData.postValue(result)
                }
            })
        }
        return apiData
    }

    /**
     * A stored code such as "en_US" is sent as "en-US"; both the reply and any failure are
     * ignored.
     */
    fun updateUserLanguage() {
        val languageCode = LocaleHelper.loadLanguage(LocoApplication.instance)
        val body = UserLanguageModel(languageCode.replace('_', '-'))
        httpApiService.updateUserLanguage(body)
            .enqueue(object : ApiCallback<ResponseBody>() {
                override fun deliverResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                }

                override fun deliverFailure(call: Call<ResponseBody>?, throwable: Throwable) {}
            })
    }

}
