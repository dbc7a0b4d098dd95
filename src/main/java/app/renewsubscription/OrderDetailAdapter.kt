package app.renewsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.DeviceUtils
import app.recyclerview.BaseViewHolder
import app.renewal.callback.RenewalActions
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.renewSubscription.dataModels.ItemAddOnDetails
import com.ixlevio.renewSubscription.dataModels.LineItem
import viewbinding.LineItemBinding

/**
 * The line items of one order: name, quantity x price in the order's currency and its add-ons.
 * Tapping the add-ons opens their list; tapping a renewal row lists the subscriptions it renewed.
 */
class OrderDetailAdapter : BaseListAdapter<OrderDetailAdapter.OrderLineViewHolder, LineItem>() {

    /** The order's currency code; rows bound after it is set show its symbol. */
    var currency: String? = null

    private var actions: RenewalActions? = null
    private var onAddOnsClick: ((List<ItemAddOnDetails>) -> Unit)? = null

    fun setActions(actions: RenewalActions) {
        this.actions = actions
    }

    fun setOnAddOnsClick(listener: (List<ItemAddOnDetails>) -> Unit) {
        onAddOnsClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderLineViewHolder(LineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderLineViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    inner class OrderLineViewHolder(private val binding: LineItemBinding) : BaseViewHolder<LineItem>(binding.root) {

        override fun setData(data: LineItem) {
            val context = binding.root.context
            binding.tvItemName.text = data.item?.name
            binding.tvQuantityPrice.text = context.getString(
                R.string.str_s_cross_s_str,
                "${data.quantity}",
                context.getString(R.string.str_str, DeviceUtils.getCurrencySymbol(currency), "${data.price}")
            )
            // Each chosen add-on with how often the line picked it, in the item's add-on order.
            val addOns = data.item?.addons?.mapNotNull { addon ->
                val count = data.itemAddonIds?.count { it == addon.itemAddonId } ?: 0
                if (count > 0) ItemAddOnDetails(addon.name, count) else null
            }.orEmpty()
            binding.tvAddOns.text = if (addOns.isEmpty()) context.getString(R.string.no_add_ons)
            else context.getString(R.string.str_s_colon_s_str, context.getString(R.string.add_ons), "${addOns.size}")
            binding.tvAddOns.setOnClickListener { if (addOns.isNotEmpty()) onAddOnsClick?.invoke(addOns) }
            val renewalIds = data.additionalDetails?.renewalIds.orEmpty()
            binding.root.setOnClickListener {
                // Asks for as many subscriptions as the line renewed, under the item's name.
                if (renewalIds.isNotEmpty()) {
                    actions?.fetchSubscriptions(renewalIds.size, renewalIds.joinToString(","), data.item?.name.orEmpty())
                }
            }
        }

        override fun setListeners() {}
    }
}
