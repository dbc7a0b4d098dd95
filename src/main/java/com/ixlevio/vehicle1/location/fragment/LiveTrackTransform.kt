/*
 * Turns a flow of raw socket text into VehicleTrackSocketModel values: transform collects the
 * source through a WebSocketMessageCollector, which filters and parses each message and forwards
 * results to the given collector, suspending until the source ends.
 */
package com.ixlevio.vehicle1.location.fragment

import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTrackTransform(
    private val flow: Flow<String>,
    private val viewModel: LocationFragmentViewModel
) {
    suspend fun transform(flowCollector: FlowCollector<VehicleTrackSocketModel>) {
        flow.collect(WebSocketMessageCollector(flowCollector, viewModel))
    }
}
