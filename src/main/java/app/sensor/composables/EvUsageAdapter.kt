/*
 * Lays out usage statistics two per row: each list element is a pair, and the view holder binds
 * its first and second entries into the row's two cells through bindItem. Each cell shows a
 * statistic name and current value, and when showPrevious is set it also shows a previous value
 * with an arrow, background and text colour picked from that value's colour and flow strings. The
 * separator at the row's end is shown or hidden from the bound statistics' lastItem flag.
 */
package app.sensor.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import extensions.hide
import extensions.invisible
import extensions.setVisible
import extensions.show
import app.viewbinding.ItemUsageStatisticsBinding
import app.viewbinding.EvUsageItemBinding
import app.recyclerview.BaseViewHolder
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.EvUsageStatisticsData
import kotlin.math.roundToInt

@Suppress("NAME_SHADOWING")
class EvUsageAdapter : BaseListAdapter<EvUsageAdapter.EvUsageViewHolder, Pair<EvUsageStatisticsData, EvUsageStatisticsData>>() {
    override fun onBindViewHolder(holder: EvUsageViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    /**
     * An unset list counts as empty.
     */
    override fun getItemCount(): Int = mConfigList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvUsageViewHolder {
        // The separator's content is set once when the row is created, not on each bind.
        val binding = ItemUsageStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.separatorTwo.setContent(EvUsageStatisticComposables.themedRowSeparator)
        }
        return EvUsageViewHolder(binding)
    }

    inner class EvUsageViewHolder(private val binding: ItemUsageStatisticsBinding) : BaseViewHolder<Pair<EvUsageStatisticsData, EvUsageStatisticsData>>(binding.root) {
        override fun setData(item: Pair<EvUsageStatisticsData, EvUsageStatisticsData>) {
            // Both cells write separatorTwo, so the second cell's lastItem decides it; if the
            // second entry is null its cell is hidden before the separator is touched, and the
            // first entry's flag stays.
            bindItem(binding.itemOne, item.first, binding)
            bindItem(binding.itemTwo, item.second, binding)
        }

        override fun setListeners() {}
    }

    /**
     * Any flow other than INCREASED, including null, gives a down arrow, and a colour that is
     * neither RED nor GREEN gives the grey variant.
     */
    private fun arrowIconFor(color: String?, flow: String?): Int = when {
        flow == FLOW_INCREASED -> when (color) {
            COLOR_RED -> R.drawable.ic_arrow_up_red01_round_edge
            COLOR_GREEN -> R.drawable.ic_arrow_up_green_01_rounded_edge
            else -> R.drawable.ic_arrow_up_grey_01_rounded_edge
        }
        else -> when (color) {
            COLOR_RED -> R.drawable.ic_arrow_down_red_01_rounded_edge
            COLOR_GREEN -> R.drawable.ic_arrow_down_green_01_rounded_edge
            else -> R.drawable.ic_arrow_down_grey_01_rounded_edge
        }
    }

    private fun backgroundFor(color: String?): Int = when (color) {
        COLOR_RED -> R.drawable.bg_red_03_rounded_4
        COLOR_GREEN -> R.drawable.bg_green03_rounded_4
        else -> R.drawable.bg_grey06_rounded_04dp
    }

    private val FLOW_INCREASED = "INCREASED"
    private val COLOR_RED = "RED"
    private val COLOR_GREEN = "GREEN"
    /**
     * Read on each bind, so a change shows only in rows bound afterwards.
     */
    var showPrevious: Boolean = false

    private fun bindItem(itemBinding: EvUsageItemBinding, data: EvUsageStatisticsData?, binding: ItemUsageStatisticsBinding) {

        if (data == null) {
            itemBinding.root.hide()
            return
        }

        itemBinding.root.show()
        itemBinding.statisticName.text = data.statisticName
        // The current value is rounded to a whole number before it is joined with its unit, so
        // 12.5 shows as 13.
        itemBinding.valueText.text = itemBinding.root.context.getString(R.string.str_s_str, data.currentValue?.value?.roundToInt().toString(), data.currentValue?.unit)

        if (showPrevious) {
            itemBinding.metricsValueTv.show()
            itemBinding.metricsValueTv.text = itemBinding.root.context.getString(R.string.str_s_str, data.previousValue?.value?.roundToInt().toString(), data.previousValue?.unit)
            itemBinding.metricsValueTv.setCompoundDrawablesRelativeWithIntrinsicBounds(arrowIconFor(data.previousValue?.color, data.previousValue?.flow), 0, 0, 0)
            itemBinding.metricsValueTv.background = ContextCompat.getDrawable(itemBinding.metricsValueTv.context, backgroundFor(data.previousValue?.color))
            itemBinding.metricsValueTv.setTextColor(ContextCompat.getColor(itemBinding.metricsValueTv.context, when (data.previousValue?.color) { COLOR_RED -> R.color.red_01; COLOR_GREEN -> R.color.green_01; else -> R.color.grey_01 }))
        } else itemBinding.metricsValueTv.invisible()

        binding.separatorTwo.setVisible(!data.lastItem)
    }
}
