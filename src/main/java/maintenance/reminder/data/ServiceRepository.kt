/*
 * Wraps ApiService calls for service tasks, vendors, schedules, records and reminders, turning
 * each Retrofit Call into either a fresh LiveData holding a Result or a plain Kotlin callback.
 * Single-item methods build a new Result and MutableLiveData per request, hand both to a nested
 * ApiCallback subclass, enqueue the call and return the LiveData at once. The callback later fills
 * result.value or result.error and posts that same Result object. The two list methods keep their
 * last Call in a field so a later request can cancel it. getAllVendors and getAllServiceTasks
 * instead page synchronously with execute() and report one Result through onResult.
 */
package maintenance.reminder.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import api.ApiService

import app.settings.Result

import com.ixlevio.maintenanceReminders.models.AddServiceTaskRequest
import com.ixlevio.maintenanceReminders.models.AddVendorRequest
import com.ixlevio.maintenanceReminders.models.DeleteRecordResponse
import com.ixlevio.maintenanceReminders.models.RemindersCountModel
import com.ixlevio.maintenanceReminders.models.ServiceRecordModel
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel

import okhttp3.RequestBody
import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response

import network.response.ApiCallback

import java.io.IOException

/**
 * One instance holds the scheduleCall and reminderCall fields, so cancellation only reaches calls
 * started through the same repository.
 */
class ServiceRepository(private val httpApiService: ApiService) {

    /**
     * Last schedule-list call; replaced on every getServiceSchedules call and cancelled there only
     * when showLoading is true.
     */
    private var scheduleCall: Call<List<ServiceSchedule>>? = null
    /**
     * Last reminder-list call; replaced on every getServiceReminders call and cancelled there only
     * when showLoading is null.
     */
    private var reminderCall: Call<List<ServiceReminder>>? = null
    /**
     * Page size for both paging loops; a page with fewer items than this is taken as the last one.
     */
    private val pageSize = 50
    /**
     * Starting offset read by both paging loops; they copy it into a local and never assign the
     * field, so it stays 0 between calls.
     */
    private var offset = 0 //start

    /**
     * ServiceTaskCallback posts only on failure or on a non-null body; with a null body nothing is
     * posted, so observers keep waiting.
     */
    fun addServiceTask(addServiceTaskRequest: AddServiceTaskRequest): LiveData<Result<ServiceTask>> {
        val liveData = MutableLiveData<Result<ServiceTask>>()
        val result = Result<ServiceTask>()
        val callback = ServiceTaskCallback(result, liveData)
        httpApiService.createServiceTask(addServiceTaskRequest).enqueue(callback)
        return liveData
    }

    /**
     * Same pattern as addServiceTask but typed as MutableLiveData, so callers can also set values
     * on it; VendorCallback likewise skips null bodies.
     */
    fun addVendor(addVendorRequest: AddVendorRequest): MutableLiveData<Result<VendorModel>> {
        val liveData = MutableLiveData<Result<VendorModel>>()
        val result = Result<VendorModel>()
        val callback = VendorCallback(result, liveData)
        httpApiService.createVendor(addVendorRequest).enqueue(callback)
        return liveData
    }

    /**
     * ServiceScheduleCreateCallback posts even when the body is null, so observers can receive a
     * Result with neither value nor error.
     */
    fun addServiceSchedule(serviceSchedule: ServiceSchedule): LiveData<Result<ServiceSchedule>> {
        val liveData = MutableLiveData<Result<ServiceSchedule>>()
        val result = Result<ServiceSchedule>()
        val callback = ServiceScheduleCreateCallback(result, liveData)
        httpApiService.createServiceSchedule(serviceSchedule).enqueue(callback)
        return liveData
    }


