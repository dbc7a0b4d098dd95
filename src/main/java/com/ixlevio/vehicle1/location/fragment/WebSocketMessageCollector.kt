/*
 * Keeps only socket messages whose "message" object has the action "current_coordinate", and
 * decodes that object's "payload" with the view model's Gson into a VehicleTrackSocketModel for
 * the downstream collector. Malformed JSON, a missing or different action, or a missing payload
 * ends the call without emitting.
 */
package com.ixlevio.vehicle1.location.fragment

import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import app.common.Logger
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class WebSocketMessageCollector(
    private val collector: FlowCollector<VehicleTrackSocketModel>,
    private val viewModel: LocationFragmentViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        try {
            val jsonObject = JSONObject(value)
            val message = jsonObject["message"] as? JSONObject
            val action = message?.get("action") as? String
            // A null action also returns here, since the nullable equals yields false.
            if (action.equals("current_coordinate").not()) {
                return
            }
            val payload = message?.get("payload") as? JSONObject ?: return
            val model = viewModel.gson.fromJson(
                payload.toString(),
                VehicleTrackSocketModel::class.java
            )
            collector.emit(model)
        } catch (e: Exception) {
            // Any exception, including one thrown downstream by emit, is logged and swallowed, so
            // the source flow keeps being collected.
            Logger.instance.logInfo("${e.message}")
        }
    }
}
