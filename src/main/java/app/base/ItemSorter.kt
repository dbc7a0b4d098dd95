/*
 * Sorts a list in place with a subclass comparator and gets descending order by reversing the
 * ascending result.
 */
package app.base

import app.common.Logger
import java.util.Collections
import java.util.Comparator

abstract class ItemSorter<T> {
    fun sortList(list: MutableList<T>?, ascending: Boolean) {
        if (list != null) {
            try {
                // Sort failures, such as IllegalArgumentException from a comparator breaking its
                // contract, are only logged and not reported to the caller.
                Collections.sort(list, createComparator())
                if (!ascending) {
                    list.reverse()
                }

            } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
                Logger.instance.logDebug("Sort Error: ${indexOutOfBoundsException.message}")
            } catch (illegalArgumentException: IllegalArgumentException) {
                Logger.instance.logDebug("Sort Error: ${illegalArgumentException.message}")
            }
        }
    }

    abstract fun createComparator(): Comparator<T>
}
