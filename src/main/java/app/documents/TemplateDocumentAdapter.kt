/*
 * Shows paginated TemplateDocument items as document cards, each with the shared template title,
 * an optional expiry badge, the creation time and a reminder button. createItemViewHolder builds a
 * view binding for each row, and onBindViewHolder passes getItem(position) to the holder's
 * setData. setData picks the expiry styling by comparing the expiry time with the current clock,
 * and picks the reminder state by whether reminder.overDueDate is present. templateName is
 * lateinit, so updateTemplateName must run before the first row binds. Every click is sent to
 * navigationListener.onSortChanged with the item id and flags that differ by which view was
 * tapped.
 */
package app.documents

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.PaginatedListAdapter
import app.format.DateFormats
import app.common.formatDate
import app.common.formatDateTime
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemDocumentCardBinding
import com.ixlevio.R
import com.ixlevio.documents.models.TemplateDocument
import dashboard.callbacks.FilterCallback
import extensions.getString
import extensions.hide
import extensions.show
import java.util.Date

class TemplateDocumentAdapter(
    val navigationListener: FilterCallback,
) :
    PaginatedListAdapter<TemplateDocument>() {

    /**
     * Every card shows this one value. Reading it before updateTemplateName has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var templateName: String

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<TemplateDocument> {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemDocumentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    /**
     * Nothing here triggers a rebind, so rows already on screen keep the old title until they are
     * bound again.
     */
    fun updateTemplateName(title: String) {
        templateName = title
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TemplateDocument>, position: Int) {
        holder.setData(getItem(position))
    }

    inner class DocumentViewHolder(private val binding: ItemDocumentCardBinding) :
        BaseViewHolder<TemplateDocument>(binding.root) {

        override fun setData(t: TemplateDocument) {
            binding.templateNameTv.text = templateName
            // These are hidden on every bind, so a recycled card never shows them.
            binding.detailsNameTv.hide()
            binding.detailsNumberTv.hide()
            val expiryDate = t.expiryDate
            if (expiryDate != null) {
                // The value is compared with System.currentTimeMillis(), so it is treated as epoch
                // milliseconds.
                val expiryMillis = expiryDate.toLong()
                binding.expiryDateTv.show()
                // The comparison is strict. An expiry 1000 ms after now gets the grey "expiring
                // on" style, while one equal to now or earlier gets the red "expired on" style.
                if (System.currentTimeMillis() < expiryMillis) {
                    applyExpiryStatus(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.grey_bg_rounded_4),
                        ContextCompat.getColor(binding.root.context, R.color.smalltext_lightgrey),
                        getString(R.string.expiring_on).format(expiryMillis.formatDate())
                    )
                } else {
                    applyExpiryStatus(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_red_rounded_4),
                        ContextCompat.getColor(binding.root.context, R.color.cherry_red),
                        getString(R.string.expired_on).format(expiryMillis.formatDate())
                    )
                }
            } else binding.expiryDateTv.hide()
            binding.addedOnTv.text = getString(R.string.added_on).format(t.creationDate.formatDateTime())
            // The listener is replaced on each bind, so it always captures the current item. A
            // null id makes the tap do nothing.
            binding.root.setOnClickListener {
                t.id?.let {
                    navigationListener.onSortChanged(it, false, null)
                }
            }
            // The overdue state is chosen only when both reminder and reminder.overDueDate are
            // non-null. For example, a reminder whose overDueDate is null falls through to
            // showSetReminder.
            t.reminder?.let { reminder ->
                reminder.overDueDate?.let { overDue ->
                    showOverdueReminder(t.id, overDue)
                } ?: showSetReminder(t.id)
            } ?: showSetReminder(t.id)
        }

        /**
         * Background, colour and text are always set together, so a recycled badge cannot mix the
         * expired and upcoming styles.
         */
        private fun applyExpiryStatus(
            drawable: Drawable?,
            textColor: Int,
            text: String,
        ) {
            binding.expiryDateTv.background = drawable
            binding.expiryDateTv.setTextColor(textColor)
            binding.expiryDateTv.text = text
        }

        private fun showOverdueReminder(
            id: Int?,
            overDueDate: Long,
        ) {
            binding.reminderValueTv.show()
            binding.setReminderTv.show()

            // Re-anchor the reminder button against the anchor view
            val layoutParams = binding.setReminderTv.layoutParams as ConstraintLayout.LayoutParams
            // This path and showSetReminder each write both endToEnd and startToStart, one getting
            // the anchor id and the other -1. A recycled view therefore never keeps constraints
            // from the other state.
            layoutParams.endToEnd = binding.reminderAnchorTv.id
            layoutParams.startToStart = -1
            binding.setReminderTv.text = getString(R.string.edit_reminder)

            binding.reminderValueTv.text = getString(R.string.reminder_date_value)
                .format(DateFormats.formatDayMonthYearLong().format(Date(overDueDate)))
            binding.setReminderTv.setOnClickListener {
                id?.let {
                    // The last flag is true here and false in showSetReminder. That is the only
                    // difference between the two button callbacks.
                    navigationListener.onSortChanged(it, true, true)
                }
            }
        }

        private fun showSetReminder(
            id: Int?,
        ) {
            // Hiding the value clears a date left behind by a recycled card that was last bound in
            // the overdue state.
            binding.reminderValueTv.hide()
            binding.setReminderTv.show()

            // Re-anchor the reminder button against the anchor view
            val layoutParams = binding.setReminderTv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = binding.reminderAnchorTv.id
            layoutParams.endToEnd = -1
            binding.setReminderTv.text = getString(R.string.set_reminder)
            binding.setReminderTv.setOnClickListener {
                id?.let {
                    navigationListener.onSortChanged(it, true, false)
                }
            }
        }

        /**
         * Click listeners are set in setData instead, because each one captures the bound item's
         * id.
         */
        override fun setListeners() {
        }
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.item_document_card
}
