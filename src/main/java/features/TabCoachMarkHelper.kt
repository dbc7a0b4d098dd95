package features

import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixlevio.R
import prefs.PrefsStore

/**
 * One-time hint over a landing tab: each tab index shows its coach mark until the user taps it away
 * ("got it"); the seen flag is kept in the non-deleting preferences so a logout doesn't bring it back.
 */
object TabCoachMarkHelper {
    private var showing: PopupWindow? = null

    private fun seenKey(tabIndex: Int) = "tab_coach_mark_seen_$tabIndex"

    fun shouldShowCoachMark(tabIndex: Int): Boolean =
        !PrefsStore.getInstanceForNonDeletingPrefs().getBoolean(seenKey(tabIndex), false)

    fun isCoachMarkShowing(): Boolean = showing?.isShowing == true

    fun dismissCoachMark() {
        showing?.dismiss()
        showing = null
    }

    internal fun show(fragment: Fragment, tabIndex: Int, tabName: String) {
        val anchor = fragment.view ?: return
        dismissCoachMark()
        val text = TextView(anchor.context).apply {
            text = "$tabName\n${anchor.context.getString(R.string.got_it)}"
            setPadding(32, 24, 32, 24)
            setBackgroundResource(android.R.drawable.toast_frame)
        }
        val popup = PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setOnClickListener {
            PrefsStore.getInstanceForNonDeletingPrefs().putBoolean(seenKey(tabIndex), true)
            dismissCoachMark()
        }
        anchor.post { if (anchor.windowToken != null && showing === popup) popup.showAtLocation(anchor, android.view.Gravity.CENTER, 0, 0) }
        showing = popup
    }
}

/** Shows the coach mark of the landing tab this fragment stands for. */
fun Fragment.showCoachMark(tabIndex: Int, tabName: String) = TabCoachMarkHelper.show(this, tabIndex, tabName)

fun Fragment.hideCoachMark() = TabCoachMarkHelper.dismissCoachMark()
