package com.ixlevio.vehicle1.location.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.EventTracker
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.viewbinding.FragmentLocationBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import javax.inject.Inject

/**
 * The vehicle detail's live view: the vehicle on the map, following its live track, with its
 * movement status, speed, address and last update, and the actions (share location, ETA, nearest
 * vehicles, search on map) under it.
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
    var currentLatLng: LatLng? = null
    var polyline: Polyline? = null
    var vehicleMarker: Marker? = null
    private var vehicleId: Long? = null
    private var lastPassbookTime: Long? = null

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
        observeVehicle()
        viewModel.getVehicleDetails()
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
        }
        // The view model posts null for what it lacks (changeVehicleId clears the old position): nothing is drawn for it.
        viewModel.currentLatLng.observe(viewLifecycleOwner) { latLng: LatLng? -> latLng?.let { showVehicleAt(it, moveCamera = true) } }
        viewModel.markerPosLatLngLiveData.observe(viewLifecycleOwner) { latLng: LatLng? -> latLng?.let { showVehicleAt(it, moveCamera = false) } }
        viewModel.orientationLiveData.observe(viewLifecycleOwner) { vehicleMarker?.rotation = it }
        viewModel.vehicleIconLiveData.observe(viewLifecycleOwner) { icon: VehicleIconDetail? -> icon?.let { onVehicleIconChanged(it) } }
    }

    /** Places (or moves) the vehicle's marker; the camera follows when asked. */
    private fun showVehicleAt(latLng: LatLng, moveCamera: Boolean) {
        currentLatLng = latLng
        val map = googleMap ?: return
        val marker = vehicleMarker ?: mapUtils.addVehicleMarker(latLng, 0, map)?.also {
            vehicleMarker = it
            viewModel.vehicleMarker = it
        }
        marker?.position = latLng
        if (moveCamera) mapUtils.moveCameraKeepZoom(latLng, map)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        currentLatLng?.let { showVehicleAt(it, moveCamera = true) }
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
        googleMap = null
        binding = null
        super.onDestroyView()
    }
}
