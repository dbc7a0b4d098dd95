/*
 * Drives a paged device dashboard. The base PagedViewModel asks fetchRange for ranges, and
 * fetchRange turns them into page requests to the repository, then posts each page and the device
 * counts as live data. The adapter's listener posts selection, removal and count changes.
 * hasMorePages relies on count being updated after each page arrives.
 */
package devices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.devices.list.DeviceDashboardAdapter
import app.di2.AppComponent
import app.settings.SingleLiveEvent
import app.tabs.TabBuilder
import com.ixlevio.common.model.ActionableTab
import devices.model.DeviceCount
import model.DeviceItem
import app.device.DeviceNavigationListener
import app.device.DeviceRepository
import javax.inject.Inject

class DeviceListViewModel : PagedViewModel<DeviceItem>() {

    @Inject
    lateinit var repository: DeviceRepository

    /**
     * Both are read on every fetchRange call, so a change applies to the next request; empty
     * strings go to the repository unchanged.
     */
    var filter = ""
    var sortBy = ""

    // The adapter reports selection, changes and count updates back through the live data below.
    val pagingSource by lazy {
        DeviceDashboardAdapter(
            object : DeviceNavigationListener {
                override fun onDeviceSelected(device: DeviceItem) {
                    (selectedDevice as MutableLiveData<DeviceItem>).value = device
                }

                override fun onDeviceRemoved(device: DeviceItem) {
                    (changedDevice as MutableLiveData<DeviceItem>).value = device
                }

                override fun onCountChanged(newCount: Int) {
                    (totalCount as MutableLiveData<Int>).value = newCount
                }
            }
        )
    }

    val devices: LiveData<PagedResult<DeviceItem>> = SingleLiveEvent()
    val totalCount: LiveData<Int> = SingleLiveEvent()
    val deviceCountPair: LiveData<Pair<DeviceCount, Boolean>> = SingleLiveEvent()
    val selectedDevice: LiveData<DeviceItem> = SingleLiveEvent()
    val changedDevice: LiveData<DeviceItem> = SingleLiveEvent()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * count holds the size of the last fetched page, so paging continues only while a page comes
     * back full with 50.
     */
    override fun hasMorePages() = count >= pageSize
    override val pageSize = 50
    /**
     * Reading adapter creates the lazy adapter and its listener on first access.
     */
    override val adapter: PaginatedListAdapter<DeviceItem> get() = pagingSource
    override fun fetchRange(start: Int, end: Int, isRefresh: Boolean) {
        // Page numbers are 1-based: start 100 and end 150 with pageSize 50 give page 3 with size
        // 50.
        repository.searchDevices(start / pageSize + 1, end - start, sortBy, filter) {
            it.value?.apply {
                // Inside apply, devices is the response's field, so the view model's own LiveData
                // needs the qualified this.
                devices?.let { list ->
                    (this@DeviceListViewModel.devices as MutableLiveData<PagedResult<DeviceItem>>).value =
                        PagedResult(isRefresh, list)
                    count = list.size
                }
                // Counts are posted even when the response has no device list, paired with
                // isRefresh.
                deviceCount?.apply {
                    (deviceCountPair as MutableLiveData<Pair<DeviceCount, Boolean>>).value = Pair(this, isRefresh)
                }
            }
        }
    }

    fun getCalraLor(deviceCount: DeviceCount): List<ActionableTab> = TabBuilder.buildTabs(deviceCount)

    fun getDeviceDetails(id: Int) = repository.getDeviceStatus(id)
}
