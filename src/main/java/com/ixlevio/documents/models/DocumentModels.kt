package com.ixlevio.documents.models

import com.google.gson.annotations.SerializedName
import app.cache.ExpirableData
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.valraVex.models.ValraVexListItem

/** A document of a vehicle, driver, user, company or others; dates in epoch seconds. */
data class Document(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("entity_type") var entityType: String? = null,
    @SerializedName("entity_id") var entityId: Int? = null,
    @SerializedName("document_type_id") var documentTypeId: Int? = null,
    @SerializedName("document_type_name") var documentTypeName: String? = null,
    @SerializedName("expiry_date") var expiryDate: Long? = null,
    @SerializedName("last_modified") var lastModified: Long? = null,
    @SerializedName("reminder") var reminder: ValraVexListItem? = null,
) : ExpirableData() {
    override fun getUniqueId(): String = id.toString()

    companion object {
        // Argument keys of the document screens (DocumentBundleFactory writes the same names).
        const val DOCUMENT_ID = "document_id"
        const val ENTITY_ID = "entity_id"
        const val ENTITY_TYPE = "entity_type"
        const val ENTITY_VALUE = "entity_value"
        const val ENTITY_HEADING = "entity_heading"
        const val TEMPLATE_NAME = "template_name"

        /** A copy of the cached document to change and save back; a blank one when none is cached. */
        fun getNewDocumentToUpdateInDocumentManager(document: Document?): Document = document?.copy() ?: Document()
    }
}

/** A document with its field values and attachments. */
data class DocumentDetail(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("document_type_id") var documentTypeId: Int? = null,
    @SerializedName("document_type_name") var documentTypeName: String? = null,
    @SerializedName("entity_type") var entityType: String? = null,
    @SerializedName("entity_id") var entityId: String? = null,
    @SerializedName("fields") var fields: List<DocumentDetailsFieldValues>? = null,
    @SerializedName("attachments") var attachments: List<DocumentAttachment>? = null,
    @SerializedName("reminder") var reminder: ValraVex? = null,
)

data class DocumentAttachment(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("url") val url: String? = null,
)

/** One field a document type asks for (input_type: text, date, number, options...). */
data class DocumentDetailsField(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("help_text") val helpText: String? = null,
    @SerializedName("mandatory") val mandatory: Boolean? = null,
    @SerializedName("input_type") val inputType: String? = null,
    @SerializedName("options") val options: List<String>? = null,
    @SerializedName("key") val key: String? = null,
)

data class DocumentDetailsFieldValues(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("document_field_type_id") val documentFieldTypeId: Int? = null,
)

/** A field joined with its value, as the details form shows it. */
data class DocumentDetailsFieldsWithValues(
    val valueId: Int? = null,
    val title: String? = null,
    val helpText: String? = null,
    val mandatory: Boolean? = null,
    val inputType: String? = null,
    val options: List<String>? = null,
    var value: String? = null,
    val documentFieldTypeId: Int? = null,
    val key: String? = null,
)

data class DocumentValueObject(
    val value: String?,
    val id: Int?,
    val fieldLabel: String?,
    val isRequired: Boolean?,
)

data class DocumentDetailsRequest(
    val documentTypeId: Int,
    val documentFieldsList: List<DocumentDetailsFieldsWithValues>?,
    val attachmentList: List<attachment.upload.Attachment>? = null,
    val droppedIdList: List<Int>? = null,
)

/** An entity (vehicle, driver, user, consigner) documents can be added to. */
data class DocumentSearch(
    @SerializedName("id") val id: String? = null,
    @SerializedName("value") val value: String? = null,
) : ExpirableData() {
    override fun getUniqueId(): String = id.toString()
}

/** A document type an entity can hold. */
data class Template(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val documentName: String? = null,
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("document_count") val documentCount: Int? = null,
)

/** A document listed under its template, with its expiry and reminder. */
data class TemplateDocument(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("expiry_date") val expiryDate: Long? = null,
    @SerializedName("creation_date") val creationDate: Long? = null,
    @SerializedName("reminder") val reminder: ValraVex? = null,
)

data class DocumentCount(
    @SerializedName("vehicle") val vehicle: Int = 0,
    @SerializedName("driver") val driver: Int = 0,
    @SerializedName("user") val user: Int = 0,
    @SerializedName("company") val company: Int = 0,
    @SerializedName("others") val others: Int = 0,
)

data class DocumentEmptyStateModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
)

data class CategoryDocumentModel(val title: String, val icon: Int, val entityType: String)

/** An attachment removed from a selector: its place in the list and, for a saved one, its server copy. */
data class DeleteDocumentEventModel(val position: Int? = null, val attachment: attachment.upload.Attachment? = null)

/** Body that adds an entity from the document screens. */
open class AddEntityRequestModel

data class AddVehicleRequest(@SerializedName("vehicle_number") val vehicleNumber: String?, @SerializedName("chassis_number") val chassisNumber: String? = null, @SerializedName("icon_kind") val iconKind: String? = null) : AddEntityRequestModel()
data class AddDriverRequest(@SerializedName("name") val name: String?, @SerializedName("country_code") val countryCode: String?, @SerializedName("phone_number") val phoneNumber: String?) : AddEntityRequestModel()
data class AddUserRequest(
    @SerializedName("name") val name: String?, @SerializedName("email") val email: String?, @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?, @SerializedName("password") val password: String?, @SerializedName("confirm_password") val confirmPassword: String?,
) : AddEntityRequestModel()
/** A consigner (name) with its login email, phone and password; validateFields checks the second field as an email. */
data class AddConsignerRequest(
    @SerializedName("name") val name: String?, @SerializedName("email") val email: String?, @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?, @SerializedName("password") val password: String?, @SerializedName("confirm_password") val confirmPassword: String?,
) : AddEntityRequestModel()
