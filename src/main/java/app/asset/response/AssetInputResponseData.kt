package app.asset.response

import com.ixlevio.reports.model.ReportLocation
import mc.c_2

/**
 * Fuel and temperature default to 0 when the field is absent, but an explicit JSON null still
 * leaves them null.
 */
data class AssetInputResponseData(
    @c_2("location") val location: ReportLocation? = null,
    @c_2("fuel_value") val fuelValue: Float? = 0f,
    @c_2("temperature_value") val temperatureValue: Float? = 0f
)
