/*
 * Static helpers for a date-time range picker that enable the toolbar's done item and show or
 * collapse a view.
 */
package ui.datetime

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixlevio.R

object DateTimePickerViews {
    @JvmStatic
    fun setDoneEnabled(v: Toolbar, enabled: Boolean) {
        v.menu.findItem(R.id.dateTimeRangePickerDoneItem)!!.isEnabled = enabled
    }

    @JvmStatic
    fun setVisible(v: View, visible: Boolean) {
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
