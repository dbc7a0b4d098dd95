/*
 * Orders DriverModel objects by name, putting names that start with digits in numeric order of
 * that prefix and otherwise using plain string comparison. It only sorts when built with a
 * DriverNameSortType; any other sorter, a null model or a null name makes the pair compare equal.
 */
package app.driver.sort

import app.base.ItemSorter
import com.ixlevio.drivers.model.base.DriverModel
import java.util.regex.Pattern

class DriverNameComparator(private val mSorterType: ItemSorter<*>) : Comparator<DriverModel> {

    private fun compareNumericPrefix(driverName1: String, driverName2: String): Int {
        val numericPattern = Pattern.compile("^\\d+")
        val matcher1 = numericPattern.matcher(driverName1)
        if (!matcher1.find()) return driverName1.compareTo(driverName2) // No numeric prefix, fallback to string comparison
        val num1 = matcher1.group().toLong()

        val matcher2 = numericPattern.matcher(driverName2)
        if (!matcher2.find()) return driverName1.compareTo(driverName2) // No numeric prefix, fallback to string comparison
        val num2 = matcher2.group().toLong()

        // For example, "9a" and "10a" compare as 9 against 10, so "9a" comes first, while equal
        // prefixes fall back to string order.
        return if (num1 != num2) num1.compareTo(num2) else driverName1.compareTo(driverName2)
    }

    override fun compare(o1: DriverModel?, o2: DriverModel?): Int {
        if (mSorterType !is DriverNameSortType) {
            return 0
        }

        val driverName1 = o1?.name
        val driverName2 = o2?.name

        if (driverName1 == null || driverName2 == null) {
            return 0 // Handle case when either driverName1 or driverName2 is null
        }

        return compareNumericPrefix(driverName1, driverName2)
    }
}
