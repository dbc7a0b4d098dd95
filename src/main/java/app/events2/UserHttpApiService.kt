/*
 * Wraps an ApiService with user-account calls and turns each asynchronous reply into one of three
 * outputs: a caller's ResponseCallback, a LiveData the method returns at once, or an EventBus
 * event. Each enqueueing method creates its own LiveData and, where used, a fresh Result. It
 * passes them to a private callback class and returns before the reply arrives. The callback later
 * fills in the Result and publishes it. Fetching user data also persists the profile through
 * UserSession, and a successful region change writes the region name to PrefsStore.
 */
package app.events2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import callbacks.Callback
import callback.ResponseCallback
import com.ixlevio.R
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.user.data.model.RegionsModel
import com.ixlevio.user.data.model.TimezoneModel
import com.ixlevio.user.data.model.UnitChangeRequest
import com.ixlevio.user.data.model.UnitChangeResponse
import com.ixlevio.user.data.model.UnitsListModel
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.data.model.UserUpdateResponse
import app.network.Result as NetworkResult
import network.response.ApiCallback
import network.response.ErrorResponseParser
import network.response.RetrofitResponse
import org.greenrobot.eventbus.EventBus
import otp.OtpEvent
import prefs.PrefsStore
import retrofit2.Call
import retrofit2.Response
import utils.ViewUtils

/**
 * Every method goes through the one ApiService given to the constructor; deleteUserAccount reaches
 * it through getApi, and the others use the field directly.
 */
class UserRepository(private val httpApiService: ApiService) {

    /**
     * Fetches the current API service instance.
     *
     * @return The ApiService instance used for network operations.
     */
    fun getApi(): ApiService {
        return httpApiService
    }

    /**
     * Deletes the current user's account.
     *
     * This function performs an asynchronous API call to deactivate the user's account.
     * On success, it posts a [MessageEvent] with "delete_account_success".
     * On failure (API error, server failure, or random failure), it posts a [MessageEvent]
     * with "delete_account_failure" and an appropriate error message.
     */
    suspend fun deleteUserAccount(){
        // makeApiCall turns the suspend call into a NetworkResult; each of the Success,
        // ServerFailure and RandomFailure branches posts exactly one MessageEvent.
        val response = RetrofitResponse.makeApiCall { getApi().deactivateUser() }
        // Any other NetworkResult type posts nothing, so listeners waiting for a delete_account
        // event receive none.
        when(response){
            is NetworkResult.Success -> {
                val basicSuccessResponse = response.value
                // Only an explicit success == false counts as failure. A null body or a null
                // success flag gives null == false, which is false, so the success event is
                // posted.
                if(basicSuccessResponse?.success == false){
                    val error = ViewUtils.getString(response, R.string.something_went_wrong)
                    EventBus.getDefault().post(MessageEvent("delete_account_failure",error))
                }else{
                    EventBus.getDefault().post(MessageEvent("delete_account_success"))
                }
            }
            is NetworkResult.ServerFailure -> {
                // A server-supplied errorMessage takes priority; the raw errorBody is parsed only
                // when that message is null.
                val errorMessage = response.errorMessage ?: ErrorResponseParser.parseErrorMessage(response.errorBody)
                val errorCode = response.errorCode
                EventBus.getDefault().post(MessageEvent("delete_account_failure", errorMessage))
            }
            is NetworkResult.RandomFailure -> {
                // The message is read as a string resource id. If it is null, a generic error
                // message is posted instead.
                (response.message?.toInt() ?: R.string.something_went_wrong).let {
                    EventBus.getDefault().post(
                        MessageEvent(
                            "delete_account_failure",
                            ViewUtils.getString(response, it)
                        )
                    )
                }
            }
            else -> {}
        }

    }

    /**
   * Method to get region object
   *
   * @param callback callback interface
   */
    fun getRegions(callback: ResponseCallback<Result<MutableList<RegionsModel?>?>?>) {
        // Unlike the LiveData methods, regions go straight to the caller's ResponseCallback,
        // always wrapped in a new Result.
        httpApiService.regions.enqueue(RegionsCallback(callback))
    }

    /**
   * Method to get time zones
   *
   * @return LiveData containing time zone model
   */
    fun getTimezone(): LiveData<TimezoneModel?> {
        // A new LiveData is made for each call, so each caller observes only its own request; it
        // stays unset until a reply is delivered.
        val timezoneLiveData = MutableLiveData<TimezoneModel?>()
        httpApiService.timezones.enqueue(TimezoneCallback(timezoneLiveData))
        return timezoneLiveData
    }

