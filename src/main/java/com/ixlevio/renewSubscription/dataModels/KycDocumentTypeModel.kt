/*
 * Holds the KYC document types read from the kyc_document_types key; the list may be null.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class KycDocumentTypeModel(
    @SerializedName("kyc_document_types")
    val kycDocumentTypes: List<KycDocumentModel>? = null
)
