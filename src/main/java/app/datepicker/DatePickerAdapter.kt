/*
 * Shows date range choices as rows with radio buttons, and only the row at selectedPosition is
 * checked. A "Custom_Date" or "Custom_Time" row that is also the selected row gets the range
 * layout, which adds its start and end times. Every other row gets the plain title layout. Both
 * holders send taps to onItemClickListener with the row's position and its item from mConfigList.
 * setSelectedPosition only stores the index, so it must run before rows are bound, and rows
 * already bound keep their state until they are bound again.
 */
package app.datepicker

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.DateRangeItemBinding
import app.viewbinding.ItemSelectCategoryBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import model.DateRangeItem
import app.utils.applyColorSpan
import java.util.Date

class DatePickerAdapter(
    val onItemClickListener: (position: Int, model: DateRangeItem) -> Unit
) : BaseListAdapter<BaseViewHolder<DateRangeItem>, DateRangeItem>() {

    /**
     * -1 matches no adapter position, so until setSelectedPosition runs no radio button is checked
     * and no custom row gets the range layout.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    // Custom date/time rows use the range layout only while they are the selected row.
    override fun getItemViewType(position: Int): Int {
        // Example: if position 3 holds "Custom_Date" and selectedPosition is 3, this returns 2; if
        // selectedPosition is 1, it returns 1 and the row stays plain.
        return if ((mConfigList[position].key == "Custom_Date" || mConfigList[position].key == "Custom_Time") && position == selectedPosition) 2 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DateRangeItem>, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DateRangeItem> {
        // Any type other than 1 gets the range holder; getItemViewType only ever returns 1 or 2.
        return if (viewType == 1) {
            val viewBinding = ItemSelectCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewBinding.separatorComposeView.setContent(DatePickerComposables.themedRowSeparator)
            SimpleViewHolder(viewBinding)
        } else {
            val viewBinding = DateRangeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewBinding.composeView.setContent(DatePickerComposables.themedRangeRowSeparator)
            DateRangeViewHolder(viewBinding)
        }
    }

    private fun formatDate(timeStamps: Long): String {
        // java.util.Date takes milliseconds since the epoch, so the range bounds are read as
        // millisecond timestamps.
        return DateFormats.formatDateTime12h().format(Date(timeStamps))
    }

    private fun bindDateLabel(
        label: String,
        dateText: String,
        context: Context,
        textView: TextView
    ) {
        textView.text = SpannableString(label).apply {
            applyColorSpan(ContextCompat.getColor(context, R.color.grey_02), 0)
        }
        // The date is appended after the label instead of being part of the SpannableString, so it
        // is not in the string applyColorSpan worked on.
        textView.append(dateText)
    }

    inner class SimpleViewHolder(
        private val binding: ItemSelectCategoryBinding
    ) : BaseViewHolder<DateRangeItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so the callback gets the row's
                // current position and not the one it had when the holder was created.
                onItemClickListener(absoluteAdapterPosition, mConfigList[absoluteAdapterPosition])
            }
        }

        override fun setData(item: DateRangeItem) {
            with(binding) {
                title.text = item.title
                // The check is done at bind time against bindingAdapterPosition, so a new
                // selectedPosition only shows after the row is bound again.
                radioButton.isChecked = selectedPosition == bindingAdapterPosition
            }
        }

        override fun setListeners() {
        }
    }

    inner class DateRangeViewHolder(
        private val binding: DateRangeItemBinding
    ) : BaseViewHolder<DateRangeItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClickListener(absoluteAdapterPosition, mConfigList[absoluteAdapterPosition])
            }
        }

        override fun setData(item: DateRangeItem) {

            binding.titleTv.text = item.title

            // Either bound may be null, as may dateRange itself; in that case the matching text
            // view is not set here.
            val startRange = item.dateRange?.start
            startRange?.let {
                val text = binding.root.context.resources.getString(R.string.from)
                val dateValue = formatDate(it)
                val context = binding.root.context
                val view = binding.startDateTv

                bindDateLabel(text, dateValue, context, view)
            }

            val endRange = item.dateRange?.end
            endRange?.let {
                val text = binding.root.context.resources.getString(R.string.to)
                val dateValue = formatDate(it)
                val context = binding.root.context
                val view = binding.endDateTv

                bindDateLabel(text, dateValue, context, view)
            }
            binding.radioButton.isChecked =
                selectedPosition == bindingAdapterPosition
        }

        override fun setListeners() {
        }
    }

    companion object
}
