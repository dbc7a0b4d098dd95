/*
 * Bottom sheet base whose dialog is a BottomSheetDialog built with the white bottom-sheet theme
 * that getTheme returns.
 */
package app.sheets

import android.app.Dialog
import android.os.Bundle
import app.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevio.R

abstract class ThemedSheetFragment : BaseBottomSheet() {

    override fun getTheme() = R.style.BottomSheetDialogThemeWhite

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
}
