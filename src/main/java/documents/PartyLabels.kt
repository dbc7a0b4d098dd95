/*
 * Maps a party type code to the string resource labels for its name field and its details heading.
 */
package documents

import com.ixlevio.R
import extensions.getString

object PartyLabels {

    fun getPartyName(partyType: String?): String? {
        // Only the four codes company, vehicle, driver and user match, and case matters. Null or
        // any other value returns null, as getPartyDetails does too.
        return when (partyType) {
            "company" -> this.getString(R.string.consigner_name)
            "vehicle" -> this.getString(R.string.vehicle_number)
            "driver" -> this.getString(R.string.driver_name)
            "user" -> this.getString(R.string.user_name)
            else -> null
        }
    }

    fun getPartyDetails(partyType: String?): String? {
        return when (partyType) {
            "company" -> this.getString(R.string.consignor_details)
            "vehicle" -> this.getString(R.string.vehicle_details)
            "driver" -> this.getString(R.string.driver_details)
            "user" -> this.getString(R.string.user_details)
            else -> null
        }
    }
}
