/*
 * Declares two callbacks with no arguments, one to retry and one to dismiss.
 */
package dashboard.callbacks

interface DashboardActions {
    fun onRetry()
    fun onDismiss()
}
