/*
 * Fetches and posts data for the subscription renewal flow: billing profiles, email OTP checks,
 * orders, discounts, add-ons, pricing, location lookups and subscription lists. Most suspend
 * methods wrap one ApiService request in RetrofitResponse.makeApiCall and return its Result
 * unchanged. createBillingRequest instead hands back an unexecuted Retrofit Call.
 * fetchAccountBillingStatus and getSubscriptionList return Flows that turn the network Result into
 * an app.settings.Result that carries either a value or an error. getSubscriptionList appends each
 * loaded page to in-memory lists that persist between calls until clearSubscriptionCaches runs.
 */
package app.renewsubscription.repository

import api.ApiService
import app.common.UserUtil
import app.network.Result
import app.tabs.factory.TabStatus
import utils.ViewUtils
import com.ixlevio.consentAgreement.model.BasicSuccessResponse
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.renewSubscription.dataModels.AddOnRequestItem
import com.ixlevio.renewSubscription.dataModels.AddOnsRequestBodyModel
import com.ixlevio.renewSubscription.dataModels.AddOnsResponseModel
import com.ixlevio.renewSubscription.dataModels.AllBillingProfilesResponseModel
import com.ixlevio.renewSubscription.dataModels.AssetResponseModel
import com.ixlevio.renewSubscription.dataModels.BillingEmailSendOtpRequestModel
import com.ixlevio.renewSubscription.dataModels.BillingEmailVerifyOtpRequestModel
import com.ixlevio.renewSubscription.dataModels.BillingProfileZohoMappingResponseModel
import com.ixlevio.renewSubscription.dataModels.BillingStatusModel
import com.ixlevio.renewSubscription.dataModels.CreateBillingRequestSuccessModel
import com.ixlevio.renewSubscription.dataModels.CreateBillingRequestSuccessModelResponse
import com.ixlevio.renewSubscription.dataModels.FilterResponseModel
import com.ixlevio.renewSubscription.dataModels.GeoSelectionResponse
import com.ixlevio.renewSubscription.dataModels.ItemsPricingDataModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentTypeResponse
import com.ixlevio.renewSubscription.dataModels.MapBillingProfileAccountResponse
import com.ixlevio.renewSubscription.dataModels.OrderDetailResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderResponse
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsResponseModel
import com.ixlevio.renewSubscription.dataModels.RenewalSubscriptionItemDataModel
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionData
import com.ixlevio.renewSubscription.dataModels.SubscriptionListDataModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryDataModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionsDiscountResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.response.ErrorResponseParser
import network.response.RetrofitResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * httpApiService is only ever read, and only through the apiService getter or directly in
 * createBillingRequest.
 */
