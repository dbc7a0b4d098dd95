/*
 * Pages PerformanceAsset rows into a RecyclerView, with a progress footer after the items. View
 * type 0 maps to the asset row layout and ItemViewHolder. Any other type maps to the progress
 * layout and FooterViewHolder. Binding fills an asset row with its vehicle's number. The footer is
 * driven by isFooterLoading from PaginatedAdapter.
 */
package app.performance

import android.view.Gravity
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

    /**
     * Type 0 gives the asset row and any other value gives the footer. This must stay in step with
     * createViewHolder and the casts in onBindViewHolder.
     */
    override fun getItemLayoutId(i: Int): Int {
        return if (i == 0) {
            R.layout.item_asset_data_list
        } else R.layout.item_transaction_progress
    }

    override fun createViewHolder(i: Int, itemView: View): RecyclerView.ViewHolder {
        return if (i == 0) {
            // itemView is the row layout, inflated with the list as parent.
            val binding = ItemAssetDataListBinding.bind(itemView)
            // The Compose separator is set once, when the holder is created, so binds of a
            // recycled row don't redo it.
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
        // The casts rely on createViewHolder having built the matching holder for the same type.
        // Changing one mapping without the other leads to a ClassCastException. Types other than 0
        // and 1 are left unbound.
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
            // A null item passes a null vehicle id to the lookup.
            val vehicleNumber = VehicleFragmentDataManager.getInstance()
                .getVehicleNumberById(item?.getVehicleId())
            // When the vehicle id has no known number, the row's number and average texts
            // are cleared so a recycled row shows nothing from its previous item.
            vehicleNumber?.let {
                itemViewBinding.vehicleNumber.text = it
                itemViewBinding.avgText.text =
                    item?.unitModel?.getValueUptoOneDecimalWithUnit()
                itemViewBinding.avgText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            } ?: run {
                itemViewBinding.vehicleNumber.text = null
                itemViewBinding.avgText.text = null
            }
        }

    }
}
