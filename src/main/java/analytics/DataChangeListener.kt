package analytics

/** Told the whole data of a BaseDataManager after it changed. */
fun interface DataChangeListener<T> {
    fun onDataChanged(items: List<T>)
}
