/*
 * Declares a single query by which implementers report whether they can currently be selected.
 */
package app.landing3

interface Dismissible {

    fun isSelectable(): Boolean
}
