/*
 * Sends a billing-profile form with KYC attachments as one multipart request, then polls until the
 * server maps the new profile to a billing address. submitBillingProfile turns the form into text
 * parts and file parts. createBillingProfileRequest sends them, and a successful reply's id starts
 * scheduleJobPolling. The polling loop posts the mapped address to billingAddress, or broadcasts
 * the failure event on EventBus. fetchDocumentTypes is a separate path that fills documentTypes,
 * and cancelJob stops the current polling coroutine.
 */
package app.billing.email

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FilePartBuilder
import app.common.ToastUtils
import app.di2.AppComponent
import app.messages.MessageEvent
import app.network.Result
import app.renewsubscription.repository.RenewSubscriptionRepository
import utils.ViewUtils
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import com.ixlevio.renewSubscription.dataModels.CreateBillingRequestSuccessModelResponse
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.response.ApiCallback
import network.response.ErrorResponseParser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import renewsubscription.fragments.KycDocumentAttachment
import retrofit2.Call
import retrofit2.Response

class AddKycDetailsViewModel : ViewModel() {
    /**
     * Filled by the injection call in init; every request method reads it, so it must be set
     * before any of them runs.
     */
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository
    /**
     * Holds the current polling coroutine; it starts as a plain Job so that cancelJob and
     * scheduleJobPolling can cancel it before any polling has begun.
     */
    private var job: Job = Job()
    private val mutableBillingAddress = MutableLiveData<BillingAddressModel>()
    /**
     * Exposed with its mutable type, so observers can also write to it.
     */
    val billingAddress: MutableLiveData<BillingAddressModel>
        get() = mutableBillingAddress
    private val mutableDocumentTypes = MutableLiveData<KycDocumentTypeResponse>()
    val documentTypes: LiveData<KycDocumentTypeResponse>
        get() = mutableDocumentTypes
    /**
     * Becomes true once the mapping outcome is final, either a mapped address or a failure; the
     * polling loop reads it to decide whether to continue.
     */
    private var pollingDone = false
    var kycDocuments: List<KycDocumentModel>? = null
    var kycDocument: KycDocumentModel? = null

    init {
        AppComponent.getInstance().component.inject(this)
    }

