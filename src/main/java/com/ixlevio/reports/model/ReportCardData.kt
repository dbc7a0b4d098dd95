/*
 * Holds one report card as parsed by Gson, with its card type and inner data, and defines the
 * integer codes for the card types.
 */
package com.ixlevio.reports.model

import com.google.gson.annotations.SerializedName

data class ReportCardData(
    @SerializedName("card_type")
    var cardType: Int? = null,
    @SerializedName("data")
    var reportCardInnerData: ReportCardInnerData? = null,
    @Transient
    var vehicleId: Long? = null
) {
    companion object {
        /**
         * Codes 0 to 3 are movement reports; 4 to 11 are sensor reports.
         */
        const val SPEED_DISTANCE_REPORT = 0
        const val HOURLY_REPORT = 1
        const val STOPPAGE_REPORT = 2
        const val TRIP_REPORT = 3
        const val FUEL_REPORT = 4
        const val IGNITION_REPORT = 5
        const val TEMPERATURE_REPORT = 6
        const val COMPRESSOR_REPORT = 7
        const val AC_REPORT = 8
        const val DOOR_REPORT = 9
        const val DRUM_REPORT = 10
        const val OBD_FUEL_REPORT = 11
    }
}
