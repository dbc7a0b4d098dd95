package app.notifications2

import utils.ViewUtils
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.notificationCentre.model.NotificationFilter

object NotificationTabBuilder {

    private fun buildTab(id: Int, name: String?): ActionableTab {
        return ActionableTab().apply {
            this.id = id
            this.name = name
            this.type = 1
        }
    }

    /**
     * Builds a list of `ActionableTab` objects for notification filters.
     *
     * @param filterList A list of `NotificationFilter` objects used to generate tabs.
     * @return A list of `ActionableTab` objects representing the notification tabs.
     */
    fun buildTabs(filterList: List<NotificationFilter>): ArrayList<ActionableTab> {
        val tabList = arrayListOf<ActionableTab>()
        // The leading "All" tab has id -1, matching the view model's "no filter" index.
        tabList.add(buildTab(-1, ViewUtils.getString(tabList, R.string.all_text)))
        // Tab ids are list positions, so tab id n maps to filterList[n]; e.g. the second filter
        // gets id 1 and sits at tab position 2.
        filterList.forEachIndexed { index, filter ->
            tabList.add(buildTab(index, filter.displayName))
        }
        return tabList
    }
}
