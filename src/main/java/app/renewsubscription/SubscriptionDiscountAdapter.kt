/*
 * Lists subscription discount codes as order-duration rows. Each row shows a duration with its
 * translated unit, a description and an optional percentage-off label. Items come from the base
 * adapter's mConfigList, and onBindViewHolder passes the item at each position to the holder's
 * setData. Tapping a row passes its code to onClickCallback.
 */
package app.renewsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import app.messages.StaticTranslationUtil
import app.recyclerview.BaseViewHolder
import app.viewbinding.OrderDurationBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionDiscountCode
import utils.ViewUtils

class SubscriptionDiscountAdapter(
    val translations: StaticTranslationApiResponse?,
    val onClickCallback: (SubscriptionDiscountCode) -> Unit
) :
    BaseListAdapter<SubscriptionDiscountAdapter.DiscountViewHolder, SubscriptionDiscountCode>() {

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        val data = mConfigList[position]
        holder.setData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        return DiscountViewHolder(
            OrderDurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder, which indexes mConfigList without a
        // null check, is not reached.
        return mConfigList?.size ?: 0
    }

    inner class DiscountViewHolder(private val itemBinding: OrderDurationBinding) :
        BaseViewHolder<SubscriptionDiscountCode>(itemBinding.root) {

        private val context = itemBinding.root.context

        override fun setData(t: SubscriptionDiscountCode) {
            // The duration text joins minimumDurationValue and the unit label looked up in
            // translations (which may be null) through the str_s_str format.
            itemBinding.duration.text = context.getString(
                R.string.str_s_str,
                t.minimumDurationValue?.toString(),
                StaticTranslationUtil.getTranslatedLabel(
                    t.durationUnit,
                    translations
                )
            )
            ViewUtils.setText(itemBinding.durationDescription, t.description)
            // The label is built on every bind, and the next line shows it only when discountValue
            // is present.
            itemBinding.discount.text = context.getString(
                R.string.str_s_str,
                context.getString(
                    R.string.str_percentage,
                    t.discountValue?.toString()
                ),
                ViewUtils.formatText(context.getString(R.string.off_text))
            )
            ViewUtils.setVisible(itemBinding.discount, t.discountValue != null)
            // The listener is set on every bind, so a recycled row always reports the code it
            // currently shows.
            itemBinding.root.setOnClickListener {
                onClickCallback.invoke(t)
            }
        }

        override fun setListeners() {}

    }
}
