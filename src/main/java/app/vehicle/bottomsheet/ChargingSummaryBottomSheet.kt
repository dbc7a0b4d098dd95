/*
 * Shows a charging summary sheet with a date and up to four labelled rows: energy consumed,
 * distance covered, normal charge and fast charge. newInstance stores each value as a string
 * argument. onViewCreated reads the arguments back and fills in only the rows whose value is
 * present. Each row gets its own title string and coloured circle icon. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through the nullable binding.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.viewbinding.ChargingSummaryBinding
import extensions.gone

class ChargingSummaryBottomSheet: BaseBottomSheetFragment() {
    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment holds no views
     * after they are destroyed.
     */
    private var binding: ChargingSummaryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChargingSummaryBinding.inflate(inflater, container, false)
        // The inflated root is handed to the base class before initViews runs, so any base setup
        // sees this layout rather than one from getLayoutId.
        setView(binding?.root)
        initViews()
        return view
    }

    /**
     * Nulling the binding after the view is torn down turns any later binding?. access into a
     * no-op instead of touching dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null date leaves dateTv as the layout defines it rather than clearing it.
        arguments?.getString("DATE")?.let {
            binding?.dateTv?.text = it
        }

        // newInstance stores nulls as they are, and getString then returns null, so let skips the
        // row. For example, newInstance(date, null, "12 km", null, null) makes only the distance
        // row visible and leaves the energy and charge rows as the layout sets them.
        arguments?.getString("ENERGY_CONSUMED")?.let {
            // The row is shown with its title, value and icon filled in.
            binding?.energyConsumed?.apply {
                root.visibility = View.VISIBLE
                titleTv.text = requireContext().getString(R.string.energy_consumed)
                valueTv.text = it
                iconView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_sky_blue)
            }
        }

        // The same pattern as the energy row, with its own title and a grey icon.
        arguments?.getString("DISTANCE_COVERED")?.let {
            binding?.distanceCovered?.apply {
                root.visibility = View.VISIBLE
                titleTv.text = requireContext().getString(R.string.distance_covered)
                valueTv.text = it
                iconView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_grey02)
            }
        }

        // The normal charge row uses a green icon.
        arguments?.getString("NORMAL_CHARGE")?.let {
            binding?.normalCharge?.apply {
                root.visibility = View.VISIBLE
                titleTv.text = requireContext().getString(R.string.normal_charge)
                valueTv.text = it
                iconView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_green01)
            }
        }

        // The fast charge row uses a yellow icon.
        arguments?.getString("FAST_CHARGE")?.let {
            binding?.fastCharge?.apply {
                root.visibility = View.VISIBLE
                titleTv.text = requireContext().getString(R.string.fast_charge)
                valueTv.text = it
                iconView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_yellow01)
            }
        }
    }

    /**
     * Returns 0 because the view comes from the binding inflated in onCreateView.
     */
    override fun getLayoutId(): Int { return 0 }
    override fun getTheme(): Int  = R.style.LocoBottomSheetDialogTheme

    companion object {
        /**
         * Every parameter is nullable. A null leaves its row in its default state instead of
         * showing an empty value.
         */
        fun newInstance(
            date: String?,
            energyConsumed: String?,
            distanceCovered: String?,
            normalCharge: String?,
            fastCharge: String?
        ): ChargingSummaryBottomSheet {
            val fragment = ChargingSummaryBottomSheet()
            val args = Bundle()
            // These keys must match the ones read in onViewCreated exactly, because a mismatch
            // reads back as null and hides that row silently.
            args.putString("DATE", date)
            args.putString("ENERGY_CONSUMED", energyConsumed)
            args.putString("DISTANCE_COVERED", distanceCovered)
            args.putString("NORMAL_CHARGE", normalCharge)
            args.putString("FAST_CHARGE", fastCharge)
            fragment.arguments = args
            return fragment
        }
    }
}
