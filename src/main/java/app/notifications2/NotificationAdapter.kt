/*
 * Shows NotificationModel items in a paginated RecyclerView list, with one view-binding row per
 * item. Binding hands each item to the holder's setData, which fills the title and description and
 * formats the timestamp. A timestamp from today shows as a 12-hour time plus the "today" string,
 * and any other day shows as a full 12-hour date-time. A tap on a row logs a Firebase analytics
 * event with the notification kind. It then passes the item's deeplink to the host activity's
 * navigator, but only when that host is a ToolbarActivity.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import app.base.PaginatedListAdapter
import app.base.ToolbarActivity
import app.common.DateUtils
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import extensions.hide
import app.extensions.setTextOrGone
import extensions.show
import app.viewbinding.NotificationItemBinding
import com.ixlevio.R
import com.ixlevio.notificationCentre.model.NotificationModel

class NotificationAdapter : PaginatedListAdapter<NotificationModel>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_notification
    }

    override fun createItemViewHolder(
        position: Int,
        view: View,
        parent: ViewGroup
    ): BaseViewHolder<NotificationModel> {
        // Inflates a new binding with attachToRoot false, because the RecyclerView attaches the
        // row root itself.
        return ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<NotificationModel>, position: Int) {
        // Looks up the item at this position and passes it to the holder's setData, which does all
        // the view work.
        viewHolder.setData(getItem(position))
    }

    inner class ViewHolder(private val binding: NotificationItemBinding) :
        BaseViewHolder<NotificationModel>(binding.root) {
        override fun setListeners() {
        }

        /**
         * Sends the card tap to Firebase only, with the notification kind put under
         * notification_type.
         */
        private fun trackClick(type: String?) {
            val params = AnalyticsEventParams()
            params.put("notification_type", type)
            Analytics.logEvent(
                "app_notifcenter_card",
                params,
                Analytics.AnalyticsProvider.FIREBASE
            )
        }


        override fun setData(notification: NotificationModel) {
            with(binding) {
                titleTv.setTextOrGone(notification.title)
                descriptionTv.setTextOrGone(notification.description)
                if (notification.timeStamp != null) {
                    // The timestamp is used as epoch milliseconds, because it feeds java.util.Date
                    // and is compared with System.currentTimeMillis.
                    val time = notification.timeStamp!!.toLong()
                    timeTv.show()
                    val timeString: String =
                        if (DateUtils.startOfDay(time) == DateUtils.startOfDay(System.currentTimeMillis())) {
                            val timeHourMinute = String.format(
                                binding.root.context.getString(R.string.str_comma_s_str),
                                DateFormats.formatTime12h().format(java.util.Date(time)),
                                binding.root.context.getString(R.string.today)
                            )
                            timeHourMinute
                        } else {
                            DateFormats.formatDateTime12h().format(java.util.Date(time))
                        }
                    timeTv.text = timeString
                } else {
                    // The time view is hidden here and shown in the other branch, so a recycled
                    // row never keeps the time of an earlier item.
                    timeTv.hide()
                }
                // The listener is set again on every bind. The analytics kind comes from the
                // captured notification, but the deeplink is read by bindingAdapterPosition when
                // the click happens.
                binding.root.setOnClickListener {
                    trackClick(notification.kind)
                    val context = root.context
                    // Taps inside any other kind of context only log the analytics event.
                    if (context is ToolbarActivity) {
                        val activityNavigator = context.activityNavigator
                        // Receives the deeplink string and false; when activityNavigator is null,
                        // nothing happens.
                        activityNavigator?.showToast(
                            context,
                            getItem(bindingAdapterPosition).deeplink,
                            false
                        )
                    }
                }
            }
        }
    }
}
