/*
 * One file option for a KYC document, mapping the JSON keys label, key, val and mandatory onto
 * longer property names; absent keys stay null.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/**
 * Gson matches only the SerializedName strings, so renaming a property is harmless but changing an
 * annotation changes parsing.
 */
data class KycDocumentFileOptions(
    @SerializedName("label")
    val kycDocumentFileLabel: String? = null,
    @SerializedName("key")
    val kycDocumentFileKind: String? = null,
    @SerializedName("val")
    val kycDocumentFileValue: Int? = null,
    @SerializedName("mandatory")
    val isKycFileMandatory: Boolean? = null
)
