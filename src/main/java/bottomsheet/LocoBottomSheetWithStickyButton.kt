package bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevio.R

/**
 * This sheet adds a content view pinned to the bottom of R.id.container and gives
 * getContainerView() a bottom margin equal to that view's height.
 */
abstract class LocoBottomSheetWithStickyButton : BaseBottomSheetFragment() {

    private var contentView: View? = null

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws unless the base dialog is a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This replaces the base show listener, which is why expandDialogSheet is called again
        // inside it.
        addOnShowListenerOnBottomSheet(dialog)
        return dialog
    }

    /**
     * Attaches the content view to the bottom sheet once the dialog is shown.
     */
    private fun addOnShowListenerOnBottomSheet(dialog: BottomSheetDialog) {
        dialog.setOnShowListener { dialogInterface ->
            lifecycleScope.launch {
                val container =
                    this@LocoBottomSheetWithStickyButton.dialog?.findViewById<FrameLayout>(R.id.container)

                val view = createContentView()
                // If the dialog has no R.id.container, the view is created and stored but never
                // added.
                container?.addView(view, getContentLayoutParams())

                attachView(view)
                // The sheet is expanded only after the content view is added.
                this@LocoBottomSheetWithStickyButton.dialog?.let { expandDialogSheet(it) }
            }
        }

        // Register the optional back press callback on the dialog's dispatcher
        getBackPressedDispatcher()?.let { dispatcher ->
            dialog.onBackPressedDispatcher.addCallback(this, dispatcher)
        }
    }

    private fun getContentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            android.view.Gravity.BOTTOM
        )
    }

    /**
     * Stores the attached content view and updates layout margin once it is measured.
     */
    private fun attachView(view: View) {
        contentView = view

        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the margin is set once, after the
                    // first layout pass gives a measured height.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateContentMargin()
                }
            }
        )
    }

    fun updateContentMargin() {
        // This does nothing until a content view is attached, or when there is no container view.
        val contentViewLocal = contentView ?: return

        val container = getContainerView() ?: return

        val params =
            container.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 160 px content view gives a 160 px bottom margin, and the other margins
        // are reset to 0.
        params.setMargins(
            0,
            0,
            0,
            contentViewLocal.measuredHeight
        )

        container.layoutParams = params
    }

    /**
     * Creates the content view that is added to the bottom sheet.
     */
    abstract fun createContentView(): View

    /**
     * Returns the view whose bottom margin is set to the height of the content view.
     */
    abstract fun getContainerView(): ViewGroup?
    open fun getBackPressedDispatcher(): OnBackPressedCallback? = null
}
