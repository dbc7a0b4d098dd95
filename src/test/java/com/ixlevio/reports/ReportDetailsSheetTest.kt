/*
 * Opens the landing's reports tab through LandingReportAlertTabsTest.tabTexts and taps the title
 * of the hourly report. It then finds that report's ReportDetailsSheet anywhere in the fragment
 * tree, including child fragment managers. The sheet's dialog window is laid out by hand at 1080
 * by 1920, so its columns count as visible, and its texts are recorded. A tap on the sheet header
 * then has its started activity captured. The lambda only stores these values in columns and next,
 * and the assertions run on them after tabTexts returns.
 */
package com.ixlevio.reports

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.reports.ui.ReportDetailsSheet
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.newReports.ReportNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A report's details sheet, opened by a tap on its title in the landing's reports tab (ReportListFragment showed it on the unattached sheet's own fragment manager and crashed). */
@RunWith(RobolectricTestRunner::class)
class ReportDetailsSheetTest {
    @Test
    fun aReportsDetailsSheetListsItsColumnsAndItsHeaderOpensTheGenerateScreen() {
        // Filled inside the lambda and asserted after it returns; the same holds for next below.
        var columns = listOf<String>()
        var next: Intent? = null
        LandingReportAlertTabsTest().tabTexts("reports_tab", "Generate") { landing ->
            // A tap on a report's title opens its details sheet.
            fun find(v: View): TextView? = if (v is TextView && v.text.startsWith("Hourly report")) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // A depth-first search for the first TextView whose text starts with the report title.
            // The !! fails the test if the tab never listed that report.
            find(landing.window.decorView)!!.performClick()
            // Descends only into added fragments, because childFragmentManager throws for a
            // fragment that has no host.
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
            // singleOrNull stays null while there are zero sheets or several, so this waits for
            // exactly one sheet whose dialog has been created.
            LandingReportAlertTabsTest().waitFor { all(landing.supportFragmentManager).filterIsInstance<ReportDetailsSheet>().singleOrNull()?.dialog != null }
            val sheet = all(landing.supportFragmentManager).filterIsInstance<ReportDetailsSheet>().single()
            val root = sheet.dialog!!.window!!.decorView
            LandingReportAlertTabsTest().waitFor {
                // Measures and lays out the dialog's decor view at a fixed 1080 by 1920 on each
                // poll, so its rows get sizes, until the column header is among the visible texts.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                AppStart.visibleTexts(root).contains("Vehicle number")
            }
            columns = AppStart.visibleTexts(root)
            root.findViewById<View>(R.id.sheet_header)!!.performClick()
            // nextStartedActivity returns the intent that the header tap started, or null if it
            // started none.
            next = shadowOf(landing).nextStartedActivity
            "Generate"
        }
        assertTrue(columns.toString(), columns.containsAll(listOf("Hourly report", "Distance and speed of each vehicle hour by hour", "Vehicle number", "Distance (km)")))
        // The header must open ReportNavigationActivity for report 2. The default of 0 would show
        // that the extra is missing.
        assertEquals(ReportNavigationActivity::class.java.name, next!!.component!!.className)
        assertEquals(2, next!!.getIntExtra("report_id", 0))
    }
}
