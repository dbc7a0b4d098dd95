package com.ixlevio.vt.model

import bottomsheet.SelectableItem
import utils.normalize

/** One choice (camera, driver, video format) in a lookup bottom sheet; picked by its value. */
data class VTLookupDataBottomSheetModel(val label: String? = null, val value: String? = null) : SelectableItem() {
    override val title: String? get() = label
    override val uniqueId: String? get() = value

    override fun doesSearchPresent(searchText: String?): Boolean =
        searchText != null && label?.normalize()?.contains(searchText.normalize()) == true
}
