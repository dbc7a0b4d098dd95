/*
 * Shows a small, non-fullscreen dialog with camera, gallery and file rows, and reports which row
 * was tapped. A caller builds it with newInstance, passing an AttachmentPickerMode ordinal, and
 * registers a callback through setOnOptionSelectedListener. onCreateDialog then inflates the
 * binding, hides one row according to that ordinal, wires the click handlers and styles the card.
 * Each click handler passes its FilePickerOption to the callback and then cancels the dialog.
 */
package app.vehicle3

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import attachment.upload.AttachmentPickerMode
import app.ui.dialog2.BaseDialogFragment
import viewbinding.FilePickerBinding
import com.ixlevio.R
import extensions.hide

class FilePickerDialogFragment : BaseDialogFragment() {

    /**
     * The callback lives only in this field and not in the arguments, so an instance whose setter
     * was never called just cancels on a tap.
     */
    private var onOptionSelected: ((FilePickerOption) -> Unit)? = null

    private fun onCameraClicked(view: View) {
        onOptionSelected?.invoke(FilePickerOption.OPEN_DEFAULT_CAMERA)
        requireDialog().cancel()
    }

    private fun onGalleryClicked(view: View) {
        onOptionSelected?.invoke(FilePickerOption.OPEN_DEFAULT_GALLERY)
        requireDialog().cancel()
    }

    private fun onFileClicked(view: View) {
        onOptionSelected?.invoke(FilePickerOption.OPEN_DEFAULT_FILE)
        requireDialog().cancel()
    }

    /**
     * Tints the card drawable grey with a one-dp stroke of the same colour, then gives the
     * gallery and file backgrounds their own copies of that drawable.
     */
    private fun applyCardStyling() {
        binding.let { binding ->
            binding.cardBackground.background.let { drawable ->
                if (drawable is GradientDrawable) {
                    drawable.setColor(ContextCompat.getColor(requireContext(), R.color.grey_06))
                    drawable.setStroke(
                        resources.getDimension(R.dimen.dimen_01_dp).toInt(),
                        ContextCompat.getColor(requireContext(), R.color.grey_06)
                    )
                    binding.cardBackground.background = drawable
                    // Each copy comes from the constant state and is mutated, so a later change to
                    // one background does not reach the others.
                    binding.galleryBackground.background = drawable.constantState?.newDrawable()?.mutate()
                    binding.fileBackground.background = drawable.constantState?.newDrawable()?.mutate()
                }
            }
        }
    }

    fun setOnOptionSelectedListener(listener: ((FilePickerOption) -> Unit)?) {
        this.onOptionSelected = listener
    }

    companion object {
        /**
         * The from value is compared against AttachmentPickerMode ordinals, so it must be one of those
         * ordinals for a row to be hidden.
         */
        fun newInstance(from: Int): FilePickerDialogFragment {
            val instance = FilePickerDialogFragment()
            val args = Bundle()
            args.putInt("SOURCE_FILE_PICKER", from)
            instance.arguments = args
            return instance
        }
    }

    /**
     * No layout resource is used here; the content comes from the binding inflated in
     * onCreateDialog.
     */
    override fun getLayoutResId() = 0

    override fun isDialogCancelable() = true

    override fun isFullscreen() = false

    override fun createContentView(): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        // binding is lateinit and is set only here, so createContentView and applyCardStyling must
        // not run before this line.
        binding = FilePickerBinding.inflate(inflater)

        // hide the option the requested source does not offer
        if(requireArguments().getInt("SOURCE_FILE_PICKER") == AttachmentPickerMode.CAMERA_GALLERY.ordinal){
            binding.fileLl.hide()
        }else if(requireArguments().getInt("SOURCE_FILE_PICKER") == AttachmentPickerMode.CAMERA_FILE.ordinal){
            binding.galleryLl.hide()
        }

        binding.cameraLl.setOnClickListener { view -> onCameraClicked(view) }
        binding.galleryLl.setOnClickListener { view -> onGalleryClicked(view) }
        binding.fileLl.setOnClickListener { view -> onFileClicked(view) }
        binding.dialogCardLayout.apply {
            applyHorizontalMargins()
        }
        applyCardStyling()
        val dialog = Dialog(requireActivity())
        // A transparent window background leaves only the card drawable visible around the
        // content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        return dialog
    }

    lateinit var binding: FilePickerBinding
}
