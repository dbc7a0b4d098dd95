/*
 * Loads helpdesk contact info into LiveData and turns ticket form input plus attachments into a
 * multipart request for the helpdesk repository. Creating a ticket returns nothing. Its result
 * arrives through the repository's messageFlow, which the view model starts collecting at
 * construction and maps to true or false in createTicketResult. Failures from both calls are shown
 * as toasts.
 */
package app.helpdesk

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachment.upload.Attachment
import app.common.FilePartBuilder
import app.common.ToastUtils
import app.di2.AppComponent
import app.helpdesk.repository.HelpdeskSupportRepository
import app.network.Outcome
import app.network.Result
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.helpdesk.models.ContactInfoResponseModel
import okhttp3.RequestBody
import okhttp3.MultipartBody
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import utils.ViewUtils

class AddDetailsSupportTicketViewModel : ViewModel() {

    /**
     * Multipart field names. androidAppKey is sent as the value of created_via, not as a key.
     */
    private val attachmentsKey = "attachments[]"
    private val categoryIdKey = "category_id"
    private val phoneNumberKey = "phone_number"
    private val countryCodeKey = "country_code"
    private val truckIdKey = "truck_id"
    private val androidAppKey = "android_app"
    private val createdViaKey = "created_via"
    private val descriptionKey = "description"

    @Inject
    lateinit var helpdeskSupportRepository: HelpdeskSupportRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Injection has to come before collection, because collecting reads the lateinit repository.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
        collectCreateTicketResult()
    }

    private fun collectCreateTicketResult() {
        viewModelScope.launch {
            helpdeskSupportRepository.messageFlow.collect(
                CreateTicketCollector()
            )
        }
    }

    private val contactInfoMutable = MutableLiveData<ContactInfoResponseModel>()
    val contactInfo: LiveData<ContactInfoResponseModel>
        get() = contactInfoMutable

    private val createTicketMutable = MutableLiveData<Boolean>()
    val createTicketResult: LiveData<Boolean>
        get() = createTicketMutable

    fun fetchContactInfoDetails() {
        // Runs on the injected dispatcher, so results are published with postValue rather than
        // setValue.
        viewModelScope.launch(defaultDispatcher) {
            val response = helpdeskSupportRepository.getContactInfo()
            if (response is Result.Success) {
                val data = response.value
                contactInfoMutable.postValue(data)
            }

            // The message is toasted only when it is non-null, and it goes through
            // postToastResource.
            if (response is Result.RandomFailure) {
                response.message?.let {
                    ToastUtils.postToastResource(it)
                }
            }

            if (response is Result.ServerFailure) {
                // Falls back to parsing the error body when the server gave no message.
                val errorMessage =
                    response.errorMessage
                        ?: ErrorResponseParser.readBody(response.errorBody)
                ToastUtils.postShortToast(
                    errorMessage
                )
            }

        }
    }

    fun createTicket(
        description: String?,
        truckId: String?,
        categoryId: Int?,
        attachments: List<Attachment>?,
        phoneNumber: String?,
        countryCode: String?
    ) {
        // An attachment is skipped when createFilePart yields no part for its uri. The part list
        // can therefore be shorter than the attachment list, or empty.
        val serviceRecordDetailList =
            ArrayList<MultipartBody.Part>()
        attachments?.forEach {
            val parcelUri = Uri.parse(it.uri)
            val multipartBody: MultipartBody.Part? =
                FilePartBuilder.createFilePart(
                    attachmentsKey,
                    parcelUri
                )
            multipartBody?.let { serviceRecordDetailList.add(it) }
        }

        val partDataMap = HashMap<String, RequestBody>()

        // category_id is always sent, and a null categoryId becomes the text null. The other
        // optional fields are added only when they are non-null.
        partDataMap[categoryIdKey] = ViewUtils.toPartBody(categoryId.toString())
        partDataMap[createdViaKey] = ViewUtils.toPartBody(androidAppKey)
        phoneNumber?.let {
            partDataMap[phoneNumberKey] = ViewUtils.toPartBody(it)
        }
        countryCode?.let { partDataMap[countryCodeKey] = ViewUtils.toPartBody(it) }
        description?.let {
            partDataMap[descriptionKey] = ViewUtils.toPartBody(it)
        }
        truckId?.let { partDataMap[truckIdKey] = ViewUtils.toPartBody(it) }

        // The result is delivered later through messageFlow to CreateTicketCollector.
        helpdeskSupportRepository.createSupportTicketIssue(partDataMap, serviceRecordDetailList)

    }

    /**
     * Success posts true. ServerFailure posts false and toasts its message. Any other Outcome
     * leaves createTicketResult unchanged.
     */
    inner class CreateTicketCollector : FlowCollector<Outcome<SuccessMessageResponse?>> {
        override suspend fun emit(value: Outcome<SuccessMessageResponse?>) {
            (value as? Outcome.Success)?.let {
                createTicketMutable.postValue(true)
            }
            (value as? Outcome.ServerFailure)?.let {
                createTicketMutable.postValue(false)

                ToastUtils.postShortToast(
                    it.message
                )
            }

        }
    }
}
