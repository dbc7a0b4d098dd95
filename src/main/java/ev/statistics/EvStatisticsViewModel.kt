/*
 * Loads electric-vehicle statistics for one asset from the sensors repository and exposes each
 * kind of result as read-only LiveData. It also turns chart responses into chart entry lists.
 * Every fetch method works the same way. It returns early when the asset id is -1 or a time bound
 * is missing, then launches a coroutine in viewModelScope. A successful value is posted to that
 * method's own MutableLiveData. A server failure or random failure becomes a short toast instead.
 * The repository is injected in init, so it is ready before any fetch can be called, and the
 * fetches can run in any order or at the same time.
 */
package ev.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import app.sensor.composables.EnergyConsumptionAdapter
import app.sensor.composables.EvChargingSummaryAdapter
import app.sensor.composables.EvUsageAdapter

import charging.ChargeSpeed

import chart.ChartBuilder

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

import com.ixlevio.sensor.model.BatteryLevelChartResponseModel
import com.ixlevio.sensor.model.BatteryTempChartResponseModel
import com.ixlevio.sensor.model.BatteryUsageChartResponseModel
import com.ixlevio.sensor.model.BmsProfileResponseModel
import com.ixlevio.sensor.model.ChargingHistory
import com.ixlevio.sensor.model.ChargingStatus
import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import com.ixlevio.sensor.model.EvChargingSummaryResponseModel
import com.ixlevio.sensor.model.EvSensorDataResponseModel
import com.ixlevio.sensor.model.EvUsageStatisticsData
import com.ixlevio.sensor.model.EvUsageStatisticsResponseModel
import com.ixlevio.sensor.model.SpeedEnergyTableResponseModel
import com.ixlevio.sensor.model.SpeedGraphData

import javax.inject.Inject

import kotlinx.coroutines.launch

import network.response.ErrorResponseParser

import sensor.repository.SensorsRepository

import extensions.getString

/**
 * Nothing is passed to the constructor; the only dependency, the repository, is filled in by the
 * component injection in init.
 */
class EvStatisticsViewModel : ViewModel() {
    /**
     * This is a lateinit field filled by field injection rather than by the constructor, so it is
     * only readable after the init block has run.
     */
    @Inject
    lateinit var sensorsRepository: SensorsRepository

    var chargingHistory: List<ChargingHistory>? = null
    /**
     * This must be assigned from outside before it is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartBuilder: ChartBuilder
    /**
     * The fetch methods take their own start and end arguments and do not read these fields.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Each adapter is created on first access and then reused for the life of the view model.
     */
    val chartStyle by lazy { EvUsageAdapter() }
    val chartFormatter by lazy { EvChargingSummaryAdapter() }
    /**
     * These strings are sent as the type argument of the repository chart requests, so each one
     * selects which series the request asks for.
     */
    val batteryLevelType = "battery_level"
    val batteryUsageType = "battery_usage"
    private val batteryTempType = "intervalwise_battery_temperature"
    /**
     * This interval is sent only with the battery level and battery usage chart requests; the
     * temperature request has no interval argument.
     */
    private val intervalMinutes = 15
    val chartSettings by lazy { EnergyConsumptionAdapter() }

    /**
     * Each stream pairs a private mutable holder with a public read-only view. Values are set with
     * postValue from coroutines, so observers receive them on the main thread, and only the newest
     * value is delivered if several are posted before dispatch.
     */
    private val _evSensorData = MutableLiveData<EvSensorDataResponseModel>()
    val evSensorData: LiveData<EvSensorDataResponseModel> =
        _evSensorData

    private val _evUsageStatistics = MutableLiveData<EvUsageStatisticsResponseModel>()
    val evUsageStatistics: LiveData<EvUsageStatisticsResponseModel> =
        _evUsageStatistics

    private val _deviceInstalledTime = MutableLiveData<Long>()
    val deviceInstalledTime: LiveData<Long> = _deviceInstalledTime

    private val _batteryLevelChart = MutableLiveData<BatteryLevelChartResponseModel>()
    val batteryLevelChart: LiveData<BatteryLevelChartResponseModel> = _batteryLevelChart

