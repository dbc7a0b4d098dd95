/*
 * Shows one vehicle, picked by the id passed to newInstance, on a map beside a vehicle list, by
 * filling in the base map fragment's hooks. When the map is ready, the camera moves to the last
 * saved device location and the vehicle's data model loads. Then either the search is centred on
 * the vehicle and a refresh is requested, or a not-found dialog is shown. While markers refresh,
 * the tracked vehicle is taken out of the list and given its own marker at the supplied location.
 * Device locations, requested once permission is granted, are saved through mapUtil.
 */
package app.landing.vehicle

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.LocationHelper
import app.common.ToastUtils
import app.common.UserUtil
import app.viewbinding.FragmentVehicleDetailBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.ixlevio.R
import com.ixlevio.assetlocator.model.VehicleLocation
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import extensions.hide
import extensions.setVisible
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welnezo.BaseNalMapFragment
import welnezo.VehicleAdapter
import vehicle.manager.VehicleFragmentDataManager

class VehicleDetailNalFragment : BaseNalMapFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView, so every view access goes through
     * safe calls and does nothing once the view is gone.
     */
    private var binding: FragmentVehicleDetailBinding? = null
    private var vehicleId: Long = 0L
    private var sourceMarker: Marker? = null
    private var vehicleDataModel: VehicleDataModel? = null
    /**
     * Null until the first location result arrives, and onMapSetupComplete passes it to the camera
     * move even while it is still null.
     */
    private var lastLatLng: LatLng? = null
    private var locationHelper: LocationHelper? = null
    /**
     * Each result is applied inside launchWhenStarted, so it waits until the fragment is started,
     * and a null location is ignored.
     */
    private val locationListener =
        object : LocationHelper.LocationCallback() {
            override fun onLocationResult(location: Location?) {
                lifecycleScope.launchWhenStarted {
                    location?.run {
                        lastLatLng = LatLng(this.latitude, this.longitude)
                        lastLatLng?.let { mapUtil.saveLastLocation(it) }
                    }
                }
            }
        }

    override fun getScreenViewName(): String {
        return "NAL_Vehicle_Detail"
    }

    override fun initViews() {
        // requireArguments throws if the fragment was built without arguments, and getLong gives 0
        // when the key is absent.
        vehicleId = requireArguments().getLong("vehicle_id")
    }

    override fun getMapFragmentId(): Int {
        return R.id.map_fragment
    }

    override fun onMapSetupComplete() {
        lifecycleScope.launchWhenStarted {
            // The helper is created once per view, because onDestroyView nulls it and a recreated
            // view builds a new one.
            if (locationHelper == null)
                locationHelper = LocationHelper(requireContext())
            mapUtil.moveCameraToLatLng(lastLatLng, getGoogleMap())
            binding?.content?.radiusCard?.show()
            binding?.content?.radiusText?.text =
                    getString(
                            R.string.radius_fab_text,
                            getRadius(),
                            UserUtil.getDistanceUnit()
                    )
            // Suspends until the data manager resolves, and the result may be null.
            vehicleDataModel =
                    VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
            // The search is centred and refreshed only when the model, its location and its latLng
            // are all non-null; any null hides the progress bar and shows the dialog.
            vehicleDataModel?.location?.latLng?.let {
                setCenter(it)
                requestVehicleRefresh()
            }
                    ?: run {
                        binding?.progressBar?.hide()
                        showVehicleNotFoundDialog()
                    }
        }
    }

    override fun setupMapGestures() {
        binding?.content?.sourceMarkerView?.setOnClickListener {
            // Recentres on the tracked vehicle but keeps the zoom, and does nothing before that
            // marker exists.
            sourceMarker?.run { mapUtil.moveCameraKeepZoom(this.position, getGoogleMap()) }
        }
        binding?.content?.radiusCard?.setOnClickListener { showRadiusDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View-bound state is dropped here, while vehicleId and lastLatLng survive for a recreated
        // view.
        binding = null
        sourceMarker = null
        vehicleDataModel = null
        locationHelper = null
    }

    override fun createContentView(): View? {
        binding = FragmentVehicleDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun setVehicleAdapter(nalRecyclerAdapter: VehicleAdapter) {
        val layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        val dividerItem =
            DividerItemDecoration(binding?.root?.context, layoutManager.orientation)
        binding?.content?.vehicleList?.layoutManager = layoutManager
        binding?.content?.vehicleList?.addItemDecoration(dividerItem)
        binding?.content?.vehicleList?.adapter = nalRecyclerAdapter

    }

    override fun resetVehicleState() {
        binding?.progressBar?.show()
    }

    override fun clearMarkers() {
        binding?.progressBar?.hide()
    }

    override fun onPermissionDenied() {
        ToastUtils.postLongToast(getString(R.string.location_permission_denied))
    }

    override fun onPermissionGranted() {
        // If this runs before onMapSetupComplete has created the helper, the safe call drops the
        // request.
        locationHelper?.requestLocation(locationListener)
    }

    override fun showError(message: String) {
        ToastUtils.postLongToast(message)
    }

    override fun setEmptyState(hasVehicles: Boolean) {
        // The empty container and the list always take opposite visibility.
        binding?.content?.emptyState?.emptyText?.text = getString(R.string.no_vehicles_found)
        binding?.content?.emptyState?.emptyTitle?.hide()
        binding?.content?.emptyState?.emptyContainer?.setVisible(!hasVehicles)
        binding?.content?.vehicleList?.setVisible(hasVehicles)
    }

    override suspend fun refreshVehicleMarkers(
        vehicleList: ArrayList<VehicleLocation>,
        lastLocation: LatLng
    ) {
        // The search runs on Default, while the marker is added on Main because Google Maps
        // objects must be touched on the main thread.
        withContext(Dispatchers.Default) {
            // The tracked vehicle gets its own marker at the last known location instead of a list entry
            val searchIndex =
                vehicleList.indexOfFirst { it.vehicleId.toString() == vehicleDataModel?.uniqueId }
            if (searchIndex == -1) return@withContext
            val vehicle = vehicleList[searchIndex]
            // The list entry's coordinates are replaced by the supplied location as strings, so
            // latitude 12.5 becomes "12.5".
            vehicle.lat = lastLocation.latitude.toString()
            vehicle.long = lastLocation.longitude.toString()
            // sourceMarker changes only when a marker is returned; otherwise the previous one
            // stays.
            withContext(Dispatchers.Main) { addAndGetVehicleMarker(vehicle)?.let { sourceMarker = it } }
            // Removed from the caller's list in place, so the tracked vehicle does not also appear
            // as a list entry.
            vehicleList.removeAt(searchIndex)
        }
    }

    override fun updateRadiusUi(newRadius: Int) {
        binding?.content?.radiusText?.text =
                getString(R.string.radius_fab_text, newRadius, UserUtil.getDistanceUnit())
    }

    private fun showVehicleNotFoundDialog() {
        AlertDialogHelper(
                requireContext(),
                "",
                getString(R.string.no_location_vehicle_error),
                getString(R.string.got_it),
                "",
                object : AssignDialogListener {
                    // Confirming leaves the screen through back navigation, and cancelling does
                    // nothing.
                    override fun onConfirm() = requireActivity().onBackPressed()
                    override fun onCancel() = Unit
                },
                false
        )
    }

    companion object {
        /**
         * Stores the id under the same key that initViews reads.
         */
        fun newInstance(vehicleId: Long): Fragment {
            val fragment: Fragment = VehicleDetailNalFragment()
            val bundle = Bundle()
            bundle.putLong("vehicle_id", vehicleId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
