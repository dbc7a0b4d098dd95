/*
 * Explains one chart legend entry by showing its date, its value, and a title and icon chosen from
 * the legend type. newInstance packs the three strings into arguments and onViewCreated reads them
 * back. Only the types VEHICLE_SPEED and BATTERY_LEVEL are styled.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.viewbinding.BatteryLevelGraphBinding

class LegendBottomSheet : BaseBottomSheetFragment() {
    private var binding: BatteryLevelGraphBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BatteryLevelGraphBinding.inflate(inflater, container, false)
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
        // The "Date" and "Value" keys are case-sensitive and must match newInstance. A mismatch
        // shows empty text.
        binding?.dateTv?.text = arguments?.getString("Date")
        binding?.valueTv?.text = arguments?.getString("Value")
        arguments?.getString("LEGEND_TYPE")?.let {
            // Any other legend type falls through the when, which leaves the icon and title as the
            // layout defines them.
            when(it) {
                "VEHICLE_SPEED" -> {
                    // For "VEHICLE_SPEED" the legend icon is a grey circle and the title is the
                    // vehicle speed string.
                    binding?.legendIcon?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_grey02)
                    binding?.titleTv?.text = requireContext().getString(R.string.vehicle_speed)
                }
                "BATTERY_LEVEL" -> {
                    // For "BATTERY_LEVEL" the legend icon is a sky-blue circle and the title is
                    // the SOC string.
                    binding?.legendIcon?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_sky_blue)
                    binding?.titleTv?.text = requireContext().getString(R.string.soc)
                }
            }
        }
    }

    override fun getLayoutId(): Int { return 0 }
    override fun getTheme(): Int  = R.style.LocoBottomSheetDialogTheme

    companion object {
        /**
         * legendType should be one of the two strings matched in onViewCreated.
         */
        fun newInstance(
            date: String,
            value: String,
            legendType: String
        ): LegendBottomSheet {
            val fragment = LegendBottomSheet()
            val args = Bundle()
            args.putString("Date", date)
            args.putString("Value", value)
            args.putString("LEGEND_TYPE", legendType)
            fragment.arguments = args
            return fragment
        }
    }
}
