/*
 * Models a KYC document type with its file options and extra details, and lets it appear in the
 * bottom-sheet picker as a SelectableItem whose title, id and search all come from the label.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName
import bottomsheet.SelectableItem
import utils.takeNonWhiteSpace

data class KycDocumentModel(
    @SerializedName("label")
    val kycDocumentLabel: String? = null,
    @SerializedName("values")
    val kycDocumentFileOptions: List<KycDocumentFileOptions>? = null,
    @SerializedName("additional_details")
    val kycAdditionalDetails: AdditionalKycDetails? = null
) : SelectableItem() {
    /**
     * Returns false when either the query or the label is null; otherwise it does a prefix match.
     */
    override fun doesSearchPresent(query: String?): Boolean =
        query?.let { searchInput ->
            kycDocumentLabel?.let {
                // Both strings pass through takeNonWhiteSpace before startsWith, so they are
                // compared in the same form.
                it.takeNonWhiteSpace().startsWith(searchInput.takeNonWhiteSpace())
            }
        } ?: false

    override val title: String?
        get() = kycDocumentLabel

    /**
     * A null label gives an empty id, so every unlabelled document shares the same id.
     */
    override val uniqueId: String
        get() = kycDocumentLabel ?: ""
}
