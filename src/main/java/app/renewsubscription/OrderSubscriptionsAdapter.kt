/*
 * Shows order subscriptions as rows that hold only their code, on top of a filterable adapter base
 * that receives the list in its constructor. The base asks this class for the row layout, a holder
 * bound to an already inflated view, a DiffUtil item callback and an optional sorter.
 */
package app.renewsubscription

import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseFilterableRecyclerViewAdapter
import app.base.ItemSorter
import app.recyclerview.BaseViewHolder
import app.viewbinding.SubscriptionsCodeItemBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData

class OrderSubscriptionsAdapter(list: List<OrderSubscriptionsData>) :
    BaseFilterableRecyclerViewAdapter<OrderSubscriptionsData>(list) {

    inner class OrderSubscriptionViewHolder(private val binding: SubscriptionsCodeItemBinding) :
        BaseViewHolder<OrderSubscriptionsData>(binding.root) {
        override fun setListeners() {}

        override fun setData(t: OrderSubscriptionsData) {
            binding.titleTv.text = t.code
        }
    }

    override fun getItemLayoutRes(i: Int): Int {
        return R.layout.item_subscriptions_code
    }

    override fun createViewHolder(
        view: View,
        i: Int
    ): BaseViewHolder<OrderSubscriptionsData> {
        // bind wraps the view already inflated from item_subscriptions_code instead of inflating a
        // second copy.
        val binding = SubscriptionsCodeItemBinding.bind(view)
        return OrderSubscriptionViewHolder(binding)
    }

    fun setDividerVisible(visible: Boolean) {}

    override fun onFilterFinished(hideRecyclerView: Boolean) {}

    override fun createDiffCallback(): DiffUtil.ItemCallback<OrderSubscriptionsData> {
        // Rows count as the same item when their codes match, and as unchanged only when the whole
        // objects compare equal, so a change in any field other than code rebinds the row in
        // place.
        return object: DiffUtil.ItemCallback<OrderSubscriptionsData>() {
            override fun areItemsTheSame(oldItem: OrderSubscriptionsData, newItem: OrderSubscriptionsData): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: OrderSubscriptionsData, newItem: OrderSubscriptionsData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun createSorter(): Pair<ItemSorter<OrderSubscriptionsData>, Boolean>? {
        return null
    }
}