    /**
   * Method to get the distance units list
   *
   * @return LiveData containing distance units list model
   */
    fun getUnits(): LiveData<Result<UnitsListModel?>?> {
        val liveData = MutableLiveData<Result<UnitsListModel?>?>()
        // This Result is shared with the callback, which sets value or error and then posts this
        // same instance into liveData.
        val unitsListModelResult = Result<UnitsListModel?>()
        httpApiService.distanceUnits.enqueue(UnitsListCallback(unitsListModelResult, liveData))
        return liveData
    }

    /**
   * Method to fetch user data
   *
   * @param callback callback interface
   * @return LiveData containing user data response
   */
    fun fetchUserData(callback: Callback? = null): MutableLiveData<Result<UserDataResponse?>?> {
        // The optional callback is invoked only after a response is delivered and is never invoked
        // on failure.
        val liveData = MutableLiveData<Result<UserDataResponse?>?>()
        val result = Result<UserDataResponse?>()
        httpApiService.user.enqueue(UserDataCallback(result, liveData, callback))
        return liveData
    }

    /**
   * Method to change user region
   *
   * @param regionsModel region model
   * @param parameterCallback parameter callback interface
   */
    fun changeRegion(
        regionsModel: RegionsModel,
        parameterCallback: ResponseCallback<Boolean?>
    ) {
        // Only the region id is sent to the server; the whole model is kept in the callback so its
        // name can be saved once the server accepts the change.
        httpApiService.updateRegion(regionsModel.id).enqueue(RegionChangeCallback(parameterCallback, regionsModel))
    }

    /**
   * Method to change distance unit
   *
   * @param unit selected unit
   * @return LiveData containing user unit change response
   */
    fun changeUnit(unit: Int): LiveData<Result<UnitChangeResponse?>?> {
        val liveData = MutableLiveData<Result<UnitChangeResponse?>?>()
        val unitChangeResponseResult = Result<UnitChangeResponse?>()
        // The Int unit is wrapped in a UnitChangeRequest body, and the reply reaches the returned
        // LiveData through UnitChangeCallback.
        httpApiService.updateDistanceUnit(UnitChangeRequest(unit))
            .enqueue(UnitChangeCallback(unitChangeResponseResult, liveData))
        return liveData
    }

    /**
   * Method for user update
   *
   * @param userDataResponse user information data
   */
    fun updateUser(userDataResponse: UserDataResponse?) {
        // Nothing is returned. Completion is signalled only by the on_update_success or
        // on_update_failure MessageEvent that UserUpdateCallback posts.
        httpApiService.updateUser(userDataResponse).enqueue(UserUpdateCallback())
    }

    /**
   * Method to update the time zone
   *
   * @param timezone time zone
   * @return LiveData containing success message response
   */
    fun updateTimezone(timezone: String): LiveData<SuccessMessageResponse?> {
        val liveData = MutableLiveData<SuccessMessageResponse?>()
        // The LiveData receives the response body, or null on failure; a reply with no body leaves
        // it unset.
        httpApiService.updateTimezone(timezone).enqueue(SuccessMessageCallback(liveData))
        return liveData
    }

    /**
     * Implements retrofit2.Callback directly, so onResponse runs for every HTTP reply, including
     * error statuses, and onFailure runs for transport errors.
     */
    private class RegionsCallback internal constructor(private val callback: ResponseCallback<Result<MutableList<RegionsModel?>?>?>) :
        retrofit2.Callback<MutableList<RegionsModel?>> {
        override fun onResponse(
            call: Call<MutableList<RegionsModel?>>,
            response: Response<MutableList<RegionsModel?>>
        ) {
            val regionCall = Result<MutableList<RegionsModel?>?>()
            // For a non-2xx reply body() is null, so the caller gets a Result with neither value
            // nor error set.
            response.body()?.let {
                regionCall.value = it
            }
            callback.onResponse(regionCall)
        }

        override fun onFailure(
            call: Call<MutableList<RegionsModel?>>,
            t: Throwable
        ) {
            val regionCall = Result<MutableList<RegionsModel?>?>()
            // A failure carries the Throwable in error and leaves value unset; either way the
            // caller gets exactly one onResponse.
            regionCall.error = t
            callback.onResponse(regionCall)
        }
    }

    private class TimezoneCallback internal constructor(private val liveData: MutableLiveData<TimezoneModel?>) :
        ApiCallback<TimezoneModel?>() {
        /**
         * A null response or body leaves the LiveData untouched, while deliverFailure sets it to
         * null, so observers see null only for failures.
         */
        override fun deliverResponse(call: Call<TimezoneModel?>?, response: Response<TimezoneModel?>?) {
            if (response != null && response.body() != null) {
                liveData.value = response.body()
            }
        }

        override fun deliverFailure(call: Call<TimezoneModel?>?, t: Throwable?) {
            liveData.value = null
        }
    }

