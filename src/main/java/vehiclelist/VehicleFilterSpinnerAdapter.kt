/*
 * Backs the vehicle filter spinner with a fixed list of actionable tabs and tints the selected
 * row. The adapter is not told the selection directly: it gets it as an EventBus message on the
 * main thread. For that reason it registers itself when created, and its owner must call
 * unregister when finished with it. An inner holder styles each row view with the tab name, colour
 * and text size.
 */
package vehiclelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseSpinnerAdapter
import com.ixlevio.common.model.ActionableTab
import app.common.ColorHelper
import event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class VehicleFilterSpinnerAdapter(
    context: Context,
    actionableTabList: List<ActionableTab>,
    private val layoutInflater: LayoutInflater
) : BaseSpinnerAdapter<ActionableTab>(
    context, R.layout.item_filter_spinner_vehicle, actionableTabList
) {
    /**
     * Count and item lookups read this list, which init sets once from the constructor argument.
     */
    private var items: List<ActionableTab>?= null
    /**
     * Stays -1 until a selection event arrives, so at first no row is tinted.
     */
    private var selectedPosition: Int
    override fun initCustomView(v: View, name: String, large: Boolean) {
        SpinnerItemHolder(v, name, large)
    }

    override fun getLayoutInflater(): LayoutInflater {
        return layoutInflater
    }

    override fun getTabId(tabs: ActionableTab?): Int {
        return tabs?.id ?: 0
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent, false)
    }

    override fun getItem(position: Int): ActionableTab? {
        return if (items != null) items!![position] else null
    }

    override fun getTabName(tabs: ActionableTab?): String? {
        return tabs?.name
    }

    init {
        selectedPosition = -1
        ViewUtils.registerEventBus(this)
        items = actionableTabList
    }

    fun unregister() {
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // The select and unselect messages both carry the new position as an Int in the event
        // object; all other messages are ignored.
        if (event.message == "spinner_item_selected" || event.message == "spinner_item_unselected") selectedPosition =
            event.`object` as Int
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private inner class SpinnerItemHolder(
        v: View, text: String?, large: Boolean
    ) {
         private var name: TextView

        init {
            name = v.findViewById<View>(R.id.name) as TextView
            name.text = text
            // The row view's id is compared with selectedPosition to choose the primary colour
            // over the normal text colour.
            if (v.id == selectedPosition) {
                name.setTextColor(ColorHelper.getPrimaryColor())
            } else {
                name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color))
            }
            // Large rows get 14 and others 12; setting textSize this way uses scaled pixels.
            if (large) {
                name.textSize = 14f
            } else {
                name.textSize = 12f
            }
        }
    }
}
