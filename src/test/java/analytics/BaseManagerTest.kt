/*
 * Drives BaseManager and BaseDataManager with small test subclasses. Initialisation order and
 * EventBus posts are recorded, and the test checks that a manager's dependencies initialise before
 * it and that each posts its InitConfig only once ready. It also checks that the data manager keys
 * items by unique id and passes each change to its listeners.
 */
package analytics

import app.cache.ExpirableData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test

/** The manager framework: dependencies first, one InitConfig when ready, data keyed by unique id. */
class BaseManagerTest {
    /**
     * order logs onInit calls as they run; posted logs the message of each InitConfig event seen
     * on the EventBus.
     */
    private val order = mutableListOf<String>()
    private val posted = mutableListOf<String>()

    /**
     * An inner class, so onInit can append to this test's order list.
     */
    private open inner class Manager(val name: String, val readyAtOnce: Boolean, val deps: List<BaseManager> = emptyList()) : BaseManager() {
        override fun onInit(): Boolean { order += name; return readyAtOnce }
        override fun dependencies() = deps
        override val initConfig get() = InitConfig("${name}_initialised", this)
    }

    private class Item(val id: String, val label: String) : ExpirableData() {
        override fun getUniqueId() = id
    }

    @Subscribe
    fun onInitialised(config: InitConfig) { posted += config.message }

    @Test
    fun dependenciesComeUpFirstAndEachManagerPostsOnceItIsReady() {
        // Registered only for this test and unregistered in finally, so the default bus does not
        // keep this instance after a failure.
        EventBus.getDefault().register(this)
        try {
            val prefs = Manager("prefs", readyAtOnce = true)
            val fetched = Manager("fetched", readyAtOnce = false, deps = listOf(prefs))
            // Initialising fetched runs prefs' onInit first. prefs returns true and posts, while
            // fetched returns false and posts nothing yet.
            fetched.initialise()
            assertEquals(listOf("prefs", "fetched"), order)
            assertEquals(listOf("prefs_initialised"), posted)
            // After markInitialised(true), a second initialise posts fetched's message without
            // calling either onInit again, as the unchanged order shows.
            fetched.markInitialised(true)
            fetched.initialise()
            assertEquals(listOf("prefs_initialised", "fetched_initialised"), posted)
            assertEquals(listOf("prefs", "fetched"), order)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun dataManagerKeysItemsByUniqueIdAndTellsListeners() {
        val seen = mutableListOf<Int>()
        val manager = object : BaseDataManager<Item>() {
            override fun dependencies() = emptyList<BaseManager>()
            override val initConfig: InitConfig? get() = null
            override val dataChangeListeners = listOf(DataChangeListener<Item> { seen += it.size })
        }
        manager.putAll(listOf(Item("1", "a"), Item("2", "b")))
        manager.put(Item("1", "c"))
        assertEquals("c", manager.findById("1")?.label)
        assertEquals(listOf("1", "2"), manager.allData().map { it.uniqueId })
        manager.setData(listOf(Item("3", "d")))
        assertEquals(listOf("3"), manager.allData().map { it.uniqueId })
        // Listener sizes follow each call: putAll gives 2, replacing item 1 gives 1, and setData
        // gives 1. The replaced item keeps its place, and setData drops items 1 and 2.
        assertEquals(listOf(2, 1, 1), seen)
    }
}
