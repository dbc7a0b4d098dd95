/*
 * Builds the Assigned and Unassigned tabs, each showing its device count as the subtitle with the
 * same color resource. createTab fills a new ActionableTab with the given values and a fixed type
 * of 1.
 */
package app.tabs

import devices.model.DeviceCount
import utils.ViewUtils
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab

object TabBuilder {

    private fun createTab(id: Int, name: String?, subTitle: String?, color: Int): ActionableTab {
        var tab = ActionableTab()
        tab.id = id
        tab.name = name
        tab.type = 1
        tab.subTitle = subTitle
        tab.color = color
        return tab
    }

    fun buildTabs(deviceCount: DeviceCount): ArrayList<ActionableTab> {
        var tabs = ArrayList<ActionableTab>()
        // Ids 1 and 2 follow list order, and the counts are turned into decimal strings.
        tabs.add(createTab(1, ViewUtils.getString(tabs, R.string.assigned), deviceCount.assignedCount.toString(),
                R.color.black_alpha_54))
        tabs.add(createTab(2, ViewUtils.getString(tabs, R.string.unassigned), deviceCount.unassignedCount.toString(),
                R.color.black_alpha_54))

        return tabs
    }
}
