/*
 * Billing address shown as a selectable list item, identified by its client code, titled by its
 * name and searched by its name.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName
import bottomsheet.SelectableItem
import utils.normalize

data class BillingAddressModel(
    val name: String? = null,
    val email: String? = null,
    val address: String? = null,
    val gstin: String? = null,
    @SerializedName("client_code")
    val clientCode: String? = null
) : SelectableItem() {

    /**
     * A null client code gives an empty id.
     */
    override val uniqueId: String?
        get() = clientCode ?: ""

    /**
     * Matches the normalized search text inside the normalized name, case-sensitively, and returns
     * false when the search string or the name is null.
     */
    override fun doesSearchPresent(searchString: String?): Boolean {
        if (searchString != null) {
            val normalizedList = name?.normalize()

            if (normalizedList?.contains(
                    searchString.normalize(),
                    ignoreCase = false
                ) == true
            ) return true
        }
        return false
    }

    override val title: String?
        get() = name

}
