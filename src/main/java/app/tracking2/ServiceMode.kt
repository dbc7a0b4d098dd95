/*
 * Two service modes, each tied to an integer code; codes skip 1.
 */
package app.tracking2

enum class ServiceMode(val enumValue: Int) {
    VAAHAN(0),
    TRACKING(2)
}
