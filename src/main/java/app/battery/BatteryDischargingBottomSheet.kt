/*
 * Shows a vehicle's BMS mobilization requests in a bottom sheet list, or a no-data view when there
 * are none. newInstance stores the vehicle id in the arguments. onViewCreated sets the list's
 * adapter to the one returned by viewModel.getEvRepository(), observes
 * viewModel.mobilizationResponse and then asks the view model to fetch requests for that id. Each
 * response goes to showItems, which either fills that same adapter or shows the empty state.
 */
package app.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.BatteryChargingHistoryBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.vehicle1.model.BmsMobilizationRequestData
import com.ixlevio.vehicle1.model.BmsMobilizationRequestResponseModel
import extensions.makeVisible
import vehicle.viewmodel.ManageBatteryChargingHistoryViewModel

class BatteryDischargingBottomSheet : BaseBottomSheetFragment() {
    private var binding: BatteryChargingHistoryBinding? = null
    private val viewModel: ManageBatteryChargingHistoryViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held only between here and onDestroyView, which clears it, so every later
        // use goes through a null-safe call.
        binding = BatteryChargingHistoryBinding.inflate(inflater, container, false)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.setOnClickListener {
            onCloseClicked(it)
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = viewModel.getEvRepository()
        }
        val liveData = viewModel.mobilizationResponse
        val observer = Observer<BmsMobilizationRequestResponseModel?> { it ->
            showItems(it?.bmsMobilizationRequestDataList)
        }
        // The observer is attached only when nothing observes yet, so a recreated view does not
        // add a second observer that would call showItems twice per response.
        if (!liveData.hasObservers()) {
            liveData.observe(this, observer)
        }
        arguments?.let { it ->
            val vehicleId = it.getLong("vehicle_id", -1L)
            viewModel.fetchBmsMobilizationRequests(vehicleId)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
    override fun getLayoutId(): Int = 0

    private fun showItems(dataList: List<BmsMobilizationRequestData>?) {
        // A null response and an empty list both take the empty-state branch, and the recycler
        // view is not hidden here.
        if (dataList.isNullOrEmpty()) {
            binding?.noDataView?.apply {
                root.makeVisible()
                text.text = getString(R.string.no_history_events_found)
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_charging_data_found
                    )
                )
            }
        } else {
            binding?.recyclerView?.makeVisible()
            // Writes into the same adapter object that onViewCreated set on the recycler view.
            viewModel.getEvRepository().setData(dataList)
        }
    }
    companion object Factory {
        fun newInstance(
            vehicleId: Long?
        ): BatteryDischargingBottomSheet {
            return BatteryDischargingBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("vehicle_id", vehicleId?: -1L)
                }
            }
        }
    }
}
