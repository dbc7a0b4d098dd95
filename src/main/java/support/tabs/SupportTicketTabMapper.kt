/*
 * Turns support ticket filters into tabs and maps ticket statuses to colour resources for display.
 */
package support.tabs

import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.helpdesk.models.SupportTicketFilterModel

object SupportTicketTabMapper {

    /**
     * A null list gives an empty list, and each tab's id is its position in the input.
     */
    fun mapFilterTabs(filterList: List<SupportTicketFilterModel>?): ArrayList<ActionableTab> {
        val list = ArrayList<ActionableTab>()
        // The count is shown as the tab subtitle in text form.
        filterList?.forEachIndexed { index, supportTicketFilterModel ->
            list.add(createTab(index, supportTicketFilterModel.label, supportTicketFilterModel.count.toString()))
        }
        return list
    }

    private fun createTab(index: Int, tabName: String?, subTitle: String?) = ActionableTab().apply {
        this.id = index
        this.name = tabName
        this.type = 1
        this.subTitle = subTitle
    }

    /**
     * Open and in-progress tickets share a colour. Any other status, including null, falls back to
     * grey.
     */
    fun getStatusColor(status: String?): Int {
        return when (status) {
            "open" -> R.color.yellow_01
            "in_progress" -> R.color.yellow_01
            "pending_on_client" -> R.color.red_01
            "closed" -> R.color.green_01
            else -> R.color.grey_02
        }
    }
}
