/*
 * Receives the ids chosen in a multi-select sheet.
 */
package bottomsheet

interface MultiSelectListener {
    fun onSelectionChanged(selectedItems: ArrayList<Long>)
}
