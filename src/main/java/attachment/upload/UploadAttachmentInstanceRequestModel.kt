/*
 * Carries upload-view settings as nullable fields, each defaulting to null so callers set only
 * what they need.
 */
package attachment.upload

data class UploadAttachmentInstanceRequestModel(
    val addViewTitle: String? = null,
    val maxFileCount: Int? = null,
    val openSource: Int? = null,
    val isMultipleSelectionAllowed: Boolean? = null,
    val isImageCroppingAllowed: Boolean? = null,
    val isOptional: Boolean? = null,
    val isAttachmentDescriptionAdded: Boolean? = null,
)
