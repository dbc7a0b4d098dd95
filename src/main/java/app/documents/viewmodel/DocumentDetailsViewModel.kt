/*
 * Builds multipart request bodies for creating and updating documents, and merges field
 * definitions with stored values for the form. createDocument and updateDocument each await two
 * background jobs: one turns new attachments into file parts, the other turns the document type,
 * field values and dropped attachment ids into form parts. Both lists then go to the repository.
 * Every async helper runs on Dispatchers.Default inside viewModelScope, so its work is cancelled
 * when the view model is cleared. The repository is injected in init and must be set before any
 * call.
 */
package app.documents.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FilePartBuilder
import app.di2.AppComponent
import app.settings.Result
import attachment.upload.Attachment
import com.ixlevio.documents.models.DocumentDetail
import com.ixlevio.documents.models.DocumentDetailsField
import com.ixlevio.documents.models.DocumentDetailsFieldValues
import com.ixlevio.documents.models.DocumentDetailsFieldsWithValues
import com.ixlevio.documents.models.DocumentDetailsRequest
import com.ixlevio.documents.models.DocumentValueObject
import documents.DocumentsRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MultipartBody

class DocumentDetailsViewModel : ViewModel() {
    /**
     * Filled by the injector in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentRepository: DocumentsRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Both properties are state kept for callers; no method in this class reads or writes them.
     */
    var fieldsWithValues: List<DocumentDetailsFieldsWithValues>? = null
    var valueMap: HashMap<Int, DocumentValueObject>? = null

