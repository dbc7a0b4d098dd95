/*
 * Callback pair invoked when network connectivity is gained or lost.
 */
package app.network2

interface NetworkChangeListener {
    fun onConnected()
    fun onDisconnected()
}
