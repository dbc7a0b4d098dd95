/*
 * Callback run after components are rebuilt, as ServerConfig.reInitializeComponents does.
 */
package app.settings

interface ReInitListener {
    fun onReInitialized()
}
