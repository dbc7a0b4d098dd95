/*
 * Wraps one optional pin code as a SelectableItem whose title and id both come from that code.
 */
package com.ixlevio.renewSubscription.dataModels

import bottomsheet.SelectableItem
import utils.normalize

data class PinCodeSelectionModel(
    var pinCode: String? = null
) : SelectableItem() {

    override fun doesSearchPresent(query: String?): Boolean {
        return query?.let {
            // A null query or null pinCode gives a null result, and only true passes the check.
            // Both sides are normalized before the substring test.
            pinCode?.normalize()?.contains(query.normalize())
        } == true
    }

    override val title: String? get() {
        return pinCode
    }

    override val uniqueId: String? get() {
        // A null pinCode maps to an empty id, so all such items share one id.
        return pinCode ?: ""
    }
}
