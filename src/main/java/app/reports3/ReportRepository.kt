package app.reports3

import api.ApiService
import app.locationlist.ReportEvent
import com.ixlevio.reports.obd_fuel.model.LanriVoSensorCardResponse
import network.response.ApiCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * Report requests of the vehicle report screens. Each load posts a [ReportEvent] on the default
 * bus: "<kind>_report_received" with the response body, or "<kind>_report_failed"; the event's
 * timestamp carries the id the report was asked for, so the screens can tell whose report came.
 */
class ReportRepository(private val httpApiService: ApiService) {

    private fun <T> post(call: Call<T>, id: Long, received: String, failed: String) {
        call.enqueue(object : ApiCallback<T>() {
            override fun deliverResponse(call: Call<T>?, response: Response<T>?) {
                val body = response?.body()
                EventBus.getDefault().post(
                    if (body != null) ReportEvent(received, id, body) else ReportEvent(failed, id, null)
                )
            }

            override fun deliverFailure(call: Call<T>?, t: Throwable?) {
                EventBus.getDefault().post(ReportEvent(failed, id, t?.message))
            }
        })
    }

    /** The report cards of a vehicle (movement and sensor cards). */
    fun loadMiReport(vehicleId: Long) =
        post(httpApiService.getReportCards(vehicleId), vehicleId, "mi_report_received", "mi_report_failed")

    /** The OBD fuel card; only a received card is posted, a missing one leaves the cards as they are. */
    fun loadObdReport(vehicleId: Long) =
        post(httpApiService.getObdFuelCard(vehicleId), vehicleId, "obd_input_card_data_received", "obd_input_card_data_failed")

    /** The OBD fuel card handed to [callback]; null when it could not be fetched. */
    fun loadLanriVoCard(vehicleId: Long, callback: (LanriVoSensorCardResponse?) -> Unit) {
        httpApiService.getObdFuelCard(vehicleId).enqueue(object : ApiCallback<LanriVoSensorCardResponse>() {
            override fun deliverResponse(call: Call<LanriVoSensorCardResponse>?, response: Response<LanriVoSensorCardResponse>?) =
                callback(response?.body())

            override fun deliverFailure(call: Call<LanriVoSensorCardResponse>?, t: Throwable?) = callback(null)
        })
    }

    fun loadAssetReport(assetId: Long, chartMode: Int, startTs: Long, endTs: Long) =
        post(httpApiService.getAssetReport(assetId, chartMode, startTs, endTs), assetId, "asset_report_received", "asset_report_failed")

    fun loadBranoZa(vehicleId: Long, startTs: Long, endTs: Long) =
        post(httpApiService.getSpeedReport(vehicleId, startTs, endTs), vehicleId, "speed_report_received", "speed_report_failed")

    fun loadBraroTia(vehicleId: Long, startTs: Long, endTs: Long) =
        post(httpApiService.getStoppageReport(vehicleId, startTs, endTs), vehicleId, "stoppage_report_received", "stoppage_report_failed")

    fun loadHourlyReport(vehicleId: Long, startTs: Long, endTs: Long) =
        post(httpApiService.getHourlyReport(vehicleId, startTs, endTs), vehicleId, "hourly_report_received", "hourly_report_failed")

    /** [type] is the input's numeric code (engine 1, compressor 3, ...). */
    fun loadInputReport(entityId: Long, type: Int, startTs: Long, endTs: Long) =
        post(httpApiService.getInputReport(entityId, type, startTs, endTs), entityId, "input_report_received", "input_report_failed")
}
