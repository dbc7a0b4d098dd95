/*
 * Invoked by the data manager's service task fetch. When the result is true, it hides the view
 * model's loader and copies the manager's task list into tasksLiveData. When the result is false,
 * it does nothing.
 */
package com.ixlevio.maintenanceReminders.viewModel

import maintenance.reminder.data.ZenteRaDataManager

class ServiceTaskLoadedCallback(
    private val viewModel: ServiceRecordActivityViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onServiceTaskLoaded(p1)
    }

    private fun onServiceTaskLoaded(serviceTaskLoaded: Boolean) {
        if (serviceTaskLoaded) {
            viewModel.showLoaderLiveData.value = false
            viewModel.tasksLiveData.value = ZenteRaDataManager.getInstance().getServiceTasks()
        }
    }
}
