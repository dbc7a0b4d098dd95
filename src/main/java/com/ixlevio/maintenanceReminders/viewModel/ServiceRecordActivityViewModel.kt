/*
 * Holds the state of a service record screen and turns it into multipart requests for the
 * repository. The screen fills serviceRecord, attachments and dropAttachments, then calls
 * createReminderRecord. That method builds the field map, task parts, dropped-attachment parts and
 * new-file parts on the Default dispatcher, then picks update or add from screenModeLiveData.
 * Vendor and task lists come from a shared data manager, whose callbacks push the results into
 * vendorsLiveData and tasksLiveData. Each request sets showLoaderLiveData to true, but this class
 * clears it only in the vehicle list loader and in those two callbacks.
 */
package com.ixlevio.maintenanceReminders.viewModel

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FilePartBuilder
import app.di2.AppComponent
import app.settings.Result
import utils.ViewUtils
import attachment.upload.Attachment
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.AddServiceTaskRequest
import com.ixlevio.maintenanceReminders.models.AddVendorRequest
import com.ixlevio.maintenanceReminders.models.ServiceRecordModel
import com.ixlevio.maintenanceReminders.models.ServiceRecordScreenMode
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import maintenance.reminder.data.ZenteRaDataManager
import maintenance.reminder.data.ServiceRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody
import preferences.PreferenceStore
import vehicle.manager.VehicleFragmentDataManager

class ServiceRecordActivityViewModel : ViewModel(), LifecycleObserver {

    @Inject
    lateinit var zenteRaRepository: ServiceRepository

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    /**
     * Entries whose url matches a web URL are treated as already stored and are not uploaded
     * again; only the other entries are sent as files.
     */
    var attachments: List<Attachment>? = null

    var vendorsLiveData: MutableLiveData<List<VendorModel>> = MutableLiveData()

    var tasksLiveData: MutableLiveData<List<ServiceTask>> = MutableLiveData()

    var dataChanged: Boolean = false

    var screenModeLiveData = MutableLiveData<ServiceRecordScreenMode>()

    /**
     * Starts as an empty model that the screen fills in; getServiceRecordMap and getTasksList read
     * only its non-null fields.
     */
    var serviceRecord: ServiceRecordModel? = ServiceRecordModel()
    val showLoaderLiveData = MutableLiveData<Boolean>()

    init {
        // Sets the lateinit repository and preference fields while the ViewModel is being
        // constructed, so every method below can use them directly.
        AppComponent.getInstance().getComponent().inject(this)
    }

    // Keys of existing attachments that should be removed from the record
    var dropAttachments: HashMap<String, String?>? = HashMap()
    /**
     * Must run on the main thread, because it writes LiveData.value directly. In RECORD_EDIT mode
     * it updates the record by id and also sends the dropped-attachment parts. Any other mode,
     * including a null mode, adds a new record. In edit mode with a null serviceRecord or id it
     * returns null, makes no request and leaves the loader set to true. The get* helpers run one
     * after another in argument order, and each one suspends on the Default dispatcher.
     */
    suspend fun createReminderRecord(): LiveData<Result<ServiceRecordModel>>? {
        showLoaderLiveData.value = true
        return if (screenModeLiveData.value == ServiceRecordScreenMode.RECORD_EDIT) {
            serviceRecord?.id?.let { id ->
                zenteRaRepository.updateServiceRecord(
                    id,
                    getServiceRecordMap(),
                    getTasksList(),
                    getDropAttachmentsList(),
                    getAttachmentsList()
                )
            }
        } else {
            zenteRaRepository.addServiceRecord(
                getServiceRecordMap(), getTasksList(), getAttachmentsList()
            )
        }
    }

    /**
     * Sends only the title and returns the repository's LiveData as it is, without changing the
     * loader.
     */
    fun addServiceTask(title: String): LiveData<Result<ServiceTask>> {
        return zenteRaRepository.addServiceTask(AddServiceTaskRequest(title))
    }

    fun addVendor(addVendorRequest: AddVendorRequest) : LiveData<Result<VendorModel>>{
        return zenteRaRepository.addVendor(addVendorRequest)
    }

    /**
     * Shows the loader and starts the shared vendor fetch; VendorsLoadedCallback hides the loader
     * and publishes the list, but only when the fetch reports success.
     */
    fun getAllVendors() {
        showLoaderLiveData.value = true
        viewModelScope.launch(Dispatchers.Main) {
            ZenteRaDataManager.getInstance().fetchVendors(VendorsLoadedCallback(this@ServiceRecordActivityViewModel))
        }
    }

    var initialLoad = true

    fun getServiceTask() {
        showLoaderLiveData.value = true
        viewModelScope.launch(Dispatchers.Main) {
            ZenteRaDataManager.getInstance().fetchServiceTasks(ServiceTaskLoadedCallback(this@ServiceRecordActivityViewModel))
        }
    }

