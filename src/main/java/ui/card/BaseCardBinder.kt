/*
 * Shows whether a card row is expanded. A selected card gets a grey background and an up chevron,
 * and an unselected one gets a white background and a down chevron. The item, card list, position
 * and state arguments are ignored here, so subclasses override bind to use them.
 */
package ui.card

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixlevio.R

import app.viewbinding.ItemInputListHeadingBinding

abstract class BaseCardBinder<T, V>(
    val binding: ItemInputListHeadingBinding
) {
    private val context = binding.root.context
    open fun bind(item: T?, card: List<String>?, position: Int, state: V?, isSelected: Boolean) {

        if (isSelected) {
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.greybg))
            Glide.with(context).load(R.drawable.ic_chevron_up_grey01).apply(requestOptions)
                .into(binding.arrow)
        } else {
            Glide.with(context).load(R.drawable.ic_chevron_down_grey01).apply(requestOptions)
                .into(binding.arrow)
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
        }
    }

    /**
     * This must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestOptions: RequestOptions
}
