package com.ixlevio

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.BaseDialog
import app.navigation.IntentNavigator
import com.ixlevio.newReports.reportDialog.ReportGeneratedDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared dialog screens, opened the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {

    @Test
    fun reportReadyDialogActivityShowsTheMessageAndClosesOnGotIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator.openReportGeneratedDialog(host, "success", "Trips ready", "Your trip report is ready")
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(ReportGeneratedDialogActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag("Report Generated Dialog") as BaseDialog
        val b = dialog.binding
        assertEquals("Trips ready", b.dialogTitleTv.text.toString())
        assertEquals("Your trip report is ready", b.dialogDescriptionTv.text.toString())
        // a report dialog offers two buttons: got it and view report
        assertEquals(View.VISIBLE, b.dualButtons.visibility)
        assertEquals(screen.getString(R.string.view_report), b.dualButtons.secondaryButton.text.toString())
        b.dualButtons.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
