/*
 * Shows a vehicle's fuel statistics: summary values, a fuel chart with legends, refuel and
 * fuel-theft alerts, and banners for an offline sensor or an installation inside the range. The
 * vehicle comes from a deep link or from an intent extra, and is stored in the view model before
 * any observer is registered. Each value posted to requestLiveData starts a fetch, and its result
 * goes through onFuelDataReceived and updateEventList, which awaits setFuelData and then fills the
 * alert dialog and redraws the chart. When a date range is selected, applyTimeRangeSelection picks
 * the chart interval, either by re-publishing the request or by moving the interval spinner.
 */
package com.ixlevio.sensor.activities

import app.sensor.composables.FuelTankSpinnerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.AppActivity
import app.vehicle.bottomsheet.FuelSensorOfflineBottomSheet
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.sensor.model.FuelGraphDataModel
import com.ixlevio.sensor.model.FuelStatisticRequestModel
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel
import app.statistics.ui.FuelStatisticsComposables
import databinding.ActivityFuelStatisticsBinding
import app.viewbinding.FuelChartLegendBinding
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import extensions.hide
import extensions.show
import extensions.toLocalMillis
import extensions.setVisible
import app.format.DateFormats
import fuel.FuelStatisticAlertsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.spinner.IntervalSpinnerAdapter
import java.util.Date
import range.DateRange
import java.util.concurrent.TimeUnit

class FuelStatisticsActivity : AppActivity() {

    companion object

    private lateinit var fuelTankSpinnerAdapter: FuelTankSpinnerAdapter
    private lateinit var binding: ActivityFuelStatisticsBinding

    private val viewModel: FuelStatisticsViewModel by viewModels()
    /**
     * Ranges longer than this many hours switch the chart interval from 5 to 30.
     */
    private val thresholdHours = 48
    /**
     * One dialog instance is reused for the add-refuel and history tabs and for deep-linked
     * events, so showRefuelAlertDialog guards against adding it twice.
     */
    private val refuelAlertDialog = FuelStatisticAlertsDialog()
    /**
     * Tab index taken from a deep link's fuel_event parameter; fuelEventHandled makes sure it
     * opens the dialog only once per activity instance.
     */
    private var pendingFuelEventId: Int? = null
    private var fuelEventHandled = false

