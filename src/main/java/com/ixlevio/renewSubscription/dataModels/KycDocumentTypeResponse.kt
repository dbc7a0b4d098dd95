/*
 * Envelope for the KYC document type reply: a success flag plus nullable data.
 */
package com.ixlevio.renewSubscription.dataModels

data class KycDocumentTypeResponse(
    val success: Boolean? = null,
    val data: KycDocumentTypeModel? = null
)
