/*
 * Shows one row per asset reading in a RecyclerView, using the list given to the constructor and a
 * report type that picks which value and unit to show. Each row shows the location address, the
 * date and time of the reading and the formatted value, with fallback text when the address or
 * timestamp is missing.
 */
package app.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.asset.response.AssetInputResponseData
import app.common.NumberFormatter
import app.format.DateFormats
import app.viewbinding.AssetReportItemBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import java.util.Date

class ReportAdapter(
    list: MutableList<AssetInputResponseData>?,
    val reportType: String,
) : BaseListAdapter<ReportAdapter.ReportViewHolder, AssetInputResponseData>() {
    init {
        // The initial list, which may be null, is handed to the base adapter's setData on
        // construction.
        setData(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReportViewHolder {
        val binding = AssetReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ReportViewHolder,
        position: Int,
    ) = holder.bind(mConfigList[position])

    /**
     * A null backing list counts as empty.
     */
    override fun getItemCount(): Int = mConfigList?.size ?: 0

    inner class ReportViewHolder(
        private val binding: AssetReportItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads fuel values for "fuel_report" and temperature values for every other type; a null
         * item or value becomes 0.0.
         */
        private fun getReadingValue(item: AssetInputResponseData?): Double {
            val reading =
                if (reportType == "fuel_report") {
                    item?.fuelValue?.toDouble()
                } else {
                    item?.temperatureValue?.toDouble()
                }
            return reading ?: 0.0
        }

        fun bind(item: AssetInputResponseData?) {
            // Only "temperature_report" gets °C; every other type, "fuel_report" included, gets %.
            val unit =
                if ("temperature_report" == reportType) {
                    "°C"
                } else {
                    "%"
                }
            // A null or empty address falls back to the no_loc_found string.
            binding.location.text =
                item
                    ?.location
                    ?.address
                    ?.takeIf { it.isNotEmpty() }
                    ?: binding.root.context.getString(R.string.no_loc_found)
            // receivedTs is passed to Date as epoch milliseconds; with no timestamp, both the date
            // and the time show the offline text.
            item?.location?.receivedTs?.also {
                binding.date.text = DateFormats.instance.formatSlashDateDefault().format(Date(it))
                binding.time.text = DateFormats.instance.formatTime12h().format(Date(it))
            } ?: run {
                val offlineText = binding.root.context.getString(R.string.device_offline_text)
                binding.date.text = offlineText
                binding.time.text = offlineText
            }
            // The number is formatted by NumberFormatter and joined with the unit through the
            // str_str format.
            binding.value.text =
                String.format(
                    binding.root.context.getString(R.string.str_str),
                    NumberFormatter.format(getReadingValue(item)),
                    unit,
                )
        }
    }
}
