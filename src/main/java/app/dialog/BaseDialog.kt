/*
 * Builds a pop-up from arguments the factory stores under string keys. The state string picks a
 * success icon, a failure icon, a loader animation or no icon, and a flag picks either one close
 * button or a pair of action buttons. onCreateView inflates the binding, then runs
 * setupDialogWindow, which fills the content and wires the clicks, so the binding must exist
 * before either step. Clicks go to an optional ButtonClickListener.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import extensions.formatButtonText as format
import extensions.hide as hideView
import extensions.invisible as makeInvisible
import extensions.show as showView
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogPopUpBinding
import com.ixlevio.R

open class BaseDialog : BaseDialogFragment() {

    companion object factory {
        fun createDialog(
            status: String,
            description: String,
            title: String? = null,
            showDualButtons: Boolean = false,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null
        ) = BaseDialog().apply {
            // These keys must match the ones populateContent reads back; a null title or button
            // text is stored as is and replaced by a fallback there.
            arguments = Bundle().apply {
                putString("dialog_state", status)
                putString("dialog_description", description)
                putString("dialog_title", title)
                putBoolean("show_dual_buttons", showDualButtons)
                putString("primary_button_text", primaryButtonText)
                putString("secondary_button_text", secondaryButtonText)
            }
        }
    }

    /**
     * Set in onCreateView before setupDialogWindow runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPopUpBinding


    private var buttonClickListener: ButtonClickListener? = null

    fun setButtonClickListener(buttonClickListener: ButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    /**
     * Despite the name, this hides the animation and shows the static icon; every state branch
     * calls it, and the loader branch later reverses it.
     */
    private fun hideLoaderAndIcon() {
        binding.lottieAnimation.hideView()
        binding.dialogIconIv.showView()
    }

    private fun populateContent() {
        // Example: "success" gives the success drawable and success title; "failure" the failure
        // ones; "loader" gives no drawable but shows the animation; any other value hides the icon
        // and leaves the title empty unless one was passed.
        val isSuccess = requireArguments().getString("dialog_state") == "success"
        val iconRes = when {
            isSuccess -> {
                hideLoaderAndIcon()
                R.drawable.ic_success_v3
            }

            requireArguments().getString("dialog_state") == "failure" -> {
                hideLoaderAndIcon()
                R.drawable.ic_failure_v3
            }

            else -> {
                hideLoaderAndIcon()
                null
            }
        }
        val iconDescription = when {
            isSuccess -> getString(R.string.success)
            requireArguments().getString("dialog_state") == "failure" -> getString(R.string.failure)
            else -> ""
        }
        if (requireArguments().getString("dialog_state") == "loader") {
            binding.dialogIconIv.makeInvisible()
            binding.lottieAnimation.showView()
        } else {
            iconRes?.let {
                binding.dialogIconIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        it
                    )
                )
            } ?: binding.dialogIconIv.hideView()
        }

        // An explicit title wins over the state label, so an unknown state with no title shows an
        // empty title.
        binding.dialogTitleTv.text =
            requireArguments().getString("dialog_title") ?: iconDescription
        binding.dialogDescriptionTv.text = requireArguments().getString("dialog_description")

        // In dual mode, missing button texts become empty strings; otherwise the single button
        // always shows the formatted got_it string.
        if (requireArguments().getBoolean("show_dual_buttons", false)) {
            binding.dualButtons.showView()
            binding.dialogPositiveButton.hideView()
            binding.dualButtons.primaryButton.text =
                requireArguments().getString("primary_button_text") ?: ""
            binding.dualButtons.secondaryButton.text =
                requireArguments().getString("secondary_button_text") ?: ""
        } else {
            binding.dialogPositiveButton.text = getString(R.string.got_it).format()
            binding.dualButtons.hideView()
        }
    }

    private fun setupCloseButton() {
        binding.dialogPositiveButton.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Only the single button dismisses the dialog; the dual buttons just notify the listener,
     * which must close the dialog itself if needed.
     */
    private fun onCloseClicked(view: View) {
        buttonClickListener?.onDismiss()
        dismiss()
    }

    private fun setupActionButtons() {
        binding.dualButtons.primaryButton.setOnClickListener { onPrimaryClicked(it) }
        binding.dualButtons.secondaryButton.setOnClickListener { onSecondaryClicked(it) }
    }

    private fun onPrimaryClicked(view: View) {
        buttonClickListener?.onPrimaryClick()
    }

    private fun onSecondaryClicked(view: View) {
        buttonClickListener?.onSecondaryClick()
    }

    open fun setupDialogWindow() {
        // With no Dialog yet, this returns before anything is populated or any click is wired.
        val dialog = dialog ?: return
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.dialogCardLayout.applyHorizontalMargins()
        populateContent()
        setupCloseButton()
        setupActionButtons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and no parent, not the inflater and container
        // passed in.
        val dialogPopUpBinding = DialogPopUpBinding
            .inflate(requireActivity().layoutInflater)
       this.binding = dialogPopUpBinding
        setupDialogWindow()
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_pop_up
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    interface ButtonClickListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
        fun onDismiss()
    }
}
