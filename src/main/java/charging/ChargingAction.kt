/*
 * Charging directions; the lowercase value is compared with request item types.
 */
package charging

enum class ChargingAction(val value: String) {
    CHARGING("charging"),
    DISCHARGING("discharging"),
}
