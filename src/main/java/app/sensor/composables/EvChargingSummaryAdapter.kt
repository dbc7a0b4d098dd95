/*
 * A recycler adapter for ChargingHistory rows. Each holder gets its themed separator once, in
 * onCreateViewHolder. setData then writes the duration with the state-of-charge range, the charge
 * increase, the location, the start and end dates, and a fast or normal charging badge. Every one
 * of these views is assigned on each bind, so a recycled holder keeps nothing from its previous
 * item.
 */
package app.sensor.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.common.DateUtils
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemEvChargingHistoryBinding
import charging.ChargeSpeed
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.ChargingHistory

class EvChargingSummaryAdapter :
    BaseListAdapter<EvChargingSummaryAdapter.ChargingHistoryViewHolder, ChargingHistory>() {
    override fun onBindViewHolder(holder: ChargingHistoryViewHolder, position: Int) =
        holder.setData(mConfigList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargingHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemEvChargingHistoryBinding =
            ItemEvChargingHistoryBinding.inflate(inflater, parent, false).also {
                it.composeView.setContent(EvChargingSummaryComposables.themedRowSeparator)
            }


        return ChargingHistoryViewHolder(binding)
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int = mConfigList?.size ?: 0

    inner class ChargingHistoryViewHolder(private val binding: ItemEvChargingHistoryBinding) :
        BaseViewHolder<ChargingHistory>(binding.root) {
        /**
         * Clearing durationText first matters because holders are recycled: without it, a row
         * missing an epoch would keep the previous item's duration.
         */
        override fun setData(item: ChargingHistory) {
            // The duration line is written only when both epochs exist; otherwise it is left
            // empty.
            binding.durationText.text = ""
            // The epoch difference is divided by 1000 before formatDuration, e.g. epochs 5,400,000
            // apart give 5400. str_in_str joins the state-of-charge range string with that
            // formatted duration.
            item.endTimeEpoch?.let { endTimeEpoch ->
                item.startTimeEpoch?.let { startTimeEpoch ->
                    binding.durationText.text =
                        binding.root.context.getString(
                            R.string.str_in_str,
                            binding.root.context.getString(
                                R.string.str_minus_str_percentage,
                                item.startSoc.toString(), item.endSoc.toString()
                            ),
                            DateUtils.formatDuration(
                                (endTimeEpoch - startTimeEpoch) / 1000,
                                binding.root.resources
                            )
                        )
                }

            }
            // Missing state-of-charge values count as 0 here, e.g. start 20.0 and end 80.5 pass
            // "60.5" to str_percentage, while a null end with start 20.0 passes "-20.0".
            binding.chargeText.text = binding.root.context.getString(
                R.string.str_s_colon_s_str,
                binding.root.context.getString(R.string.increase_in_charge),
                binding.root.context.getString(
                    R.string.str_percentage, ((item.endSoc
                        ?: 0f) - (item.startSoc ?: 0f)).toString()
                )
            )
            binding.locationText.text = item.location
            // Both epochs go through the same long date-time formatter and are joined by
            // str_s_minus_s_str.
            binding.dateText.text = binding.root.context.getString(
                R.string.str_s_minus_s_str,
                DateFormats.instance.formatLongDateTime().format(item.startTimeEpoch),
                DateFormats.instance.formatLongDateTime().format(item.endTimeEpoch)
            )
            // Only a chargeSpeed equal to ChargeSpeed.FAST_CHARGE.value gets the yellow fast
            // badge; any other value falls through to the green normal badge.
            when (item.chargeSpeed) {
                ChargeSpeed.FAST_CHARGE.value
                -> {
                    binding.statusText.text =
                        binding.root.context.getString(R.string.fast_charging)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.yellow_01
                        )
                    )
                    binding.statusText.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.bg_yellow03_rounded_4
                    )
                }

                else
                -> {
                    // Both branches set text, colour and background together, so a recycled row
                    // never mixes the two badge styles.
                    binding.statusText.text =
                        binding.root.context.getString(R.string.normal_charging)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.green_01
                        )
                    )
                    binding.statusText.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.bg_green03_rounded_4
                    )
                }
            }

        }

        /**
         * No listeners are attached, so these rows only display data.
         */
        override fun setListeners() {
        }

    }
}
