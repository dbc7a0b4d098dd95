/*
 * Loads a user's expired and active subscriptions, along with the renewal item's details, price
 * and static translations, and lets screens pick subscriptions. It then turns that pick into
 * discount, estimate and order requests against RenewSubscriptionRepository. getAllSubscriptions
 * starts the chain: it combines one flow per needed fetch, applies each result to fields, then
 * requests add-ons for the loaded subscriptions and sets loadingLiveData to true when the load
 * settles. Item id, amount and translations are kept between loads, so later calls refetch only
 * what is missing. buildSummaryModel turns the selection, discount code and cached duration, price
 * and line items into the request shared by the discount, estimate and order calls, whose results
 * reach observers through the LiveData fields.
 */
package renewsubscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.messages.StaticTranslationUtil
import app.network.Result
import app.renewsubscription.repository.RenewSubscriptionRepository
import app.tabs.factory.TabStatus
import com.ixlevio.renewSubscription.dataModels.AdditionalDetails
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import com.ixlevio.renewSubscription.dataModels.ItemsPricingDataModel
import com.ixlevio.renewSubscription.dataModels.LineItem
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import com.ixlevio.renewSubscription.dataModels.RenewalSubscriptionItemDataModel
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionAddOnsData
import com.ixlevio.renewSubscription.dataModels.SubscriptionData
import com.ixlevio.renewSubscription.dataModels.SubscriptionDiscountCode
import com.ixlevio.renewSubscription.dataModels.SubscriptionListDataModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryDataModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionsDiscountResponseModel
import com.ixlevio.renewSubscription.dataModels.UnitDataModel
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import preferences.PreferenceStore
import utils.ViewUtils

class RenewSubscriptionNavGraphViewModel : ViewModel() {
    /**
     * Id of the renewal item, taken from the item details response. While it is null, each
     * getAllSubscriptions call refetches those details, and fetchAddOnsForSubscriptions sets the
     * ready flag without waiting for add-ons.
     */
    private var itemId: Int? = null
    /**
     * Price from the pricing entry whose item code is renew_subscriptions, sent as netAmount when
     * billing is enabled. A null value makes the next load refetch pricing.
     */
    var amount: Float? = null
        private set
    var currency: String? = null
        private set
    /**
     * Duration unit from the item's duration_unit config with its translated label. Its key is the
     * fallback unit when no discount code gives one.
     */
    var durationUnitModel: UnitDataModel? = null
    private var pricingModel: ItemsPricingDataModel? = null
    /**
     * Expiry of the first payment link returned by createSubscriptionOrder, stored only when
     * billing is enabled.
     */
    var paymentLinkExpiry: Long? = null
    /**
     * Line items from the last successful estimate, which buildLineItems reuses for billing
     * orders.
     */
    var lineItems: List<LineItem>? = null
        private set
    /**
     * Only its clientCode is read, and only when the order request is built.
     */
    var billingAddress: BillingAddressModel? = null
    /**
     * Set from outside. When present, its minimum duration and unit take precedence over the item
     * defaults, and its code is sent with every summary request; clearOrderState resets it.
     */
    var discountCode: SubscriptionDiscountCode? = null

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    @Inject
    lateinit var sharedPrefDeleting: Provider<PreferenceStore>

    /**
     * Filled by getStaticTranslation on success and never cleared here, so later loads skip the
     * translation fetch.
     */
    var translations: StaticTranslationApiResponse? = null
    var orderSubscriptions: List<OrderSubscriptionsData>? = null

    private val _staticTranslationLiveData = MutableLiveData<StaticTranslationApiResponse>()
    val staticTranslationLiveData: LiveData<StaticTranslationApiResponse> =
        _staticTranslationLiveData

    /**
     * Subscriptions chosen for renewal, whose ids buildSummaryModel sends. The reference is fixed,
     * but loads and clearOrderState mutate the list in place.
     */
    var selectedSubscriptions: ArrayList<SubscriptionData> = arrayListOf()
        private set

