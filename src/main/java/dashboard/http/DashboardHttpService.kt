/*
 * Wraps the dashboard's HTTP endpoints and turns each enqueued Retrofit call into a Flow, a
 * LiveData or a callback for the screens that consume it. Each of the five card fetchers builds a
 * fresh DataResult and MutableSharedFlow per call, and its callbacks emit into that flow from a
 * coroutine on the shared main-thread scope. loadSortedItems instead posts to one long-lived
 * LiveData and cancels the previous in-flight request first. The two suspend fetchers go through
 * RetrofitResponse.makeApiCall and branch on its three result kinds. sharedPref must be assigned
 * before getUserRestrictions succeeds, because reading the stored restrictions goes through it.
 */
package dashboard.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.access.PartnerPreferencesManager
import app.campaign.DeactivateInAppCampaignRequestModel
import app.landing.managers.FeatureManager
import app.landing.managers.InAppNotifManager
import app.restriction.UserRestrictionManager
import model.landing.BannerListResponse
import callbacks.Callback
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.landing.dashboard.model.DashboardIxlevioBenefitsCardResponse
import com.ixlevio.landing.dashboard.model.DashboardMarketPlaceCardResponse
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import com.ixlevio.landing.dashboard.model.InAppNotifResponse
import com.ixlevio.landing.dashboard.model.ShowInstallationCardResponseModel
import com.ixlevio.landing.dashboard.model.performance.DashboardDynamicCardsModel
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import app.settings.Result as DataResult
import javax.inject.Provider
import events.DashboardEvent
import images.ImagePreloader
import network.response.RetrofitResponse
import network.response.ApiCallback
import app.common.ToastUtils
import org.greenrobot.eventbus.EventBus
import performance.PerformanceAsset
import preferences.PreferenceStore
import app.network.Result as NetworkResult
import retrofit2.Call
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DashboardHttpService(
  private val httpApiService: ApiService,
  private val defaultDispatcher: CoroutineDispatcher,
) {
  /**
   * Read only in getOldUserRestrictionsResponse; if it is read before being assigned, an
   * UninitializedPropertyAccessException is thrown.
   */
  lateinit var sharedPref: Provider<PreferenceStore>
  /**
   * Every callback coroutine runs on the main thread. The SupervisorJob keeps one failing child
   * from cancelling its siblings or the scope.
   */
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  private val liveData = MutableLiveData<DataResult<List<PerformanceAsset>>>()
  /**
   * Read-only view of liveData, handed out by getSortedItemsLiveData so that only loadSortedItems
   * can post to it.
   */
  private val sortedItemsLiveData: LiveData<DataResult<List<PerformanceAsset>>> = liveData
  /**
   * Holds the latest sorted-items request so the next loadSortedItems call can cancel it.
   */
  private var pendingCall: Call<List<PerformanceAsset>>? = null

  fun getDynamicCards(): Flow<DataResult<DashboardDynamicCardsModel>> {
    // One result object serves both outcomes: success fills value and failure fills error, and the
    // same instance is emitted.
    val result = DataResult<DashboardDynamicCardsModel>()
    // With the default replay of zero, a value emitted before anyone collects is dropped, so
    // callers must start collecting before the response arrives.
    val flow = MutableSharedFlow<DataResult<DashboardDynamicCardsModel>>()
    val call = httpApiService.dynamicCards
    call.enqueue(
      object : ApiCallback<DashboardDynamicCardsModel>() {
        override fun deliverResponse(
          call: Call<DashboardDynamicCardsModel>,
          response: Response<DashboardDynamicCardsModel>,
        ) {
          // emit suspends, so it has to run inside a coroutine. The EventBus post runs after the
          // emit and carries the body even when that body is null.
          scope.launch {
            result.value = response.body()
            flow.emit(result)
            EventBus.getDefault().post(
              DashboardEvent("dashboard_performance_card_received", response.body()),
            )
          }
        }

        override fun deliverFailure(
          call: Call<DashboardDynamicCardsModel>,
          t: Throwable,
        ) {
          scope.launch {
            result.error = t
            flow.emit(result)
            // The failure event carries only the throwable's message, not the throwable itself.
            EventBus.getDefault().post(
              DashboardEvent("dashboard_performance_card_rdeclined", t.message),
            )
          }
        }
      },
    )
    return flow
  }

  fun getBanners(): Flow<DataResult<BannerListResponse>> {
    val result = DataResult<BannerListResponse>()
    val flow = MutableSharedFlow<DataResult<BannerListResponse>>()
    httpApiService.dashboardBanners.enqueue(
      object : ApiCallback<BannerListResponse>() {
        override fun deliverResponse(
          call: Call<BannerListResponse>,
          response: Response<BannerListResponse>,
        ) {
          scope.launch {
            result.value = response.body()
            flow.emit(result)
            (response.body() as BannerListResponse).bannerList?.let {
              // An empty list or a missing imagePath skips preloading entirely.
              it.takeIf { banners -> banners.isNotEmpty() }?.first()?.imagePath?.let { imagePath ->
                ImagePreloader.preload(imagePath)
              }
            }
          }
        }

        override fun deliverFailure(
          call: Call<BannerListResponse>,
          t: Throwable,
        ) {
          scope.launch {
            result.error = t
            flow.emit(result)
          }
        }
      },
    )
    return flow
  }

  /**
   * Fire-and-forget: it sends false for the given campaign id and ignores both outcomes, so the
   * caller gets no signal of success or failure.
   */
  fun acknowledgeCard(id: Int) {
    httpApiService
      .updateCampaign(id, DeactivateInAppCampaignRequestModel(false))
      .enqueue(
        object : ApiCallback<SuccessMessageResponse>() {
          override fun deliverFailure(
            call: Call<SuccessMessageResponse>,
            t: Throwable,
          ) {
            // no - op
          }

          override fun deliverResponse(
            call: Call<SuccessMessageResponse>,
            response: Response<SuccessMessageResponse>?,
          ) {
            // no - op
          }
        },
      )
  }

  fun getHttpService() = httpApiService

  fun getMarketPlaceCards(): Flow<DataResult<List<DashboardMarketPlaceCardResponse>>> {
    val result = DataResult<List<DashboardMarketPlaceCardResponse>>()
    val flow = MutableSharedFlow<DataResult<List<DashboardMarketPlaceCardResponse>>>()
    httpApiService.productCards.enqueue(
      object : ApiCallback<List<DashboardMarketPlaceCardResponse>>() {
        override fun deliverResponse(
          call: Call<List<DashboardMarketPlaceCardResponse>>?,
          response: Response<List<DashboardMarketPlaceCardResponse>>?,
        ) {
          // These overrides take nullable parameters, so a null response gives the emitted result
          // a null value.
          scope.launch {
            result.value = response?.body()
            flow.emit(result)
          }
        }

        override fun deliverFailure(
          call: Call<List<DashboardMarketPlaceCardResponse>>?,
          t: Throwable?,
        ) {
          scope.launch {
            result.error = t
            flow.emit(result)
          }
        }
      },
    )
    return flow
  }

  /**
   * Exposes the shared main-thread scope so callers can launch work that lives as long as this
   * service.
   */
  fun getScope() = scope

  fun getIxlevioBenefitCard(): Flow<DataResult<DashboardIxlevioBenefitsCardResponse?>> {
    val result = DataResult<DashboardIxlevioBenefitsCardResponse?>()
    val flow = MutableSharedFlow<DataResult<DashboardIxlevioBenefitsCardResponse?>>()
    httpApiService.productVideo.enqueue(
      object : ApiCallback<DashboardIxlevioBenefitsCardResponse?>() {
        override fun deliverResponse(
          call: Call<DashboardIxlevioBenefitsCardResponse?>?,
          response: Response<DashboardIxlevioBenefitsCardResponse?>?,
        ) {
          scope.launch {
            result.value = response?.body()
            flow.emit(result)
          }
        }

        override fun deliverFailure(
          call: Call<DashboardIxlevioBenefitsCardResponse?>?,
          t: Throwable?,
        ) {
          scope.launch {
            result.error = t
            flow.emit(result)
          }
        }
      },
    )
    return flow
  }

  /**
   * The API call takes endDate and startDate between sort and sortKey, an order that differs from
   * this method's own parameter list.
   */
  fun loadSortedItems(
    pageNumber: Int,
    sort: String?,
    sortKey: String,
    fleetId: Int,
    searchText: String?,
    offset: Int,
    pageLimit: Int,
    endDate: Long,
    startDate: Long,
  ) {
    val dataResult = DataResult<List<PerformanceAsset>>()
    // Cancelling first keeps an older page, sort or search from arriving late and overwriting the
    // newer request's result.
    pendingCall?.cancel()
    val call =
      httpApiService.getAllVehiclesCards(
        pageNumber,
        sort,
        endDate,
        startDate,
        sortKey,
        fleetId,
        searchText,
        offset,
        pageLimit,
      )

    call.enqueue(
      object : ApiCallback<List<PerformanceAsset>>() {
        override fun deliverResponse(
          call: Call<List<PerformanceAsset>>,
          response: Response<List<PerformanceAsset>>,
        ) {
          // postValue is callable from any thread, so no coroutine is needed. If two posts land
          // before the main thread runs, observers see only the last one.
          dataResult.value = response.body()
          liveData.postValue(dataResult)
        }

        override fun deliverFailure(
          call: Call<List<PerformanceAsset>>,
          t: Throwable,
        ) {
          dataResult.error = t
          liveData.postValue(dataResult)
        }
      },
    )

    // Stored after enqueue, so the next call can cancel this one.
    pendingCall = call
  }

  fun getSortedItemsLiveData() = sortedItemsLiveData

  fun getInstallationCard(): Flow<DataResult<ShowInstallationCardResponseModel>> {
    val result = DataResult<ShowInstallationCardResponseModel>()
    val flow = MutableSharedFlow<DataResult<ShowInstallationCardResponseModel>>()
    httpApiService.showInstallationCard.enqueue(
      object : ApiCallback<ShowInstallationCardResponseModel>() {
        override fun deliverResponse(
          call: Call<ShowInstallationCardResponseModel>?,
          response: Response<ShowInstallationCardResponseModel>?,
        ) {
          scope.launch {
            result.value = response?.body()
            flow.emit(result)
          }
        }

        override fun deliverFailure(
          call: Call<ShowInstallationCardResponseModel>?,
          t: Throwable?,
        ) {
          scope.launch {
            result.error = t
            flow.emit(result)
          }
        }
      },
    )
    return flow
  }

  fun getInAppNotif(): LiveData<DataResult<InAppNotifResponse>> {
    val result = DataResult<InAppNotifResponse>()
    // This local shadows the liveData field, so in-app notification results reach only the
    // LiveData returned here.
    val liveData = MutableLiveData<DataResult<InAppNotifResponse>>()
    httpApiService.activeCampaign.enqueue(
      object : ApiCallback<InAppNotifResponse>() {
        override fun deliverResponse(
          call: Call<InAppNotifResponse>,
          response: Response<InAppNotifResponse>?,
        ) {
          // A null body posts nothing, so the returned LiveData stays without a value.
          response?.body()?.let {
            // shouldShow reads and writes the campaign's Room record: off the main thread.
            scope.launch {
            // When shouldShow rejects the campaign, nothing is posted. An accepted campaign is set
            // as current and its image is preloaded before observers get it.
            if (withContext(Dispatchers.IO) { InAppNotifManager.shouldShow(it) }) {
              InAppNotifManager.setCurrentNotif(it)
              it.imagePath?.let { imagePath ->
                ImagePreloader.preload(imagePath)
              }
              result.value = it
              liveData.postValue(result)
            }
            }
          }
        }

        override fun deliverFailure(
          call: Call<InAppNotifResponse>,
          t: Throwable,
        ) {
          // Failures post straight away; the error path skips the IO check and the coroutine.
          result.error = t
          liveData.postValue(result)
        }
      },
    )
    return liveData
  }

  /*
   * This is where all feature gates will be fetched from.
   */
  fun fetchFeatureGating(callback: Callback?) {
    // callback.onDone runs on both outcomes, so callers are never left waiting whether or not the
    // gates were saved.
    httpApiService.featureGates.enqueue(
      object : ApiCallback<FeatureGatingResponse>() {
        override fun deliverFailure(
          call: Call<FeatureGatingResponse>,
          t: Throwable,
        ) {
          callback?.onDone()
        }

        override fun deliverResponse(
          call: Call<FeatureGatingResponse>,
          response: Response<FeatureGatingResponse>?,
        ) {
          // A null body skips saveFeatures but still reaches onDone.
          response?.body()?.run {
            FeatureManager.getInstance().saveFeatures(this)
            toString()
          }
          callback?.onDone()
        }
      },
    )
  }

  /*
   * This is where all PartnerPrefs will be fetched from.
   */

  suspend fun fetchPartnerPreferences(callback: Callback?) {
    // Only a success caches the preferences; all three branches end by calling onDone.
    when (val response = RetrofitResponse.makeApiCall { httpApiService.getPartnerPreferences() }) {
      is NetworkResult.Success -> {
        PartnerPreferencesManager
          .getInstance()
          .saveCachedPreferences(response.value)
        callback?.onDone()
      }

      is NetworkResult.RandomFailure -> {
        callback?.onDone()
      }

      is NetworkResult.ServerFailure -> {
        // The toast is shown only when the server failure has no error body but does have a
        // message.
        if (response.errorBody == null) {
          response.errorMessage?.let(ToastUtils::postShortToast)
        }
        callback?.onDone()
      }
    }
  }

  suspend fun getUserRestrictions(onResult: ((UserRestrictionResponseModel?) -> Unit)) {
    when (val response = RetrofitResponse.makeApiCall { httpApiService.getSelfUserRestriction() }) {
      is NetworkResult.Success -> {
        // This is read before saveResponse runs, so onResult gets the previously stored
        // restrictions rather than response.value.
        val oldResponse = getOldUserRestrictionsResponse()
        UserRestrictionManager.INSTANCE.saveResponse(response.value)
        onResult(oldResponse)
      }
      is NetworkResult.RandomFailure -> {
        // Every failure passes null, the same value onResult gets when nothing was stored before.
        onResult(null)
      }
      is NetworkResult.ServerFailure -> {
        if (response.errorBody == null) {
          response.errorMessage?.let(ToastUtils::postShortToast)
        }
        onResult(null)
      }
    }
  }

  /**
   * Parses the restrictions JSON kept under a fixed preference key. Any exception thrown while
   * parsing is caught and turned into null.
   */
  private fun getOldUserRestrictionsResponse(): UserRestrictionResponseModel? {
    val prefStore = sharedPref.get()
    val response =
      prefStore
        .getStringValue(
          "user_restriction_access_control",
          "",
        )
    return try {
      prefStore.gson.fromJson(response, UserRestrictionResponseModel::class.java)
    } catch (exception: Exception) {
      null
    }
  }
}
