/*
 * Shows a sheet about an offline fuel sensor. It has a banner whose button opens the helpdesk for
 * the vehicle, plus a vertical list built from a fixed data list. The vehicle id comes from the
 * arguments written by newInstance. Both setup steps run in onViewCreated, after the binding is
 * inflated.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.sensor.model.FuelSensorOfflineBottomSheetData
import app.viewbinding.FuelSensorOfflineBinding
import app.navigation.IntentNavigator
import app.sensor.composables.FuelOfflineAdapter

class FuelSensorOfflineBottomSheet : BaseBottomSheetFragment() {

    private var binding: FuelSensorOfflineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FuelSensorOfflineBinding.inflate(inflater, container, false)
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
        // Both helpers work through binding?., so they must run after onCreateView has inflated
        // it.
        setupBannerButton()
        setupFuelSensorList()
    }

    private fun setupBannerButton() {
        binding?.apply {
            // The helpdesk opens with the vehicle-detail source tag. Unlike the dual-button sheet,
            // this sheet stays open after the click.
            banner.setBannerButtonClickListener {
                IntentNavigator.openHelpdesk(
                    null,
                    requireContext(),
                    "source_vehicle_detail_screen",
                    arguments?.getLong("vehicle_id")
                )
            }
        }
    }

    private fun setupFuelSensorList() {
        binding?.apply {
            // The list scrolls vertically, using the root view's context.
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter =
                FuelOfflineAdapter().apply {
                    // The list content is the shared static list from
                    // FuelSensorOfflineBottomSheetData, not anything passed to this fragment.
                    setData(FuelSensorOfflineBottomSheetData.fuelSensorOfflineInfoDataList)
                }
        }
    }

    override fun getLayoutId(): Int { return 0 }
    override fun getTheme(): Int  = R.style.LocoBottomSheetDialogTheme

    companion object {
        /**
         * Only the vehicle id is stored, for the helpdesk call made from the banner.
         */
        fun newInstance(vehicleId: Long): FuelSensorOfflineBottomSheet {
            return FuelSensorOfflineBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                }
            }
        }
    }
}