    private val _totalAmountLiveData = MutableLiveData<Float>()
    val totalAmountLiveData: LiveData<Float> = _totalAmountLiveData

    private val _paymentUrlLiveData = MutableLiveData<String>()
    val paymentUrlLiveData: LiveData<String> = _paymentUrlLiveData

    /**
     * Default renewal duration, replaced by the item's duration config when that parses as an Int.
     * If this is null, buildSummaryModel falls back to 12.
     */
    var minimumDuration: Int? = 12

    /**
     * Ready flag: false while a load runs, true once add-ons are merged, a failure is reported or
     * there is nothing to fetch.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    var expiredSubscriptions: List<SubscriptionData> = listOf()
        private set
    var activeSubscriptions: List<SubscriptionData> = listOf()
        private set

    /**
     * Sent both as the add-on request type and as the productType of the line item built in
     * buildSummaryModel.
     */
    private var subscriptionType: String = "renew_subscription"

    private val _discountLiveData = MutableLiveData<SubscriptionsDiscountResponseModel>()
    val discountLiveData: LiveData<SubscriptionsDiscountResponseModel> = _discountLiveData

    private val _orderSummaryLiveData = MutableLiveData<SubscriptionOrderSummaryDataModel>()
    val orderSummaryLiveData: LiveData<SubscriptionOrderSummaryDataModel> =
        _orderSummaryLiveData

    init {
        // Fills the @Inject fields at construction, so the repository and preference provider are
        // set before any method runs.
        AppComponent.get().component.inject(this)
    }


    /**
     * Reloads everything for the renewal flow. With a parentId, the lists are scoped to that
     * group, the first entry of each list is preselected, and an estimate refresh follows.
     */
    fun getAllSubscriptions(parentId: Int? = null) {
        viewModelScope.launch {
            _loadingLiveData.value = false
            // Clears the previous lists and selection first, so entries from an earlier load do
            // not remain selected.
            clearState()

            // Applies the latest value of every source flow, then merges add-ons into the loaded lists
            combine(getSubscriptionApiFlowList(parentId)) { responses ->
                responses.forEach { response ->
                    when (response) {
                        is app.settings.Result<*> -> {
                            // Both list flows arrive here. A result whose value is not a
                            // SubscriptionListDataModel gives null data, which
                            // applySubscriptionList ignores.
                            val addData = (response.value as? SubscriptionListDataModel)?.data
                            applySubscriptionList(addData, parentId)
                        }

                        is ItemsPricingDataModel -> {
                            applyPricing(response)
                        }

                        is RenewalSubscriptionItemDataModel -> {
                            // The translation result has no branch here because
                            // getStaticTranslation stores it before emitting. Since combine waits
                            // for one value from every flow, translations are already set when
                            // applyRenewalItemDetails reads them for the unit label.
                            applyRenewalItemDetails(response)
                        }
                    }
                }
                // Runs after every result of this emission is applied, so the launched estimate
                // sees both preselected entries.
                if (parentId != null) {
                    updateOrderSummary()
                }
            }.collect {
                // Expired entries come first, and add-ons for both lists are requested in one
                // call.
                val allSubscriptions = arrayListOf<SubscriptionData>().apply {
                    addAll(expiredSubscriptions)
                    addAll(activeSubscriptions)
                }
                fetchAddOnsForSubscriptions(allSubscriptions)
            }
        }
    }

    /**
     * The list a response fills is decided by its first entry's status, not by the tab it was
     * requested for. For example, [A expired, B active] is stored whole as expiredSubscriptions.
     * Null or empty data leaves the list as clearState left it.
     */
    private fun applySubscriptionList(data: List<SubscriptionData>?, parentId: Int?) {
        if (!data.isNullOrEmpty()) {
            val first = data.first()
            if (first.status == TabStatus.EXPIRED.value) {
                expiredSubscriptions = data
                // With a parent scope, the first entry of each list is preselected. The order
                // summary is refreshed once every list has been applied.
                if (parentId != null) {
                    selectedSubscriptions.add(first)
                }
            } else {
                activeSubscriptions = data
                if (parentId != null) {
                    selectedSubscriptions.add(first)
                }
            }
        }
    }

