/*
 * Callback for an action on a list item at a given position.
 */
package app.geofence

interface ItemActionListener<T> {
    fun onItemAction(item: T, position: Int)
}
