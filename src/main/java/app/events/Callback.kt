/*
 * Contract for reporting a possibly null error message and dismissing.
 */
package app.events

interface Callback {
    fun showError(message: String?)
    fun dismiss()
}