    private class UnitsListCallback internal constructor(
        private val result: Result<UnitsListModel?>,
        private val liveData: MutableLiveData<Result<UnitsListModel?>?>
    ) :
        ApiCallback<UnitsListModel?>() {

        override fun deliverResponse(
            call: Call<UnitsListModel?>,
            response: Response<UnitsListModel?>
        ) {
            // When the body is null the LiveData is never posted, so observers receive no value at
            // all.
            response.body()?.let {
                result.value = it
                liveData.value = result
            }
        }

        override fun deliverFailure(call: Call<UnitsListModel?>, t: Throwable) {
            result.error = t
            liveData.value = result
        }
    }

    private class UserDataCallback internal constructor(
        private val result: Result<UserDataResponse?>,
        private val liveData: MutableLiveData<Result<UserDataResponse?>?>,
        private val callback: Callback?
    ) :
        ApiCallback<UserDataResponse?>() {
        override fun deliverResponse(
            call: Call<UserDataResponse?>,
            response: Response<UserDataResponse?>
        ) {
            // saveUser runs first, with isSignedUp false, so its writes are issued before
            // liveData, the OtpEvent or onDone notify anyone.
            UserSession.saveUser(response.body(), false)
            result.value = response.body()
            liveData.value = result
            // The sso_login_success OtpEvent carries the same object just stored in result.value,
            // which is null when the body is empty.
            EventBus.getDefault()
                .post(OtpEvent("sso_login_success", result.value))
            callback?.onDone()
        }

        override fun deliverFailure(call: Call<UserDataResponse?>, t: Throwable) {
            // On failure nothing is saved, no OtpEvent is posted and onDone is not called; only
            // the Result carries the Throwable.
            result.error = t
            liveData.value = result
        }
    }

    /**
     * Reports a plain true or false to the caller and never reads the SuccessMessageResponse body.
     */
    private class RegionChangeCallback(
        private val callback: ResponseCallback<Boolean?>,
        private val regionsModel: RegionsModel
    ) :
        retrofit2.Callback<SuccessMessageResponse?> {
        override fun onResponse(
            call: Call<SuccessMessageResponse?>,
            response: Response<SuccessMessageResponse?>
        ) {
            // The region name is saved only when the HTTP response is successful.
            if (!response.isSuccessful) {
                callback.onResponse(false)
                return
            }
            val prefs = PrefsStore.getInstance()
            // Writes the same USER_REGION_NAME key that UserSession.saveUser fills from the
            // profile, so whichever write happens later wins.
            prefs.putString("USER_REGION_NAME", regionsModel.name)
            callback.onResponse(true)
        }

        override fun onFailure(
            call: Call<SuccessMessageResponse?>,
            t: Throwable
        ) {
            // A transport failure is reported as false, the same as a non-success HTTP status.
            callback.onResponse(false)
        }
    }

    private class UnitChangeCallback internal constructor(
        private val result: Result<UnitChangeResponse?>,
        private val liveData: MutableLiveData<Result<UnitChangeResponse?>?>
    ) : ApiCallback<UnitChangeResponse?>() {
        override fun deliverResponse(
            call: Call<UnitChangeResponse?>,
            response: Response<UnitChangeResponse?>
        ) {
            // Behaves like UnitsListCallback: an empty body posts nothing, and a failure posts the
            // Result with error set.
            response.body()?.let {
            result.value = it
            liveData.value = result
            }
        }

        override fun deliverFailure(call: Call<UnitChangeResponse?>, t: Throwable) {
            result.error = t
            liveData.value = result
        }
    }

    private class UserUpdateCallback :
        ApiCallback<UserUpdateResponse?>() {
        override fun deliverResponse(
            call: Call<UserUpdateResponse?>,
            response: Response<UserUpdateResponse?>
        ) {
            // Any delivered response is treated as success; the UserUpdateResponse body is not
            // inspected.
            EventBus.getDefault()
                .post(MessageEvent("on_update_success"))
        }

        override fun deliverFailure(call: Call<UserUpdateResponse?>, t: Throwable) {
            // The Throwable's message becomes the event text and may be null.
            EventBus.getDefault()
                .post(MessageEvent("on_update_failure", t.message))
        }
    }

    private class SuccessMessageCallback internal constructor(private val liveData: MutableLiveData<SuccessMessageResponse?>) :
        ApiCallback<SuccessMessageResponse?>() {
        override fun deliverResponse(
            call: Call<SuccessMessageResponse?>?,
            response: Response<SuccessMessageResponse?>?
        ) {
            // A null response or body leaves the LiveData unchanged, while a failure sets it to
            // null.
            response?.body()?.let {
            liveData.value = it
            }
        }

        override fun deliverFailure(call: Call<SuccessMessageResponse?>?, t: Throwable?) {
            liveData.value = null
        }
    }
}
