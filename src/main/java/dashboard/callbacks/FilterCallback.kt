/*
 * Reports filter date-range changes and sort-type changes, and every parameter is nullable, so
 * implementers must handle null.
 */
package dashboard.callbacks

interface FilterCallback {
    fun onFilterChanged(
        filterStartDate: String?,
        filterEndDate: String?,
        fromDate: Long?,
        endDate: Long?,
        isFiltered: Boolean?,
    )

    fun onSortChanged(sortingType: Int?, resetDataList: Boolean?, isSortEnabled: Boolean?)
}
