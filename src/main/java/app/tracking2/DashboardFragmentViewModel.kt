/*
 * Loads the dashboard's card data and keeps it for the screen to read. Each fetch method collects
 * one HTTP or repository flow in viewModelScope and stores the result in a private field, which a
 * plain getter returns. Each fetch also posts a Boolean to one of the loading LiveData pairs:
 * false when the flow gives an empty Result, and true once something has arrived. Vehicle status
 * counts from VehicleFragmentDataManager become PieData for the chart and a list of
 * VehicleStatsModel. The class also tracks when the phone-verification dialog was last shown and
 * reacts to a sticky EventBus notifier.
 */
package app.tracking2

import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.access.PermissionsManager
import app.common.DeviceUtils
import app.common.UserUtil
import app.di2.AppComponent
import prefs.PrefsStore
import app.renewsubscription.repository.RenewSubscriptionRepository
import app.settings.Result
import app.tabs.factory.TabStatus
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.dashboard.model.DashboardIxlevioBenefitsCardResponse
import com.ixlevio.landing.dashboard.model.DashboardMarketPlaceCardResponse
import com.ixlevio.landing.dashboard.model.InAppNotifResponse
import com.ixlevio.landing.dashboard.model.ShowInstallationCardResponseModel
import com.ixlevio.landing.dashboard.model.VehicleStatsModel
import com.ixlevio.landing.dashboard.model.performance.DashboardDynamicCardsModel
import com.ixlevio.landing.landingdashboard.model.BannerResponse
import com.ixlevio.landing.vehiclefragment.model.InitVehicleDataModel
import com.ixlevio.renewSubscription.dataModels.BillingStatusDataModel
import com.ixlevio.renewSubscription.dataModels.BillingStatusModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionListDataModel
import events.DashboardEvent
import dashboard.http.DashboardHttpService
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import model.landing.BannerListResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore
import vehicle.manager.VehicleFragmentDataManager
import java.util.concurrent.TimeUnit

class DashboardFragmentViewModel : ViewModel() {

    /**
     * Cleared by the first sendInflatedEvent call, so the inflated event is posted at most once
     * per ViewModel instance.
     */
    private var firstInflation = true

    /**
     * Fallback for the "parentId" preference when nothing is stored; "0".toIntOrNull() gives 0, so
     * the billing request then carries 0.
     */
    private val parentId = "0"

