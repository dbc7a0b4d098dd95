/*
 * Shows a dialog that cannot be cancelled and is not fullscreen, with a heading, a checkbox and
 * two buttons whose texts come from the fragment arguments. newInstance stores the four strings in
 * a Bundle. onCreate inflates the binding before anything reads it. onCreateView then fills in the
 * views and wires the buttons before handing off to the base class. Either button reports to the
 * hosting activity, if that activity implements CheckboxDialogListener, and then dismisses the
 * dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogWithCheckboxBinding
import com.ixlevio.R

class CheckboxDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: DialogWithCheckboxBinding

    companion object {

        fun newInstance(
            title: String,
            checkBoxMessage: String,
            positiveButton: String,
            negativeButton: String
        ) =
            CheckboxDialogFragment().apply {
                // These keys must match the ones setupDialog reads; a key that does not match
                // leaves that view's text null.
                arguments = Bundle().apply {
                    putString("dialog_title", title)
                    putString("dialog_checkbox_text", checkBoxMessage)
                    putString("dialog_positive_button_text", positiveButton)
                    putString("dialog_negative_button_text", negativeButton)
                }
            }

    }

    private fun setupDialog() {
        // If no dialog exists yet when onCreateView runs, nothing is bound: texts and click
        // listeners all stay unset.
        dialog?.let { dialog ->

            val checkbox = binding.checkbox
            val positiveButton = binding.positiveButton
            val negativeButton = binding.negativeButton
            binding.heading.text = requireArguments().getString("dialog_title")
            checkbox.text = requireArguments().getString("dialog_checkbox_text")
            positiveButton.text = requireArguments().getString("dialog_positive_button_text")
            negativeButton.text = requireArguments().getString("dialog_negative_button_text")
            positiveButton.setOnClickListener {
                val listener =
                    (requireActivity() as? CheckboxDialogListener)
                // The checkbox state is read when the button is tapped, not when the dialog is
                // built.
                listener?.onPositiveClick(checkbox.isChecked)
                dialog.dismiss()
            }
            negativeButton.setOnClickListener {
                val listener =
                    (requireActivity() as? CheckboxDialogListener)
                listener?.onNegativeClick()
                dialog.dismiss()
            }

        }
    }

    override fun isFullscreen(): Boolean = false

    /**
     * Reports false to the base class, so the two buttons are the intended way to close the
     * dialog.
     */
    override fun isDialogCancelable(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.dialog_with_checkbox

    override fun createContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogWithCheckboxBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
