/*
 * Builds a DVR request from the lookup models, user id and duration held on this view model, posts
 * it for a vehicle and reports the outcome through requestStatus. The caller sets
 * vehicleLookupModel, driverLookupModel and userId before calling createDvrRequest. Any still null
 * are sent as null fields. A Success posts true. A ServerFailure or RandomFailure posts false.
 */
package app.dvr.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.vt.dvr.data.DvrRequestModel
import com.ixlevio.vt.model.VTLookupDataBottomSheetModel
import repository.DvrRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import utils.ViewUtils

class RequestDvrViewModel : ViewModel() {
    var vehicleLookupModel : VTLookupDataBottomSheetModel? = null
    var userId : Long? = null
    var driverLookupModel : VTLookupDataBottomSheetModel? = null
    @Inject
    lateinit var dvrRepository : DvrRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val mutableRequestStatus = MutableLiveData<Boolean>()
    val requestStatus : LiveData<Boolean> = mutableRequestStatus

    fun createDvrRequest(vehicleId : Long, duration : Int?) {
        viewModelScope.launch {
            // userId goes through ViewUtils.convertTimestamp only when it is non-null. The last
            // constructor argument is always true.
            val dvrRequestModel = DvrRequestModel(vehicleLookupModel?.value,driverLookupModel?.value,duration,userId?.let { ViewUtils.convertTimestamp(it) },true)
            val result = dvrRepository.postDvrRequest(vehicleId = vehicleId,dvrRequestModel = dvrRequestModel)
            when(result) {
                is Result.Success -> {
                    val basicSuccessResponse = result.value
                    mutableRequestStatus.value = true
                }
                is Result.ServerFailure -> {
                    // The message prefers the server's errorMessage and falls back to parsing
                    // errorBody.
                    val message = result.errorMessage ?: result.errorBody.let { ErrorResponseParser.parseErrorMessage(it) }
                    mutableRequestStatus.value = false
                }
                is Result.RandomFailure -> {
                    val message = result.message
                    mutableRequestStatus.value = false
                }
            }
        }
    }
}