class RenewSubscriptionRepository(
    private val defaultDispatcher: CoroutineDispatcher,
    private var httpApiService: ApiService
) {

    /**
     * Holds every expired-tab item loaded by getSubscriptionList across all calls and pages. Pages
     * are appended, not replaced, so loading the same page twice without clearing adds its items
     * twice.
     */
    private val expiredSubscriptions = ArrayList<SubscriptionData>()
    /**
     * Holds every active-tab item loaded by getSubscriptionList, filled and cleared the same way
     * as expiredSubscriptions.
     */
    private val activeSubscriptions = ArrayList<SubscriptionData>()
    /**
     * Reads httpApiService on each access, so it always returns the current instance.
     */
    val apiService: ApiService
        get() = httpApiService

    /**
     * Nothing is filtered here. Status and pagination come from the given response, but data is
     * swapped for the whole list accumulated for the tab. Example: pages of 10 and 4 items give
     * data of 14 alongside the given response's pagination. The live list itself is passed, not a
     * copy, so later appends or clearSubscriptionCaches change what this model holds.
     */
    private fun filterSubscriptionList(
        subscriptionListDataModel: SubscriptionListDataModel,
        tabStatus: TabStatus
    ): SubscriptionListDataModel {
        return SubscriptionListDataModel(
            subscriptionListDataModel.status,
            if (tabStatus == TabStatus.EXPIRED) {
                expiredSubscriptions
            } else {
                activeSubscriptions
            },
            subscriptionListDataModel.pagination
        )
    }

    suspend fun mapBillingProfile(billingRequestId: String): Result<BillingProfileZohoMappingResponseModel> {
        return RetrofitResponse.makeApiCall {
            // The billing request id is wrapped in CreateBillingRequestSuccessModel before it is
            // sent.
            apiService.mapBillingAccount(CreateBillingRequestSuccessModel(billingRequestId))
        }
    }

    suspend fun mapBillingProfileToAccount(
        billingProfileId: String?,
        accountId: Int?
    ): Result<MapBillingProfileAccountResponse> {
        return RetrofitResponse.makeApiCall {
            // The single account id is sent as a one-element list; a null accountId becomes
            // listOf(null).
            apiService.getMapBillingProfileAccounts(billingProfileId, listOf(accountId))
        }
    }

    suspend fun sendOtpToEmail(email: String): Result<BasicSuccessResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.sendBillingEmailOtp(BillingEmailSendOtpRequestModel(email))
        }
    }

    suspend fun updateOrderSummaryEstimates(orderSummaryDataModel: SubscriptionOrderSummaryDataModel):
        Result<SubscriptionOrderSummaryResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.estimateOrder(orderSummaryDataModel)
        }
    }

    suspend fun verifyOtpForEmail(email: String, otp: String): Result<SuccessMessageResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.verifyBillingEmailOtp(BillingEmailVerifyOtpRequestModel(email, otp))
        }
    }

    /**
     * Call this before loading a tab again from its first page. Otherwise getSubscriptionList
     * appends the new items to those already held.
     */
    fun clearSubscriptionCaches() {
        expiredSubscriptions.clear()
        activeSubscriptions.clear()
    }

    /**
     * The returned Call is not executed here, so the caller must execute or enqueue it. Its
     * failures are not mapped into a Result the way the makeApiCall methods map theirs.
     */
    fun createBillingRequest(
        params: Map<String, RequestBody>?,
        attachments: List<MultipartBody.Part>
    ): Call<CreateBillingRequestSuccessModelResponse?> {
        return httpApiService.createCrmBillingAccount(params, attachments)
    }

    suspend fun createSubscriptionOrder(orderSummaryDataModel: SubscriptionOrderSummaryDataModel):
        Result<SubscriptionOrderSummaryResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.createOrder(orderSummaryDataModel)
        }
    }

    /**
     * When the user is logged out, this emits null and makes no request. Otherwise it emits
     * exactly one app.settings.Result. A Success whose value is null leaves both value and error
     * unset.
     */
    suspend fun fetchAccountBillingStatus(accountId: Int?) =
        flow {
            if (!UserUtil.instance.isLoggedIn())
                emit(null)
            else {
                val result = app.settings.Result<BillingStatusModel>()

                val retrofitRepository = RetrofitResponse.makeApiCall {
                    apiService.getBillingStatus(accountId = accountId)
                }
                if (retrofitRepository is Result.Success)
                    result.value = retrofitRepository.value
                if (retrofitRepository is Result.RandomFailure)
                    // The failure message is resolved through ViewUtils.getString. A null message
                    // yields a Throwable whose message is null.
                    result.error = Throwable(
                        retrofitRepository.message?.let { ViewUtils.getString(
                            this@flow,
                            it
                        ) }
                    )
                // The server's errorMessage is used first. Only when it is null is the message
                // parsed from errorBody.
                if (retrofitRepository is Result.ServerFailure)
                    result.error = Throwable(
                        retrofitRepository.errorMessage
                            ?: ErrorResponseParser.parseErrorMessage(retrofitRepository.errorBody)
                    )
                emit(result)
            }
        }

    suspend fun fetchAllOrders(
        module: String,
        subscriptionType: String,
        page: Int,
        pageSize: Int
    ): Result<OrderResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getAllOrders(module, subscriptionType, page, pageSize)
        }
    }

    suspend fun fetchBillingProfileForEmail(email: String): Result<AllBillingProfilesResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getBillingProfilesByEmail(email)
        }
    }

    suspend fun fetchOrderDetails(orderId: String): Result<OrderDetailResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getOrder(orderId)
        }
    }

    suspend fun fetchOrderListFilters(): Result<FilterResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getOrderStatus()
        }
    }

    suspend fun fetchOrderSubscriptions(orderId: String, pageSize: Int): Result<OrderSubscriptionsResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getSubscriptionsByIds(orderId = orderId, pageSize = pageSize)
        }
    }

    suspend fun fetchStaticTranslationData(): Result<StaticTranslationApiResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getOrderStaticTranslations()
        }
    }

    suspend fun fetchSubscriptionDiscounts(orderSummaryDataModel: SubscriptionOrderSummaryDataModel):
        Result<SubscriptionsDiscountResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getApplicableDiscountCodes(orderSummaryDataModel)
        }
    }

    suspend fun fetchSubscriptionList(page: Int, limit: Int): Result<OrderSubscriptionsResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getSubscriptionList(page = page, limit = limit)
        }
    }

    suspend fun getAddOns(addOnCodeList: ArrayList<Int>, productType: String): Result<AddOnsResponseModel> {
        return RetrofitResponse.makeApiCall {
            // All the add-on codes go into one AddOnRequestItem for the given product type, and
            // that item is wrapped in a one-item request list.
            apiService.estimateAddOns(
                AddOnsRequestBodyModel(
                    arrayListOf(
                        AddOnRequestItem(productType, addOnCodeList)
                    )
                )
            )
        }
    }

    suspend fun getAllBillingProfiles(): Result<AllBillingProfilesResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getBillingProfiles()
        }
    }

    suspend fun getAssetIds(assetIdList: ArrayList<String>, ownerType: String): Result<AssetResponseModel> {
        return RetrofitResponse.makeApiCall {
            apiService.getOmsAssets(assetIdList, ownerType)
        }
    }

    suspend fun getCities(
        countryCode: String,
        stateCode: String,
        page: Int,
        pageSize: Int
    ): Result<GeoSelectionResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getCities(countryCode, stateCode, page, pageSize)
        }
    }

    suspend fun getCountries(
        searchQuery: String,
        page: Int,
        pageSize: Int
    ): Result<GeoSelectionResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getCountries(searchQuery, page, pageSize)
        }
    }

    suspend fun getKycDocumentTypes(): Result<KycDocumentTypeResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getKycDocumentTypes()
        }
    }

    suspend fun getRenewSubscriptionItemDetails(): Result<RenewalSubscriptionItemDataModel> {
        return RetrofitResponse.makeApiCall {
            // The category, limit, group and params values are fixed, so every call requests the
            // same item set.
            apiService.getOmsItems(
                categoryId = 50,
                limit = 0,
                group = "renew_subscription",
                params = "renew_subscriptions"
            )
        }
    }

    suspend fun getStates(
        countryCode: String,
        searchQuery: String,
        page: Int,
        pageSize: Int
    ): Result<GeoSelectionResponse> {
        return RetrofitResponse.makeApiCall {
            apiService.getStates(countryCode, searchQuery, page, pageSize)
        }
    }

    suspend fun getSubscriptionItemPricing(): Result<ItemsPricingDataModel> {
        return RetrofitResponse.makeApiCall {
            // Pricing is always requested with the same fixed key, "renew_subscriptions".
            apiService.getItemPricing("renew_subscriptions")
        }
    }

    /**
     * Emits exactly one result. When loadMore is true, it keeps requesting the next page while
     * each page comes back full. The emitted data is the whole accumulated list for the tab, not
     * just this page.
     */
    suspend fun getSubscriptionList(
        tabStatus: TabStatus,
        rowsPerPage: Int,
        page: Int,
        vehicleId: String?,
        loadMore: Boolean,
        groupId: Int? = null
    ): Flow<app.settings.Result<SubscriptionListDataModel>> = flow {
        var subscriptionListDataModel: SubscriptionListDataModel? = null
        var errorMessage: String? = null
        val retrofitRepository = RetrofitResponse.makeApiCall {
            // A null or non-numeric vehicleId is sent as 0.
            val vehicleIdInt = vehicleId?.toIntOrNull() ?: 0
            // The expired tab goes to a different endpoint, which gets the status in upper case, a
            // true flag and ixlevioOnly = true. The active tab sends only paging, vehicle and
            // group.
            if (tabStatus == TabStatus.EXPIRED)
                apiService.getSubscriptions(
                    rowsPerPage,
                    page,
                    vehicleIdInt,
                    TabStatus.EXPIRED.value.uppercase(),
                    true,
                    groupId = groupId,
                    ixlevioOnly = true)
            else apiService.getActiveSubscriptions(
                rowsPerPage,
                page,
                vehicleIdInt,
                groupId = groupId)
        }
        // Only a Success with non-null data appends to a list. A Success with null data leaves the
        // model null and the error null, so the result's value is null.
        if (retrofitRepository is Result.Success)
            retrofitRepository.value?.let {
                it.data?.let { listData ->
                    if (tabStatus == TabStatus.EXPIRED)
                        expiredSubscriptions.addAll(listData)
                    else
                        activeSubscriptions.addAll(listData)
                    // A full page means more may follow: load the next page; the lists above hold every page loaded
                    if (listData.size >= rowsPerPage && loadMore)
                        // Each recursive call fetches page + 1 and appends to the same list before
                        // emitting. This outer level then builds its model from its own response,
                        // so status and pagination are those of the first page requested. Example:
                        // with rowsPerPage 10, pages returning 10, 10 and 3 items make three
                        // requests and yield 23 items. If the last page holds exactly 10, one more
                        // request runs and stops on 0 < 10.
                        getSubscriptionList(
                            tabStatus,
                            rowsPerPage,
                            page.plus(1),
                            vehicleId,
                            true,
                            groupId = groupId
                        ).collect { innerResult ->
                            subscriptionListDataModel =
                                filterSubscriptionList(it, tabStatus)
                            // An error from any deeper page marks the whole result as failed. The
                            // pages already loaded stay in the list.
                            innerResult.error?.let { error -> errorMessage = error.message }
                        }
                    else
                        subscriptionListDataModel = filterSubscriptionList(it, tabStatus)
                }
            }
        // A server failure uses errorMessage when present, otherwise the message parsed from
        // errorBody.
        if (retrofitRepository is Result.ServerFailure)
            errorMessage = retrofitRepository.errorMessage
                ?: ErrorResponseParser.parseErrorMessage(retrofitRepository.errorBody)
        // A RandomFailure with a null message leaves errorMessage null, so the result carries the
        // model (still null here) and no error.
        if (retrofitRepository is Result.RandomFailure)
            errorMessage = retrofitRepository.message?.let {
                ViewUtils.getString(
                    this,
                    it
                )
            }

        val result = app.settings.Result<SubscriptionListDataModel>()
        // Value and error are never both set: any error message discards the model built above.
        if (errorMessage == null)
            result.value = subscriptionListDataModel
        else result.error = Throwable(errorMessage)
        emit(result)
    }
}
