/*
 * Shows a two-button sheet for one vehicle. The secondary button only closes the sheet. The
 * primary button opens the helpdesk, tagged with a vehicle-detail source and the vehicle id from
 * the arguments, and then closes the sheet. The id reaches the click handler only through the
 * arguments Bundle that newInstance sets up.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.viewbinding.DualButtonBinding
import app.navigation.IntentNavigator

class DualButtonBottomSheet : BaseBottomSheetFragment() {

    private var binding: DualButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DualButtonBinding.inflate(inflater, container, false)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buttons?.apply {
            // Both buttons are reached through safe calls, so a layout without one of them simply
            // has no listener for it.
            secondaryButton?.setOnClickListener { onSecondaryClick(it) }
            primaryButton?.setOnClickListener { onPrimaryClick(it) }
        }
    }

    override fun getLayoutId(): Int { return 0 }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    private fun onSecondaryClick(view: View) {
        dismiss()
    }

    /**
     * getLong returns 0 when the key is missing and null when there are no arguments at all.
     * requireContext is read before dismiss.
     */
    private fun onPrimaryClick(view: View) {
        IntentNavigator.openHelpdesk(
            null,
            requireContext(),
            "source_vehicle_detail_screen",
            arguments?.getLong("vehicle_id")
        )
        dismiss()
    }

    companion object {
        /**
         * The vehicle id is put in arguments, not a field, so onPrimaryClick can read it again
         * after the fragment is recreated.
         */
        fun newInstance(
            vehicleId: Long
        ) =
            DualButtonBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                }
            }
    }
}
