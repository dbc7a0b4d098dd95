/*
 * Builds the fixed reminder tab strip from a count model: All, Complete, Upcoming and Overdue,
 * with ids 1 to 4 in that order.
 */
package app.reminders

import extensions.getString
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.maintenanceReminders.models.RemindersCountModel

object ReminderTabsBuilder {

    /**
     * Every tab gets type 1 and shows its count as the subtitle text, so a count of 7 gives
     * subTitle "7".
     */
    private fun createTab(
        id: Int,
        name: String,
        count: Int,
        color: Int
    ): ActionableTab {
        return ActionableTab().apply {
            this.id = id
            this.name = name
            this.type = 1
            this.subTitle = count.toString()
            this.color = color
        }
    }

    /**
     * A null model, or a null count inside it, yields 0 for that tab, and four tabs are always
     * added.
     */
    fun buildReminderTabs(model: RemindersCountModel?): ArrayList<ActionableTab> {
        val list = ArrayList<ActionableTab>()

        // Tab names come from the getString extension called on the list being built.
        list.add(
            createTab(
                id = 1,
                name = list.getString(R.string.all_text),
                count = model?.all ?: 0,
                color = R.color.black_alpha_54
            )
        )

        list.add(
            createTab(
                id = 2,
                name = list.getString(R.string.complete),
                count = model?.completed ?: 0,
                color = R.color.running_color
            )
        )

        list.add(
            createTab(
                id = 3,
                name = list.getString(R.string.upcoming),
                count = model?.upcoming ?: 0,
                color = R.color.light_orange
            )
        )

        list.add(
            createTab(
                id = 4,
                name = list.getString(R.string.overdue),
                count = model?.overdue ?: 0,
                color = R.color.stopped_color
            )
        )

        return list
    }
}