    @Inject
    lateinit var dashboardHttpService: DashboardHttpService

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    init {
        // Kotlin runs initializers and init blocks in the order they are written, so injection
        // happens before the LiveData fields below are created. Only lateinit fields are injected,
        // and a lateinit has no initializer that could later overwrite the injected value.
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Only updateVehicleStatsChart posts to this; getBarChartData exposes it read-only.
     */
    private val barChartData = MutableLiveData<PieData>()
    private val vehicleStatsLiveData = MutableLiveData<List<VehicleStatsModel>>()

    /**
     * Each private MutableLiveData below is written only from inside this class. The LiveData var
     * paired with it is the read-only view that the getters hand out.
     */
    private val _subscriptionLoading = MutableLiveData<Boolean>()
    private var subscriptionLoading: LiveData<Boolean> = _subscriptionLoading

    private val _benefitsLoading = MutableLiveData<Boolean>()
    private var benefitsLoading: LiveData<Boolean> = _benefitsLoading

    private val _inAppLoading = MutableLiveData<Boolean>()
    private var inAppLoading: LiveData<Boolean> = _inAppLoading

    private val _marketPlaceLoading = MutableLiveData<Boolean>()
    private var marketPlaceLoading: LiveData<Boolean> = _marketPlaceLoading

    private val _dynamicCardsLoading = MutableLiveData<Boolean>()
    private var dynamicCardsLoading: LiveData<Boolean> = _dynamicCardsLoading

    private val _installationLoading = MutableLiveData<Boolean>()
    private var installationLoading: LiveData<Boolean> = _installationLoading

    private val _billingLoading = MutableLiveData<Boolean>()
    private var billingLoading: LiveData<Boolean> = _billingLoading

    /**
     * Cached card results, all null until a fetch collects a Result that holds a value or an
     * error.
     */
    private var benefitsCard: DashboardIxlevioBenefitsCardResponse? = null
    private var marketPlaceCards: List<DashboardMarketPlaceCardResponse>? = null
    private var banners: List<BannerResponse>? = null
    private var dynamicCards: DashboardDynamicCardsModel? = null


    /**
     * Pagination totals from the last subscription combine that had data; both stay 0 until then.
     */
    private var expiredCount: Int = 0
    private var activeCount: Int = 0
    /**
     * Null means the installation response has not arrived yet, or it arrived without the flag.
     */
    private var shouldShowInstallationCard: Boolean? = null

    @Inject
    lateinit var sharedPrefDeleting: Provider<PreferenceStore>
    private suspend fun getBillingStatus(): Flow<Result<BillingStatusModel>?> {
        // The stored parentId is a string; a parent account keeps the "Is Parent" label there
        // (UserSession), which names no parent id, so it is sent as none.
        val storedParentId = sharedPrefDeleting.get().getString("parentId", parentId)
        // A numeric string such as "42" is sent as 42; any text that is not a number is sent as
        // null.
        return renewSubscriptionRepository.fetchAccountBillingStatus(storedParentId?.toIntOrNull())
    }

    private fun getStaticBannerFlow(): Flow<Result<BannerListResponse>> {
        return dashboardHttpService.getBanners()
    }

    private fun getDynamicCardsFlow(): Flow<Result<DashboardDynamicCardsModel>> {
        return dashboardHttpService.getDynamicCards()
    }

    private suspend fun fetchExpiredSubscriptions(): Flow<Result<SubscriptionListDataModel>?> {
        // When subscriptions can't be managed, a one-element flow emitting null stands in for the
        // request. combine only emits after every source has emitted once, so this keeps the
        // subscription card from waiting forever.
        return if (UserUtil.canManageSubscriptions()) {
            renewSubscriptionRepository.getSubscriptionList(
                TabStatus.EXPIRED,
                1,
                0,
                sharedPrefDeleting.get().getString("partner_id", "")
               , false
            )
        } else flow { emit(null) }
    }
    /**
     * Same request as fetchExpiredSubscriptions but for TabStatus.ACTIVE; its total becomes
     * activeCount.
     */
    private suspend fun fetchExpiringSubscriptions(): Flow<Result<SubscriptionListDataModel>?> {
        return if (UserUtil.canManageSubscriptions()) {
            renewSubscriptionRepository.getSubscriptionList(
                TabStatus.ACTIVE,
                1,
                0,
                sharedPrefDeleting.get().getString("partner_id", "") , false
            )
        } else {
            flow { emit(null) }
        }
    }
    /**
     * A null flow (card hidden) posts false through the ?: branch. An error-only Result still
     * takes the else branch, so benefitsCard becomes null and the flag becomes true.
     */
    private fun fetchIxlevioBenefitCardData() {
        viewModelScope.launch {
            getIxlevioBenefitsCard()?.collect {
                // A Result with neither value nor error counts as "nothing to show".
                if (it.value == null && it.error == null) {
                    _billingLoading.postValue(false)
                } else {
                    setBenefitsCard(it.value)
                    _billingLoading.postValue(true)
                }
            } ?: run {
                _billingLoading.postValue(false)
            }
        }
    }

    /**
     * Same pattern as the benefits card: empty Result posts false, any value or error stores the
     * list (possibly null) and posts true.
     */
    private fun fetchMarketPlaceCardsData() {
        viewModelScope.launch {
            getMarketPlaceCardsFlow().collect {
                if (it.value == null && it.error == null) {
                    _marketPlaceLoading.postValue(false)
                } else {
                    setMarketPlaceCards(it.value)
                    _marketPlaceLoading.postValue(true)
                }
            }
        }
    }

    private fun getShowInstallationCardFlow(): Flow<Result<ShowInstallationCardResponseModel>> {
        return dashboardHttpService.getInstallationCard()
    }

    /**
     * Stores only the bannerList inside the response and reports readiness through
     * _benefitsLoading.
     */
    private fun fetchStaticDashBoardBannerData() {
        viewModelScope.launch {
            getStaticBannerFlow().collect {
                if (it.value == null && it.error == null) {
                    _benefitsLoading.postValue(false)
                } else {
                    setBanners(it.value?.bannerList)
                    _benefitsLoading.postValue(true)
                }
            }
        }
    }

    /**
     * Returns an empty span when resources is null. Otherwise the vehicle count and the "all" text
     * are formatted with str_nextline_str. The first span assumes the count starts the string; for
     * 12 vehicles it styles characters 0 to 2. The second span runs from the first occurrence of
     * the "all" text to the end.
     */
    fun buildSubscriptionCountText(resources: Resources?): SpannableString {
        resources ?: return SpannableString("")
        val firstString = getTotalVehicleCount()
        val secondString = resources.getString(R.string.all_text)
        val firstStringLength = firstString.toString().length
        val subscriptionText = SpannableString(
            resources.getString(
                R.string.str_nextline_str,
                "$firstString",
                secondString
            )
        )
        subscriptionText.setSpan(
            TextAppearanceSpan(
                LocoApplication.instance,
                R.style.SubHeaderBold20sp5sp
            ), 0, firstStringLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        subscriptionText.setSpan(
            TextAppearanceSpan(
                LocoApplication.instance,
                R.style.SubTextRegular14sp5sp
            ), subscriptionText.indexOf(secondString), subscriptionText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return subscriptionText
    }

    fun getBarChartData(): LiveData<PieData> = barChartData

    /**
     * A null map and an empty map both give 0; a map with 3 entries gives 3.
     */
    private fun getTotalVehicleCount(): Int {
        var totalVehicleCount = 0
        val vehicleMap: HashMap<Long, InitVehicleDataModel?>? =
            VehicleFragmentDataManager.getInstance().getInitVehicleDataMap()
        if (vehicleMap != null && vehicleMap.isEmpty()) {
            totalVehicleCount = 0
        } else if (vehicleMap != null) {
            totalVehicleCount = vehicleMap.size
        }
        return totalVehicleCount
    }

    /**
     * Turns status counts into pie slices, skipping zero counts so no empty wedge is drawn. Colors
     * are added in step with entries so slice i gets color i. For example, counts 4, 0 and 2
     * produce entries [4, 2] with the first and third colors. An empty list gives one grey slice
     * of 100, so the ring stays visible.
     */
    private fun updateVehicleStatsChart(list: List<VehicleStatsModel>) {
        val chartDataList = ArrayList<PieEntry>()
        val chartColorList = ArrayList<Int>()

        if (list.isEmpty()) {
            chartColorList.add(ContextCompat.getColor(LocoApplication.instance, R.color.greybg))
            chartDataList.add(PieEntry(100f))
        } else {
            list.forEach {
                if (it.count != 0) {
                    chartDataList.add(PieEntry(it.count.toFloat()))
                    chartColorList.add(it.color)
                }
            }
        }

        // The empty label keeps no legend text on the dataset.
        val barDataSet = PieDataSet(chartDataList, "")
        barDataSet.colors = chartColorList
        // Value labels are both turned off and drawn transparent, so slice numbers never show even
        // if drawing is re-enabled.
        barDataSet.setDrawValues(false)
        val barData = PieData(barDataSet)
        barData.setValueTextSize(12f)
        barData.setValueTextColor(Color.TRANSPARENT)
        // The formatter truncates rather than rounds: 2.7 becomes "2".
        barData.setValueFormatter(IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            formatChartValue(
                value,
                entry,
                dataSetIndex,
                viewPortHandler
            )
        })
        // postValue rather than setValue, because fetchPieChartData calls this from
        // Dispatchers.Default.
        barChartData.postValue(barData)
    }

    private fun formatChartValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return value.toInt().toString()
    }

     /**
      * Returns the service's LiveData directly; nothing here caches the notifications.
      */
     fun getInAppNotifications(): LiveData<Result<InAppNotifResponse>> {
        return dashboardHttpService.getInAppNotif()
    }

    private fun sendInflatedEvent() {
        if (firstInflation) {
            EventBus.getDefault().post(DashboardEvent("all_dashboard_cards_inflated"))
        }
        firstInflation = false
    }

    /**
     * A null model or a null billingEnabled stores false.
     */
    private fun updateBillingEnabled(billingStatusModel: BillingStatusDataModel?) {
        PrefsStore.getInstance()
            .putBoolean("is_billing_enabled", billingStatusModel?.billingEnabled ?: false)
    }

    private fun setBanners(list: List<BannerResponse>?) {
        banners = list
    }

    private fun setDynamicCards(dashboardDynamicCardsModel: DashboardDynamicCardsModel?) {
        dynamicCards = dashboardDynamicCardsModel
    }

    private fun setBenefitsCard(response: DashboardIxlevioBenefitsCardResponse?) {
        benefitsCard = response
    }

    private fun setMarketPlaceCards(list: List<DashboardMarketPlaceCardResponse>?) {
        marketPlaceCards = list
    }

    private fun setSubscriptionCounts(expired: Int, active: Int) {
        expiredCount = expired
        activeCount = active
    }

    /**
     * Only starts the manager's status refresh; the result is not read here.
     */
    private fun updateVehicleStatusCount() {
        viewModelScope.launch {
            VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus()
        }
    }


    /**
     * refresh All Dashboard respective cards
     */
    fun refreshAllDashboardCards() {
        dashboardHttpService.getDynamicCards()
        // Every fetch below launches its own coroutine, so the cards load concurrently and this
        // method returns before any of them finishes. The inflated event is therefore posted
        // before the data arrives.
        updateVehicleStatusCount()
        fetchSubscriptionDashBoardCardData()
        fetchStaticDashBoardBannerData()
        fetchVehiclesPerformanceCardData()
        fetchMarketPlaceCardsData()
        fetchIxlevioBenefitCardData()
        fetchShowInstallationCardData()
        sendInflatedEvent()
    }

    /**
     * With null resources the chart and the stats list are emptied right away on the calling
     * thread. Otherwise the counts are awaited one after another on Dispatchers.Default.
     */
    fun fetchPieChartData(resources: Resources?) {
        if (resources == null) {
            updateVehicleStatsChart(emptyList())
            vehicleStatsLiveData.postValue(emptyList())
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            // Slice order follows insertion: running, stopped, low GSM, idle (only if enabled),
            // offline, expired, no-GPS.
            val tempList = ArrayList<VehicleStatsModel>()
            val running =  VehicleFragmentDataManager.getInstance().getFilteredVehicles(3).await().size
            // The label is the resource text plus the count in parentheses, e.g. a count of 5
            // appended as " (5)".
            val runningCount = VehicleStatsModel(
                resources.getString(R.string.running_text) + " (${running})",
                running,
                ContextCompat.getColor(LocoApplication.instance, R.color.running_color),
                4
            )
            tempList.add(runningCount)
            val willBeStopped =
            VehicleFragmentDataManager.getInstance().getFilteredVehicles(1).await().size

            val stoppedCount = VehicleStatsModel(
                resources.getString(R.string.stopped_text) + " (${willBeStopped})",
                willBeStopped,
                ContextCompat.getColor(LocoApplication.instance, R.color.stopped_color),
                5
            )
            tempList.add(stoppedCount)
             val lowGsm =
                VehicleFragmentDataManager.getInstance().getFilteredVehicles(11).await().size
            // Built with the str_braces format resource instead of string concatenation, as the
            // idle label also is.
            val lowGsmCount = VehicleStatsModel(
                resources.getString(
                    R.string.str_braces,
                    resources.getString(R.string.low_gps_connectivity),
                    "$lowGsm"
                ),
                lowGsm,
                ContextCompat.getColor(LocoApplication.instance, R.color.grey_02),
                13
            )
            tempList.add(lowGsmCount)
              val offlineCount = VehicleFragmentDataManager.getInstance()
                .getFilteredVehicles(6).await().size
            val offlineNewCount = VehicleStatsModel(
                resources.getString(R.string.device_offline_text) + " (${offlineCount})",
                offlineCount,
                ContextCompat.getColor(
                    LocoApplication.instance,
                    R.color.device_offline_color
                ),
                10
            )
             val noGps =
                VehicleFragmentDataManager.getInstance().getVehiclesWithNoGps().await().size
            val noGpsCount = VehicleStatsModel(
                resources.getString(R.string.no_device_text) + " ($noGps)",
                noGps,
                ContextCompat.getColor(LocoApplication.instance, R.color.no_device_color),
                11
            )

            // This manager call returns a count directly, unlike the filtered lists whose size is
            // taken.
            val expiredCount = VehicleFragmentDataManager.getInstance().getExpiredVehiclesCount().await()
            val expiredVehicleCount = VehicleStatsModel(
                resources.getString(R.string.expired_text) + " (${expiredCount})",
                expiredCount,
                ContextCompat.getColor(
                    LocoApplication.instance,
                    R.color.expired_color
                ),
                12
            )
             val idle =
                VehicleFragmentDataManager.getInstance().getFilteredVehicles(10).await().size
            val idleCount = VehicleStatsModel(
                resources.getString(
                    R.string.str_braces,
                    resources.getString(R.string.idle),
                    "$idle"
                ),
                idle,
                ContextCompat.getColor(LocoApplication.instance, R.color.dark_red),
                0
            )
            // The idle entry is built in every case but added only when idle state is enabled.
            // When it is added, it comes after low GSM and before offline.
            if (UserUtil.isVehicleIdleStateEnabled) tempList.add(idleCount)
            tempList.add(offlineNewCount)
            tempList.add(expiredVehicleCount)
            tempList.add(noGpsCount)
            updateVehicleStatsChart(tempList)
            // Posted after the chart, so observers of the stats list see it after the PieData
            // update.
            vehicleStatsLiveData.postValue(tempList)
        }
    }

    /**
     * Only an explicit false skips the request. If the permissions object is null, null == false
     * is false and the card is still fetched.
     */
    fun fetchShowInstallationCardData() {
        if (PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled == false) {
            _installationLoading.postValue(false)
            return
        }
        viewModelScope.launch {
            getShowInstallationCardFlow().collect {
                if (it.value == null && it.error == null) {
                    _installationLoading.postValue(false)
                } else {
                    val showInstallationCard =
                        it.value?.showInstallationCardData?.shouldShowInstallationCard

                    // May store null when the response has no installation card data.
                    shouldShowInstallationCard = showInstallationCard
                    _installationLoading.postValue(true)
                }
            }
        }
    }

    /**
     * Returns null when the benefits card is hidden or the DeviceUtils feature check is on;
     * fetchIxlevioBenefitCardData treats null as "nothing to show".
     */
    private suspend fun getIxlevioBenefitsCard(): Flow<Result<DashboardIxlevioBenefitsCardResponse?>>? {
        return if (!(UserUtil.instance.isBenefitsCardHidden() || DeviceUtils.isFeatureEnabled()))
            dashboardHttpService.getIxlevioBenefitCard()
        else null
    }

    private fun getMarketPlaceCardsFlow(): Flow<Result<List<DashboardMarketPlaceCardResponse>>> {
        return dashboardHttpService.getMarketPlaceCards()
    }

    /**
     * Stores the dynamic cards model and reports through _dynamicCardsLoading, with the same
     * empty-Result rule as the other fetches.
     */
    private fun fetchVehiclesPerformanceCardData() {
        viewModelScope.launch {
            getDynamicCardsFlow().collect {
                if (it.value == null && it.error == null) {
                    _dynamicCardsLoading.postValue(false)
                } else {
                    setDynamicCards(it.value)
                    _dynamicCardsLoading.postValue(true)
                }
            }
        }
    }

    private  fun fetchSubscriptionDashBoardCardData()   {
        viewModelScope.launch {
            // Results arrive in the order expired, expiring, billing status
            combine(listOf(fetchExpiredSubscriptions(), fetchExpiringSubscriptions(), getBillingStatus())) { responses ->
                val expiredData = responses[0] as? Result<SubscriptionListDataModel?>
                val activeData = responses[1] as? Result<SubscriptionListDataModel?>
                val billingStatus = responses[2] as? Result<BillingStatusModel?>
                // Counts change only when at least one list has a value. An expired total of 3
                // with no active data stores 3 and 0. If both are missing, the previous counts
                // stay.
                if (expiredData?.value != null || activeData?.value != null) {
                    val expiredCount = expiredData?.value?.pagination?.total ?: 0
                    val activeCount = activeData?.value?.pagination?.total ?: 0
                    setSubscriptionCounts(expiredCount, activeCount)
                }
                // Runs on every combined emission, so the billing preference is rewritten each
                // time any of the three sources emits.
                updateBillingEnabled(billingStatus?.value?.data)
            }.collect {
                // Posts true on every combined emission, whatever the counts were.
                _subscriptionLoading.postValue(true)
            }
        }
    }

    /**
     * Plain reads of cached fields. They return null (or 0 for the counts) until the fetch that
     * writes them has collected a result.
     */
    fun getBanners(): List<BannerResponse>? = banners

    fun getDynamicCards(): DashboardDynamicCardsModel? = dynamicCards

    fun getExpiredCount(): Int =expiredCount

    fun getActiveCount(): Int = activeCount

    fun getSubscriptionLoading(): LiveData<Boolean> = inAppLoading

    fun getBillingLoading(): LiveData<Boolean> = billingLoading

    fun getBenefitsCard(): DashboardIxlevioBenefitsCardResponse? = benefitsCard

    fun getMarketPlaceCards(): List<DashboardMarketPlaceCardResponse>? = marketPlaceCards

    fun getInstallationLoading(): LiveData<Boolean> = marketPlaceLoading

    fun getShouldShowInstallationCard(): Boolean? = shouldShowInstallationCard

    fun getMarketPlaceLoading(): LiveData<Boolean> = installationLoading

    fun getBenefitsLoading(): LiveData<Boolean> = benefitsLoading

    fun getInAppLoading(): LiveData<Boolean> = subscriptionLoading

    fun getDynamicCardsLoading(): LiveData<Boolean> = dynamicCardsLoading


     fun getVehicleStats() : LiveData<List<VehicleStatsModel>> = vehicleStatsLiveData
    /**
     * Runs on the main thread for sticky notifier events. Only the matching message posts true,
     * but every notifier is removed from the sticky store, so none is delivered again to later
     * subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveVehicleStatusEvent(vehicleManagerNotifier: VehicleManagerNotifier) {
        if (vehicleManagerNotifier.message == "dashboard_notify_all_vehicle_status_updated_sticky") {
            _inAppLoading.postValue(true)
        }
        EventBus.getDefault().removeStickyEvent(vehicleManagerNotifier)
    }

    /**
     * Records the time the dialog was shown; shouldShowVerifyNumberDialog measures the six-hour
     * gap from this value.
     */
    fun saveVerifyNumberDialogTimestamp() {
        sharedPrefDeleting.get().putLong(
            "last_timestamp_verify_number_dialog", System.currentTimeMillis()
        )
    }

    // True while the phone number is unverified and more than six hours have passed since the last prompt
    fun shouldShowVerifyNumberDialog(): Boolean {
        // If no timestamp was saved, the default 0 makes the elapsed time very large, so an
        // unverified user sees the dialog at once. A prompt saved at time T returns false at T
        // plus 5 hours and true at T plus 7 hours.
        return !sharedPrefDeleting.get().getBoolean("is_phone_no_verified",false) && System.currentTimeMillis() - sharedPrefDeleting.get().getLong(
            "last_timestamp_verify_number_dialog", 0
        ) > TimeUnit.HOURS.toMillis(
            6L
        )
    }
}
