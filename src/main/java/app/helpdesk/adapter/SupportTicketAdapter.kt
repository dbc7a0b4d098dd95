/*
 * Renders a paginated list of support tickets, binding each ticket's text, feedback rating,
 * timestamps and status badge into a view-binding row. createItemViewHolder ignores the inflated
 * view it receives and inflates SupportTicketItemBinding itself, and onBindViewHolder passes the
 * item at a position to the holder's setData. User actions go back through one
 * SupportTicketCallback: a non-zero rating calls onRatingSubmitted, a row tap calls
 * onTicketSelected, and getDisplayText supplies the status label. Because holders are recycled,
 * setData resets every view it touches.
 */
package app.helpdesk.adapter

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import app.base.PaginatedListAdapter
import app.common.ColorHelper
import app.utils.applyColorSpan
import extensions.hide
import extensions.setVisible
import extensions.toMillis
import java.util.Date
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.supportticket.SupportTicketAction
import app.viewbinding.SupportTicketItemBinding
import com.ixlevio.R
import com.ixlevio.helpdesk.models.SupportTicket
import helpdesk.callbacks.SupportTicketCallback
import support.tabs.SupportTicketTabMapper

class SupportTicketAdapter(private var supportTicketListAdapterListener: SupportTicketCallback) :
    PaginatedListAdapter<SupportTicket>() {
    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<SupportTicket> {
        val binding = SupportTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The separator content is set once per holder here, not on every bind.
        binding.separatorView.setContent(SupportTicketComposables.themedTicketSeparator)
        return SupportTicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SupportTicket>, position: Int) {
        val item = getItem(position)
        holder.setData(item)
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_support_ticket

    inner class SupportTicketViewHolder(
        private val binding: SupportTicketItemBinding
    ) : BaseViewHolder<SupportTicket>(binding.root) {

        override fun setData(data: SupportTicket) {
            val context = binding.root.context
            binding.descriptionText.text = data.description
            binding.ticketNumberText.text = data.ticketNumber
            binding.vehicleNumberText.text = data.vehicleNumber
            // The feedback row shows only when SupportTicketAction allows ADD_FEEDBACK for this
            // ticket's closed flag and allowed actions.
            binding.ratingLayout.root.setVisible(
                SupportTicketAction.isAllowed(
                    SupportTicketAction.ADD_FEEDBACK,
                    data.isIssueClosed,
                    data.actionAllowed
                )
            )
            with(binding.ratingLayout.ratingBar) {
                // Clearing the listener first stops the programmatic rating from a recycled row
                // from calling onRatingSubmitted.
                onRatingBarChangeListener = null
                rating =
                    data.rating ?: 0f
                onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        data.rating = rating
                        // A zero rating is stored but not submitted; 3.5 would call
                        // onRatingSubmitted(3.5f, data.id).
                        if (rating == 0f)
                            return@OnRatingBarChangeListener
                        supportTicketListAdapterListener.onRatingSubmitted(rating, data.id)
                    }
            }
            // The label gets a grey_02 span and the formatted date, appended after a space, gets
            // grey_01. The view is hidden only when createdAt is null.
            data.createdAt?.let { millis ->
                binding.reportedOnText.setVisible(true)
                binding.reportedOnText.text = SpannableString(
                    context.getString(R.string.str_s_colon, context.getString(R.string.reported_on))
                ).apply { applyColorSpan(ContextCompat.getColor(context, R.color.grey_02), 0) }
                binding.reportedOnText.append(
                    SpannableString(
                        context.getString(
                            R.string.space_str,
                            DateFormats.formatDayMonthYearTime().format(Date(millis.toMillis()))
                        )
                    ).apply { applyColorSpan(ContextCompat.getColor(context, R.color.grey_01), 0) }
                )
            } ?: binding.reportedOnText.hide()
            // Same two-span layout as the creation time, driven by updatedAt.
            data.updatedAt?.let { millis ->
                binding.lastUpdatedText.setVisible(true)
                binding.lastUpdatedText.text = SpannableString(
                    context.getString(R.string.str_s_colon, context.getString(R.string.last_updated_at))
                ).apply { applyColorSpan(ContextCompat.getColor(context, R.color.grey_02), 0) }
                binding.lastUpdatedText.append(
                    SpannableString(
                        context.getString(
                            R.string.space_str,
                            DateFormats.formatDayMonthYearTime().format(Date(millis.toMillis()))
                        )
                    ).apply { applyColorSpan(ContextCompat.getColor(context, R.color.grey_01), 0) }
                )
            } ?: binding.lastUpdatedText.hide()
            // A null status becomes an empty string, so the callback and mapper always get a
            // non-null key.
            updateStatus(data.maskedStatus.orEmpty())
            binding.root.setOnClickListener { supportTicketListAdapterListener.onTicketSelected(data) }
        }

        private fun updateStatus(maskedStatus: String) {
            val maskedStatusText = binding.ticketStatusText
            maskedStatusText.text = supportTicketListAdapterListener.getDisplayText(maskedStatus)
            val color = ContextCompat.getColor(
                maskedStatusText.context,
                SupportTicketTabMapper.getStatusColor(maskedStatus)
            )
            maskedStatusText.setTextColor(color)
            // mutate() gives this badge its own drawable state, so tinting leaves other users of
            // the resource unchanged. A non-gradient drawable leaves the badge with no background.
            maskedStatusText.background = ContextCompat.getDrawable(
                maskedStatusText.context,
                R.drawable.bg_white_rounded_08
            )?.mutate()
                ?.let { drawable ->
                    if (drawable is GradientDrawable) {
                        // The second argument is (0.2 × 255).toInt() = 51.
                        drawable.setColor(ColorHelper.blendColors(color, (0.2f * 255).toInt()))
                        drawable
                    } else {
                        null
                    }
                }
        }

        /**
         * Nothing is attached here, because setData sets the listeners on every bind.
         */
        override fun setListeners() {}
    }
}
