/*
 * Shows a success sheet whose texts come from the arguments that newInstance bundles. Once the
 * view exists, initViews reads them into the title, description and button. The button runs the
 * listener given to setButtonClickListener, and dismisses the sheet when there is none.
 */
package bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import app.base.BaseBottomSheet
import com.ixlevio.R

/** A done sheet: tick, title, description and one button (dismisses, or runs the listener given). */
class SuccessBottomSheet : BaseBottomSheet() {

    /**
     * The listener is kept only in this field, not in the arguments, so a recreated sheet has none
     * and its button just dismisses.
     */
    private var buttonClickListener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(title: String, description: String, @StringRes buttonText: Int) =
            SuccessBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("description", description)
                    // A string resource id, which initViews passes to setText.
                    putInt("button_text", buttonText)
                }
            }
    }

    fun setButtonClickListener(listener: View.OnClickListener) {
        buttonClickListener = listener
    }

    override fun getLayoutId() = R.layout.layout_success_bottom_sheet

    override fun initViews() {
        // Before the view exists there is nothing to fill.
        val root = view ?: return
        val args = requireArguments()
        root.findViewById<TextView>(R.id.success_title)?.text = args.getString("title")
        root.findViewById<TextView>(R.id.success_description)?.text = args.getString("description")
        root.findViewById<Button>(R.id.success_button)?.apply {
            setText(args.getInt("button_text", R.string.done))
            // With no listener, the safe call yields null and dismiss runs; a set listener returns
            // Unit, so the sheet stays open.
            setOnClickListener { v -> buttonClickListener?.onClick(v) ?: dismiss() }
        }
    }
}
