/*
 * Lists input field kinds, each paired with its string value.
 */
package alertsdata

enum class InputType(val value: String) {
    TEXT("text"),
    NUMBER("number"),
    TIME("time"),
    CLICKABLE_SPINNER("select"),
    RADIO_BUTTONS("radio"),
    DAY_WISE_TIME_RANGE("day_wise_time_range"),
}
