/*
 * Runs LocoMultiSelectAdapter and SingleSelectAdapter inside a real RecyclerView in a Robolectric
 * ComponentActivity, because their rows are ComposeViews, and taps rows with performClick. Entity
 * is a minimal SelectableItem: its uniqueId is its numeric id as text, and it matches a search by
 * case-insensitive substring. Multi-select filtering and selection finish on a background
 * dispatcher, so the tests poll itemCount or isSelected through waitUntil before they lay out or
 * assert. Selected ids are read from the suspending getSelectedItems with runBlocking.
 */
package bottomsheet

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Selection and search rules of the adapters behind LocoMultiSelectBottomSheet and LocoSingleSelectBottomSheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectAdaptersTest {

    class Entity(private val id: Long, override val title: String) : SelectableItem() {
        override val uniqueId: String = id.toString()
        /**
         * A null query becomes "", which every title contains, so null matches every item.
         */
        override fun doesSearchPresent(STRING: String?) = title.contains(STRING ?: "", ignoreCase = true)
        override fun toString() = title
    }

    /** Rows hold ComposeViews, which need a window: the list is shown in an activity. */
    private fun laidOut(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // After the main looper runs its pending work, an explicit measure and layout creates the
        // view holders that click looks up.
        list.relayout()
        return list
    }

    private fun RecyclerView.relayout() {
        // An exact 1080 by 4000 size leaves room for every row of these short lists, since only
        // laid-out positions have a holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.click(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        relayout()
        // A missing holder fails with the child count, item count and size, to show why the row
        // was not laid out.
        val holder = findViewHolderForAdapterPosition(position) ?: error("no row $position among $childCount, items ${adapter?.itemCount}, size $width x $height")
        holder.itemView.performClick()
    }

    /** Work moves to a background dispatcher and back to main: idle the looper until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // Polls for at most 5 seconds, idling the main looper every 5 ms. After the deadline, done
        // is checked once more by assert.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assert(done())
    }

    @Test
    fun multiSelectKeepsPreselectedIdsAddsTappedOnesAndSelectAllTakesEveryItem() {
        val items = listOf(Entity(1, "Truck"), Entity(2, "Bus"), Entity(3, "Van"))
        val header = Entity(0, "All")
        val adapter = LocoMultiSelectAdapter(items, header) { }
        // Preselects id 2, Bus, before any row is shown.
        adapter.setDefaultSelectedItemSet(false, hashSetOf(2L))
        // 3 items plus the header make 4 rows.
        waitUntil { adapter.itemCount == 4 } // the select-all row comes first while no query is set
        val list = laidOut(adapter)

        // Position 1 is Truck, because the header takes position 0. The selection becomes ids 1
        // and 2.
        list.click(1) // Truck
        // Ids come back as Longs in an ArrayList. They are sorted because their order is not part
        // of the rule.
        assertEquals(listOf(1L, 2L), runBlocking { (adapter.getSelectedItems() as ArrayList<*>).map { it as Long }.sorted() })
        assertEquals(true, items[0].isSelected)

        list.click(0) // select all
        // Select-all finishes in the background, so the test waits for the header to turn selected
        // before reading the ids.
        waitUntil { header.isSelected }
        assertEquals(listOf(1L, 2L, 3L), runBlocking { (adapter.getSelectedItems() as ArrayList<*>).map { it as Long }.sorted() })
    }

    @Test
    fun aPreselectedItemShowsCheckedAndATapDeselectsIt() {
        val items = listOf(Entity(1, "Truck"), Entity(2, "Bus"))
        val adapter = LocoMultiSelectAdapter(items, Entity(0, "All")) { }
        adapter.setDefaultSelectedItemSet(false, hashSetOf(2L))
        waitUntil { adapter.itemCount == 3 }
        assertEquals(true, items[1].isSelected)

        // Position 2 is Bus, after the header and Truck.
        laidOut(adapter).click(2) // Bus
        assertEquals(false, items[1].isSelected)
        assertEquals(emptyList<Long>(), runBlocking { (adapter.getSelectedItems() as ArrayList<*>).toList() })
    }

    @Test
    fun selectAllRowIsNotCheckedAfterASearchThatPickedSomeItems() {
        val items = listOf(Entity(1, "Truck"), Entity(2, "Bus"), Entity(3, "Van"))
        val header = Entity(0, "All")
        val adapter = LocoMultiSelectAdapter(items, header) { }
        adapter.filterEnabled = true
        adapter.searchQuery = "u"
        // "u" matches Truck and Bus but not Van. The header is hidden during a search, so Truck
        // sits at position 0.
        waitUntil { adapter.itemCount == 2 } // Truck and Bus
        laidOut(adapter).click(0) // Truck
        adapter.searchQuery = ""
        waitUntil { adapter.itemCount == 4 }
        // Clearing the query brings the header back (4 rows), but it stays unchecked because only
        // 1 of the 3 items is selected.
        assertEquals(false, header.isSelected)
    }

    @Test
    fun searchFiltersRowsAndReportsAnEmptyResult() {
        val empty = mutableListOf<Boolean>()
        val adapter = LocoMultiSelectAdapter(listOf(Entity(1, "Truck"), Entity(2, "Bus")), Entity(0, "All")) { empty += it }
        adapter.filterEnabled = true
        adapter.searchQuery = "bu"
        waitUntil { adapter.itemCount == 1 } // no select-all row during a search
        adapter.searchQuery = "zz"
        waitUntil { adapter.itemCount == 0 }
        // "bu" leaves Bus, so false is reported. "zz" leaves nothing, so true is reported. The
        // exact list means one report per query.
        assertEquals(listOf(false, true), empty)
    }

    @Test
    fun singleSelectWithNothingPickedHasNoSelectedItem() {
        val adapter = SingleSelectAdapter(listOf(Entity(1, "Truck")), { }, SingleSelectListener<Entity> { })
        // With no tap yet, getSelectedItems returns null.
        assertEquals(null, runBlocking { adapter.getSelectedItems() })
    }

    @Test
    fun singleSelectHandsTheTappedItemToTheListener() {
        val picked = mutableListOf<Entity>()
        val items = listOf(Entity(1, "Truck"), Entity(2, "Bus"))
        val adapter = SingleSelectAdapter(items, { }, SingleSelectListener { picked += it })
        // The single-select list has no header row, so position 1 is Bus, and the listener
        // receives that item itself.
        laidOut(adapter).click(1)
        assertEquals(listOf(items[1]), picked)
    }
}
