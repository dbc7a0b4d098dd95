/*
 * Shows a map and a list of vehicles around a center point. The center comes either from the
 * device's location or from a place chosen through an autocomplete screen, and the map fragment
 * base class is then asked to refresh vehicles around it. onMapSetupComplete starts the flow. With
 * no saved search text it checks permissions, onPermissionGranted then requests a location, and
 * locationResult recenters and refreshes. A place coming back in onActivityResult also recenters,
 * refreshes and saves its address. The binding is cleared in onDestroyView, so every view access
 * goes through safe calls.
 */
package welnezo

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.ixlevio.R
import com.ixlevio.assetlocator.model.VehicleLocation
import app.common.LocationHelper
import app.common.ToastUtils
import app.common.UserUtil
import app.viewbinding.FragmentNearestAssetLocatorBinding
import extensions.hide
import extensions.setVisible
import extensions.show

class NearestAssetLocator : BaseNalMapFragment() {

    companion object {
        fun newInstance() = NearestAssetLocator()
    }

    private var binding: FragmentNearestAssetLocatorBinding? = null
    private var locationHelper: LocationHelper? = null
    /**
     * The work runs in launchWhenCreated and re-checks isFragmentActive, so a fix that arrives
     * late does not touch a fragment that has gone away. A null location falls back to the search
     * prompt and hides the progress bar.
     */
    private var locationResult: LocationHelper.LocationCallback? = object : LocationHelper.LocationCallback() {
        override fun onLocationResult(location: Location?) {
            lifecycleScope.launchWhenCreated {
                if (!isFragmentActive()) return@launchWhenCreated
                if (location != null) {
                    val newLatLng = LatLng(location.latitude, location.longitude)
                    // The new center is set and the map reset before requestVehicleRefresh, so the
                    // refresh is started only after the center changes.
                    setCenter(newLatLng)
                    resetMap()
                    binding?.searchText?.text = getString(R.string.your_location)
                    requestVehicleRefresh()

                    mapUtil.moveCameraToLatLng(newLatLng, getGoogleMap())
                } else {
                    binding?.searchText?.setText(R.string.search_location_here)
                    binding?.progressBar?.hide()
                    resetToSearchPrompt()
                }
            }
        }
    }

