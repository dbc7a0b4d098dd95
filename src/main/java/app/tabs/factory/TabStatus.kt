/*
 * Pairs tab statuses with their lowercase string values.
 */
package app.tabs.factory

enum class TabStatus(val value: String) {
    EXPIRED("expired"),
    ACTIVE("active")
}
