/*
 * Shows a vehicle's sensors in a grid, with a loader, pull-to-refresh and an info dialog that
 * opens when a sensor icon is tapped. The vehicle id comes from the launching intent extra or from
 * a matching deeplink, and the activity ends with an error toast when that id stays 0. A refresh
 * sets two boolean flags, lastUpdated and sensorData, to true, and the loader is hidden and the
 * list redrawn only once both read false. Fetch results pass through SensorDataObserver, which
 * clears the sensorData flag and stores the parsed sensors on the view model, where all shared
 * state lives.
 */
package com.ixlevio.sensor.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.AppActivity
import com.ixlevio.R
import com.ixlevio.sensor.viewmodels.SensorInformationViewModel
import app.common.ToastUtils.postGenericErrorToast
import app.common.ToastUtils.postNetworkIssueToast
import kotlinx.coroutines.launch
import dialogs.InfoDialogFragment
import fuel.SensorUtil
import org.json.JSONObject
import app.settings.Result
import util.hideShimmerLoader
import extensions.setVisible
import util.showShimmerLoader
import app.viewbinding.SensorInformationBinding
import app.vehicle.viewmodel.VehicleViewModelFactory

class SensorInformationActivity : AppActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: SensorInformationBinding
    /**
     * The factory reads the intent extra on first access to the view model, and a missing extra
     * gives 0L.
     */
    private val sensorViewModel: SensorInformationViewModel by viewModels {
        VehicleViewModelFactory(
            vehicleId = intent.getLongExtra(VEHICLE_ID_PARAM, 0L)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SensorInformationBinding>(
            this,
            R.layout.activity_sensor_information
        ).apply {
            lifecycleOwner = this@SensorInformationActivity
        }

        // This runs before the zero check below, so an id passed to updateVehicleOnDeeplink is in
        // place before the check.
        readVehicleIdFromDeeplink()
        binding.viewModel = sensorViewModel
        lifecycle.addObserver(sensorViewModel)

        // An id of 0 means neither the extra nor a deeplink gave a vehicle, so none of the setup
        // below runs.
        if (sensorViewModel.vehicleId == 0L) {
            postGenericErrorToast()
            finish()
            return
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        initializeChildActivityToolbar(getString(R.string.more_information), true)
        observeLastUpdatedAndData()
        observeLoader()
        observeSensorIconClicks()
        setupRecyclerView()
        // The first fetch passes true, while onRefresh passes false.
        fetchSensorsData(true)
        // This draws whatever sensorDataList already holds, and updateSensorList does nothing
        // while it is null.
        updateVehicleHeader()
        sensorViewModel.setSensorAdapterFragmentManager(this.supportFragmentManager)
    }

    override fun onRefresh() {
        // Both flags go true, so onLoadingStatesChanged waits until each has been posted back to
        // false.
        sensorViewModel.lastUpdatedLiveData.postValue(true)
        sensorViewModel.sensorDataLiveData.postValue(true)
        binding.lastUpdatedTv.showShimmerLoader()
        fetchSensorsData(false)
    }

    private fun readVehicleIdFromDeeplink() {
        val isHostSensorInformation =
            intent.data?.host?.contains(getString(R.string.ixlevio_deeplink_host)) ?: false
        if (isHostSensorInformation) {
            val uri = intent.data
            if (uri?.path?.contains(getString(R.string.deeplink_vehicle_sensor_info)) == true) {
                // A missing query parameter becomes 0 and leads to the finish above; a non-numeric
                // value also becomes 0.
                sensorViewModel.updateVehicleOnDeeplink(
                    uri.getQueryParameter(
                        VEHICLE_ID_PARAM
                    )?.toLongOrNull() ?: 0L
                )
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The grid starts sized for zero items, and updateSensorList replaces it once the list
            // size is known.
            layoutManager = sensorViewModel.getGridLayoutManager(0)
            adapter = sensorViewModel.vehicleSensorAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun updateVehicleHeader() {
        binding.noDataText.text = sensorViewModel.vehicle?.vehicleNumber
        updateSensorList()
    }

    private fun fetchSensorsData(showLoader: Boolean) {
        lifecycleScope.launch {
            binding.lastUpdatedTv.text = getString(R.string.refreshing)
            // A null result leaves nothing to observe. The hasObservers guard stops repeated
            // refreshes from stacking observers on the same LiveData.
            sensorViewModel.fetchSensorsDetails(showLoader)?.let { liveData ->
                // only observed when not observed yet
                if (!liveData.hasObservers()) {
                    liveData.observe(
                        this@SensorInformationActivity,
                        SensorDataObserver(activity = this@SensorInformationActivity)
                    )
                }
            }
        }
    }

    private fun observeLoader() {
        val showLoaderLiveData = sensorViewModel.showLoaderLiveData
        // only observed when not observed yet
        if (!showLoaderLiveData.hasObservers()) {
            showLoaderLiveData.observe(this, object : Observer<Boolean> {
                override fun onChanged(show: Boolean) {
                    binding.llLoader.setVisible(show)
                    // Hiding the loader also stops the swipe spinner, so a refresh ends however
                    // loading finished.
                    if (!show) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            })
        }
    }

    private fun handleSensorDataResult(it: Result<JSONObject>?) {
        // An error wins over any value. A null result, or a success with a null value, keeps the
        // previous list.
        if (it?.error != null) {
            postNetworkIssueToast()
        } else {
            it?.value?.let { jsonObject ->
                sensorViewModel.sensorDataList = SensorUtil.parseSensors(jsonObject)
            }
        }
    }

    /**
     * Observes the LiveData of lastUpdated and sensorData.
     */
    private fun observeLastUpdatedAndData() {
        val lastUpdatedLiveData = sensorViewModel.lastUpdatedLiveData
        // only observed when not observed yet
        if (!lastUpdatedLiveData.hasObservers()) {
            lastUpdatedLiveData.observe(this, object : Observer<Boolean?> {
                override fun onChanged(show: Boolean?) {
                    // Each observer reads the other flag's current value. For example, lastUpdated
                    // turning false while sensorData is still true does nothing yet.
                    onLoadingStatesChanged(
                        show,
                        sensorViewModel.sensorDataLiveData.value
                    )
                }
            })
        }
        val sensorDataLiveData = sensorViewModel.sensorDataLiveData
        if (!sensorDataLiveData.hasObservers()) {
            sensorDataLiveData.observe(this, object : Observer<Boolean?> {
                override fun onChanged(show: Boolean?) {
                    onLoadingStatesChanged(
                        sensorViewModel.lastUpdatedLiveData.value,
                        show
                    )
                }
            })
        }
    }

    /**
     * Hides the loader when reload and lastupdatable call are finished.
     */
    private fun onLoadingStatesChanged(lastUpdated: Boolean?, sensorData: Boolean?) {
        // Null counts as not finished, so a flag that was never set cannot hide the loader.
        if (lastUpdated == false && sensorData == false) {
            sensorViewModel.showLoaderLiveData.postValue(false)
            updateVehicleHeader()
        }
    }

    private fun observeSensorIconClicks() {
        val sensorIconClickedLiveData = sensorViewModel.sensorIconClickedLiveData
        // only observed when not observed yet
        if (!sensorIconClickedLiveData.hasObservers()) {
            sensorIconClickedLiveData.observe(this, object : Observer<Boolean> {
                override fun onChanged(showSensorInfo: Boolean) {
                    // False values are ignored, and only true opens the dialog.
                    if (showSensorInfo) {
                        showSensorInfo()
                    }
                }
            })
        }
    }

    private fun showSensorInfo() {
        // The dialog shows only when sensorData, its name and its description are all non-null;
        // otherwise the tap does nothing.
        sensorViewModel.sensorData?.let { sensorData ->
            sensorData.sensorName?.let { name ->
                sensorData.description?.let { description ->
                    InfoDialogFragment.newInstance(name, description)
                        .show(supportFragmentManager, "sensor_info_dialog")
                }
            }
        }
    }

    private fun updateSensorList() {
        sensorViewModel.sensorDataList?.let {
            // For example, a list of 5 sensors builds getGridLayoutManager(5), and the view model
            // decides the grid shape.
            binding.recyclerView.layoutManager =
                sensorViewModel.getGridLayoutManager(it.size)
            // The filter key is set from the current vehicle number before the sensors are handed
            // over.
            sensorViewModel.vehicleSensorAdapter.filterKey =
                sensorViewModel.vehicle?.vehicleNumber
            sensorViewModel.vehicleSensorAdapter.updateSensors(it)
        }
    }

    /**
     * postValue(false) is delivered later on the main thread, while handleSensorDataResult runs
     * right away. The new list is therefore stored before the flag observer calls
     * updateVehicleHeader.
     */
    private class SensorDataObserver(private val activity: SensorInformationActivity) :
        Observer<Result<JSONObject>> {
        override fun onChanged(it: Result<JSONObject>) {
            activity.binding.lastUpdatedTv.hideShimmerLoader()
            activity.sensorViewModel.sensorDataLiveData.postValue(false)
            activity.handleSensorDataResult(it)
        }
    }


    companion object {
        /**
         * The same key names the intent extra and the deeplink query parameter.
         */
        private const val VEHICLE_ID_PARAM = "vehicle_id"
    }
}
