/*
 * Builds the all, expired and expiring-soon tabs, each with a localized title, a count as its
 * subtitle and a color picked by status code.
 */
package app.tabs.factory

import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import utils.ViewUtils

object ActionableTabFactory {

    // Tab status codes: -1 = all, 0 = expired, 1 = expiring soon
    fun createTabs(expiredCount: Int = 0, expiringCount: Int = 0) =
        ArrayList<ActionableTab>().apply {

            // The all tab counts both groups, so createTabs(2, 3) gives subtitles "5", "2" and
            // "3".
            add(
                createTab(
                    -1,
                    -1,
                    expiredCount + expiringCount
                )
            )

            add(createTab(0, 0, expiredCount))


            add(createTab(1, 1, expiringCount))
        }

    private fun createTab(
        id: Int,
        status: Int,
        subTitleCount: Int
    ): ActionableTab {
        val tab = ActionableTab()
        tab.id = id
        tab.name = titleFor(status)
        tab.type = 1
        tab.subTitle = subTitleCount.toString()
        tab.color = colorFor(status)
        return tab
    }

    fun titleFor(status: Int): String =
        when (status) {
            0 -> ViewUtils.getString(this, R.string.expired_text)
            1 -> ViewUtils.getString(this, R.string.expiring_soon)
            else -> ViewUtils.getString(this, R.string.all_text)
        }

    /**
     * Only status 0 is red, so both the all tab (-1) and expiring soon (1) get yellow.
     */
    fun colorFor(status: Int): Int =
        when (status) {
            0 -> R.color.red_01
            else -> R.color.yellow_01
        }
}
