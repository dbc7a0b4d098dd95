package vehicleinfo

import android.content.res.Resources
import android.text.format.DateUtils
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Texts of a vehicle's subscription expiry and last update, as the list rows and cards show them. */
object VehicleTextUtil {
    /** The server sends expiry in epoch seconds; the screens compare milliseconds. */
    fun getExpiredEpoch(expiresAt: Long): Long = expiresAt * 1000

    /** "Expired on 31 Dec 2022" or "Expiring on …"; empty without an expiry. */
    fun getExpiryText(vehicle: VehicleDataModel?, resources: Resources): String {
        val expiresAt = vehicle?.expiresAt?.takeIf { it > 0 } ?: return ""
        val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(getExpiredEpoch(expiresAt)))
        return resources.getString(if (vehicle.isExpired == true) R.string.expired_on else R.string.expiring_on, date)
    }

    /** "Last updated at" and how long ago ("5 minutes ago"); empty without a time. [lastUpdatedAt] is in epoch seconds. */
    fun getLastUpdatedText(resources: Resources, lastUpdatedAt: Long?): String {
        val at = lastUpdatedAt?.takeIf { it > 0 } ?: return ""
        val ago = DateUtils.getRelativeTimeSpanString(at * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        return resources.getString(R.string.last_updated_at) + " " + ago
    }
}
