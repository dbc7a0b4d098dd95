/*
 * Base for bottom sheets that open fully expanded and cannot be dragged shut. In onViewCreated a
 * delayed task swaps the sheet's coordinator behavior for a lockable one, expands it and turns
 * dragging off. The initViews hook sets the dialog window to adjust-resize for the keyboard and
 * gives the sheet a white background drawable. Subclasses must call super for both hooks.
 */
package app.sheets

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.common.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.common.base.LockableBottomSheetBehavior

abstract class BaseSheetFragment : ThemedSheetFragment() {

    private fun postLockBottomSheet() {
        // Runs half a second after view creation. If the view or its parent is gone by then,
        // lockBottomSheet does nothing and the sheet stays draggable.
        view?.postDelayed({
            lockBottomSheet(this)
        }, 500)
    }

    // Swaps in a lockable behavior, expands the sheet and disables dragging
    private fun lockBottomSheet(sheet: BaseSheetFragment) {
        if (sheet.view == null || sheet.view?.parent == null) {
            return
        }

        view?.parent?.apply {
            val params = (this as View).layoutParams as CoordinatorLayout.LayoutParams?
            if (params != null)
                // The new behavior must be in place before BottomSheetBehavior.from below, so that
                // lookup returns this lockable instance and the cast succeeds.
                params.behavior = LockableBottomSheetBehavior<View>()

            ((view?.parent as View))?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    (this as LockableBottomSheetBehavior<View>).isDraggable = false
                }
            }
        }
    }

    /**
     * Sets the background drawable of the sheet view
     *
     * @param backgroundId set background drawable
     */
    private fun setBackgroundRes(@DrawableRes backgroundId: Int) {
        // Returns quietly only when a view exists but the fragment is detached. With no view at
        // all, requireView throws.
        if (view != null && context == null) {
            return
        }

        requireView().background = ContextCompat.getDrawable(requireContext(), backgroundId)
    }

    @CallSuper
    override fun initViews() {
        // Callers rely on this setup running first, hence @CallSuper.
        dialog?.window?.let { KeyboardUtils.setAdjustResize(it) }
        setBackgroundRes(R.drawable.bg_savings_calculator_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postLockBottomSheet()
    }
}