    /**
     * Turns the loader on but does not turn it off; the observer of the returned LiveData has to
     * hide it. The same holds for deleteServiceRecord and fetchServiceReminder.
     */
    fun fetchServiceRecord(id: Int): LiveData<Result<ServiceRecordModel>> {
        showLoaderLiveData.value = true
        return zenteRaRepository.getServiceRecord(id)
    }

    fun deleteServiceRecord(id: Int): LiveData<Result<Boolean>> {
        showLoaderLiveData.value = true
        return zenteRaRepository.deleteServiceRecord(id)
    }

    val vehicleLiveData: MutableLiveData<VehicleDataModel> = MutableLiveData()
    /**
     * Returns a Deferred with the vehicle list. viewModelScope runs on the main dispatcher, so
     * writing showLoaderLiveData.value after the await is allowed.
     */
    fun getAllVehicleListAsync() = viewModelScope.async {
        val list = VehicleFragmentDataManager.getInstance().getDataList().await()
        showLoaderLiveData.value = false
        return@async list
    }

    fun fetchServiceReminder(id: Int): LiveData<Result<ServiceReminder>> {
        showLoaderLiveData.value = true
        return zenteRaRepository.getServiceReminder(id)
    }

    // Only local attachments are uploaded; ones that are already web URLs are skipped
    private suspend fun getAttachmentsList(): ArrayList<MultipartBody.Part> =
        withContext(viewModelScope.coroutineContext + Dispatchers.Default) {
            val list = ArrayList<MultipartBody.Part>()
            attachments?.let { attachmentList ->
                attachmentList.forEach { attachment ->
                    attachment.url?.let { url ->
                        if (!Patterns.WEB_URL.matcher(url).matches()) {
                            val uri = Uri.parse(url)
                            // Every file uses the repeated name "attachments[]", so the server
                            // receives them as one array.
                            FilePartBuilder.createFilePart("attachments[]", uri)
                                ?.let { list.add(it) }
                        }
                    }
                }
            }
            return@withContext list
        }

    private suspend fun getDropAttachmentsList(): ArrayList<MultipartBody.Part> =
        withContext(viewModelScope.coroutineContext + Dispatchers.Default) {
            val list = ArrayList<MultipartBody.Part>()
            // Sends only the keys, one "drop_attachments[]" part each; the map values are ignored.
            // For example, keys "a" and "b" give two parts. A null or empty map gives an empty
            // list.
            if (!dropAttachments?.keys.isNullOrEmpty()) {
                dropAttachments?.keys?.forEach {
                    list.add(MultipartBody.Part.createFormData("drop_attachments[]", it))
                }
            }
            return@withContext list
        }


    private suspend fun getServiceRecordMap() =
        withContext(viewModelScope.coroutineContext + Dispatchers.Default) {
            // Only non-null fields are added, so a field left null is left out of the request
            // rather than sent empty. Values that are not strings are sent as their toString form.
            val map = HashMap<String, RequestBody>()
            serviceRecord?.let { service ->
                service.title?.let {
                    map["title"] = ViewUtils.toPartData(it)
                }
                service.truckId?.let {
                    map["truck_id"] = ViewUtils.toPartData(it.toString())
                }
                service.servicedOn?.let {
                    map["serviced_on"] = ViewUtils.toPartData(it.toString())
                }
                service.odometerReading?.let {
                    map["odometer_reading"] = ViewUtils.toPartData(it.toString())
                }
                service.originalServiceDate?.let {
                    map["original_service_date"] = ViewUtils.toPartData(it.toString())
                }
                service.vendorId?.let {
                    map["vendor_id"] = ViewUtils.toPartData(it.toString())
                }
                // daysTaken goes out under the key "time_taken".
                service.daysTaken?.let {
                    map["time_taken"] = ViewUtils.toPartData(it.toString())
                }
                service.totalCost?.let {
                    map["total_cost"] = ViewUtils.toPartData(it.toString())
                }
                service.remarks?.let {
                    map["remarks"] = ViewUtils.toPartData(it)
                }
                service.reminderId?.let {
                    map["reminder_id"] = ViewUtils.toPartData(it.toString())
                }
            }
            return@withContext map
        }

    private suspend fun getTasksList(): List<MultipartBody.Part> =
        withContext(viewModelScope.coroutineContext + Dispatchers.Default) {
            val list = ArrayList<MultipartBody.Part>()
            // Adds one "task_ids[]" part per id, in list order. For example, taskIds [3, 7] gives
            // two parts with the values "3" and "7". Duplicate ids are sent as they are.
            serviceRecord?.taskIds?.let {
                it.forEach { id ->
                    list.add(MultipartBody.Part.createFormData("task_ids[]", id.toString()))
                }
            }
            return@withContext list
        }

    companion object {
        const val MAX_ATTACHMENTS = 8
    }
}
