/*
 * Charge speed levels, each holding its own name as its string value.
 */
package charging

enum class ChargeSpeed(val value: String) {
    CHARGE_SPEED_UNKNOWN("CHARGE_SPEED_UNKNOWN"),
    NORMAL_CHARGE("NORMAL_CHARGE"),
    FAST_CHARGE("FAST_CHARGE"),
    SLOW_CHARGE("SLOW_CHARGE"),
}
