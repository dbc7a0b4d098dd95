package analytics

import android.text.TextUtils

import app.cache.ExpirableData

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps a cache of expirable items and re-fetches ids whose expiry time has passed, in batches, on
 * a background scope.
 */
abstract class ExpiringDataManager<T : ExpirableData> : BaseDataManager<T>() {


    private val className = javaClass.name
    /**
     * One scope per manager; clearAll cancels it, and after that no more fetch calls are launched
     * from it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Shared by the event thread and the fetch coroutine, so it is iterated only while holding its
     * own lock.
     */
    private val pendingUniqueIds: MutableList<String> =
        Collections.synchronizedList(mutableListOf())
    /**
     * Set when a fetch pass is launched and cleared when a pass finds nothing to fetch, so that only
     * one fetch loop is started at a time.
     */
    private var fetching: Boolean = false

    @Synchronized
    private fun scheduleExpiryCheck(objectUniqueId: String?) {


        // A null id is ignored; an empty id is also ignored below.
        val check = objectUniqueId ?: return


        if (TextUtils.isEmpty(objectUniqueId)) return

        // Queue the id only when its cached data has expired.
        if (!isMissingOrUnexpired(check)) {

            if (!pendingUniqueIds.contains(check)) {
                pendingUniqueIds.add(check)
            }

        }

        // Starts a fetch pass even if nothing was queued; the pass returns early when no id is
        // found expired.
        if (!fetching) {
            fetching = true
            scope.launch {
                makeDataFetchCall()
            }
        }
    }

    private fun computeExpiryTime(it: T?): Long {

        // Items without an expiry duration get a duration of 0, so they expire as soon as they are
        // stored.
        val duration = it?.expiryDuration ?: 0L

        return System.currentTimeMillis() + duration
    }

    /**
     * Larger caches are fetched in larger batches: for example, 500 cached items give batches of
     * 30.
     */
    private fun getBatchSize(): Int {
        val size = allData().size
        return when {
            size < 200 -> {
                20
            }
            size in 201 until 800 -> {
                30
            }
            size in 801 until 2000 -> {
                40
            }
            else -> {
                50

            }
        }
    }


    /**
     * Wait before each fetch grows with cache size: for example, 150 items wait 500 ms and 5000
     * items wait 3000 ms.
     */
    private fun getFetchDelay(): Long {
        val size = allData().size
        val delay = when {
            size < 100 -> {
                0L
            }
            size in 100 until 201 -> {
                500L
            }
            size in 201 until 800 -> {
                1500L
            }
            size in 801 until 2000 -> {
                2000L
            }
            else -> {
                3000L
            }
        }
        return delay

    }


    // True when nothing is cached for the id or the cached data is still valid.
    private fun isMissingOrUnexpired(objUniqueId: String?): Boolean {
        val data = if (objUniqueId != null) {
            super.findById(objUniqueId)
        } else {
            null
        }
        return if (data == null) {
            true
        } else {
            System.currentTimeMillis() <= data.dataExpiryTime
        }
    }


    /**
     * Checks if the data is expired and calls the fetch methods if required.
     * Expired ids are fetched in batches after a delay that grows with the amount of cached data.
     */
    private suspend fun makeDataFetchCall() {
        // Ids still expired at this point go to the fetch batch; ids that became valid since
        // queuing are only dropped from the queue.
        val expiredObjIds = HashSet<String>()
        val expiredObjIdsMain = HashSet<String>()
        synchronized(pendingUniqueIds) {
            for (uid in pendingUniqueIds) {
                if (!scope.isActive) break

                if (uid != null) {
                    if (isMissingOrUnexpired(uid)) {
                        expiredObjIdsMain.add(uid)
                    } else {
                        expiredObjIds.add(uid)
                    }

                }

                // Stops collecting once a batch is full; the remaining ids wait for the next pass
                // started by onDataFetched.
                if (expiredObjIds.size >= getBatchSize()) break
            }
        }

        if (!scope.isActive) return

        // Nothing to fetch, so the fetching flag is cleared and no follow-up pass is scheduled.
        if (expiredObjIds.isEmpty()) {
            pendingUniqueIds.removeAll(expiredObjIdsMain)
            synchronized(this) { fetching = false }
            return
        }

        fetching = true
        val delayTime = getFetchDelay()
        delay(delayTime)
        // Subclasses must call onDataFetched when done, or fetching stays true and no further pass
        // is launched.
        fetchFromServer(expiredObjIds)
        pendingUniqueIds.removeAll(expiredObjIdsMain)
    }

    /**
     * Ids that do not parse as Long are skipped silently, so the result can be shorter than the
     * input.
     */
    protected fun toLongIds(objectUniqueIds: Collection<String>): List<Long> {
        val list: MutableList<Long> = ArrayList()
        for (s in objectUniqueIds) {
            try {
                list.add(s.toLong())
            } catch (e: Exception) {
            }
        }
        return list
    }

    /**
     * Every lookup also posts an expiry check, which is handled on a background thread through the
     * event bus.
     */
    override fun findById(uniqueId: String): T? {
        postExpiryCheck(uniqueId)
        return super.findById(uniqueId)
    }

    protected abstract suspend fun fetchFromServer(objectUniqueIds: Collection<String>)


    open fun clearAll() {
        scope.cancel()
        pendingUniqueIds.clear()
        clearData()
    }

    /**
     * Keeps fetching set and starts the next pass, which picks up any ids still left in the queue.
     */
    @Synchronized
    protected fun onDataFetched() {
        resetFetchState()
        fetching = true

        scope.launch {
            makeDataFetchCall()
        }
    }

    private fun setExpiryTimes(dataObjects: Collection<T>?) {
        dataObjects?.forEach {
            setExpiryTime(it)
        }
    }

    private fun setExpiryTime(it: T?) {

        it?.dataExpiryTime = computeExpiryTime(it)
    }

    protected abstract fun resetFetchState()

    protected open fun postExpiryCheck(objectUniqueId: String) {
        EventBus.getDefault().post(
            ExpiryCheckEvent(
                className,
                objectUniqueId
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReminderEventReceived(expiryCheckEvent: ExpiryCheckEvent) {

        // All managers receive the same event type; the class name keeps each one to its own ids.
        if (className != expiryCheckEvent.message) return

        scheduleExpiryCheck(expiryCheckEvent.`object` as String?)

    }

    override fun putAll(dataObjects: Collection<T>) {
        super.putAll(dataObjects)
        // Expiry times are set after storing, so they are counted from the moment of storing.
        setExpiryTimes(dataObjects)
    }

    override fun put(t: T?) {
        super.put(t)
        setExpiryTime(t)
    }


}
