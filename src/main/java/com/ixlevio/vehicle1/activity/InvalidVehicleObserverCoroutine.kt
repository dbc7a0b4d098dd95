/*
 * Re-checks the vehicle when the validity flag changes. A valid vehicle outside the Documents tab
 * may switch to the expired or no-GPS fragment. In every other case the stored current fragment
 * tag is shown again.
 */
package com.ixlevio.vehicle1.activity

internal suspend fun invalidVehicleObserverCoroutine(isValid: Boolean?, activity: VehicleDetailActivity) {
    if (isValid == true && !"Documents".equals(activity.viewModel.getSelectedTab(), ignoreCase = true)) {
        activity.viewModel.getVehicleDataAsync().await()?.let { vehicle ->
            when {
                // A vehicle with GPS that has not expired, or has a null GPS flag, matches no
                // branch, and the current fragment stays.
                vehicle.isGpsInstalled == true && vehicle.isExpired == true -> {
                    activity.showFragment("expired_fragment")
                }

                vehicle.isGpsInstalled == false -> {
                    activity.showFragment("no_gps_fragment")
                }
            }
        } ?: activity.finish()
    } else {
        activity.showFragment(activity.viewModel.getCurrentFragmentTag())
    }
}
