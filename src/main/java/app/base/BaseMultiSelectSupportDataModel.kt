/*
 * Base for selectable, searchable models whose equality depends only on the runtime class and the
 * mutable isSelected flag.
 */
package app.base

import app.cache.ExpirableData

abstract class BaseMultiSelectSupportDataModel(
    var isSelected: Boolean = false
) : ExpirableData(), SearchPresenceCheck {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseMultiSelectSupportDataModel

        // Two distinct objects of the same class compare equal whenever their isSelected values
        // match, whatever their other fields hold.
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        return isSelected.hashCode()
    }
}
