package com.ixlevio.vehicle1.location.fragment

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.EventTracker
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.UserUtil
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.vehicle.report.TodayReportViewBuilder
import app.viewbinding.FragmentLocationBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.fastag.model.FastagTransactionDetail
import com.ixlevio.landing.vehiclefragment.model.TodayReport
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.notification.LocoNotificationManager
import com.ixlevio.vehicle1.controllers.DriverConsignerController
import com.ixlevio.vehicle1.controllers.VehicleControlController
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import javax.inject.Inject
import kotlinx.coroutines.launch
import toll.LastTollBinder

/**
 * The vehicle detail's live view: the vehicle on the map after today's track, following its live
 * track, with its movement status, speed, address and last update, the actions (share location,
 * ETA, nearest vehicles, search on map), today's report, the last FASTag toll, the fault count, the
 * (im)mobilization banners, and the driver/consignor and vehicle control cards under it.
 */
class LocationFragment : Fragment(), OnMapReadyCallback {

    /** The map helper (the generated component fills this slot with the app's VehicleMarkerHelper). */
    @Inject
    lateinit var addressResolver: VehicleMarkerHelper

    @Inject
    lateinit var eventTracker: EventTracker

    private val viewModel: LocationFragmentViewModel by viewModels {
        viewModelFactory { initializer { LocationFragmentViewModel(readVehicleId() ?: 0L) } }
    }
    private var binding: FragmentLocationBinding? = null

    val mapUtils: VehicleMarkerHelper
        get() = addressResolver
    var googleMap: GoogleMap? = null
    /** The device's own position (gotLocation). */
    var currentLatLng: LatLng? = null
    private var vehicleLatLng: LatLng? = null
    var polyline: Polyline? = null
    var vehicleMarker: Marker? = null
    private var vehicleId: Long? = null
    private var lastPassbookTime: Long? = null
    private var driverCard: DriverConsignerController? = null
    /** The shown banner of each MobilizationStatusAdapter category: 0 (im)mobilization, 1 charging, 2 discharging. */
    private val banners = sortedMapOf<Int, Int>()

    init {
        AppComponent.getInstance().getApplicationComponent().inject(this)
    }

    companion object {
        fun getInstance() = LocationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLocationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleId = readVehicleId()
        vehicleId?.let { viewModel.changeVehicleId(it, resources) }
        (childFragmentManager.findFragmentById(R.id.location_map) as? TouchSupportMapFragment)?.getMapAsync(this)
        addControllers()
        observeVehicle()
        observeReports()
        viewModel.getVehicleDetails()
    }

    /** The three-minute refresh (its answers update today's report) runs while the screen is shown. */
    override fun onStart() {
        super.onStart()
        viewModel.startFetchingVehicleDetailsRecurringJob()
    }

    private fun observeVehicle() {
        val binding = binding ?: return
        viewModel.vehicleMutableLiveData.observe(viewLifecycleOwner) { v: VehicleDataModel? -> binding.vehicleNumberTv.text = v?.number }
        viewModel.motionStatusText.observe(viewLifecycleOwner) { binding.motionStatusTv.text = it }
        viewModel.motionStatusTextColor.observe(viewLifecycleOwner) { binding.motionStatusTv.setTextColor(it) }
        viewModel.sinceMotionTimeLiveData.observe(viewLifecycleOwner) { binding.sinceTv.text = it }
        viewModel.speedLiveData.observe(viewLifecycleOwner) { binding.speedTv.text = it.getValueWithUnit() }
        viewModel.currentLocationText.observe(viewLifecycleOwner) { text: String? -> binding.locationTv.text = text }
        viewModel.lastUpdatedAt.observe(viewLifecycleOwner) { binding.lastUpdatedTv.text = it }
        viewModel.isVehicleDetailInProgress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.vehicleCTA.observe(viewLifecycleOwner) { vehicle: VehicleDataModel? ->
            binding.ctaContainer.removeAllViews()
            vehicle ?: return@observe
            binding.ctaContainer.addView(VehicleDetailCTAViewController(vehicle).createView(requireActivity()).root)
            // Each load of the vehicle brings its driver and duty to the card.
            vehicleId?.let { driverCard?.loadVehicleData(it) }
        }
        // The view model posts null for what it lacks (changeVehicleId clears the old position): nothing is drawn for it.
        viewModel.currentLatLng.observe(viewLifecycleOwner) { latLng: LatLng? -> latLng?.let { showVehicleAt(it, moveCamera = true) } }
        viewModel.markerPosLatLngLiveData.observe(viewLifecycleOwner) { latLng: LatLng? -> latLng?.let { showVehicleAt(it, moveCamera = false) } }
        viewModel.orientationLiveData.observe(viewLifecycleOwner) { vehicleMarker?.rotation = it }
        viewModel.vehicleIconLiveData.observe(viewLifecycleOwner) { icon: VehicleIconDetail? ->
            icon?.let { viewLifecycleOwner.lifecycleScope.launch { applyVehicleIcon(this@LocationFragment, it) } }
        }
        viewModel.isPolylineFetchInProgress.observe(viewLifecycleOwner) { if (!it) vehicleLatLng?.let { latLng -> showVehicleAt(latLng, moveCamera = true) } }
        viewModel.singleVehicleCallThrowable.observe(viewLifecycleOwner, StringObserver)
    }

