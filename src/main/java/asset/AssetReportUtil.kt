/*
 * Builds an insertion-ordered map from a formatted receipt time to either a fuel or a temperature
 * reading. getAssetReportMap runs on the Default dispatcher and stores the requested type in
 * reportType before walking the responses in order.
 */
package asset

import app.asset.response.AssetInputResponseData
import app.format.DateFormats
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetReportUtil {

    private var reportType: String? = null

    private fun formatTimestamp(timeStamp: Long): String {
        return DateFormats.instance.formatDayMonthHourAmPm().format(Date(timeStamp))
    }

    suspend fun getAssetReportMap(
        type: String,
        othersAnalyticsResponsesDataArray: List<AssetInputResponseData>
    ): LinkedHashMap<String, Float> = withContext(Dispatchers.Default) {

        reportType = type

        val valueTimeMap = linkedMapOf<String, Float>()

        // Responses without a location or receivedTs are skipped, and a missing reading counts as
        // 0. Two readings whose times format to the same string share one key: the later value
        // wins, but the key keeps its first position.
        othersAnalyticsResponsesDataArray.forEach { response ->
            val temperatureOrFuelValue =
                if (reportType == "fuel_report")
                    response.fuelValue ?: 0f
                else
                    response.temperatureValue ?: 0f

            response.location?.receivedTs?.let {
                valueTimeMap[formatTimestamp(it)] = temperatureOrFuelValue
            }
        }

        return@withContext valueTimeMap
    }
}
