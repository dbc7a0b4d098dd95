/*
 * Lists fuel-sensor offline explanations, one per row, each with a title, description, body, a
 * fixed possible-solution heading and an icon. The separator content is set once per created view
 * holder, and every bind fills all five views from the item.
 */
package app.sensor.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.viewbinding.FuelOfflineSheetBinding
import app.recyclerview.BaseViewHolder
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.FuelSensorOfflineBottomSheetData

class FuelOfflineAdapter : BaseListAdapter<FuelOfflineAdapter.FuelOfflineViewHolder, FuelSensorOfflineBottomSheetData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelOfflineViewHolder {
        val binding = FuelOfflineSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.composeView.setContent(FuelSensorOfflineComposables.themedRowSeparator)
        }
        return FuelOfflineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FuelOfflineViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    inner class FuelOfflineViewHolder (private val binding: FuelOfflineSheetBinding) : BaseViewHolder<FuelSensorOfflineBottomSheetData>(binding.root) {
        /**
         * Title, description and body are string resource ids resolved through the row's context,
         * and the icon is a drawable resource id.
         */
        override fun setData(item: FuelSensorOfflineBottomSheetData) {
            val context = binding.root.context
            binding.titleText.text = context.getString(item.itemTitle)
            binding.descriptionText.text = context.getString(item.itemDescription)
            binding.bodyText.text = context.getString(item.itemBody)
            // The heading is the possible-solution string passed into a colon format, the same for
            // every row.
            binding.solutionText.text = context.getString(R.string.str_s_colon, context.getString(R.string.possible_solution))
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, item.itemIconId))
        }

        override fun setListeners() = Unit
    }
}
