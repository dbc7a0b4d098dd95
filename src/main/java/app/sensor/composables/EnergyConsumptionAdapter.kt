/*
 * A recycler adapter that lists SpeedEnergyTable rows from mConfigList, each showing speed,
 * distance and energy consumption. onCreateViewHolder inflates a row and sets the themed separator
 * on its ComposeView once per holder. onBindViewHolder passes the item at that position to the
 * holder's setData.
 */
package app.sensor.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemEnergyConsumptionBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.SpeedEnergyTable

class EnergyConsumptionAdapter :
    BaseListAdapter<EnergyConsumptionAdapter.EnergyViewHolder, SpeedEnergyTable>() {
    override fun onBindViewHolder(holder: EnergyViewHolder, position: Int) =
        holder.setData(mConfigList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyViewHolder {
        val binding = ItemEnergyConsumptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            it.composeView.setContent(EnergyConsumptionComposables.themedRowSeparator)
        }

        return EnergyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so nothing is bound before data arrives.
        return mConfigList?.size ?: 0
    }

    inner class EnergyViewHolder(private val binding: ItemEnergyConsumptionBinding) :
        BaseViewHolder<SpeedEnergyTable>(binding.root) {
        override fun setData(item: SpeedEnergyTable) {
            item.let {
                binding.speed.text = it.speed
                // Null, or a value whose integer part is 0, shows the minus_str placeholder; any
                // other value is truncated, e.g. 0.8 gives the placeholder and 12.9 passes "12" to
                // str_s_km.
                binding.distance.text = if (it.distance?.toInt() == 0 || it.distance == null)
                    binding.root.context.getString(R.string.minus_str, "")
                else
                    binding.root.context
                        .run {
                            getString(R.string.str_s_km, it.distance?.toInt().toString())
                        }

                // Energy uses the same rule as distance: null or an integer part of 0 gives the
                // placeholder, and any other value is truncated before going into str_s_kilowatt.
                binding.energy.text = if (it.energyConsumption?.toInt() == 0 || it.energyConsumption == null)
                    binding.root.context.getString(R.string.minus_str, "")
                else
                    binding.root.context
                        .run {
                            getString(R.string.str_s_kilowatt, it.energyConsumption?.toInt().toString())
                        }
            }
        }

        override fun setListeners() {
        }

    }
}
