/*
 * Loads the BMS mobilization requests of one vehicle and exposes the latest successful result as
 * LiveData. Failures are shown as short toasts instead. The init block fills the repository from
 * the app component during construction, so fetchBmsMobilizationRequests can be called any time
 * after the view model exists. Results are written from viewModelScope, whose coroutines run on
 * the main thread.
 */
package vehicle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import vehicle2.BmsMobilizationAdapter
import extensions.getString
import app.di2.AppComponent
import app.network.Result
import network.response.ErrorResponseParser
import app.vehicle.repository.VehicleEvDetailRepository
import app.common.ToastUtils

import com.ixlevio.vehicle1.model.BmsMobilizationRequestResponseModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class ManageBatteryChargingHistoryViewModel : ViewModel() {
    @Inject
    lateinit var vehicleEvDetailRepository: VehicleEvDetailRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val repository by lazy { BmsMobilizationAdapter() }

    private val mutableResponse = MutableLiveData<BmsMobilizationRequestResponseModel?>()
    val mobilizationResponse: LiveData<BmsMobilizationRequestResponseModel?>
        get() = mutableResponse

    fun getEvRepository() = repository

    fun fetchBmsMobilizationRequests(vehicleId: Long) {

        // -1 marks an unknown vehicle, so no request is made and the published response stays as
        // it is.
        if (vehicleId == -1L) return

        viewModelScope.launch {
            when (val response = vehicleEvDetailRepository.fetchBmsMobilizationRequests(vehicleId)) {
                is Result.Success -> {
                    // A success with a null body leaves the previously published response
                    // untouched rather than clearing it.
                    response.value?.let {
                        mutableResponse.value = it
                    }
                }
                is Result.ServerFailure -> {
                    (response.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(response.errorBody))?.let { message ->
                        ToastUtils.postShortToast(message)
                    }
                }
                is Result.RandomFailure -> {
                    // The failure message is looked up through getString before toasting, and a
                    // null message shows nothing.
                    response.message?.let {
                        ToastUtils.postShortToast(getString(it))
                    }
                }
            }
        }
    }
}
