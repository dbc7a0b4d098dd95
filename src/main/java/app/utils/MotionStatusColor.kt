package app.utils

import androidx.core.content.ContextCompat
import base.BaseApplication
import com.ixlevio.R

/**
 * The text colour of a movement status (3 running, 1 stopped, 6 device offline); other and unknown
 * statuses are grey.
 */
fun getMotionStatusColor(status: Int?): Int = ContextCompat.getColor(
    BaseApplication.instance,
    when (status) {
        3 -> R.color.running_color
        1 -> R.color.stopped_color
        6 -> R.color.device_offline_color
        else -> R.color.grey_03
    }
)
