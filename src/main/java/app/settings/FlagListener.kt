/*
 * Callback that reports a new enabled state as a boolean.
 */
package app.settings

interface FlagListener {
    fun onEnabledChanged(enabled: Boolean)
}
