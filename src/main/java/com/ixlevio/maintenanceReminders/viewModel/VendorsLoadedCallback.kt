/*
 * Invoked by the data manager's vendor fetch. When the result is true, it hides the loader and
 * copies the manager's vendor list into vendorsLiveData. When the result is false, nothing
 * changes.
 */
package com.ixlevio.maintenanceReminders.viewModel

import maintenance.reminder.data.ZenteRaDataManager

class VendorsLoadedCallback(
    private val viewModel: ServiceRecordActivityViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onVendorsLoaded(p1)
    }

    private fun onVendorsLoaded(vendorsLoaded: Boolean) {
        if (vendorsLoaded) {
            viewModel.showLoaderLiveData.value = false
            viewModel.vendorsLiveData.value = ZenteRaDataManager.getInstance().getVendors()
        }
    }
}
