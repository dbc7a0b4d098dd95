/*
 * Declares a single no-argument refresh hook for implementers to handle.
 */
package app.callbacks

interface RefreshCallback {
    fun refresh()
}
