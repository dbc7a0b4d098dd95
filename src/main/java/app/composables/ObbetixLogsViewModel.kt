/*
 * Loads one vehicle's obbetix logs page by page and publishes each page through logs. fetchRange
 * works out the next page number from the adapter's item count and calls the repository in
 * viewModelScope. On success it stores the page size in count and posts a PagedResult carrying the
 * initial flag. hasMorePages compares that count with pageSize.
 */
package app.composables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.obbetix.ObbetixRepository
import app.network.Result
import com.ixlevio.vehicle1.obbetix.data.ObbetixLogsModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di2.AppComponent

/**
 * Loads obbetix logs for vehicleId in pages of 50 and publishes each page through logs.
 */
class ObbetixLogsViewModel : PagedViewModel<ObbetixLogsModel>() {

    @Inject
    lateinit var obbetixRepository: ObbetixRepository
    override val adapter: PaginatedListAdapter<ObbetixLogsModel>
        get() = logsAdapter

    val logsAdapter by lazy {
        ObbetixLogsAdapter()
    }

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val mutableLogs = MutableLiveData<PagedResult<ObbetixLogsModel>>()

    val logs: LiveData<PagedResult<ObbetixLogsModel>> = mutableLogs

    var vehicleId: Long? = null

    override val pageSize: Int
        get() = 50

    override fun hasMorePages(): Boolean {
        // A full page of 50 allows another fetch, while a page of 30 ends paging.
        return count >= pageSize
    }

    override fun fetchRange(
        pos: Int,
        count: Int,
        initial: Boolean,
    ) {
        val vehicleId = vehicleId ?: return
        viewModelScope.launch {
            // With 100 items shown, 100 / 50 + 1 requests page 3.
            val pageNumber = (adapter.itemCount / pageSize) + 1
            when (val result = obbetixRepository.fetchObbetixLogs(pageNumber, pageSize, vehicleId)) {
                is Result.Success -> {
                    // Null data and non-success results leave count and logs unchanged.
                    result.value?.data?.let {
                        this@ObbetixLogsViewModel.count = it.size
                        mutableLogs.value = PagedResult(initial, it)
                    }
                }
                else -> {}
            }
        }
    }
}
