/*
 * Shows add-on entries as list rows, one row per ItemAddOnDetails read from mConfigList, which the
 * BaseListAdapter base holds. Each row is inflated with a Compose separator attached once. Binding
 * then sets only the title text, built from the add-on's name and quantity.
 */
package app.renewsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recyclerview.BaseViewHolder
import app.viewbinding.SubscriptionsCodeItemBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.renewSubscription.dataModels.ItemAddOnDetails

class AddOnDetailsAdapter : BaseListAdapter<AddOnDetailsAdapter.AddOnDetailsViewHolder,
        ItemAddOnDetails>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnDetailsViewHolder {
        return AddOnDetailsViewHolder(
            SubscriptionsCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                val composeView = separatorComposeView
                composeView.setContent {
                    AddOnsListComposables.themedAddOnsSeparator()
                }
            }
        )
    }

    override fun onBindViewHolder(holder: AddOnDetailsViewHolder, position: Int) =
        holder.setData(mConfigList[position])

    inner class AddOnDetailsViewHolder(private val itemBinding: SubscriptionsCodeItemBinding) :
        BaseViewHolder<ItemAddOnDetails>(itemBinding.root) {

        override fun setListeners() {}

        override fun setData(t: ItemAddOnDetails) {
            val context = itemBinding.root.context
            itemBinding.titleTv.text = when (t.quantity?.toInt() ?: 0 > 1) {
                // The true branch joins the name and the quantity through the str_str format, with
                // the quantity wrapped by the braces_str_braces string. The false branch shows the
                // bare name.
                true -> {
                    context.getString(
                        R.string.str_str,
                        t.addonName,
                        context.getString(R.string.braces_str_braces, t.quantity.toString())
                    )
                }

                false -> t.addonName
            }
        }
    }
}
