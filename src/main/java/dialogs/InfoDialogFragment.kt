/*
 * Shows a fixed-size informational dialog that cannot be cancelled, with a title and a description
 * taken from the fragment arguments. newInstance packs both strings into a Bundle. onCreate
 * inflates the binding, and onCreateView binds the texts before delegating to the base class. Both
 * buttons only dismiss the dialog and report nothing to the host.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogInfoBinding
import com.ixlevio.R

class InfoDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogInfoBinding

    companion object {

        fun newInstance(title: String, description: String) =
            InfoDialogFragment().apply {
                // Uses the same title key as the checkbox dialog; setupDialog reads these exact
                // keys back.
                arguments = Bundle().apply {
                    putString("dialog_title", title)
                    putString("dialog_description", description)
                }
            }
    }

    private fun setupDialog() {
        // When no dialog exists yet, the texts and dismiss listeners are skipped entirely.
        dialog?.let { dialog ->

            binding.title.text = requireArguments().getString("dialog_title")
            binding.description.text = requireArguments().getString("dialog_description")
            // The positive and negative buttons do the same thing here: close without a callback.
            binding.positiveButton.setOnClickListener {
                dialog.dismiss()
            }
            binding.negativeButton.setOnClickListener {
                dialog.dismiss()
            }

        }
    }

    override fun isFullscreen(): Boolean = false

    override fun isDialogCancelable(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.dialog_info

    override fun createContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogInfoBinding.inflate(requireActivity().layoutInflater)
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
