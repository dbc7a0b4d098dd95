/*
 * Selectable list item for a unit, titled by unitText (empty when null) and identified by unitKey
 * as text.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import bottomsheet.SelectableItem
import utils.normalize

@Keep
data class UnitDataModel(
    val unitKey: String? = null,
    val unitText: String? = null
) : SelectableItem() {
    override val title: String
        get() = unitText.orEmpty()

    override val uniqueId: String
        get() = unitKey.toString()

    /**
     * Null search text or null unitText never matches; otherwise both sides are normalized before
     * the contains check.
     */
    override fun doesSearchPresent(searchText: String?): Boolean =
        searchText?.let {
            unitText?.normalize()?.contains((it.normalize())) == true
        } == true
}
