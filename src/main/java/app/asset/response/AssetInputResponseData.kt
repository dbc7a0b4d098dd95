/*
 * Carries one asset reading, with an optional location plus fuel and temperature values that Gson
 * maps from snake_case JSON keys.
 */
package app.asset.response

import com.ixlevio.reports.model.ReportLocation
import com.google.gson.annotations.SerializedName

data class AssetInputResponseData(
    @SerializedName("location") val location: ReportLocation? = null,
    @SerializedName("fuel_value") val fuelValue: Float? = 0f,
    @SerializedName("temperature_value") val temperatureValue: Float? = 0f
)
