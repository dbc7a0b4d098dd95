/*
 * Builds the call-to-action row for one vehicle and wires each of its buttons. Share location
 * appears only when the vehicle's permissions include the share permission. ETA and
 * nearest-vehicle appear only when their feature flags are on, and search location always appears.
 * Search reads the stored vehicle at click time, so the newest coordinates go to the map query.
 * Injection runs in init, so the navigator and dispatcher are ready before createView.
 */
package com.ixlevio.vehicle1.location.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.access.PermissionFlag
import app.access.PermissionsManager
import app.di2.AppComponent
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import app.share.location.ShareLocationFragment
import utils.ViewUtils
import app.viewbinding.VehicleCtaBinding
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

class VehicleDetailCTAViewController(val vehicle: VehicleDataModel) {

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var mainDispatcher: MainCoroutineDispatcher

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun createView(activity: FragmentActivity): VehicleCtaBinding {
        val inflater = LayoutInflater.from(activity)
        val binding = VehicleCtaBinding.inflate(inflater)

        if (PermissionsManager.hasPermission(PermissionFlag.SHARE_PERMISSION, vehicle.vehiclePermissions)) {
            ViewUtils.show(binding.shareLocation)
            binding.shareLocation.setOnClickListener {
                ShareLocationFragment.newInstance(vehicle.uniqueId.toLong())
                        .show(activity.supportFragmentManager, "share_location_dialog_tag")
            }
        } else {
            ViewUtils.hide(binding.shareLocation)
        }

        bindClickIfPermitted("vehicle_eta", binding.eta) {
            activityNavigator.openPlacesAutocomplete(activity)
        }

        bindClickIfPermitted("general_nearest_asset_locator", binding.nearestVehicle) {
            activityNavigator.openVehicleAssetByNal(activity, vehicle.uniqueId.toLong())
        }

        binding.searchLocation.setOnClickListener {
            // Runs on the main dispatcher in a new scope. If the vehicle is missing from the store
            // or has no position, nothing opens.
            CoroutineScope(mainDispatcher).launch {
                val vehicleFragmentDataManager = VehicleFragmentDataManager.getInstance()

                val vehicleDataModel = vehicleFragmentDataManager.getVehicleByStringIdAsync(vehicle.uniqueId).await()
                vehicleDataModel?.location?.latLng?.let {
                    activityNavigator.openMapQuery(activity, it)
                }
            }
        }
        return binding
    }

    /**
     * Shows the view and sets the listener only when the feature flag is on. Otherwise it hides
     * the view and leaves any existing listener in place.
     */
    private fun bindClickIfPermitted(feature: String, view: View, onClick: View.OnClickListener) {
        if (FeatureManager.getInstance().isFeatureEnabled(feature)) {
            ViewUtils.show(view)
            view.setOnClickListener(onClick)
        } else {
            ViewUtils.hide(view)
        }
    }
}
