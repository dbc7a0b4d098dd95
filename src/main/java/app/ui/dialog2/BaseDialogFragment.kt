/*
 * Base for dialog fragments, where each subclass supplies the layout, whether the dialog can be
 * cancelled and whether it is fullscreen. onCreateDialog builds a plain titleless Dialog around
 * createContentView's view and keeps it for getCreatedDialog. onActivityCreated runs later and
 * styles the window: fullscreen dialogs get a transparent, undimmed, match-parent window, and
 * other dialogs get a full-width, wrap-content window with animations. The cancel settings are
 * applied at the same point. A subclass that overrides createContentView must have its view ready
 * before onCreateDialog runs.
 */
package app.ui.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.common.DeviceUtils
import utils.ViewUtils
import com.ixlevio.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * This holds the dialog built in onCreateDialog and stays null until that call.
     */
    private var dialog: Dialog? = null

    /**
     * Provides layout res id for dialog
     */
    abstract fun getLayoutResId(): Int

    /**
     * Decides/dictates if dialog should be  cancelable/dismiss or not
     * Return true if wants to set cancel/dismiss
     */
    abstract fun isDialogCancelable(): Boolean

    /**
     * Decides/dictates full screen or not
     */
    abstract fun isFullscreen(): Boolean

    fun getDialogMargin(): Int {
        // This is 5% of the real screen height, and the division by 100 happens first in integers.
        // For example, a height of 2000 gives 20 * 5 = 100, and 1999 gives 19 * 5 = 95.
        return (DeviceUtils.getRealScreenHeight(context) / 100) * 5
    }

    fun getCreatedDialog(): Dialog? {
        return dialog
    }

    /** Dismisses once the fragment is added; state loss is allowed, as taps can come after onSaveInstanceState. */
    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * A throwaway LinearLayout is passed as the parent so the root's layout params are resolved
     * without attaching the view. With no activity, this returns null.
     */
    open fun createContentView(): View? {
        activity?.let {
            return activity?.layoutInflater?.inflate(getLayoutResId(), LinearLayout(it), false)
        } ?: run {
            return null
        }
    }

    fun View.applyHorizontalMargins() {
        // The cast throws unless the view's parent gives it ConstraintLayout params. The top and
        // bottom margins are kept as they are.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(getDialogMargin(), params.topMargin, getDialogMargin(), params.bottomMargin)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getDialog()?.let {
            val window = it.window
            if (window != null) {
                if (isFullscreen()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    ViewUtils.setWindowFullscreen(window)
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    val wlp = window.attributes
                    // Window animations are set only on non-fullscreen dialogs.
                    wlp.windowAnimations = R.style.DialogWindowAnimation
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            // Both settings come from one flag, and they replace the
            // setCanceledOnTouchOutside(false) set earlier in onCreateDialog.
            it.setCancelable(isDialogCancelable())
            it.setCanceledOnTouchOutside(isDialogCancelable())
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class's own dialog is built but discarded, and the one built below is returned.
        super.onCreateDialog(savedInstanceState)
        // This throws if there is no content view, such as when the fragment has no activity for
        // the default inflation.
        val contentView = createContentView()!!
        val context = contentView.context
        // The dialog uses the content view's context, so both share the same theme.
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(contentView)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return dialog!!
    }
}
