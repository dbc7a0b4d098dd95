/*
 * Switches the vehicle screen to the Live View tab. It stores the tab and location_fragment tag,
 * refreshes the navigation and sets the blue live icon. It then waits for vehicle data and shows
 * the expired, location or no-GPS fragment.
 */
package com.ixlevio.vehicle1.activity

import androidx.core.content.ContextCompat
import com.ixlevio.R

internal suspend fun liveViewNavigationCoroutine(activity: VehicleDetailActivity) {
    activity.viewModel.setSelectedTab("Live View")
    activity.viewModel.setCurrentFragmentTag("location_fragment")
    activity.refreshBottomNavigation()
    activity.locationMenuItem?.icon = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_live_blue)
    activity.vehicleDataModel = activity.viewModel.getVehicleDataAsync().await()
    when {
        // This is checked before the plain GPS case, because an expired vehicle with GPS would
        // otherwise reach the live view.
        activity.vehicleDataModel?.isGpsInstalled == true && activity.vehicleDataModel?.isExpired == true -> activity.showFragment("expired_fragment")
        activity.vehicleDataModel?.isGpsInstalled == true -> {
            // Only a vehicle that has GPS and has not expired triggers onLiveViewSelected.
            activity.viewModel.onLiveViewSelected()
            activity.showFragment("location_fragment")
        }

        else -> activity.showFragment("no_gps_fragment")
    }
    // The location fragment is notified even when the expired or no-GPS fragment is shown.
    activity.notifyFragmentActivated(activity.viewModel.getFragmentForTag("location_fragment"))
}