    /**
     * The caller sees Result<Boolean> rather than the DeleteRecordResponse, because
     * DeleteRecordCallback sets true on any delivered response and never reads the body.
     */
    fun deleteServiceRecord(id: Int): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()
        val result = Result<Boolean>()
        val callback = DeleteRecordCallback(result, liveData)
        httpApiService.deleteServiceRecord(id).enqueue(callback)
        return liveData

    }

    /**
     * Returns a fresh LiveData that ServiceScheduleByIdCallback fills with the body of the
     * enqueued call or its error; a null body is posted as a null value.
     */
    fun getServiceSchedule(id: Int): MutableLiveData<Result<ServiceSchedule>> {
        val liveData = MutableLiveData<Result<ServiceSchedule>>()
        val result = Result<ServiceSchedule>()
        val callback = ServiceScheduleByIdCallback(result, liveData)
        // Deletes the schedule (the schedule screen's delete confirmation); the removed schedule comes back.
        httpApiService.deleteServiceSchedule(id).enqueue(callback)
        return liveData
    }

    /**
     * Collects every vendor across pages and reports the full list or the first error through
     * onResult; an exception other than IOException propagates to the caller without onResult
     * being called.
     */
    suspend fun getAllVendors(onResult: (Result<List<VendorModel>>) -> Unit) {
        val result = Result<List<VendorModel>>()
        var offset = offset
        // The second argument starts at offset + pageSize, e.g. 0 + 50 = 50, and moves up together
        // with offset.
        var limit = offset + pageSize
        val allItems = mutableListOf<VendorModel>()
        try {
            while (true) {
                // Pages are fetched one after another on the caller's coroutine; a failed page
                // reports the error and stops. With pageSize 50 and a start of 0 the
                // requests run (0, 50), (50, 100), (100, 150) until a page is short.
                val response = httpApiService.getVendors(offset, limit).execute()
                if (!response.isSuccessful()) {
                    result.error = Throwable(response.message())
                    onResult(result)
                    return
                }
                allItems.addAll(response.body() as List<VendorModel>)
                // A short page ends paging. With 120 vendors the pages hold 50, 50 and 20, so
                // three requests run; with exactly 100, a third request returns 0 items and ends
                // the loop.
                if ((response.body()?.size ?: 0) < pageSize) {
                    break
                }
                // Advance the window: offset takes the old limit and limit grows by pageSize, so
                // (0, 50) becomes (50, 100).
                offset = limit
                limit += pageSize
            }
            // Pages are appended in the order fetched, so the list keeps the server's order across
            // pages.
            result.value = allItems
            onResult(result)
        } catch (e: IOException) {
            result.error = Throwable(e)
            onResult(result)
        }
    }

    /**
     * ServiceRecordCallback posts the body as it is, so a null body reaches observers as a null
     * value without an error.
     */
    fun getServiceRecord(id: Int): LiveData<Result<ServiceRecordModel>> {
        val liveData = MutableLiveData<Result<ServiceRecordModel>>()
        val result = Result<ServiceRecordModel>()
        val callback = ServiceRecordCallback(result, liveData)
        httpApiService.getServiceRecord(id).enqueue(callback)
        return liveData
    }

    /**
     * Same flow as getServiceRecord, for a single reminder.
     */
    fun getServiceReminder(id: Int): LiveData<Result<ServiceReminder>> {
        val liveData = MutableLiveData<Result<ServiceReminder>>()
        val result = Result<ServiceReminder>()
        val callback = ServiceReminderCallback(result, liveData)
        httpApiService.getServiceReminder(id).enqueue(callback)
        return liveData
    }


    /**
     * Fire-and-forget: the listener is called only with a non-null count body, and failures never
     * reach it.
     */
    fun getRemindersCount(
        searchQuery: String?, scheduleIds: List<Int>?, typeIds: List<Int>?,
        reminderCountListener: (RemindersCountModel) -> Unit
    ) {

        val callback = RemindersCountCallback(
            reminderCountListener
        )
        // The filters are passed as query, typeIds, scheduleIds, the same order
        // getServiceReminders and getServiceSchedules use, although this method declares
        // scheduleIds before typeIds.
        httpApiService.getRemindersCount(
            searchQuery,
            typeIds,
            scheduleIds
        ).enqueue(callback)

    }

    /**
     * Starts a reminder-list request and reports through reminderResponseCallback: null on
     * failure, the list on a non-null body, and no call at all on a null body.
     */
    fun getServiceReminders(
        start: Int, limit: Int,
        eventId: Int?,
        searchQuery: String?,
        scheduleIds: List<Int>?,
        typeIds: List<Int>?,
        statusId: Int?,
        showLoading: Boolean?, reminderResponseCallback: (List<ServiceReminder>?) -> Unit
    ) {

        // Only a null showLoading cancels the previous request; with true or false the earlier
        // call keeps running and its callback can still fire after this one's.
        if (showLoading == null) {
            reminderCall?.cancel()
        }

        // With an eventId the by-schedule endpoint is used and searchQuery, typeIds, scheduleIds
        // and statusId are not sent; the general endpoint is used only if that call comes back
        // null.
        reminderCall = if (eventId != null) {
            httpApiService.getServiceRemindersBySchedule(
                start, limit, eventId
            ) ?: httpApiService.getServiceReminders(
                start, limit, searchQuery, typeIds, scheduleIds, statusId
            )

        } else {
            httpApiService.getServiceReminders(
                start, limit, searchQuery, typeIds, scheduleIds,
                statusId
            )

        }
        val callback =
            ServiceReminderListCallback(reminderResponseCallback)
        // The call is kept in reminderCall before enqueue so the next request can cancel it.
        reminderCall?.enqueue(callback)

    }

    /**
     * Reads one schedule through getServiceSchedule and posts body or error like the other
     * single-item methods, including a null value for an empty body.
     */
    fun getServiceScheduleDetails(id: Int): MutableLiveData<Result<ServiceSchedule>> {
        val liveData = MutableLiveData<Result<ServiceSchedule>>()
        val result = Result<ServiceSchedule>()
        val callback = ServiceScheduleDetailsCallback(result, liveData)
        httpApiService.getServiceSchedule(id).enqueue(callback)
        return liveData
    }

    /**
     * Cancels the previous schedule request only when showLoading is true, the reverse of
     * getServiceReminders, which cancels on null; with false both requests run and both callbacks
     * may fire.
     */
    fun getServiceSchedules(
        start: Int, limit: Int, searchQuery: String, scheduleIds: List<Int>?,
        typeIds: List<Int>?, showLoading: Boolean, scheduleResponseCallback: (List<ServiceSchedule>?) -> Unit
    ) {
        if(showLoading){
            scheduleCall?.cancel()
        }
        scheduleCall = httpApiService.getServiceSchedules(
            start, limit, searchQuery, typeIds, scheduleIds
        )
        val callback =
            ServiceScheduleListCallback(
                scheduleResponseCallback
            )
        scheduleCall?.enqueue(callback)

    }

    /**
     * Pages through service tasks and reports them, or the first error, through onResult.
     */
    suspend fun getAllServiceTasks(onResult: (Result<List<ServiceTask>>) -> Unit) {
        val result = Result<List<ServiceTask>>()
        // This follows the same paging rules as getAllVendors: the local offset shadows the field,
        // a short page ends the loop, and an error reports once and stops.
        var offset = offset
        var limit = offset + pageSize
        val allItems = mutableListOf<ServiceTask>()
        try {
            while (true) {
                val response = httpApiService.getServiceTasks(offset, limit).execute()
                if (!response.isSuccessful()) {
                    result.error = Throwable(response.message())
                    onResult(result)
                    return
                }
                allItems.addAll(response.body() as List<ServiceTask>)
                // With exactly 50 tasks the first page is full, so a second request (50, 100) runs
                // and its shorter page ends the loop.
                if ((response.body()?.size ?: 0) < pageSize) {
                    break
                }
                offset = limit
                limit += pageSize
            }
            result.value = allItems
            onResult(result)
        } catch (e: IOException) {
            result.error = Throwable(e)
            onResult(result)
        }
    }

    /**
     * Multipart create: partMap supplies named parts while the two part lists go through as given;
     * ServiceRecordAddCallback posts the created record or the error.
     */
    fun addServiceRecord(
        partMap: HashMap<String, RequestBody>,
        serviceRecordDetails: List<MultipartBody.Part>,
        attachmentPartsList: List<MultipartBody.Part>
    ): LiveData<Result<ServiceRecordModel>> {
        val liveData = MutableLiveData<Result<ServiceRecordModel>>()
        val result = Result<ServiceRecordModel>()
        val callback = ServiceRecordAddCallback(result, liveData)
        httpApiService.createServiceRecord(
            partMap,
            serviceRecordDetails,
            attachmentPartsList
        ).enqueue(callback)
        return liveData
    }

    /**
     * Same flow as addServiceRecord, with the record id and an extra list of parts passed through
     * to updateServiceRecord unchanged.
     */
    fun updateServiceRecord(
        id: Int, partMap: HashMap<String, RequestBody>,
        serviceRecordDetails: List<MultipartBody.Part>,
        dropAttachmentPartsList: List<MultipartBody.Part>,
        attachmentPartsList: List<MultipartBody.Part>
    ): LiveData<Result<ServiceRecordModel>> {
        val liveData = MutableLiveData<Result<ServiceRecordModel>>()
        val result = Result<ServiceRecordModel>()
        val callback = ServiceRecordUpdateCallback(result, liveData)
        httpApiService.updateServiceRecord(
            id,
            partMap,
            serviceRecordDetails,
            dropAttachmentPartsList,
            attachmentPartsList
        ).enqueue(callback)
        return liveData
    }


    /**
     * Sends the whole ServiceSchedule for the id and posts the returned body, which may be null,
     * or the error.
     */
    fun updateServiceSchedule(
        id: Int,
        serviceSchedule: ServiceSchedule
    ): LiveData<Result<ServiceSchedule>> {
        val liveData = MutableLiveData<Result<ServiceSchedule>>()
        val result = Result<ServiceSchedule>()
        val callback = ServiceSchedulePartCallback(result, liveData)
        httpApiService.updateServiceSchedule(id, serviceSchedule).enqueue(callback)
        return liveData
    }


    //callback class
    class ServiceTaskCallback(
        private val result: Result<ServiceTask>,
        private val liveData: MutableLiveData<Result<ServiceTask>>
    ) : ApiCallback<ServiceTask>() {
        /**
         * Stores the error in the shared Result and posts it; postValue hands the value to the
         * main thread, so observers receive it there whichever thread runs this.
         */
        override fun deliverFailure(call: Call<ServiceTask>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        /**
         * Posts only when a body exists; with a null body the LiveData stays without a value.
         */
        override fun deliverResponse(call: Call<ServiceTask>, response: Response<ServiceTask>?) {
            response?.body()?.let {
                result.value = it
                liveData.postValue(result)
            }
        }
    }

    /**
     * Mirrors ServiceTaskCallback for vendors, including posting nothing when the body is null.
     */
    class VendorCallback(
        private val result: Result<VendorModel>,
        private val liveData: MutableLiveData<Result<VendorModel>>
    ) : ApiCallback<VendorModel>() {
        override fun deliverFailure(call: Call<VendorModel>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(call: Call<VendorModel>, response: Response<VendorModel>?) {
            response?.body()?.let {
                result.value = it
                liveData.postValue(result)
            }
        }
    }

    /**
     * Used by addServiceSchedule; unlike ServiceTaskCallback it posts on every delivered response.
     */
    class ServiceScheduleCreateCallback(
        private val result: Result<ServiceSchedule>,
        private val liveData: MutableLiveData<Result<ServiceSchedule>>
    ) : ApiCallback<ServiceSchedule>() {
        override fun deliverFailure(call: Call<ServiceSchedule>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceSchedule>,
            response: Response<ServiceSchedule>?
        ) {
            // A null body becomes a null value with no error set.
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Adapts a DeleteRecordResponse call to Result<Boolean>; the generic type differs from the
     * Result type because the body is never read.
     */
    class DeleteRecordCallback(
        private val result: Result<Boolean>,
        private val liveData: MutableLiveData<Result<Boolean>>
    ) : ApiCallback<DeleteRecordResponse>() {

        override fun deliverFailure(call: Call<DeleteRecordResponse>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)

        }

        override fun deliverResponse(
            call: Call<DeleteRecordResponse>,
            response: Response<DeleteRecordResponse>?
        ) {
            // True is posted whenever a response is delivered, whatever the body holds.
            result.value = true
            liveData.postValue(result)
        }

    }

    /**
     * Used by getServiceSchedule; posts body or error into the shared Result.
     */
    class ServiceScheduleByIdCallback(
        private val result: Result<ServiceSchedule>,
        private val liveData: MutableLiveData<Result<ServiceSchedule>>
    ) : ApiCallback<ServiceSchedule>() {
        override fun deliverFailure(call: Call<ServiceSchedule>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceSchedule>,
            response: Response<ServiceSchedule>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Used by getServiceRecord for single-record reads.
     */
    class ServiceRecordCallback(
        private val result: Result<ServiceRecordModel>,
        private val liveData: MutableLiveData<Result<ServiceRecordModel>>
    ) : ApiCallback<ServiceRecordModel>() {
        override fun deliverFailure(call: Call<ServiceRecordModel>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceRecordModel>,
            response: Response<ServiceRecordModel>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Used by getServiceReminder, with the same body-or-error posting.
     */
    class ServiceReminderCallback(
        private val result: Result<ServiceReminder>,
        private val liveData: MutableLiveData<Result<ServiceReminder>>
    ) : ApiCallback<ServiceReminder>() {
        override fun deliverFailure(call: Call<ServiceReminder>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceReminder>,
            response: Response<ServiceReminder>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }


    /**
     * Adapts the count call to a plain listener with no Result wrapper.
     */
    class RemindersCountCallback(private val callback: (RemindersCountModel) -> Unit) :
        ApiCallback<RemindersCountModel>() {
        override fun deliverFailure(call: Call<RemindersCountModel>, throwable: Throwable) {
            // failures are ignored; the listener is only called with a count
        }

        override fun deliverResponse(
            call: Call<RemindersCountModel>,
            response: Response<RemindersCountModel>?
        ) {
            // A null body is dropped silently, just like a failure.
            response?.body()?.let {
                callback(it)
            }
        }
    }


    /**
     * Bridges the reminder-list call to a lambda where null signals failure, so callers can tell a
     * failure from an empty list.
     */
    class ServiceReminderListCallback(private val callback: (List<ServiceReminder>?) -> Unit) :
        ApiCallback<List<ServiceReminder>>() {
        override fun deliverFailure(call: Call<List<ServiceReminder>>, throwable: Throwable) {
            callback(null)
        }

        override fun deliverResponse(
            call: Call<List<ServiceReminder>>,
            response: Response<List<ServiceReminder>>?
        ) {
            // A null body calls nothing, so the caller gets neither a list nor the failure null.
            response?.body()?.let {
                callback(it)
            }

        }
    }

    /**
     * Used by getServiceScheduleDetails; posts body or error.
     */
    class ServiceScheduleDetailsCallback(
        private val result: Result<ServiceSchedule>,
        private val liveData: MutableLiveData<Result<ServiceSchedule>>
    ) : ApiCallback<ServiceSchedule>() {
        override fun deliverFailure(call: Call<ServiceSchedule>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceSchedule>,
            response: Response<ServiceSchedule>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Schedule counterpart of ServiceReminderListCallback, with the same null-on-failure rule.
     */
    class ServiceScheduleListCallback(
        private val
        callback: (List<ServiceSchedule>?) -> Unit
    ) :
        ApiCallback<List<ServiceSchedule>>() {
        override fun deliverFailure(call: Call<List<ServiceSchedule>>, throwable: Throwable) {
            callback(null)
        }

        override fun deliverResponse(
            call: Call<List<ServiceSchedule>>,
            response: Response<List<ServiceSchedule>>?
        ) {
            // As with reminders, a null body leaves scheduleResponseCallback uncalled.
            response?.body()?.let {
                callback(it)
            }
        }
    }

    /**
     * Used by addServiceRecord; posts the created record or the error.
     */
    class ServiceRecordAddCallback(
        private val result: Result<ServiceRecordModel>,
        private val liveData: MutableLiveData<Result<ServiceRecordModel>>
    ) : ApiCallback<ServiceRecordModel>() {
        override fun deliverFailure(call: Call<ServiceRecordModel>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceRecordModel>,
            response: Response<ServiceRecordModel>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Used by updateServiceRecord, with the same posting as ServiceRecordAddCallback.
     */
    class ServiceRecordUpdateCallback(
        private val result: Result<ServiceRecordModel>,
        private val liveData: MutableLiveData<Result<ServiceRecordModel>>
    ) : ApiCallback<ServiceRecordModel>() {
        override fun deliverFailure(call: Call<ServiceRecordModel>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceRecordModel>,
            response: Response<ServiceRecordModel>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

    /**
     * Used by updateServiceSchedule; a null body is posted as a null value.
     */
    class ServiceSchedulePartCallback(
        private val result: Result<ServiceSchedule>,
        private val liveData: MutableLiveData<Result<ServiceSchedule>>
    ) : ApiCallback<ServiceSchedule>() {
        override fun deliverFailure(call: Call<ServiceSchedule>, throwable: Throwable) {
            result.error = throwable
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: Call<ServiceSchedule>,
            response: Response<ServiceSchedule>?
        ) {
            result.value = response?.body()
            liveData.postValue(result)
        }
    }

}
