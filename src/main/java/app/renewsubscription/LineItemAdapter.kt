/*
 * Shows renewal line items in a RecyclerView, one row per LineItem, with name, quantity and price,
 * and an add-ons summary. Rows read the currency symbol when bound, so updateCurrencySymbol must
 * run before binding, or rows already on screen keep their old text until rebound. Tapping a row
 * reports a price, unitLabel with currencyCode, the add-ons text and the item name to the
 * RenewalTracker.
 */
package app.renewsubscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.renewSubscription.dataModels.LineItem
import app.recyclerview.BaseViewHolder
import app.renewal.callback.RenewalTracker
import utils.formatAsHyperlinks
import viewbinding.LineItemBinding

class LineItemAdapter(
    private val unitLabel: String?,
    private val currencyCode: String?,
    private val callBackInterface: RenewalTracker
) :
    BaseListAdapter<LineItemAdapter.LineItemViewHolder, LineItem>() {
    private var currencySymbol: String? = null
    override fun onBindViewHolder(holder: LineItemViewHolder, position: Int) {
        val config = mConfigList[position]
        holder.setData(config)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder {
        val lineItemBinding =
            LineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The Compose content is set once when the holder is created, not on each bind.
        lineItemBinding.composeView.setContent {
            RenewalPaymentComposables.themedPaymentSeparator()
        }
        return LineItemViewHolder(lineItemBinding)
    }

    fun updateCurrencySymbol(currencySymbol: String) {
        this.currencySymbol = currencySymbol
    }

    inner class LineItemViewHolder(private val binding: LineItemBinding) :
        BaseViewHolder<LineItem>(binding.root) {
        /**
         * Counts how often each of the item's add-ons appears in itemAddonIds and keeps those
         * found, adding the count when it is above one. Example: ids [3, 3, 7] with add-ons 3, 7
         * and 9 give add-on 3 with count 2, add-on 7 by name only, and drop 9. A null addons list
         * yields an empty string.
         */
        private fun buildAddOnsSummary(item: LineItem, context: Context): String {
            return item.item?.addons?.mapNotNull { addon ->
                val count = item.itemAddonIds?.count { it == addon.itemAddonId }
                if (count == null || count <= 0) return@mapNotNull null
                if (count > 1)
                    context.getString(
                        R.string.str_s_str,
                        addon.name,
                        context.getString(R.string.braces_str_braces, "$count")
                    )
                else
                    addon.name.toString()
            }?.joinToString(context.getString(R.string.str_s, ","))
                ?: ""
        }

        /**
         * Null or empty ids give the no-add-ons text; otherwise the add-ons label is combined with
         * the summary, which can still be empty when no id matches an add-on.
         */
        private fun buildAddOnsLabel(item: LineItem, context: Context): String {
            return if (item.itemAddonIds.isNullOrEmpty()) {
                context.getString(R.string.no_add_ons)
            } else {
                context.getString(
                    R.string.str_s_colon_s_str,
                    context.getString(R.string.add_ons),
                    buildAddOnsSummary(item, context)
                )
            }
        }

        override fun setData(t: LineItem) {
            binding.tvItemName.text = t.item?.name

            binding.tvQuantityPrice.text = binding.root.context.getString(
                R.string.str_s_cross_s_str,
                "${t.quantity}",
                binding.root.context.getString(
                    R.string.str_str,
                    currencySymbol,
                    "${t.price}"
                )
            )

            binding.tvAddOns.text = buildAddOnsLabel(t, binding.root.context)

            // Values are built when the row is tapped; the add-ons string is read back from the
            // view, which setData filled for this same item.
            binding.root.setOnClickListener {
                val price = binding.root.context.getString(
                    R.string.str_str,
                    currencySymbol,
                    "${t.basePrice}"
                )
                val discountedPrice = binding.root.context.getString(
                    R.string.str_s_str,
                    unitLabel.toString(),
                    currencyCode?.formatAsHyperlinks()
                )
                val addOns = binding.tvAddOns.text.toString()
                val product = t.item?.name.toString()
                callBackInterface.trackEvent(price, discountedPrice, addOns, product)
            }
        }

        override fun setListeners() {

        }
    }
}
