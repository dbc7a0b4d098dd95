/*
 * Kinds of fuel level events, each with a lowercase label.
 */
package chart

enum class FuelEventType(val label:String) {
    FUEL("fuel"),
    REFUEL("refuel"),
    FUEL_THEFT("fuel theft")
}
