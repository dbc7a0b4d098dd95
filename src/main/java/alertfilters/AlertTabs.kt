package alertfilters

import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import utils.ViewUtils

/** The alert list's filter tabs, in the order AlertsFragment reads their index: critical, non-critical, all. */
object AlertTabs {
    fun tabs(): List<ActionableTab> =
        listOf(R.string.alerts_tab_critical, R.string.alerts_tab_non_critical, R.string.all_text).mapIndexed { index, title ->
            ActionableTab().apply {
                id = index
                name = ViewUtils.getString(this, title)
                type = 1
            }
        }
}
