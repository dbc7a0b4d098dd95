/*
 * Acts on a deep link: when the flag is set, it prepares the named tab's fragment and then selects
 * that tab. The location and History fragments are used only after a two-second delay, while
 * Reports selects its sub-tab at once.
 */
package com.ixlevio.vehicle1.activity

import com.ixlevio.vehicle1.location.fragment.LocationFragment
import kotlinx.coroutines.delay
import app.playback.HistoryFragment
import app.reports.ReportsFragment

internal suspend fun processDeepLinkCoroutine(
    flag: Boolean,
    tabName: String?,
    activity: VehicleDetailActivity
) {
    // A false flag skips everything, including the tab selection.
    if (!flag) return

    if (tabName == "location_fragment") {
        delay(2000)
        (activity.tabManager.getFragment("location_fragment") as? LocationFragment)?.expandBottomSheet()

    }
    if (tabName == "History") {
        delay(2000)
        (activity.tabManager.getFragment("History") as? HistoryFragment)?.expandBottomSheet()
        (activity.tabManager.getFragment("History") as? HistoryFragment)?.applyFilters(activity.getFilters())

    }

    if (tabName == "Reports") {
        (activity.tabManager.getFragment("Reports") as? ReportsFragment)?.selectTab(activity.reportTab)
    }

    tabName?.let { activity.tabManager.selectTab(it) }
}
