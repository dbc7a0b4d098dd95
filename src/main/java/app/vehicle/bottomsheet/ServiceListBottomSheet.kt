/*
 * Lists the charging history held by the activity-scoped EvStatisticsViewModel in a vertical
 * RecyclerView. The sheet takes no arguments. Its adapter is the view model's chartFormatter, fed
 * the view model's chargingHistory each time the view is created.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.viewbinding.EvChargingSummaryBinding
import ev.statistics.EvStatisticsViewModel

class ServiceListBottomSheet: BaseBottomSheetFragment() {
    private var binding: EvChargingSummaryBinding? = null
    /**
     * Scoped to the host activity, so this sheet reads the same instance and data as the activity
     * and its other fragments.
     */
    private val viewModel by activityViewModels<EvStatisticsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EvChargingSummaryBinding.inflate(inflater, container, false)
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
        binding?.recyclerView?.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            // The adapter object belongs to the view model and is reused across view recreations.
            // setData is called again each time with the current chargingHistory.
            adapter = viewModel.chartFormatter.apply {
                setData(viewModel.chargingHistory)
            }

            // this. is needed because the local layoutManager val shadows the RecyclerView
            // property.
            this.layoutManager = layoutManager
        }

    }

    override fun getLayoutId(): Int { return 0 }

    override fun getTheme(): Int  = R.style.LocoBottomSheetDialogTheme

    companion object {
        /**
         * No arguments are needed, since all content comes from the shared view model.
         */
        fun newInstance(): ServiceListBottomSheet {
            return ServiceListBottomSheet()
        }
    }
}
