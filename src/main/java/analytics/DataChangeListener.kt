package analytics

/** Hears of the items a BaseDataManager stored or replaced. */
fun interface DataChangeListener<T> {
    fun onDataChanged(items: Collection<T>)
}
