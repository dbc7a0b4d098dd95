package com.ixlevio.wallet.vehicleSelection.model

import app.base.SearchPresenceCheck
import utils.normalize

/**
 * model class of a vehicle list item and its selection state
 */
data class VehicleSearchableSelectionModel(
    var vehicleNumber: String = "",
    var isSelected: Boolean? = false
) : SearchPresenceCheck {

    /**
     * to find the existence of the string pattern that entered and
     * compares it with existing data from source, ignoring case
     */
    override fun doesSearchPresent(checkString: String?): Boolean {
        return vehicleNumber?.normalize()?.contains(
            checkString?.let { search ->
                search.normalize().subSequence(0, search.length)
            } ?: "",
            true
        ) ?: false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleSearchableSelectionModel

        if (vehicleNumber != other.vehicleNumber) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicleNumber?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }
}
