package com.ixlevio

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import dialogs.CheckboxDialogFragment
import dialogs.CheckboxDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared checkbox dialog, shown the way its parent screen (VehicleIconDetailActivity) shows it; the info dialog is reached from the sensor list (FuelScreensTest). */
@RunWith(RobolectricTestRunner::class)
class SharedFragmentDialogsTest {

    /** A screen that hears the checkbox dialog's answer, as VehicleIconDetailActivity does. */
    class IconScreen : AppCompatActivity(), CheckboxDialogListener {
        var answer: Boolean? = null
        override fun onPositiveClick(isChecked: Boolean) { answer = isChecked }
        override fun onNegativeClick() { answer = false }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun iconChangeDialogReportsTheApplyToAllTick() {
        val screen = Robolectric.buildActivity(IconScreen::class.java).setup().get()
        CheckboxDialogFragment.newInstance("Change the icon?", "Apply to all vehicles", "Yes", "Cancel")
            .show(screen.supportFragmentManager, "vehicle_icon_change_dialog")
        idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("vehicle_icon_change_dialog") as CheckboxDialogFragment
        assertEquals("Apply to all vehicles", dialog.binding.checkbox.text.toString())
        assertFalse(dialog.binding.checkbox.isChecked)
        dialog.binding.checkbox.performClick()
        dialog.binding.positiveButton.performClick()
        idle()
        assertEquals(true, screen.answer)
        assertNull(screen.supportFragmentManager.findFragmentByTag("vehicle_icon_change_dialog"))
    }

    /** A rotation while the date range sheet shows brings the screen back. */
    @Test
    fun rotatingWithTheDateRangeSheetOpenKeepsTheScreen() {
        val controller = Robolectric.buildActivity(IconScreen::class.java).setup()
        app.datepicker.DatePickerBottomSheet(listOf(model.DateRangeItem(0, "Today", null, "today")), 0) { _, _ -> }
            .show(controller.get().supportFragmentManager, "date_range_sheet")
        idle()
        val rotated = controller.recreate().get()
        idle()
        assertFalse(rotated.isDestroyed)
    }
}