    /** Today's report (each load, then each three-minute refresh), the last toll, the faults, device health and the banners. */
    private fun observeReports() {
        val binding = binding ?: return
        viewModel.todayReport.observe(viewLifecycleOwner) { report: TodayReport? ->
            binding.todayReportContainer.removeAllViews()
            report?.let { binding.todayReportContainer.addView(TodayReportViewBuilder(it).createView(layoutInflater, resources)) }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.vehiclesRepository.vehicleResultFlow().collect(TodayReportCollector(viewModel)) }
        // As the vehicle list's row shows them: the toll of a FASTag, a fault count above 0 (opening
        // the faults), and device health for an offline device.
        viewModel.lastTollInfo.observe(viewLifecycleOwner) { toll: FastagTransactionDetail? ->
            binding.lastTollLayout.root.isVisible = toll?.fastagId != null
            if (toll?.fastagId != null) LastTollBinder.bind(binding.lastTollLayout, toll)
        }
        viewModel.dtcFaultCountLiveData.observe(viewLifecycleOwner) { count: Int? ->
            binding.dtcFaultLayout.faultCountText.isVisible = (count ?: 0) > 0
            count?.let { binding.dtcFaultLayout.faultCountText.text = resources.getQuantityString(R.plurals.fault_count, it, it) }
        }
        binding.dtcFaultLayout.faultCountText.setOnClickListener { IntentNavigator.openVehicleFaults(it.context, vehicleId) }
        viewModel.troubleShootingViewLiveData.observe(viewLifecycleOwner) { (status, since) ->
            binding.whyInfoLayout.root.isVisible = UserUtil.isWhyInfoEnabled() && status == 6
            binding.whyInfoLayout.root.setOnClickListener { IntentNavigator().openDeviceHealth(it.context, vehicleId, status, since) }
        }
        binding.mobilizationStatusRv.adapter = viewModel.mobilizationStateAdapter
        viewModel.mobilizationBannerLiveData.observe(viewLifecycleOwner) { showBanner(0, it) }
        viewModel.bmsMobilizeUpdateLiveData.observe(viewLifecycleOwner) { type: Int? ->
            type?.let { showBanner(if (it <= LocoNotificationManager.NOTIF_TYPE_CHARGING_OFF_REQUEST_FAILED) 1 else 2, it) }
        }
    }

    private fun showBanner(category: Int, type: Int) {
        banners[category] = type
        viewModel.mobilizationStateAdapter.setData(banners.toList())
    }

    /** The driver, consignor and duty card (loaded with each load of the vehicle) and the vehicle control card, living as long as the view. */
    private fun addControllers() {
        val container = binding?.controllerContainer ?: return
        val card = DriverConsignerController(layoutInflater)
        val control = VehicleControlController(layoutInflater)
        driverCard = card
        vehicleId?.let { control.setVehicleId(it) }
        viewLifecycleOwner.lifecycle.addObserver(card)
        viewLifecycleOwner.lifecycle.addObserver(control)
        container.addView(card.getRootView())
        container.addView(control.getRootView())
    }

    /** Places (or moves) the vehicle's marker, once today's track is drawn; the camera follows when asked. */
    private fun showVehicleAt(latLng: LatLng, moveCamera: Boolean) {
        vehicleLatLng = latLng
        val map = googleMap?.takeIf { viewModel.isPolylineFetchInProgress.value == false } ?: return
        val marker = vehicleMarker ?: mapUtils.addVehicleMarker(latLng, 0, map)
        vehicleMarker = marker
        viewModel.vehicleMarker = marker
        marker?.position = latLng
        if (moveCamera) mapUtils.moveCameraKeepZoom(latLng, map)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        viewModel.getVehiclePolylineData().observe(viewLifecycleOwner) { result ->
            viewModel.setPolylineList(result.value)
            viewLifecycleOwner.lifecycleScope.launch {
                drawPolyline(result.value, this@LocationFragment)
                viewModel.isPolylineFetchInProgress.value = false
            }
        }
        if (PermissionUtils.hasAllPermissions(requireContext(), PermissionUtils.LOCATION_PERMISSIONS)) {
            LocationHelper(requireContext()).requestLocation(object : LocationHelper.LocationCallback() {
                override fun onLocationResult(location: Location?) = gotLocation(location, this@LocationFragment)
            })
        }
    }

    fun getVehicleId(): Long? = vehicleId

    /** VehicleDetailActivity's extras hold the id under the key named by "vehicle_detail_fragment". */
    private fun readVehicleId(): Long? = requireActivity().intent?.extras?.let { extras ->
        extras.getLong(extras.getString("vehicle_detail_fragment")).takeIf { it != 0L }
    }

    fun onVehicleIconChanged(detail: VehicleIconDetail) {
        val marker = vehicleMarker ?: return
        mapUtils.updateMarkerIcon(marker, detail, marker.rotation, viewModel.motionStatusLiveData.value, viewModel.vehicle?.number, false, false)
    }

    /** Asks the device to reset; the answer arrives on the view model's reset live data. */
    fun onResetDeviceRequested(timeStamp: Long) {
        lastPassbookTime = timeStamp
        vehicleId?.let { viewModel.postResetDeviceCommand(it) }
    }

    fun refreshResetDevice() {
        viewModel.getVehicleDetails()
    }

    fun expandBottomSheet() {
        binding?.root?.let { view -> view.post { binding?.ctaContainer?.requestFocus() } }
    }

    fun updateLastPassbookTime() {
        lastPassbookTime = System.currentTimeMillis()
        viewModel.getVehicleDetails()
    }

    /** Before its view exists the screen has no live track to restart (onViewCreated starts one). */
    fun onRestartScreen() {
        if (view != null) viewModel.onRestart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        vehicleMarker = null
        polyline = null
        driverCard = null
        googleMap = null
        binding = null
        super.onDestroyView()
    }
}
