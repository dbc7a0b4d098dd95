package alerts.ui

import android.view.View
import android.view.ViewGroup
import app.base.PaginatedListAdapter
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemAlertEventBinding
import callbacks.AlertDetailsCallbacks
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertDetail
import java.util.Date

/**
 * The events of one alert kind, a page at a time: vehicle, time, reason and comment count; a tap
 * opens the event through the listener. Rows without a name show the screen's title.
 */
class AlertsPager : PaginatedListAdapter<AlertDetail>() {
    private var title: String? = null
    private var listener: AlertDetailsCallbacks? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setListener(listener: AlertDetailsCallbacks?) {
        this.listener = listener
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_alert_event

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<AlertDetail> =
        ViewHolder(ItemAlertEventBinding.bind(inflatedView))

    override fun onBindViewHolder(holder: BaseViewHolder<AlertDetail>, position: Int) = holder.setData(getItem(position))

    inner class ViewHolder(private val binding: ItemAlertEventBinding) : BaseViewHolder<AlertDetail>(binding.root) {
        override fun setListeners() {}

        override fun setData(data: AlertDetail) {
            binding.titleTv.text = data.alertName ?: title
            binding.vehicleNumberTv.text = data.vehicleNumber
            // alert_time is in epoch seconds, like the time filters the app sends.
            binding.alertTimeTv.text = data.alertTime?.let { DateFormats.formatDateTime12h().format(Date(it * 1000)) }
            binding.reasonTv.text = data.alertCreationReason?.alertReasonHeading
            binding.commentCountTv.text = binding.root.context.getString(R.string.alert_event_comment_count, data.commentCount ?: 0)
            binding.root.setOnClickListener { listener?.openAlertDetail(data.id?.toString(), data.supportVt, data.alertClass) }
        }
    }
}
