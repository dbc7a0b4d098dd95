/*
 * Switches the vehicle screen to the History tab. It stores the tab and fragment tag, refreshes
 * the bottom navigation and sets the blue history icon, then waits for vehicle data to choose a
 * fragment, and finally checks the tapped menu item.
 */
package com.ixlevio.vehicle1.activity

import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.ixlevio.R
import common.ActionBottomSheet

internal suspend fun historyNavigationCoroutine(activity: VehicleDetailActivity, menuItem: MenuItem) {
    activity.viewModel.setSelectedTab("Performance")
    activity.viewModel.setCurrentFragmentTag("History")
    activity.refreshBottomNavigation()
    ActionBottomSheet.getInstance().putInt("VEHICLE_HISTORY_ICON", 1)
    activity.historyMenuItem?.icon = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_history_blue)
    activity.vehicleDataModel = activity.viewModel.getVehicleDataAsync().await()
    when {
        (activity.vehicleDataModel?.isGpsInstalled == true && activity.vehicleDataModel?.isExpired == true) -> activity.showFragment("expired_fragment")
        activity.vehicleDataModel?.isGpsInstalled == true -> activity.showFragment("History")
        else -> activity.showFragment("no_gps_fragment")
    }
    // This runs whichever fragment is shown.
    activity.notifyFragmentActivated(activity.viewModel.getFragmentForTag("History"))
    activity.bottomNavigationView.menu.findItem(menuItem.itemId)?.isChecked =
        true
}
