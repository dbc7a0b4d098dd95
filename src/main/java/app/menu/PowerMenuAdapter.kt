/*
 * Fills each pop-up menu row from its MenuItemModel: the title is always set, and the icon is
 * shown only when the model has one. The filled row is then passed to MenuBaseAdapter.getView.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixlevio.R
import com.skydoves.powermenu.MenuBaseAdapter

/** Rows of the app's pop-up menus: each [MenuItemModel]'s icon (when it has one) and title. */
class PowerMenuAdapter : MenuBaseAdapter<MenuItemModel>() {

    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        val row = view ?: LayoutInflater.from(viewGroup.context).inflate(R.layout.item_power_menu, viewGroup, false)
        val item = getItem(index) as MenuItemModel
        row.findViewById<TextView>(R.id.menu_item_title)?.text = item.title
        row.findViewById<ImageView>(R.id.menu_item_icon)?.apply {
            // Visibility is set on every bind because rows are reused, so a row that showed an
            // icon must hide it for an item without one.
            visibility = if (item.icon != null) View.VISIBLE else View.GONE
            item.icon?.let { setImageResource(it) }
        }
        return super.getView(index, row, viewGroup)
    }
}
