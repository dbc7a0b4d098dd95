/*
 * Receives the position of an item whose selection is reported.
 */
package app.listeners

interface SelectionListener {
    fun onSelected(position: Int)
}
