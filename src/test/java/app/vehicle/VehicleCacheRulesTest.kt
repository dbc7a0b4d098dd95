/*
 * Tests the vehicle cache that VehicleFragmentDataManager keeps both in memory and in a Room
 * table. The companion's helpers are shared with the screen tests: they point the app at a running
 * backend and empty both cache layers, which would otherwise carry rows from one test to the next
 * in the same JVM. The first two tests fill the cache from the backend's status counts and from
 * the batch answer posted on the EventBus. The third writes rows through the DAO directly and
 * checks its paging, its status filter and the list's comparator.
 */
package app.vehicle

import android.os.Looper
import app.vehicle2.VehicleDataHolder
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import app.database.DaoProvider
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vehicle.manager.VehicleFragmentDataManager
import java.time.Duration

/** The rules the vehicle cache rests on: status counts into Room, the list's paging and its sort order. */
@RunWith(RobolectricTestRunner::class)
class VehicleCacheRulesTest {
    companion object {
        /** The app's server setting (AppStart also drops the process singletons of an earlier test). */
        fun pointAt(backend: FakeBackend) = AppStart.pointAppAt(backend)

        /** The manager and its Room table outlive a test in this JVM: each test starts from none. */
        fun clearVehicleCache() {
            VehicleFragmentDataManager.getInstance().clearAll()
            // Room rejects queries on the main thread by default, so the delete runs on the IO
            // dispatcher and runBlocking waits for it to finish.
            runBlocking(Dispatchers.IO) { DaoProvider.getVehiclesDao().deleteAllData() }
        }
    }

    @Before
    fun clear() = clearVehicleCache()

    @Test
    fun statusCountsSetTheFlagsPerKeyAndAChangedFleetIsReloaded() {
        FakeBackend.startAll().use { backend ->
            pointAt(backend)
            backend.state.insert("vehicles", mapOf("id" to 1L, "number" to "A 1", "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("vehicles", mapOf("id" to 2L, "number" to "B 2", "expired" to true))
            backend.state.insert("vehicles", mapOf("id" to 3L, "number" to "C 3", "has_gps" to false))
            val manager = VehicleFragmentDataManager.getInstance()
            // One fetch of the status counts fills the cache. The three vehicles cover a running,
            // an expired and a GPS-less case, and only the running one ends up with
            // hasSubscription true.
            runBlocking { manager.fetchAndUpdateVehicleStatus() }
            val byId = runBlocking { manager.getDataList().await() }.associateBy { it.id }
            assertEquals(listOf(false, true, false), listOf(1L, 2L, 3L).map { byId[it]!!.isExpired })
            assertEquals(listOf(true, false, false), listOf(1L, 2L, 3L).map { byId[it]!!.hasSubscription })
            // Vehicles served without has_gps count as GPS-installed; only vehicle 3, served with
            // false, reads false.
            assertEquals(listOf(true, true, false), listOf(1L, 2L, 3L).map { byId[it]!!.isGpsInstalled })
            assertEquals(3, byId[1L]!!.vehicleMovementStatus!!.movementStatus)

            // The server's fleet no longer matches the cache: it is wiped and filled again.
            backend.state.table("vehicles").removeIf { it["id"] == 3L }
            runBlocking { manager.fetchAndUpdateVehicleStatus() }
            // Idling the main looper lets work posted there during the second fetch run before the
            // cache is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(listOf("A 1", "B 2"), runBlocking { manager.getDataList().await() }.map { it.vehicleNumber }.sorted())
        }
    }

    @Test
    fun theBatchAnswerPostedOnTheEventBusReachesTheManager() {
        FakeBackend.startAll().use { backend ->
            pointAt(backend)
            backend.state.insert("vehicles", mapOf("id" to 1L, "number" to "A 1", "vehicle_movement_status" to mapOf("status" to 3)))
            val manager = VehicleFragmentDataManager.getInstance()
            runBlocking { manager.fetchAndUpdateVehicleStatus() }
            // The fault count changes only on the backend after the cache was filled, so a 2 in
            // the cache can only come from the batch request below.
            backend.state.table("vehicles").single()["dtc_fault_count"] = 2
            // As the list asks for the rows in view: the repository posts the answer on the EventBus.
            manager.requestVehicleStatus(mutableListOf(1L))
            // The answer comes back through the EventBus rather than as a return value. The test
            // therefore polls for up to five seconds, idling the main looper between reads; the
            // assert after the loop reports a timeout.
            val end = System.currentTimeMillis() + 5000
            while (runBlocking { manager.getVehicleByIdAsync(1L).await() }?.dtcFaultCount != 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(2, runBlocking { manager.getVehicleByIdAsync(1L).await() }?.dtcFaultCount)
        }
    }

    @Test
    fun theCacheIsPagedAndTheListSortsByMovementStatus() {
        val dao = DaoProvider.getVehiclesDao()
        // The DAO calls run on the IO dispatcher because Room rejects main-thread queries.
        runBlocking(Dispatchers.IO) { theCacheIsPagedAndTheListSortsByMovementStatus(dao) }
    }

    private fun theCacheIsPagedAndTheListSortsByMovementStatus(dao: VehiclesDao) {
        // Ids 1 to 7 get these statuses in order, so V0 carries 3, V1 carries 1, V2 carries 10 and
        // so on.
        val statuses = listOf(3, 1, 10, 6, 11, -2, 0)
        statuses.forEachIndexed { i, status ->
            dao.insert(VehicleDataModel(id = i + 1L, number = "V$i", isExpired = false, isGpsInstalled = true,
                vehicleMovementStatus = VehicleMovementStatus(status)))
        }
        // A page of two taken after the first two of the seven rows yields V2 and V3, so the DAO
        // pages in insert order.
        assertEquals(listOf("V2", "V3"), dao.getListOfAllVehicle(2, 2).map { it.vehicleNumber })
        assertEquals(7, dao.listOfAllVehicle.size)
        // Only V0 was stored with status 3.
        assertEquals(listOf("V0"), dao.getFilteredVehiclesByMovementStatus(3).map { it.vehicleNumber })

        // Idle first, then stopped, running, low GPS, offline, expired and unknown.
        val sorted = dao.listOfAllVehicle.sortedWith(VehicleDataHolder().createComparator())
        assertEquals(listOf(10, 1, 3, 11, 6, -2, 0), sorted.map { it.vehicleMovementStatus!!.movementStatus })
    }
}
