package renewsubscription.fragments

import attachment.upload.Attachment2

/**
 * Both fields default to null, so an empty instance is valid.
 */
data class KycDocumentAttachment(
    val attachment: Attachment2? = null,
    val tag: String? = null
)
