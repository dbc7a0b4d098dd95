package app.base

import app.cache.ExpirableData

abstract class BaseMultiSelectSupportDataModel(
    var isSelected: Boolean = false
) : ExpirableData(), SearchPresenceCheck {

    /**
     * Two models of the same class are equal when they have the same id and selection state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseMultiSelectSupportDataModel

        return isSelected == other.isSelected && uniqueId == other.uniqueId
    }

    override fun hashCode(): Int {
        return isSelected.hashCode()
    }
}
