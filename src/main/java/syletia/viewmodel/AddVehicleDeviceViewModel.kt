/*
 * Installs a tracking device against a vehicle and publishes the outcome through installResult.
 * requestToInstallDevice builds the request, sends it through SyleTiaRepository and maps each
 * Result type to a PostDeviceInstallationData. When self-installation is enabled, success is held
 * back. A collector on the vehicle-details flow is launched first, and a polling job then fetches
 * details repeatedly. The collector publishes success once an emission carries expiresAt, or
 * failure after maxRetries emissions. The two jobs and retryCount are shared between these steps,
 * and each new flow cancels and resets them.
 */
package syletia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.access.PermissionsManager
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.R
import com.ixlevio.common.model.BaseErrorListResponseModel
import com.ixlevio.syleTia.model.InstallDeviceRequestModel
import com.ixlevio.syleTia.model.PostDeviceInstallationData
import com.ixlevio.syleTia.model.VehicleData
import com.ixlevio.syleTia.model.VehicleIconDeviceModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import onboarding.SyleTiaRepository
import extensions.getString
import repository.VehiclesRepository

class AddVehicleDeviceViewModel : ViewModel() {

    /**
     * Injection runs in this first init block, so both lateinit repositories are set before any
     * public method can be called.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var repository: SyleTiaRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    /**
     * Holds the polling job so that the collector and onCleared can stop further fetches.
     */
    private var recurringJob: Job? = null
    private var detailFlowJob: Job? = null
    /**
     * Counts emissions received by the collector, not requests made, and is reset whenever a new
     * flow starts.
     */
    private var retryCount = 0
    private val retryDelayMs = 5 * 1000L // delay of 5 seconds
    /**
     * Bounds both the number of polling requests and the number of emissions tolerated before
     * failure is published.
     */
    private val maxRetries = 5

    // Requests the vehicle details a fixed number of times, waiting between requests
    private fun getVehicleDetailRecurringJob(vehicleId: Long?) = viewModelScope.launch {
        // With 5 repeats and a 5 second delay after each, polling lasts about 25 seconds,
        // including a final delay that no fetch follows.
        repeat(maxRetries) {
            vehiclesRepository.fetchVehicleDetails(vehicleId)
            delay(retryDelayMs)
        }
    }

    /**
     * Watches vehicle details after a successful install and decides the result from them, using
     * the install response's vehicleData for the success message.
     */
    private fun initVehicleDetailFlow(vehicleData: VehicleData?) {
        // Cancelling both earlier jobs and zeroing the counter keeps a repeated install from
        // leaving two collectors counting emissions.
        recurringJob?.cancel()
        detailFlowJob?.cancel()
        retryCount = 0
        detailFlowJob = viewModelScope.launch {
            vehiclesRepository.getVehicleDetailsFlow().collect {
                // The count rises before the checks, so emissions 1 to 4 without expiresAt publish
                // nothing and the 5th publishes failure.
                retryCount++
                if (it.value?.expiresAt != null) {
                    // Stops polling once success is published, so no more fetches trigger
                    // emissions.
                    recurringJob?.cancel()
                    mutableInstallResult.value =
                        PostDeviceInstallationData(
                            true,
                            null,
                            null,
                            null,
                            vehicleData?.shouldShowInstallInstructions,
                            vehicleData?.subscriptionText
                        )
                } else if (retryCount >= maxRetries) {
                    // Polling is also stopped when the emission budget runs out.
                    recurringJob?.cancel()
                    mutableInstallResult.value =
                        PostDeviceInstallationData(
                            false,
                            this.getString(R.string.technical_difficulties_error_text),
                            null,
                            "https://www.fleet.example/hometab?screen=dashboard"
                        )
                }
            }
        }
    }

    /**
     * Must be called after initVehicleDetailFlow, because that method cancels whatever job is
     * stored here.
     */
    private fun startRecurringJob(vehicleId: Long?) {
        recurringJob = getVehicleDetailRecurringJob(vehicleId)
    }

    private val mutableInstallResult = MutableLiveData<PostDeviceInstallationData>()
    /**
     * Observers get a read-only view; only this class writes the backing LiveData.
     */
    val installResult: LiveData<PostDeviceInstallationData> = mutableInstallResult

    /**
     * Sends the install request and publishes one result for each call that reaches the network.
     */
    fun requestToInstallDevice(
        serialNo: String?,
        vehicleNumber: String?,
        imeiNumber: String?,
        flatRate: Boolean,
        vehicleIconDeviceModel: VehicleIconDeviceModel?
    ) {
        // iconKind takes precedence over vehicleIconId; when both are null the method returns
        // without a request and publishes nothing.
        val requestModel = if (vehicleIconDeviceModel?.iconKind != null)
            InstallDeviceRequestModel(
                serialNo,
                vehicleNumber,
                imeiNumber,
                flatRate,
                vehicleIconDeviceModel.iconKind
            )
        else if (vehicleIconDeviceModel?.vehicleIconId != null) {
            InstallDeviceRequestModel(
                serialNo,
                vehicleNumber,
                imeiNumber,
                flatRate,
                vehicleIconId = vehicleIconDeviceModel.vehicleIconId
            )
        } else {
            return
        }
        // Each Result type is checked separately; a response matching none of the three checks
        // publishes nothing.
        viewModelScope.launch {
            val response = repository.installDeviceWithVehicle(requestModel)
            if (response is Result.Success) {
                val successBody = response.value
                // A self-installed (B2C) device waits on the vehicle-details polling until its
                // subscription is active; otherwise success is published straight from the response.
                if (PermissionsManager.deviceInstallationPermissions?.isB2cInstallationEnabled == true) {
                    initVehicleDetailFlow(successBody?.data)
                    val vehicleId = successBody?.data?.vehicleId
                    startRecurringJob(vehicleId)
                } else {
                    mutableInstallResult.value =
                        PostDeviceInstallationData(
                            true,
                            null,
                            null,
                            null,
                            successBody?.data?.shouldShowInstallInstructions,
                            successBody?.data?.subscriptionText
                        )
                }
            }
            // A random failure publishes a bare failure and shows a toast instead of an inline
            // error.
            if (response is Result.RandomFailure) {
                val message = response.message
                mutableInstallResult.value = PostDeviceInstallationData(false)
                // The message is read as a string resource id in text form and parsed with toInt;
                // a null message passes null to the toast.
                ToastUtils.postShortToast(message?.let { this.getString(it.toInt()) })
            }
            if (response is Result.ServerFailure) {
                val errorBody = response.errorBody
                val errorMessage =
                    response.errorMessage ?: ErrorResponseParser.parseErrorMessage(errorBody)
                val errorCode = response.errorCode
                // The parsed error body supplies the first error entry's message and field name,
                // and the deeplink from its metadata.
                val baseErrorListResponseModel =
                    BaseErrorListResponseModel.parseErrorBodyToBaseErrorListResponseModel(errorBody)
                val errorMessageFromModel =
                    baseErrorListResponseModel.data?.errorDataList?.firstOrNull()?.message
                val fieldName = baseErrorListResponseModel.data?.errorDataList?.firstOrNull()?.fieldName
                val deeplink = baseErrorListResponseModel.data?.errorMetaData?.deeplink
                mutableInstallResult.value =
                    PostDeviceInstallationData(
                        false,
                        errorMessageFromModel,
                        fieldName,
                        deeplink
                    )
            }
        }
    }

    /**
     * Stops polling when the view model is cleared; jobs in viewModelScope are cancelled with the
     * scope as well.
     */
    override fun onCleared() {
        super.onCleared()
        recurringJob?.cancel()
        recurringJob = null
    }
}
