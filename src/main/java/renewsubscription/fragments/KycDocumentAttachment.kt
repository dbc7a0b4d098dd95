/*
 * Holds an optional upload attachment paired with an optional tag.
 */
package renewsubscription.fragments

import attachment.upload.Attachment

data class KycDocumentAttachment(
    val attachment: Attachment? = null,
    val tag: String? = null
)
