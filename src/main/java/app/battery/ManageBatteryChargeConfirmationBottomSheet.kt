/*
 * A confirmation bottom sheet whose text and primary button style come from fragment arguments
 * that newInstance packs and onViewCreated reads back onto the view binding. onCreateView inflates
 * the binding and passes its root to setView before initViews runs. The caller supplies the
 * confirm action through setPrimaryButtonClickListener. The primary button runs that action and
 * then dismisses the sheet, while the secondary button only dismisses it. The binding is cleared
 * in onDestroyView.
 */
package app.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bottomsheet.BaseBottomSheetFragment
import app.viewbinding.BatteryChargeConfirmationBinding

class ManageBatteryChargeConfirmationBottomSheet : BaseBottomSheetFragment() {
    private var binding: BatteryChargeConfirmationBinding? = null

    override fun getTheme() = com.ixlevio.R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            BatteryChargeConfirmationBinding.inflate(inflater, container, false)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy,
        // since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.descriptionTv?.text = arguments?.getString(DESCRIPTION)
        binding?.dualHorizontalButton?.primaryButton?.text =
            arguments?.getString(PRIMARY_BUTTON_TEXT)

        // Only an explicit true switches to the red background and red text; a missing key makes
        // getBoolean return false, so the default style stays.
        if (arguments?.getBoolean(IS_PRIMARY_BUTTON_RED) == true) {
            binding?.dualHorizontalButton?.primaryButton?.background = ContextCompat.getDrawable(
                requireContext(),
                com.ixlevio.R.drawable.bg_red_03_rounded_28dp
            )
            binding?.dualHorizontalButton?.primaryButton?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.ixlevio.R.color.red_01
                )
            )
        }

        binding?.dualHorizontalButton?.secondaryButton?.setOnClickListener(::onSecondaryButtonClicked)
    }

    fun setPrimaryButtonClickListener(listener: () -> Unit) {
        // Setting the listener waits until the fragment reaches STARTED, which comes after
        // onCreateView has made the binding, so this can be called right after newInstance.
        lifecycleScope.launchWhenStarted {
            binding?.dualHorizontalButton?.primaryButton?.setOnClickListener {
                onPrimaryButtonClick(
                    listener,
                    it
                )
            }
        }
    }

    /**
     * The caller's action runs before the sheet closes, and the clicked view is not used.
     */
    private fun onPrimaryButtonClick(function: () -> Unit, it: View?) {
        function?.invoke()
        dismiss()
    }

    private fun onSecondaryButtonClicked(view: View) {
        dismiss()
    }



    companion object {
        private const val DESCRIPTION = "DESCRIPTION"
        private const val PRIMARY_BUTTON_TEXT = "PRIMARY_BUTTON_TEXT"
        private const val IS_PRIMARY_BUTTON_RED = "IS_PRIMARY_BUTTON_RED"


        /**
         * These values travel in the arguments Bundle, so the system still has them when it
         * recreates the fragment.
         */
        fun newInstance( description:String,primaryButtonText:String,isPrimaryButtonRed:Boolean): ManageBatteryChargeConfirmationBottomSheet {
            val manageBatteryChargeConfirmationBottomSheet = ManageBatteryChargeConfirmationBottomSheet()
            val bundle = Bundle().apply {
                putString(PRIMARY_BUTTON_TEXT,primaryButtonText)
                putString(DESCRIPTION,description)
                putBoolean(IS_PRIMARY_BUTTON_RED,isPrimaryButtonRed)
            }
            manageBatteryChargeConfirmationBottomSheet.arguments = bundle
            return manageBatteryChargeConfirmationBottomSheet
        }
    }
}