    private val _batteryUsageChart = MutableLiveData<BatteryUsageChartResponseModel>()
    val batteryUsageChart: LiveData<BatteryUsageChartResponseModel> = _batteryUsageChart

    private val _batteryTempChart = MutableLiveData<BatteryTempChartResponseModel>()
    val batteryTempChart: LiveData<BatteryTempChartResponseModel> = _batteryTempChart

    private val _speedEnergyTable = MutableLiveData<SpeedEnergyTableResponseModel>()
    val speedEnergyTable: LiveData<SpeedEnergyTableResponseModel> = _speedEnergyTable

    private val _evChargingSummary = MutableLiveData<EvChargingSummaryResponseModel>()
    val evChargingSummary: LiveData<EvChargingSummaryResponseModel> = _evChargingSummary

    private val _bmsProfile = MutableLiveData<BmsProfileResponseModel>()
    val bmsProfile: LiveData<BmsProfileResponseModel> = _bmsProfile

    /**
     * Injection runs at construction, which gives sensorsRepository a value before any method can
     * use it.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    // Groups the entries that have a current value into pairs; the second item of the last pair is flagged as the last one.
    fun buildUsagePairs(
        list: EvUsageStatisticsResponseModel
    ): List<Pair<EvUsageStatisticsData, EvUsageStatisticsData?>> {
        // Entries whose currentValue or its value is null are dropped before pairing. For example,
        // five valid entries give the pairs (0,1), (2,3) and (4,null).
        val valid = list.filter { it.currentValue?.value != null }
        val result = mutableListOf<Pair<EvUsageStatisticsData, EvUsageStatisticsData?>>()

        var i = 0
        while (i < valid.size) {
            val first = valid[i]
            val second = valid.getOrNull(i + 1)
            result.add(first to second)
            i += 2
        }

        // With an odd number of valid entries the last pair's second item is null, so no entry is
        // flagged. The flag is set on the shared data object itself, not on a copy.
        if (result.isNotEmpty()) {
            result.last().second?.lastItem = true
        }
        return result
    }

    /**
     * The x value is the position in the original list, counting skipped null items and null
     * speeds. For example, [a, null, c] gives points at x 0 and x 2, so gaps stay visible on the
     * axis. Each entry carries its source item as data.
     */
    fun toSpeedPoints(list: List<SpeedGraphData?>?) =
        list.orEmpty().mapIndexedNotNull { index, item ->
            item?.speed?.let { Entry(index.toFloat(), it.toFloat(), item) }
        }

    /**
     * Items with a null temp or temp value are skipped, but x still counts them. The cast relies
     * on mapIndexedNotNull building an ArrayList at runtime.
     */
    fun toBatteryTempPoints(list: BatteryTempChartResponseModel) =
        list.mapIndexedNotNull { index, model ->
            model.temp?.value?.let { temp ->
                Entry(index.toFloat(), temp.toFloat(), model)
            }
        } as ArrayList<Entry>

    /**
     * This works like the temperature points but takes distance as y. Items without a distance
     * value are skipped, and the remaining items keep their original index as x.
     */
    fun toBatteryUsagePoints(list: BatteryUsageChartResponseModel) =
        list.mapIndexedNotNull { index, model ->
            model.distance?.value?.let { distance ->
                Entry(index.toFloat(), distance.toFloat(), model)
            }
        } as ArrayList<Entry>

