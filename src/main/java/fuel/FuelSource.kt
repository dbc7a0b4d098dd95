/*
 * Lists the fuel data sources, each with the string value it maps to.
 */
package fuel

enum class FuelSource(val value: String) {
    OBD("obd"),
    FUEL_ROAD("fuel_rod")
}
