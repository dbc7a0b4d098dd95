/*
 * Names the two battery usage chart styles, each with a display label.
 */
package chart

enum class BatteryChartType(val label: String) {
    BATTERY_USAGE_LINE_CHART("Battery Usage Line Chart"),
    BATTERY_USAGE_BAR_CHART("Battery Usage Bar Chart")
}
