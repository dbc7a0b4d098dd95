package app.duty

import api.ApiService
import com.ixlevio.vehicle1.duty.model.Company
import com.ixlevio.vehicle1.duty.model.DutyResponse
import network.response.ApiCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * Duty requests of a vehicle: the companies a duty can be for, assigning one, ending it. Each
 * answer is posted as an ApiResultEvent ("on_fetch_companies_success", "on_duty_assign_response_failure", ...).
 */
class DutyRepository(private val apiService: ApiService) {

    fun fetchCompanies() {
        apiService.getCompanies().enqueue(callback("on_fetch_companies"))
    }

    fun assignDuty(vehicleId: Long, companyId: Int) {
        apiService.assignDuty(vehicleId, companyId).enqueue(callback("on_duty_assign_response"))
    }

    fun endDuty(vehicleId: Long) {
        apiService.endDuty(vehicleId).enqueue(callback("on_duty_end_response"))
    }

    private fun <T> callback(prefix: String) = object : ApiCallback<T>() {
        override fun deliverResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) EventBus.getDefault().post(ApiResultEvent("${prefix}_success", response.body()))
            else EventBus.getDefault().post(ApiResultEvent("${prefix}_failure", response.message()))
        }

        override fun deliverFailure(call: Call<T>, t: Throwable) {
            EventBus.getDefault().post(ApiResultEvent("${prefix}_failure", t.message))
        }
    }
}
