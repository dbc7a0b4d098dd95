/*
 * Charge session states, each holding its own name as its string value.
 */
package charging

enum class ChargeSessionStatus(val value: String) {
    CS_ONGOING("CS_ONGOING"),
    CS_COMPLETE("CS_COMPLETE"),
    CS_UNKNOWN("CS_UNKNOWN")
}
