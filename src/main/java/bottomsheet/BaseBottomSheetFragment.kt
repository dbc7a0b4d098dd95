package bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.BaseBottomSheet
import app.common.DeviceUtils
import app.common.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R

/**
 * BaseBottomSheetFragment is a base class for fragments intended to be displayed as bottom sheets.
 * It provides functionality for setting up the bottom sheet, handling keyboard adjustments, and managing fragment display.
 */
abstract class BaseBottomSheetFragment : BaseBottomSheet() {

    /**
     * Initializes the content view of the fragment.
     *
     * It sets a rounded background for the bottom sheet and adjusts the keyboard resize mode when the dialog is initialized.
     */
    override fun initViews() {
        // This is a no-op unless both the fragment view and context exist at this point.
        applyRoundedBackground()

        val dialog = dialog
        // Without a dialog window, the soft-keyboard resize mode is left unchanged.
        dialog?.window?.let { window ->
            KeyboardUtils.setAdjustResize(window)
        }
    }

    /**
     * Applies the peek height to the bottom sheet when the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, because requireView() and its parent must already exist
        // for the peek height to be set.
        applyPeekHeight()
    }

    /**
     * Expands the bottom sheet to full height when the dialog is created.
     *
     * This method is overridden to listen for the dialog showing event and expand the bottom sheet to full height.
     *
     * @param savedInstanceState The saved state of the fragment, if any.
     * @return The created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dialog keeps a single show listener, so a subclass that calls setOnShowListener replaces
        // this one and must expand the sheet itself.
        addOnShowListener(dialog)
        return dialog
    }

    /**
     * Expands the bottom sheet when the fragment's view is created.
     *
     * This method is triggered after the view of the fragment is created, allowing for customization of the bottom sheet's appearance.
     * It ensures that the bottom sheet is fully expanded when the view is created.
     *
     * @param view The view returned by {@link #onCreateView}.
     * @param savedInstanceState The saved state of the fragment, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet(view)
    }

    /**
     * Expands the bottom sheet associated with the given view to its full height.
     *
     * This method sets the state of the bottom sheet to EXPANDED.
     *
     * @param view The view containing the bottom sheet.
     */
    private fun expandBottomSheet(view: View) {
        // The view must already have a parent; a null parent makes this cast throw.
        val parent = view.parent as View
        // The sheet is expanded here on view creation and again when the dialog is shown.
        BottomSheetBehavior.from(parent).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Adds a listener to be invoked when the dialog is shown.
     *
     * @param dialog The dialog associated with the fragment.
     */
    private fun addOnShowListener(dialog: Dialog) {
        dialog.setOnShowListener { dialogInterface ->
            onDialogShown(dialog, dialogInterface)
        }
    }

    /**
     * Handles the event when the dialog is shown.
     *
     * This method is called when the dialog associated with the fragment is shown and expands the bottom sheet.
     *
     * @param dialog The dialog associated with the fragment.
     * @param dialogInterface The dialog interface.
     */
    private fun onDialogShown(dialog: Dialog, dialogInterface: DialogInterface) {
        expandDialogSheet(dialog)
    }

    /**
     * Expands the bottom sheet associated with the given dialog to its full height.
     *
     * This method finds the bottom sheet view associated with the dialog and sets its state to EXPANDED,
     * making it take up the full height of the screen.
     *
     * @param dialog The dialog containing the bottom sheet.
     */
    fun expandDialogSheet(dialog: Dialog) {
        // This is the Material bottom sheet dialog's sheet id; if no such view exists, nothing is
        // expanded.
        val dialogBottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        dialogBottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /** Makes the content at least as tall as the display, so the sheet opens at full height. */
    fun setHeightToDisplaySize() {
        view?.minimumHeight = resources.displayMetrics.heightPixels
    }

    /** Lets the sheet take its content's height; expand also opens it fully. */
    fun updateHeightOfBottomSheetAsPerContent(expand: Boolean) {
        val dialog = dialog ?: return
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).isFitToContents = true
        if (expand) expandDialogSheet(dialog)
    }

    /**
     * Applies a specific peek height to the bottom sheet container to define its initial height.
     *
     * This method calculates the height as 90% of the screen height and sets it as the peek height of the bottom sheet behavior.
     */
    private fun applyPeekHeight() {
        val container = requireView().parent as View
        // For example, a value of 90 on a 2000 px tall screen gives a peek height of 1800 px if
        // the helper returns that percentage.
        BottomSheetBehavior.from(container).peekHeight = DeviceUtils.percentOfScreenHeight(90)
    }

    /**
     * Applies a background with rounded corners to the content view of the bottom sheet.
     *
     * This method sets a rounded background to the content view of the bottom sheet if both the view and context are available.
     */
    private fun applyRoundedBackground() {
        // Both checks are needed because requireView() and requireContext() throw when their value
        // is null.
        if (view != null && context != null) {
            val bgRounded = ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottom_sheet)
            requireView().background = bgRounded
        }
    }

    /**
     * Shows the bottom sheet if there is no other bottom sheet currently shown.
     *
     * This method overrides the default show behavior to ensure that only one bottom sheet can be displayed at a time.
     *
     * @param manager The FragmentManager used to display the bottom sheet.
     * @param tag The optional tag for the fragment.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Check if there is already a bottom sheet shown
        val currentBottomSheets =
            manager.fragments.filterIsInstance<BaseBottomSheetFragment>()
        // Any BaseBottomSheetFragment already in this manager blocks the call, whatever its
        // subclass. Only this manager's own fragments are checked, not child managers.
        if (currentBottomSheets.isEmpty()) {
            // If no other bottom sheet is shown, proceed with showing this one
            super.show(manager, tag)
        }
    }

    /**
     * The companion is empty, but declaring it lets extension functions be written on
     * BaseBottomSheetFragment.Companion.
     */
    companion object
}
