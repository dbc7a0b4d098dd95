package vehicleinfo

import android.content.Context
import app.common.DateUtils
import com.ixlevio.R

/** Texts of a vehicle's movement status (app.vehicle.MotionStatus ints) for the vehicle list rows. */
object MovementStatusHelper {
    /**
     * The status label and whether the status has an explanation sheet (idle and low GPS).
     * Unknown statuses give label 0.
     */
    fun getStatusInfo(movementStatus: Int?): Pair<Int, Boolean> = when (movementStatus) {
        3 -> R.string.running_text to false
        1 -> R.string.stopped_text to false
        2 -> R.string.interm_text to false
        6 -> R.string.device_offline_text to false
        10 -> R.string.idle to true
        11 -> R.string.low_gps_connectivity to true
        else -> 0 to false
    }

    /** "Running · Since 5 minutes ago"; empty for an unknown status. [movementSince] is in epoch millis. */
    fun getMovementText(context: Context, movementSince: String?, movementStatus: Int?): String {
        val label = getStatusInfo(movementStatus).first.takeIf { it != 0 } ?: return ""
        val since = movementSince?.toLongOrNull()?.takeIf { it > 0 }
            ?.let { context.getString(R.string.motion_since_time_text, DateUtils.getVehicleMovementSince(it, context)) }
        return listOfNotNull(context.getString(label), since).joinToString(" · ")
    }
}
