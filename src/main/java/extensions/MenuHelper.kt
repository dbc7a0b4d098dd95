package extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.Gravity
import android.view.MenuItem
import androidx.core.content.ContextCompat
import app.common.ColorHelper
import app.settings.MenuType

/** Toolbar menu icons in the brand colour, with a red dot when something new waits behind them. */
object MenuHelper {
    fun setMenuIcon(item: MenuItem, type: MenuType, context: Context, showBadge: Boolean) {
        val res = if (type == MenuType.EDIT) android.R.drawable.ic_menu_edit else android.R.drawable.ic_menu_more
        val icon = ContextCompat.getDrawable(context, res)?.mutate() ?: return
        icon.setTint(ColorHelper.getPrimaryColor())
        item.icon = if (!showBadge) icon else badged(icon)
    }

    private fun badged(icon: Drawable): Drawable {
        val size = icon.intrinsicWidth / 3
        val dot = ShapeDrawable(OvalShape()).apply {
            paint.color = Color.RED
            intrinsicWidth = size
            intrinsicHeight = size
        }
        return LayerDrawable(arrayOf(icon, dot)).apply { setLayerGravity(1, Gravity.TOP or Gravity.END) }
    }
}