    /**
     * Adds one document_type_id part, then the parts for each field in list order, then one part
     * per dropped attachment id. For example, two fields with value ids 7 and 9 in edit mode and
     * one dropped id give 1 + 2×3 + 1 = 8 parts.
     */
    private fun getPartMapAsync(
        request: DocumentDetailsRequest,
        documentModeNew: Boolean
    ): Deferred<ArrayList<MultipartBody.Part>> {
        return viewModelScope.async(Dispatchers.Default) {
            val partList = arrayListOf<MultipartBody.Part>()
            partList.apply {
                this.add(
                    MultipartBody.Part.createFormData(
                        documentTypeIdKey,
                        request.documentTypeId.toString()
                    )
                )
                request.documentFieldsList?.forEach {
                    this.apply {
                        add(
                            MultipartBody.Part.createFormData(
                                fieldTypeKey,
                                it.documentFieldTypeId.toString()
                            )
                        )
                        add(
                            MultipartBody.Part.createFormData(
                                fieldValueKey,
                                it.value.toString()
                            )
                        )
                        // Value ids are only sent when editing an existing document
                        if (!documentModeNew) {
                            // A field with a null valueId gets no id part even when editing, so it
                            // carries only its type id and value.
                            it.valueId?.let {
                                add(
                                    MultipartBody.Part.createFormData(
                                        fieldValueIdKey,
                                        it.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                // Each dropped attachment id becomes its own drop_attachments[] part; a null list
                // adds nothing.
                request.droppedIdList?.forEach {
                    add(MultipartBody.Part.createFormData(dropAttachmentsKey, (it as Int).toString()))
                }
            }
            partList
        }
    }

    /**
     * Thin pass-through to the repository; the return type is whatever the repository gives back.
     */
    fun getDocumentDetailByEntity(
        entityName: String,
        entityId: String,
        documentId: String
    ) = documentRepository.fetchDocumentInfo(entityName, entityId, documentId)

    fun getDocument(id: Int) = documentRepository.fetchDocument(id)

    fun getDocumentFields(documentId: String) =
        documentRepository.fetchDocumentDetailsFields(documentId)

    /**
     * Produces one entry per field with valueId and value set to null, in the same order as
     * documentFields, for a blank create form; an empty list yields an empty result.
     */
    fun getFieldsForCreateDocumentAsync(documentFields: List<DocumentDetailsField>): Deferred<ArrayList<DocumentDetailsFieldsWithValues>?> {
        return viewModelScope.async(Dispatchers.Default) {
            val fieldsWithEmptyValues = documentFields.map { field ->
                DocumentDetailsFieldsWithValues(
                    valueId = null,
                    title = field.title,
                    helpText = field.helpText,
                    mandatory = field.mandatory,
                    inputType = field.inputType,
                    options = field.options,
                    value = null,
                    documentFieldTypeId = field.id,
                    key = field.key
                )
            }
            arrayListOf<DocumentDetailsFieldsWithValues>().also { fieldsWithEmptyValues.forEach { field -> it.add(field) } }
        }
    }

    /**
     * The result follows the order of listOfValues, not listOfFields. A value whose
     * documentFieldTypeId matches no field is dropped, and a field with no value is left out. If
     * two fields share an id, the later one fills the map.
     */
    fun createDocumentDetailsFieldsWithValuesAsync(
        listOfFields: List<DocumentDetailsField>?,
        listOfValues: List<DocumentDetailsFieldValues>?
    ): Deferred<ArrayList<DocumentDetailsFieldsWithValues>> {
        return viewModelScope.async(Dispatchers.Default) {
            val fieldsWithValueList = arrayListOf<DocumentDetailsFieldsWithValues>()
            val idFieldsMap = HashMap<Int?, DocumentDetailsField>()
            listOfFields?.forEach { documentDetailsField ->
                idFieldsMap[documentDetailsField.id] = documentDetailsField
            }
            listOfValues?.forEach { serviceRecordFieldValues ->
                idFieldsMap[serviceRecordFieldValues.documentFieldTypeId]?.let {
                    fieldsWithValueList.add(
                        DocumentDetailsFieldsWithValues(
                            serviceRecordFieldValues.id,
                            it.title,
                            it.helpText,
                            it.mandatory,
                            it.inputType,
                            it.options,
                            serviceRecordFieldValues.value,
                            serviceRecordFieldValues.documentFieldTypeId,
                            it.key
                        )
                    )
                }
            }
            fieldsWithValueList
        }
    }

    /**
     * The result follows listOfFields and holds one entry per field, so fields with no stored
     * value still appear. If two values share a documentFieldTypeId, the later one wins.
     */
    fun createDocumentDetailsFieldsWithValuesWithAdditionalFieldsAsync(
        listOfFields: List<DocumentDetailsField>?,
        listOfValues: List<DocumentDetailsFieldValues>?
    ): Deferred<ArrayList<DocumentDetailsFieldsWithValues>> {
        return viewModelScope.async(Dispatchers.Default) {
            val fieldsWithValueList = arrayListOf<DocumentDetailsFieldsWithValues>()
            val idValuesMap: HashMap<Int?, DocumentDetailsFieldValues> = HashMap()
            listOfValues?.let {
                for (serviceRecordFieldValues in it) {
                    idValuesMap[serviceRecordFieldValues.documentFieldTypeId] =
                        serviceRecordFieldValues
                }
            }

            listOfFields?.forEach { documentDetailsField ->
                idValuesMap.get(documentDetailsField.id).let {
                    fieldsWithValueList.add(
                        DocumentDetailsFieldsWithValues(
                            it?.id,
                            documentDetailsField.title,
                            documentDetailsField.helpText,
                            documentDetailsField.mandatory,
                            documentDetailsField.inputType,
                            documentDetailsField.options,
                            it?.value,
                            documentDetailsField.id,
                            documentDetailsField.key
                        )
                    )
                }
            }

            fieldsWithValueList
        }
    }

    /**
     * The arguments are evaluated in order, so the attachment job is awaited before the form-part
     * job starts; the two jobs run one after the other, not in parallel. Passing true leaves out
     * every value id part.
     */
    suspend fun createDocument(
        entityName: String,
        entityId: String,
        request: DocumentDetailsRequest
    ): LiveData<Result<DocumentDetail>> {
        return documentRepository.uploadDocument(
            entityName, entityId,
            getAttachmentPartListAsync(request.attachmentList).await(),
            getPartMapAsync(request, true).await()
        )
    }

    /**
     * Passing false sends the valueId of each existing field value, so the stored values are
     * matched rather than added.
     */
    suspend fun updateDocument(
        entityName: String,
        entityId: String,
        documentId: String,
        request: DocumentDetailsRequest
    ): LiveData<Result<DocumentDetail>> {
        return documentRepository.updateDocument(
            entityName, entityId, documentId,
            getAttachmentPartListAsync(request.attachmentList).await(),
            getPartMapAsync(request, false).await()
        )
    }

    fun deleteDocument(entityName: String, entityId: String, documentId: String) =
        documentRepository.deleteDocument(entityName, entityId, documentId)

    /**
     * Attachments that already have an id are skipped, so only newly picked files are uploaded. A
     * null result from createFilePart is skipped silently, and a null list gives an empty result.
     */
    private fun getAttachmentPartListAsync(attachmentList: List<Attachment>?): Deferred<ArrayList<MultipartBody.Part>> {
        return viewModelScope.async(Dispatchers.Default) {
            val partList = arrayListOf<MultipartBody.Part>()
            attachmentList?.forEach {
                // Only attachments without an id are sent as file parts
                if (it.id == null) {
                    FilePartBuilder.createFilePart(
                        attachmentsKey,
                        Uri.parse(it.uri)
                    )?.let { part ->
                        partList.add(part)
                    }
                }
            }
            partList
        }
    }

    /**
     * Keys ending in [] are repeated once per element in the multipart body, one part per item.
     */
    private val attachmentsKey = "attachments[]"
    private val documentTypeIdKey = "document_type_id"
    private val fieldTypeKey = "document_field_values[][document_field_type_id]"
    private val fieldValueKey = "document_field_values[][value]"
    private val fieldValueIdKey = "document_field_values[][id]"
    private val dropAttachmentsKey = "drop_attachments[]"
}
