/*
 * Asks the user to accept or reject in a dialog whose isDialogCancelable returns false, and
 * reports the choice as a fragment result. The reject and accept buttons route through private
 * companion helpers to sendResult. sendResult stores RESULT_ACCEPTED or RESULT_REJECTED under
 * UNKNOWN_SOURCES_PERMISSION_RESULT, posts the bundle under UNKNOWN_SOURCES_PERMISSION_REQUEST_KEY
 * and dismisses the dialog. A caller that registers a result listener with that request key
 * receives the choice.
 */
package app.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.ixlevio.R
import app.viewbinding.UnknownSourcesBinding
import app.ui.dialog2.BaseDialogFragment

class UnknownSourcesPermissionDialog : BaseDialogFragment() {

    private var binding: UnknownSourcesBinding? = null

    companion object {
        fun newInstance(): UnknownSourcesPermissionDialog {
            return UnknownSourcesPermissionDialog()
        }

        /**
         * The companion helpers can call the private sendResult because a companion object sees
         * its outer class's private members.
         */
        private fun onRejectClicked(dialog: UnknownSourcesPermissionDialog, view: View) {
            dialog.sendResult(false)
        }

        private fun onAcceptClicked(dialog: UnknownSourcesPermissionDialog, view: View) {
            dialog.sendResult(true)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_unknown_sources
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnknownSourcesBinding.inflate(requireActivity().layoutInflater)
        setupView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupView() {
        // The buttons get their click listeners only when getCreatedDialog returns a dialog, the
        // same condition that sets the transparent background.
        getCreatedDialog()?.let { currentDialog ->
            currentDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding?.unknownSourcesCardLayout?.applyHorizontalMargins()

            binding?.rejectButton?.setOnClickListener {
                onRejectClicked(this, it)
            }

            binding?.acceptButton?.setOnClickListener {
                onAcceptClicked(this, it)
            }
        }
    }

    private fun sendResult(accepted: Boolean) {
        val bundle = Bundle().apply {
            putString(
                "UNKNOWN_SOURCES_PERMISSION_RESULT",
                if (accepted) {
                    "RESULT_ACCEPTED"
                } else {
                    "RESULT_REJECTED"
                }
            )
        }
        // The result goes to the parent FragmentManager. Only the latest result per key is kept,
        // and it reaches a listener once that listener's lifecycle is at least STARTED.
        setFragmentResult(
            "UNKNOWN_SOURCES_PERMISSION_REQUEST_KEY",
            bundle
        )
        // Dismissal comes after the result is posted, so the result is already stored even if the
        // dialog closes before the listener runs.
        dialog?.dismiss()
    }
}
