/*
 * Builds an AlertDialog from four texts that newInstance keeps in the arguments. Either button
 * reports its answer through answer(), and the positive one first runs the optional in-memory
 * listener.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Two-button confirm dialog. The answer goes to the positive click listener, if one is set, and as
 * fragment result "LOCO_TWO_BUTTON_REQUEST_KEY" ("LOCO_TWO_BUTTON_RESULT" = RESULT_ACCEPTED or
 * RESULT_REJECTED) to the parent fragment manager.
 */
class ConfirmDialogFragment : DialogFragment() {

    /**
     * Not saved in the arguments, so a fragment that the system rebuilds starts with this null and
     * only the fragment result still arrives.
     */
    private var positiveClickListener: (() -> Unit)? = null

    fun setPositiveClickListener(listener: () -> Unit) {
        positiveClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment was made without newInstance, since it
        // then has no arguments.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("message"))
            .setMessage(args.getString("subtitle"))
            .setPositiveButton(args.getString("positive_button_text")) { _, _ ->
                positiveClickListener?.invoke()
                // The listener has already run by this point; the result is posted after it.
                answer("RESULT_ACCEPTED")
            }
            .setNegativeButton(args.getString("negative_button_text")) { _, _ -> answer("RESULT_REJECTED") }
            .create()
    }

    private fun answer(result: String) {
        setFragmentResult("LOCO_TWO_BUTTON_REQUEST_KEY", Bundle().apply { putString("LOCO_TWO_BUTTON_RESULT", result) })
    }

    companion object {
        /**
         * The "message" text becomes the title and "subtitle" the body; keeping them in the
         * arguments lets a rebuilt dialog show them again.
         */
        fun newInstance(message: String, subtitle: String, positiveButtonText: String, negativeButtonText: String) =
            ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("subtitle", subtitle)
                    putString("positive_button_text", positiveButtonText)
                    putString("negative_button_text", negativeButtonText)
                }
            }
    }
}
