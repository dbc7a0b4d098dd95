package com.ixlevio.vehicleFilter.model

import bottomsheet.SelectableItem
import com.google.gson.annotations.SerializedName

/** An autocomplete filter the screen loads in turn: its key (FilterKey.autoCompleteKey). */
data class AutoCompleteEntityDataModel(@SerializedName("auto_complete_key") val autoCompleteKey: String? = null)

/**
 * One value of an autocomplete filter: the value the filter sends and the text it shows. Two values
 * are equal when value and text are.
 */
open class BaseAutoCompleteValuesModel(@SerializedName("value") var value: String? = null) : SelectableItem() {
    @SerializedName("display") var display: String? = null

    override val title: String? get() = display
    override val uniqueId: String? get() = value

    override fun doesSearchPresent(query: String?): Boolean =
        query != null && display.orEmpty().contains(query.trim(), ignoreCase = true)

    override fun equals(other: Any?): Boolean =
        other is BaseAutoCompleteValuesModel && other.javaClass == javaClass && other.value == value && other.display == display

    override fun hashCode(): Int = 31 * value.hashCode() + display.hashCode()
}

/** A sub-user; its id is the value as a number (0 for the "all" entry, which has none). */
class SubUserValuesModel(value: String? = null) : BaseAutoCompleteValuesModel(value) {
    val subUserId: Int get() = value?.toIntOrNull() ?: 0
}

/** A vehicle group; its id is the value as a number (0 for the "all" entry, which has none). */
class VehicleGroupModel(value: String? = null) : BaseAutoCompleteValuesModel(value) {
    val vehicleGroupId: Int get() = value?.toIntOrNull() ?: 0
}

class VehicleModel(value: String? = null) : BaseAutoCompleteValuesModel(value)

data class FilterSubUserResponse(@SerializedName("data") val data: List<SubUserValuesModel>? = null)

data class FilterVehicleGroupResponse(@SerializedName("data") val data: List<VehicleGroupModel>? = null)

data class FilterVehiclesResponse(@SerializedName("data") val data: List<VehicleModel>? = null)

/** Narrows an autocomplete lookup to the chosen sub-users and vehicle groups (null: no narrowing). */
data class VehicleFiltersRequestModel(
    @SerializedName("sub_user_ids") val subUserIds: List<Int>? = null,
    @SerializedName("vehicle_group_ids") val vehicleGroupIds: List<Int>? = null
)
