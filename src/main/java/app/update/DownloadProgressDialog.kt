/*
 * Shows a download progress card in a dialog whose layout is dialog_download_progress, with a
 * transparent window and horizontal margins applied to the card. Callers create it with
 * newInstance and find it again with getTag. The binding can be read from outside but is set only
 * inside the class, and it lives only as long as the dialog's view.
 */
package app.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlevio.R
import app.viewbinding.DownloadProgressBinding
import app.ui.dialog2.BaseDialogFragment

class DownloadProgressDialog : BaseDialogFragment() {

    /**
     * Null before onCreateView and again after onDestroyView, so outside readers must handle null.
     */
    var binding: DownloadProgressBinding? = null
        private set

    companion object {
        private val TAG = DownloadProgressDialog::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(): DownloadProgressDialog {
            return DownloadProgressDialog()
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_download_progress

    override fun isDialogCancelable(): Boolean = false

    override fun isFullscreen(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the activity's layout inflater and no parent, ignoring the inflater and
        // container passed in. Margins are applied afterwards, in setupCard.
        binding = DownloadProgressBinding.inflate(requireActivity().layoutInflater)
        setupCard()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupCard() {
        getCreatedDialog()?.let { currentDialog ->
            currentDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding?.downloadProgressCard?.applyHorizontalMargins()
        }
    }
}
