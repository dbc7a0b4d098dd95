package app.performance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.PaginatedAdapter
import com.ixlevio.R
import ui.composeComponents.LocoSeparator
import app.viewbinding.ItemAssetDataListBinding
import footer.FooterViewHolder
import performance.PerformanceAsset
import app.theme.LocoAppTheme
import vehicle.manager.VehicleFragmentDataManager

class PerformancePaginationAdapter : PaginatedAdapter<PerformanceAsset>() {

    override fun getItemLayoutId(i: Int): Int {
        // View type 0 is a data row; every other type uses the footer layout.
        return if (i == 0) {
            R.layout.item_asset_data_list
        } else R.layout.item_transaction_progress
    }

    override fun createViewHolder(i: Int, itemView: View): RecyclerView.ViewHolder {
        return if (i == 0) {
            // The row is inflated from its binding, so itemView is used only for its context.
            val binding = ItemAssetDataListBinding.inflate(LayoutInflater.from(itemView.context))
            binding.lowerBondComposeView.setContent {
                LocoAppTheme {
                    LocoSeparator()
                }
            }
            ItemViewHolder(binding)
        } else {
            FooterViewHolder(
                itemView
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Types other than 0 and 1 are left unbound.
        when (this.getItemViewType(position)) {
            0 -> (holder as ItemViewHolder).bindItem(
                this.getItem(
                    position
                )
            )
            1 -> (holder as FooterViewHolder).bind(
                this.isFooterLoading
            )
            else -> {}
        }
    }


    inner class ItemViewHolder(private var itemViewBinding: ItemAssetDataListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.getRoot()) {
        fun bindItem(item: PerformanceAsset?) {
            val vehicleNumber = VehicleFragmentDataManager.getInstance()
                .getVehicleNumberById(item?.getVehicleId())
            // When the vehicle id has no known number, the row keeps whatever text it showed
            // before, including from a recycled item.
            vehicleNumber?.let {
                itemViewBinding.vehicleNumber.text = it
                // Null item or unit leaves the average text null.
                itemViewBinding.avgText.text =
                    item?.unitModel?.getValueUptoOneDecimalWithUnit()
                itemViewBinding.avgText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

    }
}
