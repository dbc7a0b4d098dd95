package bottomsheet

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A bottom sheet with a footer view (its action button) kept at the bottom of the footer
 * container; subclasses hand their content to [baseParentContainer] from onCreateView.
 */
abstract class BaseFragment : BaseBottomSheetFragment() {
    abstract fun getDisableFooterView(): View

    abstract fun getFooterContainer(): ViewGroup?

    abstract fun getStyleId(): Int

    override fun getTheme(): Int = getStyleId()

    /** The content becomes the sheet's view; the footer is added at the bottom of the footer container. */
    fun baseParentContainer(content: View?) {
        setView(content)
        val container = getFooterContainer() ?: return
        val params = if (container is ConstraintLayout) {
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID }
        } else ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.addView(getDisableFooterView(), params)
    }

    /** Applies the subclass's style to the sheet and returns its dialog (null before it exists). */
    fun setStyleIdAndGetDialog(): Dialog? {
        setStyle(STYLE_NORMAL, getStyleId())
        return dialog
    }

    fun dismissSheet() = dismiss()
}
