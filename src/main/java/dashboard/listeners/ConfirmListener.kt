/*
 * Declares a confirm callback and a cancel callback for implementers to handle.
 */
package dashboard.listeners

interface ConfirmListener {
    fun onConfirm()
    fun onCancel()
}
