/*
 * Posts the todayReport of each VehicleDataModel result to the view model's todayReport live data,
 * posting null when the result carries no value.
 */
package com.ixlevio.vehicle1.location.fragment

import app.settings.Result
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class TodayReportCollector(
    private val viewModel: LocationFragmentViewModel
) : FlowCollector<Result<VehicleDataModel>> {
    override suspend fun emit(value: Result<VehicleDataModel>) {
        viewModel.todayReport.postValue(value.value?.todayReport)
    }
}
