/*
 * Declares one callback for switching to enabled and one for switching to disabled.
 */
package dashboard.listeners

interface ToggleListener {
    fun onEnabled()
    fun onDisabled()
}