    /**
     * Enqueues the multipart request. Only an HTTP success whose body reports success leads to
     * polling; every other outcome posts the failure event.
     */
    private fun createBillingProfileRequest(
        params: HashMap<String, RequestBody>,
        filesParts: ArrayList<MultipartBody.Part>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            renewSubscriptionRepository.createBillingRequest(params, filesParts).enqueue(object :
                ApiCallback<CreateBillingRequestSuccessModelResponse>() {
                override fun deliverResponse(
                    call: Call<CreateBillingRequestSuccessModelResponse>?,
                    response: Response<CreateBillingRequestSuccessModelResponse>?
                ) {
                    // Both a non-2xx reply and a 2xx reply whose success flag is not true end in
                    // the failure event, without a toast.
                    if (response?.isSuccessful == true) {
                        val responseBody = response.body()
                        if (responseBody?.success == true) {
                            // The id may be null; scheduleJobPolling then sends it as an empty
                            // string through orEmpty.
                            val id = responseBody.data?.id
                            scheduleJobPolling(id)
                        } else notifyBillingProfileCreationFailure()
                    } else
                        notifyBillingProfileCreationFailure()
                }

                override fun deliverFailure(
                    call: Call<CreateBillingRequestSuccessModelResponse>?,
                    t: Throwable?
                ) {
                    notifyBillingProfileCreationFailure()
                    ToastUtils.postShortToast(t?.message)
                }
            })
        }
    }

    private fun scheduleJobPolling(id: String?) {
        // Cancels any earlier loop so that a second submission does not leave two loops polling at
        // once.
        job.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            var counter = 0
            // Repeats the mapping request with a 5 second pause until polling is done
            while (!pollingDone || counter > 12) {
                counter++
                val result = renewSubscriptionRepository.mapBillingProfile(id.orEmpty())
                job.cancel()
                when (result) {
                    is Result.Success -> {
                        // A success without data leaves pollingDone unset, so the request is
                        // repeated on the next pass.
                        // Posted: this loop runs on the IO dispatcher, where setting the value throws.
                        if (result.value?.success == true && result.value?.data != null) {
                            mutableBillingAddress.postValue(result.value?.data)
                            pollingDone = true
                        }
                    }

                    is Result.ServerFailure -> {
                        // Prefers the message carried by the result and falls back to parsing the
                        // error body; a toast is shown only if one of them yields text.
                        val errorMsg = result.errorMessage
                            ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                        val code = result.errorCode
                        pollingDone = true
                        notifyBillingProfileCreationFailure()
                        if (errorMsg != null)
                            ToastUtils.postShortToast(errorMsg)
                    }

                    is Result.RandomFailure -> {
                        val errorMsg = result.message
                        pollingDone = true
                        notifyBillingProfileCreationFailure()
                        if (errorMsg != null)
                            ToastUtils.postShortToast(ViewUtils.getString(this, errorMsg.toInt()))
                    }
                }
                delay(5000)
            }
        }
    }

    /**
     * Posts a MessageEvent with a fixed key on the default EventBus; it is called from network
     * callbacks and from the IO loop, so subscribers receive it on whichever thread posted it.
     */
    fun notifyBillingProfileCreationFailure() {
        EventBus.getDefault().post(MessageEvent("ON_BILLING_PROFILE_CREATION_FAILURE"))
    }

    /**
     * Each non-null argument becomes a text part, and null arguments are left out rather than sent
     * empty. Attachments are packaged in one of two ways, depending on whether GST details are
     * given.
     */
    fun submitBillingProfile(
        name: String?,
        email: String?,
        phoneNumber: String?,
        countryCode: String?,
        addressLine1: String?,
        addressLine2: String?,
        pinCode: String?,
        cityName: GeoSelectionModel?,
        gstNumber: String?,
        gstinValidation: Boolean?,
        attachments: List<KycDocumentAttachment>,
        kycDocument: KycDocumentModel?,
        identificationNumber: String?
    ) {
        val filesParts = arrayListOf<MultipartBody.Part>()
        val params = hashMapOf<String, RequestBody>()

        name?.let { params["name"] = ViewUtils.toPartBody(name) }
        email?.let { params["email"] = ViewUtils.toPartBody(email) }
        countryCode?.let { params["country_code"] = ViewUtils.toPartBody(countryCode) }
        phoneNumber?.let { params["phone_number"] = ViewUtils.toPartBody(phoneNumber) }
        addressLine1?.let { params["address_line_1"] = ViewUtils.toPartBody(addressLine1) }
        addressLine2?.let { params["address_line_2"] = ViewUtils.toPartBody(addressLine2) }
        pinCode?.let { params["pincode"] = ViewUtils.toPartBody(pinCode) }
        // A city without an id, or with an empty id, sends no city_id; for example, uniqueId ""
        // drops the part.
        cityName?.uniqueId?.takeIf { it.isNotEmpty() }?.let { params["city_id"] = ViewUtils.toPartBody(it) }
        // Sent as the text "true" or "false".
        gstinValidation?.let { params["gstin_available"] = ViewUtils.toPartBody(gstinValidation.toString()) }

        // GST branch: the params map holds one value per key, so a single gst_certificate document
        // type and the GST number cover all attached files, which are added as file parts only.
        if (gstinValidation == true && !gstNumber.isNullOrBlank()) {
            params["kyc_documents[][document_type]"] = ViewUtils.toPartBody("gst_certificate")
            params["kyc_document_identification_number"] = ViewUtils.toPartBody(gstNumber)
            for (i in attachments) {
                val uri = Uri.parse(i.attachment?.uri)
                val filePart = FilePartBuilder.createFilePart("kyc_documents[][file]", uri)
                filePart?.let {
                    filesParts.add(
                        it
                    )
                }
            }
        } else {
            // Each attachment whose file part can be built gets its own document_type part, taken
            // from its tag, placed right after the file. An attachment whose part is null adds
            // neither, so files and types stay paired.
            for (i in attachments) {
                val uri = Uri.parse(i.attachment?.uri)
                val filePart = FilePartBuilder.createFilePart("kyc_documents[][file]", uri)
                filePart?.let {
                    filesParts.add(
                        it
                    )
                    val part = MultipartBody.Part.createFormData(
                        "kyc_documents[][document_type]",
                        i.tag.toString()
                    )
                    filesParts.add(
                        part
                    )
                }
            }

            // The identification number is sent only when the chosen document has additional
            // details and the number is not blank; for example, "  " is skipped.
            kycDocument?.kycAdditionalDetails?.let {
                identificationNumber?.takeIf { it.isNotBlank() }?.let {
                    params["kyc_document_identification_number"] = ViewUtils.toPartBody(it)
                }
            }

        }
        createBillingProfileRequest(params, filesParts)
    }

    /**
     * Runs on viewModelScope's default main dispatcher, so values are set directly. Both failure
     * branches publish null, and their messages are not shown, so observers treat null as a failed
     * load.
     */
    fun fetchDocumentTypes() {
        viewModelScope.launch {
            val result = renewSubscriptionRepository.getKycDocumentTypes()
            when (result) {
                is Result.Success -> {
                    mutableDocumentTypes.value = result.value
                }

                is Result.ServerFailure -> {
                    val errorMsg =
                        if (result.errorMessage != null) result.errorMessage
                        else ErrorResponseParser.parseErrorMessage(result.errorBody)
                    val code = result.errorCode
                    mutableDocumentTypes.value = null
                }

                is Result.RandomFailure -> {
                    val errorMsg = result.message
                    mutableDocumentTypes.value = null
                }
                else -> {}
            }
        }
    }

    /**
     * Stops polling; viewModelScope also cancels the loop when the ViewModel is cleared.
     */
    fun cancelJob() {
        job.cancel()
    }
}