    /**
     * Skips entries without an id; null input gives an empty list.
     */
    private fun collectSubscriptionIds(data: List<SubscriptionData>?): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        data?.forEach { sub -> sub.id?.let { ids.add(it) } }
        return ids
    }

    /**
     * Resets loaded data but keeps itemId, amount and translations, so the next flow list skips
     * those fetches. postValue delivers its false asynchronously, after the direct false set by
     * getAllSubscriptions.
     */
    private fun clearState() {
        activeSubscriptions = listOf()
        expiredSubscriptions = listOf()
        pricingModel = null
        selectedSubscriptions.clear()
        renewSubscriptionRepository.clearSubscriptionCaches()
        _loadingLiveData.postValue(false)
    }

    /**
     * Uses the renew_subscriptions entry only. The duration default applies only when it parses as
     * an Int: "6" gives 6, while a non-numeric value keeps the previous minimum. The unit is
     * stored with its label translated through the current translations.
     */
    private fun applyRenewalItemDetails(response: RenewalSubscriptionItemDataModel?) {
        response?.data?.firstOrNull { it.code == "renew_subscriptions" }?.let { details ->
            itemId = details.id
            details.productConfigs?.firstOrNull { it.field == "duration" }?.defaultValue?.let { value ->
                value.toIntOrNull()?.let { minVal -> minimumDuration = minVal }
            }
            details.productConfigs?.firstOrNull { it.field == "duration_unit" }?.defaultValue?.let { value ->
                val label = StaticTranslationUtil.getTranslatedLabel(value, translations)
                durationUnitModel = UnitDataModel(value, label)
            }
        }
    }

    /**
     * Takes amount and currency from the first renew_subscriptions price entry. With no such
     * entry, both keep their earlier values.
     */
    private fun applyPricing(response: ItemsPricingDataModel?) {
        response?.data?.pricingList?.firstOrNull { it.itemCode == "renew_subscriptions" }?.let {
            amount = it.amount
            currency = it.currency
        }
    }

    /**
     * Empty data sets the ready flag at once. Otherwise add-ons are requested for the ids found,
     * and each handled outcome of that request sets the flag.
     */
    private fun fetchAddOnsForSubscriptions(data: List<SubscriptionData>?) {
        data?.let {
            if (it.isEmpty()) {
                _loadingLiveData.value = true
                return
            }
        }
        val subscriptionIds = collectSubscriptionIds(data)
        if (subscriptionIds.isNotEmpty()) {
            viewModelScope.launch {
                val result = renewSubscriptionRepository.getAddOns(subscriptionIds, subscriptionType)
                if (result is Result.Success) {
                    val addOnsList = result.value?.addOnsData?.subscriptionDataList
                    // Add-ons are only merged on success. Failures show a toast and set the ready
                    // flag from here.
                    mergeAddOns(data, addOnsList)
                }
                if (result is Result.ServerFailure) {
                    val msg = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    msg?.let { ToastUtils.postShortToast(it) }
                    _loadingLiveData.value = true
                }
                if (result is Result.RandomFailure) {
                    result.message?.let {
                        ToastUtils.postShortToast(ViewUtils.getString(this, it))
                    }
                    _loadingLiveData.value = true
                }
            }
        }
        // This check runs right after the launch, not after the request. With a null itemId, the
        // flag can turn true while add-ons are still loading.
        if (subscriptionIds.isEmpty() || itemId == null) {
            _loadingLiveData.value = true
        }
    }

    /**
     * Each subscription takes the add-on list of the first entry carrying its id. Subscriptions
     * without a match keep their current add-ons, and a null add-on list changes nothing; the
     * ready flag is set either way.
     */
    private fun mergeAddOns(
        subscriptions: List<SubscriptionData>?,
        addOns: List<SubscriptionAddOnsData?>?
    ) {
        subscriptions?.forEach { subscription ->
            val matchedAddOns = addOns?.firstOrNull { addOn -> addOn?.subscriptionId == subscription.id }
            if (matchedAddOns != null) {
                subscription.addOnDataList = matchedAddOns.addOnDataList
            }
        }
        _loadingLiveData.value = true
    }

    /**
     * Emits one value: the pricing on success, or null after a toast on failure. Without an
     * emission on failure, combine in getAllSubscriptions would finish without running its
     * transform; a null value matches no branch there.
     */
    private suspend fun fetchSubscriptionItemPricing(): Flow<ItemsPricingDataModel?> {
        return flow {
            var response: ItemsPricingDataModel? = null

            when (val result = renewSubscriptionRepository.getSubscriptionItemPricing()) {
                is Result.Success -> {
                    response = result.value
                }

                is Result.ServerFailure -> {
                    val errorMessage = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    ToastUtils.postShortToast(errorMessage)
                }

                is Result.RandomFailure -> {
                    result.message?.let { ToastUtils.postToastResource(it) }
                }

                else -> {}
            }

            emit(response)
        }
    }

    /**
     * Same single-emission pattern as the pricing flow, so a failed details request still lets
     * combine proceed with null.
     */
    private suspend fun fetchRenewalItemDetails(): Flow<RenewalSubscriptionItemDataModel?> {
        return flow {
            var response: RenewalSubscriptionItemDataModel? = null

            when (val result = renewSubscriptionRepository.getRenewSubscriptionItemDetails()) {
                is Result.Success -> {
                    response = result.value
                }

                is Result.ServerFailure -> {
                    val errorMessage = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    ToastUtils.postShortToast(errorMessage)
                }

                is Result.RandomFailure -> {
                    result.message?.let { ToastUtils.postToastResource(it) }
                }

                else -> {}
            }

            emit(response)
        }
    }

    /**
     * Both list requests send the partner_id preference (with an empty default), the same fixed
     * arguments, and parentId as group; only the status differs.
     */
    private suspend fun fetchExpiredSubscriptions(parentId: Int?): Flow<app.settings.Result<SubscriptionListDataModel>> =
        renewSubscriptionRepository.getSubscriptionList(
            TabStatus.EXPIRED,
            50,
            0,
            sharedPrefDeleting.get().getString(
                "partner_id",
                ""
            ),
            true,
            groupId = parentId
        )

    private suspend fun fetchActiveSubscriptions(parentId: Int?): Flow<app.settings.Result<SubscriptionListDataModel>> =
        renewSubscriptionRepository.getSubscriptionList(
            TabStatus.ACTIVE,
            50,
            0,
            sharedPrefDeleting.get().getString(
                "partner_id",
                ""
            ),
            true,
            groupId = parentId
        )

    /**
     * Public, so it can be collected outside the load chain too. On success, the response is
     * cached and posted. On failure, the flow still emits the earlier cached value, which is null
     * on the first attempt.
     */
    fun getStaticTranslation(): Flow<StaticTranslationApiResponse?> {
        return flow {
            when (val result = renewSubscriptionRepository.fetchStaticTranslationData()) {
                is Result.Success -> {
                    result.value?.let {
                        translations = it
                        _staticTranslationLiveData.value = it
                    }
                }

                is Result.ServerFailure -> {
                    val errorMessage = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    errorMessage?.let { ToastUtils.postShortToast(it) }
                }

                is Result.RandomFailure -> {
                    result.message?.let {
                        ToastUtils.postShortToast(ViewUtils.getString(this, it))
                    }
                }

                else -> {}
            }
            emit(translations)
        }
    }


    /**
     * filterType 0 counts selected expired entries, 1 counts the rest, and anything else counts
     * all. The "00" pattern pads to two digits: 3 gives "03", 12 gives "12", and 123 stays "123".
     */
    fun getSubscriptionCountLabel(filterType: Int? = null): String {
        val count = when (filterType) {
            0 -> selectedSubscriptions.filter { it.status == TabStatus.EXPIRED.value }.size
            1 -> selectedSubscriptions.filter { it.status != TabStatus.EXPIRED.value }.size
            else -> selectedSubscriptions.size
        }
        return DecimalFormat("00").format(count)
    }

    /**
     * Observers of paymentUrlLiveData receive an empty string; both order failure branches call
     * this after their toast.
     */
    fun clearPaymentUrl() {
        _paymentUrlLiveData.value = ""
    }

    /**
     * Estimates are requested only when UserUtil.isBillingEnabled. Otherwise the summary stays as it
     * is.
     */
    fun updateOrderSummary() {
        // Runs in viewModelScope, so a pending estimate request is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            if (UserUtil.isBillingEnabled) {
                updateOrderSummaryEstimates()
            }
        }
    }


    /**
     * Always drops the discount code and posts a null summary and discount, which observers see
     * asynchronously. clearAll also resets itemId, amount and the selection, so the next load
     * refetches item details and pricing. Currency, line items and the total are kept.
     */
    fun clearOrderState(clearAll: Boolean) {
        discountCode = null
        _orderSummaryLiveData.postValue(null)
        _discountLiveData.postValue(null)
        if (clearAll) {
            itemId = null
            amount = null
            selectedSubscriptions.clear()
        }
    }

    /**
     * With no usable selection, buildOrderSummary returns null and nothing is sent. With billing,
     * the first link of the first payment becomes the payment URL; without billing, the order id
     * is posted on the same LiveData.
     */
    fun createSubscriptionOrder() {
        viewModelScope.launch {
            val orderSummaryModel = buildOrderSummary() ?: return@launch

            when (val result = renewSubscriptionRepository.createSubscriptionOrder(orderSummaryModel)) {
                is Result.Success -> {
                    result.value?.data?.let {
                        if (UserUtil.isBillingEnabled) {
                            it.payments?.firstOrNull()?.paymentLinks?.firstOrNull()?.let { paymentLink ->
                                paymentLink.link?.let { link -> _paymentUrlLiveData.value = link }
                                paymentLink.expiringAt?.let { expiry -> paymentLinkExpiry = expiry }
                            }
                        } else {
                            _paymentUrlLiveData.value = it.orderId?.toString()
                        }
                    }
                }

                is Result.RandomFailure -> {
                    result.message?.let { ToastUtils.postToastResource(it) }
                    clearPaymentUrl()
                }

                is Result.ServerFailure -> {
                    val errorMessage = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    ToastUtils.postShortToast(errorMessage)
                    clearPaymentUrl()
                }

                else -> {}
            }
        }
    }

    /**
     * With billing, the line items come from the last estimate. If no estimate has succeeded,
     * lineItems is null and the request carries an empty list. The latest posted total and the
     * billing profile code are added afterwards.
     */
    private fun buildOrderSummary(): SubscriptionOrderSummaryDataModel? {
        val firstRequest = buildSummaryModel(true)
        return firstRequest?.apply {
            totalAmount = totalAmountLiveData.value
            billingProfileClientCode = billingAddress?.clientCode
        }
    }

    /**
     * Always sends the single built line item, never the cached estimate lines. A successful
     * result is posted as is, even when its value is null.
     */
    fun fetchSubscriptionsDiscounts() {
        viewModelScope.launch {
            val requestModel = buildSummaryModel(false) ?: return@launch

            when (val result = renewSubscriptionRepository.fetchSubscriptionDiscounts(requestModel)) {
                is Result.Success -> {
                    _discountLiveData.value = result.value
                }

                is Result.RandomFailure -> {
                    result.message?.let { ToastUtils.postToastResource(it) }
                }

                is Result.ServerFailure -> {
                    val errorMessage = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    ToastUtils.postShortToast(errorMessage)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns null when no selected subscription has an id, which stops the discount, estimate and
     * order calls. The parentId preference is parsed as an Int, and a value that does not parse
     * gives a null accountId.
     */
    private fun buildSummaryModel(additionalDetailAllowed: Boolean): SubscriptionOrderSummaryDataModel? {
        val selectedIds = selectedSubscriptions.mapNotNull { it.id }.takeIf { it.isNotEmpty() } ?: return null

        val partnerId = sharedPrefDeleting.get().getString("partner_id", "")
        val parentId = try {
            sharedPrefDeleting.get().getString("parentId", "")?.toInt()
        } catch (_: Exception) {
            null
        }

        val lineItems = if (additionalDetailAllowed && UserUtil.isBillingEnabled) {
            buildLineItems()
        } else {
            // Example: 3 selected ids, no discount code, minimumDuration 6 and unit key MONTHS
            // give quantity 3, duration 6 and unit MONTHS. A discount code with its own minimum
            // and unit overrides both, and netAmount and totalAmount are filled only with billing.
            val durationValue = discountCode?.minimumDurationValue ?: minimumDuration ?: 12
            val unitValue = discountCode?.durationUnit ?: durationUnitModel?.unitKey ?: "MONTHS"
            val additionalDetails = AdditionalDetails(true, durationValue, selectedIds, unitValue)
            listOf(
                LineItem(
                    quantity = selectedIds.size,
                    netAmount = if (UserUtil.isBillingEnabled) amount else null,
                    totalAmount = if (UserUtil.isBillingEnabled) totalAmountLiveData.value else null,
                    additionalDetails = additionalDetails,
                    productType = subscriptionType
                )
            )
        }

        return SubscriptionOrderSummaryDataModel(
            accountId = parentId,
            franchisePartnerId = partnerId,
            lineItems = ArrayList(lineItems),
            // Without billing the server skips pricing and only records the order.
            skipPricingFlow = !UserUtil.isBillingEnabled,
            discountCode = discountCode?.discountCode
        )
    }

    /**
     * The order fixes the positions in the combine array. Item details, pricing and translations
     * are added only while not cached; the two list flows are always added.
     */
    private suspend fun getSubscriptionApiFlowList(parentId: Int?): ArrayList<Flow<Any?>> {
        val flows = arrayListOf<Flow<Any?>>()
        if (itemId == null) flows.add(fetchRenewalItemDetails())
        if (amount == null) flows.add(fetchSubscriptionItemPricing())
        if (translations == null) flows.add(getStaticTranslation())
        flows.add(fetchExpiredSubscriptions(parentId))
        flows.add(fetchActiveSubscriptions(parentId))
        return flows
    }

    /**
     * The ArrayList copy shares its elements, so setting productType from each item also updates
     * the cached lineItems. A null cache yields an empty list.
     */
    private fun buildLineItems(): ArrayList<LineItem> {
        val items = lineItems?.let { ArrayList(it) }
        items?.map {
            it.productType = it.item?.productType
        }
        return items ?: arrayListOf()
    }

    /**
     * The request is built without cached line items. On success, a null total keeps the previous
     * one; on failure, the previous total, line items and summary all remain.
     */
    private suspend fun updateOrderSummaryEstimates() {
        val requestModel = buildSummaryModel(false) ?: return

        when (val result = renewSubscriptionRepository.updateOrderSummaryEstimates(requestModel)) {
            is Result.Success -> {
                // The total, the summary and the cached line items are all updated from the same
                // estimate response, which keeps them consistent for buildLineItems. The line items
                // are stored before the summary is posted, as its observer draws the lines from them.
                result.value?.data?.let { estimates ->
                    estimates.totalAmount?.let { _totalAmountLiveData.value = it }
                    lineItems = estimates.lineItems
                    _orderSummaryLiveData.value = estimates
                }
            }

            is Result.RandomFailure -> {
                result.message?.let { ToastUtils.postToastResource(it) }
            }

            is Result.ServerFailure -> {
                val errorMessage = result.errorMessage
                    ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                ToastUtils.postShortToast(errorMessage)
            }

            else -> {}
        }
    }

}
