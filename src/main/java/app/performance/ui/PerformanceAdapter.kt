/*
 * Shows PerformanceAsset rows in a RecyclerView, each with its vehicle number and a value shown to
 * one decimal with its unit. The list comes from a PerformanceAssetModel at construction and is
 * replaced wholesale by updateAssets, which redraws every row. Item count and binding both read
 * the same mConfigList, so they stay in step.
 */
package app.performance.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemAssetDataListBinding
import com.ixlevio.common.adapter.BaseListAdapter
import performance.PerformanceAsset
import performance.PerformanceAssetModel
import vehicle.manager.VehicleFragmentDataManager

class PerformanceAdapter(performanceAssetModel: PerformanceAssetModel) :
    BaseListAdapter<PerformanceAdapter.PerformanceViewHolder, PerformanceAsset>() {

    init {
        mConfigList = performanceAssetModel.assets
    }

    override fun onBindViewHolder(holder: PerformanceViewHolder, position: Int) {
        // A null entry skips bind, leaving the holder's views as they were.
        mConfigList[position]?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceViewHolder {
        val view = ItemAssetDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The themed separator is set once, when the row is created, not on each bind.
        view.lowerBondComposeView.setContent(PerformanceComposables.themedSeparator)
        return PerformanceViewHolder(view)
    }

    fun updateAssets(performanceAssetModel: PerformanceAssetModel) {
        val assets = performanceAssetModel.assets
        mConfigList = assets
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mConfigList.size
    }

    class PerformanceViewHolder(private val itemBinding: ItemAssetDataListBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(assetData: PerformanceAsset) {
            // The vehicle number is looked up by id in the shared VehicleFragmentDataManager
            // instance instead of being read from the asset.
            itemBinding.vehicleNumber.text = VehicleFragmentDataManager.getInstance().getVehicleNumberById(assetData.vehicleId)
            itemBinding.avgText.text = assetData.unitModel?.getValueUptoOneDecimalWithUnit()
            itemBinding.avgText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }
}
