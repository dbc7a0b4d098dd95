/*
 * Switches the vehicle screen to the Reports tab. It stores the tab and tag, refreshes the
 * navigation, writes the report icon flag as 0 and sets the blue reports icon. It then waits for
 * vehicle data to pick a fragment.
 */
package com.ixlevio.vehicle1.activity

import androidx.core.content.ContextCompat
import com.ixlevio.R
import common.ActionBottomSheet

internal suspend fun reportsNavigationCoroutine(activity: VehicleDetailActivity) {
    activity.viewModel.setSelectedTab("Reports")
    activity.viewModel.setCurrentFragmentTag("Reports")
    activity.refreshBottomNavigation()

    ActionBottomSheet.getInstance().putInt("VEHICLE_REPORT_ICON", 0)
    activity.reportsMenuItem?.icon = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_reports_blue)

    activity.viewModel.getVehicleDataAsync().await()?.let { vehicle ->
        if (vehicle.isGpsInstalled == true && vehicle.isExpired == true) {
            activity.showFragment("expired_fragment")
            // The lambda is inline, so this returns from the whole function and skips the notify
            // call.
            return
        }
        if (vehicle.isGpsInstalled == true) {
            activity.showFragment("Reports")
            // Unlike the History and Live View handlers, notification happens only in the GPS,
            // non-expired case.
            activity.notifyFragmentActivated(activity.viewModel.getFragmentForTag("Reports"))
        } else {
            activity.showFragment("no_gps_fragment")
        }
    }
        ?: activity.showFragment("no_gps_fragment")
}
