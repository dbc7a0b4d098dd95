/*
 * Declares an action callback, plus a variant that takes a filePath and a magicNumber.
 */
package dashboard.listeners

interface ItemActions {
    fun onAction()
    fun onActionWithArgs(filePath: String?, magicNumber: String?)
}
