package analytics

import app.cache.ExpirableData
import java.util.Collections

/** A BaseManager that also holds its data in memory, keyed by each item's unique id, in insertion order. */
abstract class BaseDataManager<T : ExpirableData> : BaseManager() {
    private val items: MutableMap<String, T> = Collections.synchronizedMap(LinkedHashMap())

    open fun findById(uniqueId: String): T? = items[uniqueId]

    /** Told after each change of the data. */
    open val dataChangeListeners: List<DataChangeListener<T>> get() = emptyList()

    open fun put(t: T?) {
        if (t != null) items[t.uniqueId] = t
        notifyDataChanged()
    }

    open fun putAll(dataObjects: Collection<T>) {
        dataObjects.forEach { if (it != null) items[it.uniqueId] = it }
        notifyDataChanged()
    }

    fun replaceAll(dataObjects: Collection<T>) {
        items.clear()
        putAll(dataObjects)
    }

    private fun notifyDataChanged() {
        val items = allData()
        dataChangeListeners.forEach { it.onDataChanged(items) }
    }

    fun allData(): List<T> = synchronized(items) { items.values.toList() }

    protected fun clearData() = items.clear()
}
