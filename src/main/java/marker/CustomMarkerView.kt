/*
 * Fills the marker text for each highlight and places the marker according to its measured size.
 */
package marker

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ixlevio.R

/** Chart marker showing the highlighted value, centred above the point. */
@SuppressLint("ViewConstructor")
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A value of 12.0 shows as "12" and 12.5 as "12.5"; a null entry clears the text.
        requireViewById<TextView>(R.id.marker_value_tv).text = e?.y?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() }
        // Must follow the text change, because MarkerView's refreshContent re-measures the view,
        // and the offset reads that size.
        super.refreshContent(e, highlight)
    }

    /**
     * Mutates and returns the view's shared offset point: a width of 80 and a height of 40 give
     * (-40, -40).
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF =
        offset.apply { x = -width / 2f; y = -height.toFloat() }
}
