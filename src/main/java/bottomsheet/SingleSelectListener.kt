/*
 * Reports the single item a user picked.
 */
package bottomsheet

fun interface SingleSelectListener<T: SelectableItem> {
    fun onItemSelected(item: T)
}
