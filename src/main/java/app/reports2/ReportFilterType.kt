/*
 * Pairs each report filter kind with the fixed key string held in filterKey.
 */
package app.reports2

enum class ReportFilterType(val filterKey: String) {
    DATE_TIME_FILTER("date_time_range"),
    SUB_USER_FILTER("sub_user_name"),
    VEHICLE_GROUP_FILTER("vehicle_group_name"),
    VEHICLE_NUMBER_FILTER("truck_number"),
    AUTOCOMPLETE("autocomplete"),
    SELECT_OPTION("select_options")
}
