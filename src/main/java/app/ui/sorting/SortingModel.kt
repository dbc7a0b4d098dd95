/*
 * Mutable, nullable sort type code and label. The empty companion permits companion extensions.
 */
package app.ui.sorting

data class SortingModel(var type: Int?, var text: String?) {

    companion object
}