    /**
     * Clears the container before inflating, so calling this again replaces the legends instead of
     * appending to them.
     */
    private fun renderChartLegends() {
        binding.layoutFuelStatisticChart.legendContainer.removeAllViews()
        val inflater = LayoutInflater.from(this)
        // Each legend is inflated without attaching, then added explicitly, with its drawable
        // placed at the start of its text.
        viewModel.chartBuilder.getFuelChartLegend(this).forEach { legend ->
            val view = FuelChartLegendBinding.inflate(
                inflater,
                binding.layoutFuelStatisticChart.legendContainer,
                false
            )
            view.legendText.text = legend.chartName
            view.legendText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                legend.legendDrawable,
                null,
                null,
                null
            )
            binding.layoutFuelStatisticChart.legendContainer.addView(view.root)
        }
    }

    private fun applyTimeRangeSelection() {
        // The difference is read as seconds, and a missing bound counts as 0.
        val diffTimeInSeconds =
            ((viewModel.timeRange?.endTimeRange ?: 0) - (viewModel.timeRange?.startTimeRange
                ?: 0))
        // The longer interval applies only to a complete range above the threshold
        val updatedInterval = if (viewModel.timeRange?.startTimeRange != null &&
            viewModel.timeRange?.endTimeRange != null &&
            TimeUnit.SECONDS.toHours(diffTimeInSeconds) > thresholdHours
        )
            // Example: a 3-day range is 259200 s, which is 72 h; that is above 48, so 30. A range
            // of exactly 48 h is not above the threshold, so 5.
            30
        else
            5
        // If the interval is already correct, the request is published directly; otherwise
        // changing the spinner selection lets viewModel.intervalSelectedListener handle the new
        // interval.
        if (viewModel.intervalDays == updatedInterval)
            viewModel.publishRequest()
        else
            binding.layoutInterval.intervalSpinner.setSelection(
                viewModel.indexOfInterval(
                    updatedInterval
                )
            )
    }

    private fun setupOfflineBanner(
        activityBinding: ActivityFuelStatisticsBinding,
        it: FuelGraphDataModel?
    ) {
        // Only the first sensor decides the banner; with a null or empty sensor list the banner
        // and separator are left as they are.
        it?.fuelSensors?.firstOrNull()?.let { sensor ->
            if (sensor.currentSensorStatus == "offline") {
                activityBinding.fuelSensorBanner.show()
                activityBinding.fuelSensorBanner.setDescription(
                    getString(
                        R.string.offline_since_str,
                        DateFormats.formatSlashDateTime()
                            .format(sensor.lastDataReceivedAt?.toLocalMillis())
                    )
                )
                activityBinding.fuelSensorBanner.setBannerButtonClickListener {
                    // The vehicle id is read from the deep link's vehicle_id first, then from the
                    // intent extra, and defaults to 0.
                    FuelSensorOfflineBottomSheet.newInstance(
                        intent.data?.getQueryParameter("vehicle_id")?.toLongOrNull()
                            ?: intent.getLongExtra("vehicle_id", 0L)
                    ).show(supportFragmentManager, "Fuel Sensor Offline BottomSheet")
                }
                activityBinding.locoSeparatorComposeView.show()
            } else {
                activityBinding.fuelSensorBanner.hide()
                activityBinding.locoSeparatorComposeView.hide()
            }
        }
    }

    private fun showRefuelAlertDialog(selectedTab: Int) {
        // Showing a fragment that is already added makes FragmentManager throw, so repeated taps
        // are ignored while the dialog is open.
        if (refuelAlertDialog.isAdded.not()) {
            refuelAlertDialog.setSelectedTab(selectedTab)
            refuelAlertDialog.show(supportFragmentManager, "refuel_alert_dialog")
        }
    }

    /**
     * Both listener callbacks do nothing, so the dialog is informational and only dismisses.
     */
    private fun showInfoDialog(title: String, message: String) {
        AlertDialogHelper(
            context = this,
            title = title,
            message = message,
            positiveButtonString = getString(R.string.got_it),
            negativeButtonString = "",
            assignDialogListener = object : AssignDialogListener {
                override fun onConfirm() { /* no-op */
                }

                override fun onCancel() { /* no-op */
                }
            })
    }

    private fun updateFuelChart() {
        viewModel.chartBuilder.showFuelChart(
            this,
            viewModel.fuelEntries,
            viewModel.refuelEntries,
            viewModel.fuelTheftEntries,
            viewModel.entryTimestamps,
            binding.layoutFuelStatisticChart.fuelChart
        )
    }

    private fun updateEventList() {
        CoroutineScope(Dispatchers.Main).launch {
            // setFuelData runs on Main (it sets LiveData values) and is awaited. The alert lists,
            // totals and chart below are read only after it has finished.
            async {
                viewModel.setFuelData()
            }.await()
            refuelAlertDialog.setAlertData(
                viewModel.refuelingAlerts,
                viewModel.fuelTheftAlerts,
                viewModel.totalRefuelLiveData.value,
                viewModel.totalFuelTheftLiveData.value
            )
            // The pending event is acted on after setAlertData, so the dialog opens with the
            // fetched alerts. The flag stops later fetches from reopening it.
            if (!fuelEventHandled) {
                pendingFuelEventId?.let {
                    showRefuelAlertDialog(it)
                    fuelEventHandled = true
                }
            }
            updateFuelChart()
        }
    }

    private fun updateCapacityInfoIcon(
        fuelCapacityUpdatedTs: Long?,
        startTime: Long,
        endTime: Long
    ) {
        // The info icon and its dialog appear only when the capacity update time falls inside the
        // inclusive range; otherwise the icon is removed and both listeners are cleared.
        fuelCapacityUpdatedTs?.let { ts ->
            val inRange = ts in startTime..endTime
            binding.layoutFuelDetail.capacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (inRange) R.drawable.ic_info_grey else 0,
                0
            )
            val infoListener = if (inRange) View.OnClickListener {
                showInfoDialog(
                    getString(R.string.fuel_capacity_title),
                    getString(
                        R.string.fuel_capacity_disclaimer,
                        DateFormats.formatLongDateTime()
                            .format(Date(ts.toLocalMillis()))
                    )
                )
            } else null
            binding.layoutFuelDetail.capacityValue.setOnClickListener(infoListener)
            binding.layoutFuelDetail.capacityRow.setOnClickListener(infoListener)
        } ?: run {
            binding.layoutFuelDetail.capacityValue.setOnClickListener(null)
            binding.layoutFuelDetail.capacityRow.setOnClickListener(null)
        }
    }

    private fun updateConsumptionInfoIcon(show: Boolean) {
        binding.layoutFuelDetail.consumptionValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (show) R.drawable.ic_info_grey else 0,
            0
        )
        // Only the row gets the listener; the value view shows the icon but has no click handler
        // of its own.
        binding.layoutFuelDetail.consumptionRow.setOnClickListener(
            if (show) View.OnClickListener {
                showInfoDialog(
                    getString(R.string.fuel_consumption_title),
                    getString(R.string.fuel_consumption_disclaimer)
                )
            } else null
        )
    }

    private fun openFuelDetails() {
        activityNavigator.openFuelStatisticsChart(this, viewModel.responseData)
    }

    /**
     * Returns null if the container holds no fragment or holds a fragment of another type.
     */
    private fun findDatePickerFragment(): DatePickerFragment? =
        supportFragmentManager.findFragmentById(
            R.id.date_time_picker
        ) as? DatePickerFragment

    /**
     * Each call observes the LiveData returned by the view model. Every emission is handed to
     * onFuelDataReceived before updateEventList reads the derived entries.
     */
    private fun fetchFuelStatistics(it: FuelStatisticRequestModel) {
        viewModel.fetchFuelStatistics(it)
            .observe(this, {
                viewModel.onFuelDataReceived(it)
                updateEventList()
            })
    }

    private fun loadVehicleData() {
        // Without the extra, sensorId becomes 0.
        viewModel.sensorId = intent.getLongExtra("vehicle_id", 0)
    }

    private fun configureDatePicker() {
        findDatePickerFragment()?.setHost(DatePickerFragment.HostScreen.FUEL_STATISTICS)
    }

    private fun setupFuelTankSpinner() {
        // The adapter starts empty; observeFuelSensors fills it later through updateTanks.
        fuelTankSpinnerAdapter = FuelTankSpinnerAdapter(this, arrayListOf())
        binding.layoutFuelDetail.layoutFuelTankSpinner.fuelTankSpinner.apply {
            setAdapter(fuelTankSpinnerAdapter)
            setSelection(0)
            onItemSelectedListener = viewModel.sensorSelectedListener
        }
    }

    private fun setupReloadButton() {
        binding.layoutApiFailure.retryButton.setOnClickListener {
            // Retries with the last published request; if none was ever published, the tap does
            // nothing.
            viewModel.requestLiveData.value?.let { request ->
                fetchFuelStatistics(request)
            }
        }
    }

    private fun setupIntervalSpinner() {
        val adapter = IntervalSpinnerAdapter(this, viewModel.intervalList)
        binding.layoutInterval.intervalSpinner.apply {
            setAdapter(adapter)
            // Starts on the 5 interval, the same value applyTimeRangeSelection uses for short or
            // incomplete ranges.
            setSelection(viewModel.indexOfInterval(5))
            onItemSelectedListener = viewModel.intervalSelectedListener
        }
    }

    private fun observeViewModelState(){
        viewModel.dateRangeSelected.apply {
            // The hasObservers check stops a second observer from being added if this runs again,
            // which would apply the interval twice per selection.
            if (hasObservers().not())
                observe(
                    this@FuelStatisticsActivity
                ) {
                    if (it) {
                        applyTimeRangeSelection()
                    }
                }
        }
    }

    private fun observeFuelGraphData() {
        viewModel.graphDataLiveData.observe(this, {
            binding.layoutFuelDetail.capacityValue.text = it?.fuelCapacity?.valueWithFullUnit
            binding.layoutFuelDetail.consumptionValue.text = it?.fuelConsumption?.valueWithUnit
            binding.layoutFuelDetail.distanceValue.text = it?.distanceTravelled?.valueWithUnit
            binding.layoutFuelDetail.efficiencyValue.text = it?.fuelEfficiency?.valueWithUnit
            binding.layoutFuelDetail.averageSpeedValue.text = it?.averageSpeed?.valueWithUnit
            val startTime = viewModel.timeRange?.startTimeRange
            val endTime = viewModel.timeRange?.endTimeRange
            // The disclaimer and capacity icon depend on a complete range; if either bound is
            // missing, both are left unchanged.
            if (startTime != null && endTime != null) {
                val installationTs = it?.installationTs
                if (installationTs != null) {
                    val ts = installationTs
                    // The installation disclaimer is visible only when installation time lies
                    // inside the inclusive range.
                    binding.installationDisclaimerTv.setVisible(ts in startTime..endTime)
                    binding.installationDisclaimerTv.text =
                        getString(
                            R.string.fuel_install_disclaimer,
                            DateFormats.formatTimeWithSeconds()
                                .format(Date(ts.toLocalMillis()))
                        )
                }
                updateCapacityInfoIcon(it?.fuelCapacityUpdatedTs, startTime, endTime)
            }
            // A null payload or null showCanData hides the consumption info icon.
            updateConsumptionInfoIcon(it?.showCanData ?: false)
            setupOfflineBanner(binding, it)
        })
        viewModel.totalRefuelLiveData.observe(this, {
            binding.layoutFuelDetail.totalRefuelValue.text = it
        })
        viewModel.totalFuelTheftLiveData.observe(this, {
            binding.layoutFuelDetail.totalFuelTheftValue.text = it
        })
        viewModel.extremeTimestampsLiveData.apply {
            if (hasObservers().not())
                observe(this@FuelStatisticsActivity) {
                    // A missing start falls back to 0 and a missing end to the current time, so
                    // the picker always gets both bounds.
                    findDatePickerFragment()?.updateExtremeRange(
                        DateRange(it.start ?: 0L, it.end ?: System.currentTimeMillis())
                    )
                }
        }
    }

    private fun observeFuelRequest() {
        viewModel.requestLiveData.observe(this, {
            fetchFuelStatistics(it)
        })
    }

    private fun observeFuelSensors() {
        viewModel.fuelSensorsLiveData.observe(this, {
            // The tank spinner is shown only for more than two sensors: two sensors hide it, three
            // show it.
            binding.layoutFuelDetail.layoutFuelTankSpinner.root.setVisible(it.size > 2)
            fuelTankSpinnerAdapter.updateTanks(it)
        })
    }


    private fun observeLoader() {
        viewModel.showLoaderLiveData.observe(this, {
            binding.progressView.root.setVisible(it)
        })
    }

    private fun observeApiFailure() {
        viewModel.errorLiveData.observe(this, { isShow ->
            binding.layoutApiFailure.root.setVisible(isShow)
            // The failure layout and the scrollable content are toggled in opposite directions, so
            // exactly one is visible.
            binding.scrollableLayout.setVisible(!isShow)
        })
    }

    private fun handleDeepLink(intentData: Uri?) {
        intentData?.let {
            // Only links whose path contains the fuel statistics segment set the event and
            // vehicle; any other path leaves sensorId untouched.
            val isFuelDeepLink = it.path?.contains(getString(R.string.deeplink_fuel_statistics))
            if (isFuelDeepLink == true) {
                // A missing or non-numeric fuel_event value leaves no pending event.
                pendingFuelEventId = it.getQueryParameter("fuel_event")?.toIntOrNull()
                // If vehicle_id is absent or not a number, sensorId becomes null here, unlike the
                // intent path, which falls back to 0.
                viewModel.sensorId = it.getQueryParameter("vehicle_id")?.toLongOrNull()
            }
        }
    }

    private fun handleIntentData() {
        // With no data or no host, the intent is treated as a normal launch and the vehicle id is
        // read from extras.
        val isDeeplink = intent.data?.host?.contains(
            getString(R.string.ixlevio_deeplink_host)
        ) ?: false
        if (isDeeplink) {
            handleDeepLink(intent.data)
        } else {
            loadVehicleData()
        }
    }

    private fun setupClickListeners() {
        binding.layoutFuelDetail.addRefuelButton.setOnClickListener {
            // Tab 0 opens the dialog on adding a refuel, and tab 1 on history.
            showRefuelAlertDialog(0)
        }
        binding.layoutFuelDetail.refuelHistoryButton.setOnClickListener {
            showRefuelAlertDialog(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fuel_statistics)
        binding.locoSeparatorComposeView.setContent(FuelStatisticsComposables.themedBannerSeparator)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The view model is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        initializeChildActivityToolbar(getString(R.string.fuel_statistics), true)
        binding.layoutFuelStatisticChart.fuelChartOrientation.setDrawableEnd(R.drawable.ic_change_orientation_landscape)
        binding.layoutFuelStatisticChart.fuelChartOrientation.setOnClickListener {
            openFuelDetails()
        }
        // Intent data is parsed before the observers are registered, so sensorId is set before any
        // request is observed.
        handleIntentData()
        configureDatePicker()
        setupIntervalSpinner()
        // Must run before observeFuelSensors, because that observer uses the lateinit adapter
        // created here; reversing them risks an UninitializedPropertyAccessException.
        setupFuelTankSpinner()
        observeFuelSensors()
        setupClickListeners()
        observeFuelRequest()
        observeLoader()
        observeApiFailure()
        observeFuelGraphData()
        observeViewModelState()
        setupReloadButton()
        renderChartLegends()
    }
}