    /**
     * When assetId is null, the coroutine still starts, but wrappedResult is null. No branch then
     * matches, so nothing is posted and no toast is shown.
     */
    fun fetchEVSensorData(assetId: Long?) {
        if (assetId == -1L) return
        viewModelScope.launch {
            val wrappedResult = assetId?.let { sensorsRepository.fetchEvSensorData(it) }
            // The three checks are separate ifs, and a Result of any other type is ignored without
            // feedback.
            if (wrappedResult is Result.Success) {
                wrappedResult.value?.let { evSensorData ->
                    _evSensorData.postValue(evSensorData)
                }
            }
            // The server's errorMessage is used when present; otherwise the error body is parsed.
            // If both give null, no toast is shown.
            if (wrappedResult is Result.ServerFailure) {
                (wrappedResult.errorMessage ?: ErrorResponseParser
                    .readBody(wrappedResult.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            // Here message is a string resource id, so it is resolved through getString before it
            // is shown.
            if (wrappedResult is Result.RandomFailure) {
                wrappedResult.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    /**
     * This follows the same guard, post and toast steps as the other fetches, and the result goes
     * to bmsProfile.
     */
    fun fetchBmsProfile(assetId: Long) {
        if (assetId == -1L) return
        viewModelScope.launch {
            val wrappedResult = sensorsRepository.fetchBmsProfile(assetId)
            if (wrappedResult is Result.Success) {
                wrappedResult.value?.let { profile ->
                    _bmsProfile.postValue(profile)
                }
            }
            if (wrappedResult is Result.ServerFailure) {
                (wrappedResult.errorMessage ?: ErrorResponseParser
                    .readBody(wrappedResult.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (wrappedResult is Result.RandomFailure) {
                wrappedResult.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    fun fetchEvUsageStatisticData(
        assetId: Long,
        startTime: Long?,
        endTime: Long?
    ) {
        // A missing bound on either end of the range skips the request entirely, and no error is
        // shown.
        if (assetId == -1L || startTime == null || endTime == null) return
        viewModelScope.launch {
            val wrappedResult =
                sensorsRepository.fetchEvUsageStatisticData(assetId, startTime, endTime)
            if (wrappedResult is Result.Success) {
                wrappedResult.value?.let { evUsageStatistics ->
                    _evUsageStatistics.postValue(evUsageStatistics)
                }
            }
            if (wrappedResult is Result.ServerFailure) {
                (wrappedResult.errorMessage ?: ErrorResponseParser
                    .readBody(wrappedResult.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (wrappedResult is Result.RandomFailure) {
                wrappedResult.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    fun fetchBatteryLevelEvChartData(
        assetId: Long,
        start: Long?,
        end: Long?
    ) {
        if (assetId == -1L || start == null || end == null) return

        viewModelScope.launch {

            // Named arguments map start and end onto startTime and endTime, and add the fixed
            // interval and the battery level type.
            val result = sensorsRepository.fetchBatteryLevelChartData(
                assetId = assetId, startTime = start, endTime = end,
                interval = intervalMinutes, type = batteryLevelType
            )

            if (result is Result.Success) {
                result.value?.let { chartData ->
                    _batteryLevelChart.postValue(chartData)
                }
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    // Bar colour: 1 for fast charging, 2 for other charging inside a session, 0 where the times are missing.
    fun buildBatteryLevelPoints(
        list: List<EvBatteryLevelGraphData?>?,
        sessions: List<ChargingStatus?>?
    ): List<BarEntry> {
        // Every session passes over every item, so a later session overwrites the colour an
        // earlier one set. Items outside all sessions keep whatever barColor they already had. If
        // sessions is null or empty, no colour changes at all.
        sessions?.forEach { session ->
            list?.forEach { item ->
                val time = item?.time
                val start = session?.startTime
                val end = session?.endTime

                // When a session lacks start or end, every item is set to 0, including items an
                // earlier session had coloured. For example, sessions [fast 10..20, then one with
                // no end] leave an item at time 15 with colour 0, not 1.
                if (time != null && start != null && end != null) {
                    // The range includes both ends, so an item stamped exactly at a session's
                    // start or end time is coloured.
                    if (time in start..end) {
                        item?.barColor =
                            if (session?.chargingType == ChargeSpeed.FAST_CHARGE.value) 1 else 2
                    }
                } else {
                    item?.barColor = 0
                }
            }
        }

        // Items with null kilowatts are dropped, but x keeps the original index. The item, with
        // its barColor, is attached as the entry's data.
        return list.orEmpty().mapIndexedNotNull { index, item ->
            item?.kilowatts?.let { kiloWatts ->
                BarEntry(index.toFloat(), kiloWatts.toFloat(), item)
            }
        }
    }

    fun fetchBatteryUsageEvChartData(
        assetId: Long,
        start: Long?,
        end: Long?
    ) {
        if (assetId == -1L || start == null || end == null) return

        viewModelScope.launch {

            val result = sensorsRepository.fetchBatteryUsageChartData(
                assetId = assetId, startTime = start, endTime = end,
                interval = intervalMinutes, type = batteryUsageType
            )

            if (result is Result.Success) {
                result.value?.let { chartData ->
                    _batteryUsageChart.postValue(chartData)
                }
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    /**
     * This takes the first element of valuesForBattery as a single bar value, so each model must
     * have at least one value. Every model yields an entry, and x equals its index.
     */
    fun toBatteryUsageValuePoints(list: BatteryUsageChartResponseModel) =
        list.mapIndexed { index, model ->
            val values = model.valuesForBattery
            BarEntry(index.toFloat(), floatArrayOf(values[0]), model)
        } as ArrayList<BarEntry>

    /**
     * This builds a two-part stacked bar from the second and third elements of valuesForBattery,
     * so each model needs at least three values.
     */
    fun toBatteryUsagePairPoints(list: BatteryUsageChartResponseModel) =
        list.mapIndexed { index, model ->
            val values = model.valuesForBattery
            BarEntry(index.toFloat(), floatArrayOf(values[1], values[2]), model)
        } as ArrayList<BarEntry>

    fun fetchBatteryTempChartData(
        assetId: Long,
        start: Long?,
        end: Long?
    ) {
        if (assetId == -1L || start == null || end == null) return

        viewModelScope.launch {
            // This request sends no interval, and it names its range fromTimeInMillis and
            // toTimeInMillis instead of startTime and endTime.
            val result = sensorsRepository.fetchBatteryTempChartData(
                assetId = assetId, fromTimeInMillis = start, toTimeInMillis = end,
                type = batteryTempType
            )
            if (result is Result.Success) {
                // Unlike the other fetches, this posts the value as it is, so observers can
                // receive null when the success carries no body.
                _batteryTempChart.postValue(result.value)
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    fun fetchSpeedEnergyTableData(
        assetId: Long,
        start: Long?,
        end: Long?
    ) {
        if (assetId == -1L || start == null || end == null) return
        viewModelScope.launch {
            // This request sends neither an interval nor a type, only the asset and the time
            // range.
            val result = sensorsRepository.fetchSpeedEnergyTableData(
                assetId = assetId, startTime = start, endTime = end
            )

            if (result is Result.Success) {
                result.value?.let { speedEnergyData ->
                    _speedEnergyTable.postValue(speedEnergyData)
                }
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    /**
     * Only a valid asset id is checked, because this request takes no time range.
     */
    fun getVehicleDetails(assetId: Long) {
        if (assetId == -1L) return
        viewModelScope.launch {
            val result = sensorsRepository.fetchVehicleDetails(assetId)
            if (result is Result.Success) {
                // Only deviceInstalledTime is kept from the vehicle details, converted with
                // toLong; the rest of the response is not stored. A null field posts nothing.
                result.value?.deviceInstalledTime?.let {
                    _deviceInstalledTime.postValue(it.toLong())
                }
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageResId ->
                    ToastUtils.postShortToast(
                        getString(messageResId)
                    )
                }
            }
        }
    }

    fun fetchEvChargingSummary(
        assetId: Long,
        start: Long?,
        end: Long?
    ) {
        // The charging summary uses the same guard as the chart fetches, and its result goes to
        // evChargingSummary.
        if (assetId == -1L || start == null || end == null) return
        viewModelScope.launch {
            val result = sensorsRepository.fetchChargingSummary(assetId, start, end)
            if (result is Result.Success) {
                result.value?.let { evChargingSummaryData ->
                    _evChargingSummary.postValue(evChargingSummaryData)
                }
            }
            if (result is Result.ServerFailure) {
                (result.errorMessage ?: ErrorResponseParser
                    .readBody(result.errorBody))?.let { errorMessage ->
                    ToastUtils.postShortToast(errorMessage)
                }
            }
            if (result is Result.RandomFailure) {
                result.message?.let { messageRes ->
                    ToastUtils.postShortToast(
                        getString(messageRes)
                    )
                }
            }
        }
    }
}
