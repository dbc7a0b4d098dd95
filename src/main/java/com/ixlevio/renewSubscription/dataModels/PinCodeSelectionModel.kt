package com.ixlevio.renewSubscription.dataModels

import search.BaseSearchModel
import utils.ViewUtils

data class PinCodeSelectionModel(
    var pinCode: String? = null
) : BaseSearchModel() {

    /**
     * Matches only when both query and pinCode are non-null and the normalized code contains the
     * normalized query; a null on either side gives false.
     */
    override fun doesSearchPresent(query: String?): Boolean {
        return query?.let {
            pinCode?.let { code -> ViewUtils.normalize(code) }?.contains(ViewUtils.normalize(query))
        } == true
    }

    override fun getTitle(): String? {
        return pinCode
    }

    /**
     * A null pinCode yields an empty id, so every null-code entry shares the same id.
     */
    override fun getUniqueId(): String? {
        return pinCode ?: ""
    }
}
