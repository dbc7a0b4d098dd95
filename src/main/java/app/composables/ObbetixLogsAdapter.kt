/*
 * Binds paged obbetix log models into list rows, each showing the creator's email, the created and
 * updated times, and a coloured status line. createItemViewHolder inflates the row binding and
 * wraps it in ObbetixLogViewHolder. onBindViewHolder looks up the model at the position and hands
 * it to setData. setData fills the text fields and then calls bindStatus, which picks the colour
 * and message through setStatusStyle.
 */
package app.composables

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.PaginatedListAdapter
import app.recyclerview.BaseViewHolder
import app.format.DateFormats
import app.viewbinding.ItemObbetixListLogsBinding
import com.ixlevio.R
import com.ixlevio.vehicle1.obbetix.data.ObbetixLogsModel
import status.StatusCategory
import extensions.toMillis

/**
 * Adapter for obbetix log rows; every row uses the same layout.
 */
class ObbetixLogsAdapter : PaginatedListAdapter<ObbetixLogsModel>() {
    /**
     * The layout does not depend on position, so all rows share one view type.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_obbetix_list_logs
    }

    override fun createItemViewHolder(
        layoutType: Int,
        viewType: View,
        parent: ViewGroup,
    ): BaseViewHolder<ObbetixLogsModel> {
        // attachToRoot is false because RecyclerView attaches the row itself when it is laid out.
        return ObbetixLogViewHolder(
            ItemObbetixListLogsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                composeView.setContent {
                }
            }
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ObbetixLogsModel>,
        position: Int,
    ) {
        val data = getItem(position)
        holder.setData(data)
    }

    class ObbetixLogViewHolder(private val itemBinding: ItemObbetixListLogsBinding) :
        BaseViewHolder<ObbetixLogsModel>(itemBinding.root) {

        /**
         * Both resources are resolved through the row's context, so the colour follows the current
         * theme and configuration.
         */
        private fun setStatusStyle(
            @ColorRes color: Int,
            @StringRes message: Int
        ) {
            itemBinding.statusTv.setTextColor(ContextCompat.getColor(itemBinding.root.context, color))
            itemBinding.statusTv.text = itemBinding.root.context.getString(message)
        }

        private fun bindStatus(model: ObbetixLogsModel) {
            // Only isMobilized == true selects the mobilize strings, so null counts as immobilize:
            // a success status with isMobilized null shows immobilize_success in green_01. A
            // status that maps to no listed category leaves statusTv as it was.
            when (StatusCategory.findByStatus(model.status)) {
                StatusCategory.STATUS_SUCCESS -> {
                    setStatusStyle(
                        R.color.green_01,
                        if (model.isMobilized == true) R.string.mobilize_success
                        else R.string.immobilize_success
                    )
                }
                StatusCategory.STATUS_FAILED -> {
                    setStatusStyle(
                        R.color.red_01,
                        if (model.isMobilized == true) R.string.mobilize_failed
                        else R.string.immobilize_failed
                    )
                }
                StatusCategory.STATUS_IN_PROCESS -> {
                    setStatusStyle(
                        R.color.grey_01,
                        if (model.isMobilized == true) R.string.mobilize_progress
                        else R.string.immobilize_progress
                    )
                }
                else -> {
                }
            }
        }

        override fun setData(t: ObbetixLogsModel) {
            // The model value is assigned directly, so a null email shows as empty text.
            itemBinding.creatorEmailTv.text = t.creatorEmail
            // updated_at receives the formatted time as its format argument, while createdAtTv
            // gets the bare formatted time.
            itemBinding.updatedAtTv.text = itemBinding.root.context.getString(
                R.string.updated_at,
                DateFormats.formatSlashDateTime().format(
                    t.updatedAtEpoch?.let { it.toMillis() }
                )
            )
            itemBinding.createdAtTv.text = DateFormats.formatSlashDateTime().format(
                t.createdAtEpoch?.let { it.toMillis() }
            )
            // Status is bound last, after the text fields.
            bindStatus(t)
        }

        override fun setListeners() {
        }
    }
}
