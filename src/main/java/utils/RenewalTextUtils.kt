package utils

import android.content.res.Resources
import com.ixlevio.R

/** Texts of the renewal confirmation step. */
object RenewalTextUtils {
    /** "2 expired vehicles and 1 vehicle expiring next week"; a zero count is left out. */
    @JvmStatic
    fun formatVehicleCounts(expired: Int, expiring: Int, resources: Resources): String {
        val expiredText = resources.getQuantityString(R.plurals.renewal_expired_vehicles, expired, expired)
        val expiringText = resources.getQuantityString(R.plurals.renewal_expiring_vehicles, expiring, expiring)
        return when {
            expired > 0 && expiring > 0 -> resources.getString(R.string.renewal_counts_and, expiredText, expiringText)
            expired > 0 -> expiredText
            else -> expiringText
        }
    }
}
