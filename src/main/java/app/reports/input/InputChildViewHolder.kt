/*
 * Fills one child row of an input report with its start and end times in 12-hour format and the
 * elapsed duration.
 */
package app.reports.input

import android.view.View
import app.common.DateUtils
import app.format.DateFormats
import app.viewbinding.ItemInputChildBinding
import java.util.Date

class InputChildViewHolder(
        val rootView: View?,
        private val binding: ItemInputChildBinding
) {
    fun bind(inputRequestResponseData: InputRequestResponseData) {
        DateFormats.instance.formatTime12h().apply {
            binding.startTime.text = format(inputRequestResponseData.startTime)
            // A missing end time is formatted as epoch 0.
            binding.endTime.text = format(Date(inputRequestResponseData.endTime ?: 0L))
            // The duration is end minus start in milliseconds, converted to seconds. For example,
            // start 1000 and end 61000 give 60, a missing end gives 0, and a missing start counts
            // as 0.
            binding.duration.text = DateUtils.formatDuration(
                    (inputRequestResponseData.endTime?.minus(
                            inputRequestResponseData.startTime ?: 0L
                    ) ?: 0L) / 1000, binding.root.context.resources
            )
        }
    }
}
