package analytics

import app.cache.ExpirableData
import java.util.Collections

/** A BaseManager that also holds its data in memory, keyed by each item's unique id, in insertion order. */
abstract class BaseDataManager<T : ExpirableData> : BaseManager() {
    private val data: MutableMap<String, T> = Collections.synchronizedMap(LinkedHashMap())

    open fun findById(uniqueId: String): T? = data[uniqueId]

    open fun put(t: T?) {
        if (t != null) data[t.uniqueId] = t
    }

    open fun putAll(dataObjects: Collection<T>) {
        dataObjects.forEach { put(it) }
    }

    fun allData(): List<T> = synchronized(data) { data.values.toList() }

    protected fun clearData() = data.clear()
}