    override fun createContentView(): View? {
        binding = FragmentNearestAssetLocatorBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Swaps the list for the empty state with a prompt to search. It also shows emptyText again,
     * which setEmptyState hides when no vehicles are found.
     */
    private fun resetToSearchPrompt() {
        binding?.content?.emptyState?.emptyTitle?.text =
            getString(R.string.enter_your_location_by_searching_above)
        binding?.content?.emptyState?.emptyText?.show()
        binding?.content?.emptyState?.emptyContainer?.show()
        binding?.content?.recyclerView?.hide()
    }

    override fun getMapFragmentId(): Int {
        return R.id.map_fragment
    }

    private var currentLatLng: LatLng? = null

    override fun getScreenViewName(): String {
        return "NAL_Dashboard"
    }

    override fun getSaveSearchText(): String? {
        return binding?.searchText?.text?.toString()
    }

    /**
     * In this screen clearing markers only hides the progress bar.
     */
    override fun clearMarkers() {
        binding?.progressBar?.hide()
    }

    /**
     * Each call adds another DividerItemDecoration to the same RecyclerView.
     */
    override fun setVehicleAdapter(nalRecyclerAdapter: VehicleAdapter) {
        val layoutManager = LinearLayoutManager(binding?.root?.context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration =
            DividerItemDecoration(binding?.root?.context, layoutManager.orientation)

        binding?.content?.recyclerView?.layoutManager = layoutManager
        binding?.content?.recyclerView?.addItemDecoration(dividerItemDecoration)
        binding?.content?.recyclerView?.adapter = nalRecyclerAdapter
    }

    /**
     * Draws the red pointer at centerLatLng on the map.
     */
    override suspend fun refreshVehicleMarkers(vehicleLocationData: ArrayList<VehicleLocation>, centerLatLng: LatLng) {
        mapUtil.addMarker(
            centerLatLng, R.drawable.ic_location_pointer_red, getGoogleMap()
        )
    }

    /**
     * The helper is created only when missing. Since onDestroyView sets it to null, a recreated
     * view gets a new one.
     */
    override fun onMapSetupComplete() {
        if (locationHelper == null) {
            locationHelper = LocationHelper(requireContext())
        }
        mapUtil.moveCameraToLatLng(currentLatLng, getGoogleMap())
        getGoogleMap()?.isMyLocationEnabled = true

        binding?.content?.radiusCard?.show()
        binding?.content?.radiusText?.text =
            getString(
                R.string.radius_fab_text,
                getRadius(),
                UserUtil.getDistanceUnit()
            )

        binding?.searchText?.text = getSearchText()
        // On a first open with no saved text, the permission check leads to a location request.
        // When returning with a saved address, vehicles are refreshed around the stored center
        // without asking for a location.
        if (getSearchText().isEmpty()) {
            checkPermissions()
        } else {
            requestVehicleRefresh()
        }
    }

    override fun setupMapGestures() {
        // Location updates are stopped so a fix arriving while the user picks a place does not
        // replace the center. The button stays disabled until onResume, so the picker cannot be
        // opened twice.
        binding?.confirmButton?.setOnClickListener {
            locationHelper?.stopLocationUpdates()
            activityNavigator.openPlacesAutocomplete(requireActivity())
            binding?.confirmButton?.isEnabled = false
        }

        // Retry shows the progress bar again and restarts the permission and location flow.
        binding?.content?.retryButton?.setOnClickListener {
            resetVehicleState()
            checkPermissions()
        }

        binding?.content?.radiusCard?.setOnClickListener {
            showRadiusDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled. A cancelled or unrelated
        // result leaves the map unchanged.
        if (requestCode == 2779 && resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                if (intent.hasExtra("selected_place_model")) {
                    val place = intent.getParcelableExtra<Parcelable>(
                        "selected_place_model"
                    ) as? Place
                    // First checking for valid place object before accessing the data
                    if (place != null && place.formattedAddress != null && place.location != null) {
                        setCenter(place.location!!)
                        resetMap()
                        requestVehicleRefresh()
                        binding?.searchText?.text = place.formattedAddress
                        // Saving the address lets onMapSetupComplete later refresh around this
                        // place instead of asking for a location.
                        setSearchText(place.formattedAddress!!)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and helper are dropped so the destroyed view is not held by callbacks that
        // arrive late.
        binding = null
        locationHelper = null
    }

    override fun onDestroy() {
        // The callback is dropped before super.onDestroy runs.
        locationResult = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button that the confirm click disabled, for example after returning from
        // the picker.
        binding?.confirmButton?.isEnabled = true
    }

    /**
     * Uses the same text format as onMapSetupComplete, with the new radius.
     */
    override fun updateRadiusUi(radius: Int) {
        binding?.content?.radiusText?.text =
            getString(
                R.string.radius_fab_text,
                radius,
                UserUtil.getDistanceUnit()
            )
    }

    override fun onPermissionDenied() {
        ToastUtils.postLongToast(getString(R.string.location_permission_denied))
        binding?.searchText?.setText(R.string.search_location_here)
        resetToSearchPrompt()
        binding?.progressBar?.hide()
    }

    override fun onPermissionGranted() {
        // If the helper is null, for example after onDestroyView, no location is requested.
        locationHelper?.requestLocation(locationResult)
    }

    override fun resetVehicleState() {
        // The progress bar is shown only when it is not already visible.
        if (binding?.progressBar?.visibility != View.VISIBLE) {
            binding?.progressBar?.show()
        }
    }

    override fun setEmptyState(hasVehicles: Boolean) {
        // With no vehicles, the title changes and the secondary text is hidden. When vehicles
        // exist, the title is left as it was and only visibility changes.
        if (!hasVehicles) {
            binding?.content?.emptyState?.emptyTitle?.text = getString(R.string.no_vehicles_found)
            binding?.content?.emptyState?.emptyText?.hide()
        }

        binding?.content?.emptyState?.emptyContainer?.setVisible(!hasVehicles)
        binding?.content?.recyclerView?.setVisible(hasVehicles)
    }

    override fun showError(message: String) {
        ToastUtils.postLongToast(message)
    }
}
