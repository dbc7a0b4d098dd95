/*
 * Shows charging and discharging command requests as a list, one row per
 * BmsMobilizationRequestData. Each row gives who performed the action, when it was initiated and
 * updated, and a coloured status title. The view holder fills the labels and the two dates, then
 * hands status, item type and the request's value to updateStatusView. That method derives both
 * the title text and its colour from those three inputs.
 */
package vehicle2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import charging.ChargingAction
import charging.CommandStatus
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.common.newWidgets.LocoTextView
import com.ixlevio.vehicle1.model.BmsMobilizationRequestData
import databinding.BmsItemBinding
import extensions.toMillis
import app.format.DateFormats
import app.recyclerview.BaseViewHolder

class BmsMobilizationAdapter :
    BaseListAdapter<BmsMobilizationAdapter.BmsItemViewHolder, BmsMobilizationRequestData>() {
    /**
     * Picks one of twelve messages: status group (pending grey, failed red, success green), then
     * charging or not, then isOpen true or not. Any item type other than the charging value, null
     * included, gets the discharging wording, and a null isOpen counts as false. Example: status
     * "failure", type "charging", isOpen false gives red charging_restricted_failed.
     */
    private fun updateStatusView(
        status: String?,
        itemType: String?,
        textView: LocoTextView,
        context: Context,
        isOpen: Boolean?
    ) {
        // A status that matches none of the listed strings, such as one in a different case, runs
        // no branch, so the title keeps the text and colour it already had.
        when {
            // A null status is grouped with sent, submitted and queued as still pending.
            status == null || status == CommandStatus.SENT.value || status == CommandStatus.SUBMITTED.value || status == CommandStatus.QUEUED.value -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.grey_01))
                textView.text = context.getString(
                    if (ChargingAction.CHARGING.value == itemType) {
                        if (isOpen == true)
                            R.string.charging_enabling_in_process
                        else
                            R.string.charging_restricted_in_process
                    } else {
                        if (isOpen == true)
                            R.string.enabling_discharging_in_process
                        else
                            R.string.disabled_discharging_in_process
                    }
                )
            }
            // Failure, error and cancelled all show the same red failed wording.
            status == CommandStatus.FAILURE.value || status == CommandStatus.ERROR.value || status == CommandStatus.CANCELLED.value -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.red_01))
                textView.text = context.getString(
                    if (ChargingAction.CHARGING.value == itemType) {
                        if (isOpen == true)
                            R.string.charging_enabling_failed
                        else
                            R.string.charging_restricted_failed
                    } else {
                        if (isOpen == true)
                            R.string.enabling_discharging_failed
                        else
                            R.string.disabled_discharging_failed
                    }
                )
            }
            status == CommandStatus.SUCCESS.value -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.green_01))
                textView.text = context.getString(
                    if (ChargingAction.CHARGING.value == itemType) {
                        if (isOpen == true)
                            R.string.charging_enabling_successful
                        else
                            R.string.charging_restricted_successful
                    } else {
                        if (isOpen == true)
                            R.string.enabling_discharging_successful
                        else
                            R.string.disabled_discharging_successful
                    }
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BmsItemViewHolder,
        position: Int
    ) {
        // Binding just forwards the list item at this position to the holder.
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewtype: Int
    ): BmsItemViewHolder {
        val binding =
            BmsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BmsItemViewHolder(binding)
    }

    /**
     * With no list set the adapter reports zero rows.
     */
    override fun getItemCount(): Int = mConfigList?.size ?: 0


    inner class BmsItemViewHolder(
        private val binding: BmsItemBinding
    ) : BaseViewHolder<BmsMobilizationRequestData>(binding.root) {
        /**
         * Each label is wrapped by the str_s_colon format around its own string.
         */
        override fun setData(t: BmsMobilizationRequestData) {
            val context = binding.root.context
            binding.labelActionPerformedBy.text =
                context.getString(
                    R.string.str_s_colon,
                    context.getString(R.string.action_performed_by)
                )
            binding.emailText.text = t.email
            binding.labelInitiatedAt.text =
                context.getString(R.string.str_s_colon, context.getString(R.string.initiated_at))
            binding.labelUpdatedAt.text = context.getString(
                R.string.str_s_colon,
                context.getString(R.string.updated_at_without_str)
            )
            // Both timestamps are converted with toMillis and formatted with the same slash
            // date-time pattern.
            binding.createdAtText.text =
                DateFormats.instance.formatSlashDateTimeComma().format(t.createdAt?.toMillis())
            binding.updatedAtText.text =
                DateFormats.instance.formatSlashDateTimeComma().format(t.updatedAt?.toMillis())
            // The request's value decides the wording: true means enabling, anything else means
            // restricting or disabling.
            updateStatusView(t.status, t.itemType, binding.titleTv, context, t.value)
        }

        override fun setListeners() {

        }
    }
}
