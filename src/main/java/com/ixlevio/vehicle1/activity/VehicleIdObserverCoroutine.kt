/*
 * Refreshes access control, the bottom-nav item for the current tab, the popup menu and the EV
 * views, in that order.
 */
package com.ixlevio.vehicle1.activity

internal suspend fun vehicleIdObserverCoroutine(activity: VehicleDetailActivity) {
    activity.initAccessControlAsync()
    activity.selectBottomNavItem(activity.getNavItemIdFor(activity.tabManager.getSelectedTab()))
    activity.initializeCustomPopupMenuAsync()
    activity.setUpEvViewsAsync()
}
