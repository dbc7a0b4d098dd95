package analytics

import app.cache.ExpirableData

/**
 * A BaseManager that holds its data in memory, keyed by each item's unique id, in insertion order.
 * Listeners from dataChangeListeners hear of every change.
 */
abstract class BaseDataManager<T : ExpirableData> : BaseManager() {
    private val data = LinkedHashMap<String, T>()

    open val dataChangeListeners: List<DataChangeListener<T>> get() = emptyList()

    override fun dependencies(): List<BaseManager> = emptyList()

    override val initConfig: InitConfig? get() = InitConfig(javaClass.simpleName + "_initialised", this)

    /** True once the manager holds data, so a new load refreshes it rather than filling it. */
    val isLiveMode: Boolean get() = synchronized(data) { data.isNotEmpty() }

    open fun findById(uniqueId: String): T? = synchronized(data) { data[uniqueId] }

    fun allData(): List<T> = synchronized(data) { ArrayList(data.values) }

    open fun put(t: T?) {
        t ?: return
        synchronized(data) { data[t.uniqueId] = t }
        dataChangeListeners.forEach { it.onDataChanged(listOf(t)) }
    }

    open fun putAll(dataObjects: Collection<T>) {
        synchronized(data) { dataObjects.forEach { data[it.uniqueId] = it } }
        dataChangeListeners.forEach { it.onDataChanged(dataObjects) }
    }

    /** Replaces everything held with dataObjects. */
    fun setData(dataObjects: Collection<T>) {
        synchronized(data) { data.clear() }
        putAll(dataObjects)
    }

    fun remove(uniqueId: String): T? = synchronized(data) { data.remove(uniqueId) }

    fun clearData() = synchronized(data) { data.clear() }
}
