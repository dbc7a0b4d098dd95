/*
 * Receives the position of an item whose dismissal is reported.
 */
package app.listeners

interface DismissListener {
    fun onDismissed(position: Int)
}
