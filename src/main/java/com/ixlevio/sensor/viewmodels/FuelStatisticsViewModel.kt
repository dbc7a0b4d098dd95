/*
 * Turns fuel statistics responses into chart entries and LiveData for a fuel statistics screen,
 * and builds the requests that fetch them. The interval spinner, the sensor spinner and date
 * picker events on the event bus update intervalDays, selectedSensorIds and timeRange, and
 * publishRequest emits a new request on requestLiveData. fetchFuelStatistics shows the loader and
 * returns the repository's LiveData. onFuelDataReceived stores the response, and setFuelData then
 * reads the stored response to fill the totals, the sensor list, the chart entries and the extreme
 * timestamps, so setFuelData must run after onFuelDataReceived.
 */
package com.ixlevio.sensor.viewmodels

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.settings.Result
import app.settings.SingleLiveEvent
import chart.ChartBuilder
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.sensor.model.AlertsDataModel
import com.ixlevio.sensor.model.FuelGraphDataModel
import com.ixlevio.sensor.model.FuelSensor
import com.ixlevio.sensor.model.FuelStatisticRequestModel
import com.ixlevio.sensor.model.FuelStatisticResponseData
import com.ixlevio.sensor.model.SensorValue
import com.ixlevio.sensor.model.TimeRange
import range.DateRange
import app.datetime.DateTimeFilterManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.spinner.TimeIntervalMapper
import sensor.repository.SensorsRepository
import utils.ViewUtils
import com.github.mikephil.charting.data.Entry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FuelStatisticsViewModel : ViewModel(), LifecycleObserver {

    /**
     * Both lateinit fields are filled by the inject call in init; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorsRepository: SensorsRepository
    lateinit var chartBuilder: ChartBuilder
    var sensorId: Long? = null
    var timeRange: TimeRange? = null
    private var installationTs: Long? = null
    var responseData: FuelStatisticResponseData? = null
    /**
     * Replaced by the end value of whichever interval option the spinner selects.
     */
    var intervalDays = DateTimeFilterManager.getDefaultInterval()
    val selectedSensorIds = arrayListOf<Long>()
    var refuelingAlerts: List<AlertsDataModel>? = emptyList()
    var fuelTheftAlerts: List<AlertsDataModel>? = emptyList()

    val fuelEntries = ArrayList<Entry>()
    val refuelEntries = ArrayList<Entry>()
    val fuelTheftEntries = ArrayList<Entry>()
    /**
     * Maps each chart Entry back to its exact Long timestamp, because the Float x value cannot
     * hold large Long timestamps exactly.
     */
    val entryTimestamps = mutableMapOf<Entry, Long>()

    val showLoaderLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val totalRefuelLiveData = MutableLiveData<String>()
    val totalFuelTheftLiveData = MutableLiveData<String>()
    val graphDataLiveData = MutableLiveData<FuelGraphDataModel>()
    val fuelSensorsLiveData = MutableLiveData<ArrayList<FuelSensor>>()
    val extremeTimestampsLiveData = MutableLiveData<DateRange<Long?, Long?>>()
    val requestLiveData = MutableLiveData<FuelStatisticRequestModel>()
    val dateRangeSelected = SingleLiveEvent<Boolean>()

    private val timeIntervals by lazy {
        listOf(1, 30, 15, 5)
    }
    /**
     * Positions in this list match the interval spinner's positions, and each option's end is what
     * gets sent as the interval.
     */
    val intervalList = TimeIntervalMapper.buildIntervalOptions(
        timeIntervals
    )

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    val intervalSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Stores the selected option's end value and publishes a new request right away.
            intervalDays = intervalList[position].end
            publishRequest()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    val sensorSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 0 is the overall entry, whose sensorId is null; picking it while nothing is
            // selected publishes nothing, so an unchanged selection does not trigger a request.
            if (position == 0 && selectedSensorIds.isEmpty()) return
            selectedSensorIds.clear()
            // For the overall entry this adds nothing, leaving the list empty after the clear.
            fuelSensorsLiveData.value?.get(position)?.sensorId?.let { selectedSensorIds.add(it) }
            publishRequest()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun insertOverallSensor(fuelSensors: List<FuelSensor>?) {
        // Empty or single-sensor lists return without touching fuelSensorsLiveData, so the
        // previous value stays; a null list still gets just the overall entry. For example, three
        // sensors become four items with overall at position 0.
        if (fuelSensors?.isEmpty() == true || fuelSensors?.size == 1) return

        val newList = arrayListOf<FuelSensor>()
        val defaultSensor = FuelSensor(
            null,
            sensorName = ViewUtils.getString(this, R.string.overall),
            null,
            null
        )
        newList.add(defaultSensor)
        if (fuelSensors != null) {
            newList.addAll(fuelSensors)
        }
        fuelSensorsLiveData.value = newList
    }

    private fun buildChartEntries(
        sensors: List<SensorValue>?,
        refuelAlerts: List<AlertsDataModel>?,
        fuelTheftAlerts: List<AlertsDataModel>?
    ) {
        // Clears all four collections first, so repeated calls replace the chart data instead of
        // adding to it.
        fuelEntries.clear()
        refuelEntries.clear()
        fuelTheftEntries.clear()
        entryTimestamps.clear()

        // Sorts by timestamp so the x values go up in order, and drops items whose timestamp or
        // value is null; the two alert loops below follow the same rule.
        sensors?.sortedBy { it.timeStamp }?.forEach {
            if (it.timeStamp != null && it.value != null) {
                val entry = Entry(
                    it.timeStamp.toFloat(),
                    it.value.toFloat(),
                    ViewUtils.getString(this, R.string.fuel_text)
                )
                entryTimestamps[entry] = it.timeStamp
                fuelEntries.add(entry)
            }
        }

        refuelAlerts?.sortedBy { it.timeStamp }?.forEach {
            if (it.timeStamp != null && it.value != null) {
                val entry = Entry(
                    it.timeStamp.toFloat(),
                    it.value.toFloat(),
                    ViewUtils.getString(this, R.string.refuel)
                )
                entryTimestamps[entry] = it.timeStamp
                refuelEntries.add(entry)
            }
        }

        fuelTheftAlerts?.sortedBy { it.timeStamp }?.forEach {
            if (it.timeStamp != null && it.value != null) {
                val entry = Entry(
                    it.timeStamp.toFloat(),
                    it.value.toFloat(),
                    ViewUtils.getString(this, R.string.fuel_theft)
                )
                entryTimestamps[entry] = it.timeStamp
                fuelTheftEntries.add(entry)
            }
        }
    }

    /**
     * Works from responseData as stored by onFuelDataReceived, not from a parameter.
     */
    fun setFuelData() {
        val graphData = responseData?.data
        // With no sensor readings a toast is posted and an empty list is used, so the fuel line is
        // cleared while totals, alerts and the sensor list are still updated.
        val fuelApiSensors = if (graphData?.sensors.isNullOrEmpty()) {
            viewModelScope.launch {
                ToastUtils.postShortToast(
                    ViewUtils.getString(this, R.string.data_not_available)
                )
            }
            emptyList()
        } else {
            graphData?.sensors!!
        }

        refuelingAlerts = graphData?.alerts?.refuelingAlert
        fuelTheftAlerts = graphData?.alerts?.possibleFuelTheftAlert

        insertOverallSensor(graphData?.fuelSensors)

        totalRefuelLiveData.value = graphData?.totalRefuel?.valueWithUnit
        totalFuelTheftLiveData.value = graphData?.totalFuelTheft?.valueWithUnit

        graphDataLiveData.value = graphData

        buildChartEntries(fuelApiSensors, refuelingAlerts, fuelTheftAlerts)

        // The installation time arrives in seconds and is converted to millis; if it is missing,
        // the range start is null and the end is the current time.
        installationTs = graphData?.installationTs?.let { ViewUtils.secondsToMillis(it) }
        extremeTimestampsLiveData.value =
            DateRange(installationTs, System.currentTimeMillis())
    }

    /**
     * Always hides the loader first. On error it flags errorLiveData and keeps the earlier
     * responseData; a result with neither error nor value also keeps it.
     */
    fun onFuelDataReceived(dataWrapper: Result<FuelStatisticResponseData>) {
        showLoaderLiveData.value = false
        if (dataWrapper.error != null) {
            errorLiveData.value = true
            return
        }
        errorLiveData.value = false
        dataWrapper.value?.let {
            responseData = it
        }
    }

    /**
     * Builds a request from the current fields and emits it every time it is called, even when
     * nothing has changed.
     */
    fun publishRequest() {
        val request = FuelStatisticRequestModel(
            timeRange = timeRange,
            sensorId = sensorId,
            interval = intervalDays,
            sensorIds = selectedSensorIds
        )
        requestLiveData.value = request
    }

    fun fetchFuelStatistics(fuelStatisticRequestModel: FuelStatisticRequestModel): LiveData<Result<FuelStatisticResponseData>> {
        // Shows the loader and resets the error flag; onFuelDataReceived hides the loader again.
        showLoaderLiveData.value = true
        errorLiveData.value = false
        return sensorsRepository.fetchFuelStatistic(fuelStatisticRequestModel)
    }

    /**
     * Returns the position whose end equals the interval, or 0 when none matches, so an unknown
     * interval falls back to the first option.
     */
    fun indexOfInterval(interval: Int): Int {
        for (i in 0 until intervalList.size) {
            if (intervalList[i].end == interval) {
                return i
            }
        }
        return 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Ignores events meant for other host screens.
        if (datePickerBus.host == DatePickerFragment.HostScreen.FUEL_STATISTICS) {
            // This message only re-sends the range from the installation time to now; any other
            // message is treated as a picked date range.
            if (datePickerBus.message == "update_extreme_timestamps")
                extremeTimestampsLiveData.postValue(
                    DateRange(
                        installationTs,
                        System.currentTimeMillis()
                    )
                )
            else {
                val pickedTimeRange = datePickerBus.`object` as? DateRange<Long, Long>
                if (pickedTimeRange != null) {
                    // The picker sends millis while TimeRange holds seconds; the conversion
                    // truncates, so 1,500 ms becomes 1 s.
                    val start = TimeUnit.MILLISECONDS.toSeconds(pickedTimeRange.start)
                    val end = TimeUnit.MILLISECONDS.toSeconds(pickedTimeRange.end)
                    timeRange = TimeRange(start, end)
                    // Only signals that a range was picked; the new timeRange goes out with the
                    // next publishRequest call.
                    dateRangeSelected.postValue(true)
                }
            }
        }
    }

    /**
     * The event bus subscription lasts from ON_START to ON_STOP, so picker events sent while the
     * observed lifecycle is stopped are not received.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        ViewUtils.registerEventBus(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        ViewUtils.unregisterEventBus(this)
    }
}
