package welnezo

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixlevio.R

/**
 * Lets the user pick the asset locator's search radius (1 to 100, in the user's distance unit) and
 * hands it to the parent fragment's [RadiusChangeListener].
 */
class RadiusDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = 100
            value = (parentFragment as? BaseNalMapFragment)?.getRadius()?.coerceIn(1, 100) ?: 5
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_radius)
            .setView(picker)
            .setPositiveButton(R.string.done) { _, _ ->
                (parentFragment as? RadiusChangeListener)?.onRadiusChanged(picker.value)
            }
            .setNegativeButton(R.string.cancel_text, null)
            .create()
    }
}
