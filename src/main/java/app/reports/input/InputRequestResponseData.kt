/*
 * Gson-mapped record holding one input interval's start and end times.
 */
package app.reports.input

import com.google.gson.annotations.SerializedName

class InputRequestResponseData {
    @SerializedName("start_time")
    val startTime: Long? = 0L

    @SerializedName("end_time")
    val endTime: Long? = null
}
