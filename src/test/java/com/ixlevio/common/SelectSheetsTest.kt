package com.ixlevio.common

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.DescriptionDialogFragment
import bottomsheet.LocoMultiSelectBottomSheet
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.MultiSelectListener
import bottomsheet.SingleSelectListener
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.newReports.fragment.RecentGeneratedReportsFragment
import com.ixlevio.renewSubscription.dataModels.UnitDataModel
import com.ixlevio.solsaRel.model.FilterListDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared select sheets and the description sheet, shown by their callers' code paths. */
@RunWith(RobolectricTestRunner::class)
class SelectSheetsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        assertTrue(done())
    }

    private fun DialogFragment.list(): RecyclerView = dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun DialogFragment.clickRow(position: Int) {
        idle()
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun texts(v: View): List<String> = AppStart.visibleTexts(v)

    @Test
    fun vehicleFilterMultiSelectKeepsTheChosenAndReportsOnContinue() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<List<Long>>()
        // as AlertsFilterFragment.showMultiSelectSheet: the vehicles, a select-all row, the earlier pick
        val vehicles = listOf(FilterListDataModel(11, "KA01 Truck"), FilterListDataModel(12, "KA02 Bus"), FilterListDataModel(13, "KA03 Van"))
        val selectAll = FilterListDataModel(-1, screen.getString(R.string.select_all, "Vehicles"))
        val sheet = LocoMultiSelectBottomSheet(vehicles, "Vehicles", object : MultiSelectListener {
            override fun onSelectionChanged(selectedIds: ArrayList<Long>) { picked += selectedIds.sorted() }
        }, arrayListOf(12L), selectAll)
        sheet.show(screen.supportFragmentManager, "LOCO_MULTI_SELECT_BOTTOM_SHEET")
        waitUntil { sheet.dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 4 }
        val decor = sheet.dialog!!.window!!.decorView
        assertTrue(texts(decor).contains(screen.getString(R.string.select_entity, "Vehicles")))

        sheet.clickRow(3) // KA03 Van
        val continueButton = decor.findViewsWithText(screen.getString(R.string.continue_camel))
        continueButton.performClick()
        waitUntil { picked.isNotEmpty() }
        assertEquals(listOf(listOf(12L, 13L)), picked)
        assertNull(screen.supportFragmentManager.findFragmentByTag("LOCO_MULTI_SELECT_BOTTOM_SHEET"))
    }

    @Test
    fun unitSingleSelectHandsThePickBackAndCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<UnitDataModel>()
        // as RenewSubscriptionFragment.showUnitSheet: the units, the current one preselected
        val units = listOf(UnitDataModel("month", "Months"), UnitDataModel("year", "Years"))
        LocoSingleSelectBottomSheet(units, object : SingleSelectListener<UnitDataModel> {
            override fun onItemSelected(selectedItem: UnitDataModel) { picked += selectedItem }
        }, units.first(), screen.getString(R.string.unit)).show(screen.supportFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
        idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("LOCO_SINGLE_SELECT_BOTTOM_SHEET") as DialogFragment
        assertTrue(units.first().isSelected)
        assertTrue(texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Months", "Years")))

        sheet.clickRow(1)
        assertEquals(listOf("year"), picked.map { it.unitKey })
        assertNull(screen.supportFragmentManager.findFragmentByTag("LOCO_SINGLE_SELECT_BOTTOM_SHEET"))
    }

    @Test
    fun recentReportsOutOfOrderIconExplainsTheOrder() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val reports = RecentGeneratedReportsFragment.newInstance()
            screen.supportFragmentManager.beginTransaction().add(android.R.id.content, reports).commitNow()
            idle()
            reports.requireView().findViewById<View>(R.id.out_of_order_iv)!!.performClick()
            idle()
            val sheet = reports.childFragmentManager.findFragmentByTag("Out of order dialog tag") as DescriptionDialogFragment
            val description = sheet.dialog!!.findViewById<TextView>(R.id.description)!!
            assertEquals(screen.getString(R.string.out_of_order_recent_reports), description.text.toString())
            sheet.dialog!!.findViewById<View>(R.id.close_button)!!.performClick()
            idle()
            assertNull(reports.childFragmentManager.findFragmentByTag("Out of order dialog tag"))
        }
    }

    private fun View.findViewsWithText(text: String): View {
        val out = ArrayList<View>()
        findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        return out.first()
    }
}
