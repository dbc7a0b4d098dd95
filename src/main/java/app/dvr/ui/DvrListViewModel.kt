package app.dvr.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import app.settings.SingleLiveEvent
import com.ixlevio.vt.dvr.data.DvrItemModel
import range.DateRange
import repository.DvrRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the vehicle and date range chosen on the list screen and exposes the fetched DVR items.
 */
class DvrListViewModel : ViewModel() {
    var selectedVehicleId: Long? = null
    var selectedDateRange: DateRange<Long, Long>? = null
    @Inject
    lateinit var dvrRepository: DvrRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val dvrListLiveData = MutableLiveData<List<DvrItemModel>>()
    val dvrList : LiveData<List<DvrItemModel>> = dvrListLiveData

    /**
     * Set to true, once per failure, when the fetch fails. It carries no error text.
     */
    private val fetchFailedLiveData = SingleLiveEvent<Boolean>()
    val fetchFailed : LiveData<Boolean> = fetchFailedLiveData

    /**
     * Does nothing until a date range and a vehicle are both set. Only a Success with a non-null
     * value updates dvrList. Failures post to fetchFailed, so observers keep the last list.
     */
    fun fetchDvrList() {
        viewModelScope.launch {
            val from = selectedDateRange?.start ?: return@launch
            val to = selectedDateRange?.end ?: return@launch
            val vehicleId = selectedVehicleId ?: return@launch
            val result = dvrRepository.getDvrList(vehicleId,from, to)
            when(result) {
                is Result.Success -> {
                    dvrListLiveData.value = result.value ?: return@launch
                }
                else -> fetchFailedLiveData.value = true
            }
        }
    }
}
