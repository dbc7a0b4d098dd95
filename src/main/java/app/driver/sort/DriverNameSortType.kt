/*
 * Sort type whose comparator only sorts because it receives this type.
 */
package app.driver.sort

import app.base.ItemSorter
import com.ixlevio.drivers.model.base.DriverModel

class DriverNameSortType : ItemSorter<DriverModel>() {
    override fun createComparator(): Comparator<DriverModel> {
        return DriverNameComparator(this)
    }
}
