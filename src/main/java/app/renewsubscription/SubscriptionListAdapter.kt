/*
 * Renders a paginated list of order subscriptions as cards showing asset type and number, code,
 * status, expiry, validity and remaining days. Each item holder is created with its own inflated
 * binding and a Compose separator. Each bind fills the text fields first and then tints the status
 * label. Missing values fall back to the no_value string, except the status text, which is left
 * empty when status is null.
 */
package app.renewsubscription

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.PaginatedListAdapter
import app.recyclerview.BaseViewHolder
import app.format.DateFormats
import app.messages.StaticTranslationUtil
import utils.FileNameFormatter
import extensions.toMillis
import app.viewbinding.SubscriptionListItemBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import java.util.Date

class SubscriptionListAdapter : PaginatedListAdapter<OrderSubscriptionsData>() {

    override fun getItemLayoutRes(i: Int): Int {
        return R.layout.item_subscription_list
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<OrderSubscriptionsData> {
        val binding = SubscriptionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Separator content is set once per created holder, so binding does not set it again.
        binding.composeView.setContent {
            SubscriptionListComposables.themedSubscriptionListSeparator()
        }
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OrderSubscriptionsData>, position: Int) {
        // Items are read through getItem from the paginated base rather than from a list kept in
        // this class.
        val subscriptionData: OrderSubscriptionsData = getItem(position)
        holder.setData(subscriptionData)
    }

    inner class SubscriptionViewHolder(private val binding: SubscriptionListItemBinding) :
        BaseViewHolder<OrderSubscriptionsData>(binding.root) {

        override fun setListeners() {}

        override fun setData(data: OrderSubscriptionsData) {
            bindDetails(data, binding)
            bindStatusColor(data.status, binding)
        }

        private fun bindStatusColor(status: String?, itemBinding: SubscriptionListItemBinding) {
            val c = itemBinding.root.context
            (status?.let { StaticTranslationUtil.getPaymentStatusColors(it) })?.apply {
                itemBinding.statusTv.setTextColor(ContextCompat.getColor(c, first))
                (itemBinding.statusTv.background as? GradientDrawable)?.apply {
                    setColor(ContextCompat.getColor(c, second))
                }
            }
        }

        private fun bindDetails(
            data: OrderSubscriptionsData,
            itemBinding: SubscriptionListItemBinding
        ) {
            val c = itemBinding.root.context
            itemBinding.apply {
                // The detail's assetType takes precedence over the item's subscriptionType. If
                // both are null, the formatted asset part is null, while the number still falls
                // back to no_value.
                val assetType = data.orderSubscriptionDetail?.assetType ?: data.subscriptionType
                assetTv.text = String.format(
                    c.getString(R.string.str_s_colon_s_str),
                    assetType?.let {
                        FileNameFormatter.format(it)
                    },
                    data.orderSubscriptionDetail?.number ?: c.getString(R.string.no_value)
                )
                codeTv.text = data.code ?: c.getString(R.string.no_value)
                statusTv.text = data.status?.let { FileNameFormatter.format(it) }
                // The expiry label also passes through FileNameFormatter, unlike the validity and
                // remaining-days labels, which use their strings as they are.
                expiryLabelTv.text =
                    String.format(
                        c.getString(R.string.str_s_colon),
                        FileNameFormatter.format(
                            c.getString(R.string.subscription_expiry)
                        )
                    )
                validityLabelTv.text = String.format(
                    c.getString(R.string.str_s_colon),
                    c.getString(R.string.subscription_validity)
                )
                remainingLabelTv.text = String.format(
                    c.getString(R.string.str_s_colon),
                    c.getString(R.string.remaining_days)
                )
                expiryTv.text =
                    data.orderSubscriptionDetail?.expiryData?.let {
                        DateFormats.instance.formatDayMonthYearTime()
                            .format(Date(it.toMillis()))
                    } ?: c.getString(R.string.no_value)
                validityTv.text =
                    data.orderSubscriptionDetail?.validity?.let {
                        DateFormats.instance.formatDayMonthYearTime()
                            .format(Date(it.toMillis()))
                    } ?: c.getString(R.string.no_value)
                remainingDaysTv.text = data.daysRemaining?.toString()
                    ?: c.getString(R.string.no_value)
            }
        }
    }

}
