package com.ixlevio.renewSubscription.dataModels

import bottomsheet.SelectableItem
import utils.normalize

data class GeoSelectionModel(var id : String? = null, var name : String? = null,
                             var pincodes : List<String>? = null) : SelectableItem(){
    /**
     * A null id becomes an empty string, so every item without an id shares one key.
     */
    override val uniqueId: String get() {
        return id ?:""
    }

    override val title: String? get() {
        return name
    }

    // Matches when the normalized name contains the normalized query.
    override fun doesSearchPresent(string: String?): Boolean {
        // A null query or null name never matches, and both sides are normalized first, so the
        // test is case-sensitive only as far as normalize allows.
        return (string != null) && name?.normalize()?.contains(string.normalize(), false)==true
    }

}
