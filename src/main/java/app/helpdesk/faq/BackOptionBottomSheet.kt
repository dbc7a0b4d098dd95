/*
 * Bottom sheet offering a back option plus two choices, which report back through a
 * ToggleListener. newInstance stores whether the back option is shown in the arguments Bundle, and
 * onViewCreated reads that flag and wires the buttons. The listener is kept only in a field set by
 * setCallbackInterface, not in the arguments. If it was never set, the primary and secondary
 * options just dismiss.
 */
package app.helpdesk.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.BackOptionSheetBinding
import com.ixlevio.R
import dashboard.listeners.ToggleListener
import bottomsheet.BaseBottomSheetFragment
import extensions.setVisible

class BackOptionBottomSheet : BaseBottomSheetFragment(){

    /**
     * This is non-null only between onCreateView and onDestroyView. After that it is nulled so the
     * fragment does not hold on to destroyed views.
     */
    private var binding: BackOptionSheetBinding? = null

    private var callbackInterface: ToggleListener? = null

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BackOptionSheetBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setCallbackInterface(callbackInterface: ToggleListener) {
        this.callbackInterface = callbackInterface
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyBackButtonVisibility()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.backOption?.setOnClickListener {
            // The back option only dismisses and calls no listener method.
            dismiss()
        }
        binding?.primaryOption?.setOnClickListener {
           // dismiss comes before the callback, so the listener runs while the sheet is already
           // closing.
           dismiss()
           callbackInterface?.onDisabled()
        }
        binding?.secondaryOption?.setOnClickListener {
            dismiss()
            callbackInterface?.onEnabled()
        }
    }

    private fun applyBackButtonVisibility() {

        // A missing arguments Bundle or missing key both default to false, which hides the back
        // option.
        binding?.backOption?.setVisible(arguments?.getBoolean(SHOW_OPTION_FOR_BACK_BUTTON, false) ?: false)

    }

    companion object {
        const val SHOW_OPTION_FOR_BACK_BUTTON = "SHOW_OPTION_FOR_BACK_BUTTON"

        fun newInstance(
            showOptionForBackButton: Boolean = false,
        ): BackOptionBottomSheet {
            return BackOptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_OPTION_FOR_BACK_BUTTON, showOptionForBackButton)
                }
            }
        }
    }
}
