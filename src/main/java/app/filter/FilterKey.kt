/*
 * Names three filters, each paired with its autocomplete key string.
 */
package app.filter

enum class FilterKey(val autoCompleteKey: String) {
    SUB_USER_FILTER("sub_user_name"),
    VEHICLE_GROUP_FILTER("vehicle_group_name"),
    VEHICLE_NUMBER_FILTER("truck_number")
}
