package app.language

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixlevio.R

/** Offers to change the app language; "OK" hands over to the host activity's LanguageChangeListener. */
class LanguageSelectionDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_language_title)
            .setMessage(R.string.Select_your_language)
            .setPositiveButton(android.R.string.ok) { _, _ -> (activity as? LanguageChangeListener)?.onChangeLanguage() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
