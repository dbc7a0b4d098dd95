/*
 * Builds the status block entirely in code as a vertical, centred LinearLayout holding the icon,
 * heading, body, footer and action button in that order. The block is attached only when the given
 * layout is a ViewGroup. Callers change the lines with setTexts or setMessage and the picture with
 * setIcon, then toggle the whole block with show and hide. The icon and button start hidden, and
 * each text line hides itself when its text is empty.
 */
package status

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The empty/offline message of a report screen: an icon and heading, body and footer lines, added
 * to the end of [layout] (hidden until [show]). Starts with the no-internet texts.
 */
class ReportStatusView(
    layout: View,
    noInternetMessageHeading: String,
    noInternetMessageBody: String,
    noInternetMessageFooter: String
) {
    private val context = layout.context
    /**
     * Starts hidden; setIcon shows it once a non-null drawable is set.
     */
    private val icon = ImageView(context).apply { visibility = View.GONE }
    private val heading = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
    private val body = TextView(context).apply { gravity = Gravity.CENTER }
    private val footer = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Public and hidden until showActionButton; no method here hides it again.
     */
    val actionButton = Button(context).apply { visibility = View.GONE }
    val view: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        visibility = View.GONE
        listOf(icon, heading, body, footer, actionButton).forEach { addView(it) }
    }

    init {
        (layout as? ViewGroup)?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setTexts(noInternetMessageHeading, noInternetMessageBody, noInternetMessageFooter)
    }

    /** Empty lines are hidden. */
    fun setTexts(heading: String, body: String, footer: String) {
        listOf(this.heading to heading, this.body to body, this.footer to footer).forEach { (view, text) ->
            view.text = text
            view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same as setTexts.
     */
    fun setMessage(heading: String, body: String, footer: String) = setTexts(heading, body, footer)

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    fun showActionButton() {
        actionButton.visibility = View.VISIBLE
    }

    fun show() {
        view.visibility = View.VISIBLE
    }

    fun hide() {
        view.visibility = View.GONE
    }
}
