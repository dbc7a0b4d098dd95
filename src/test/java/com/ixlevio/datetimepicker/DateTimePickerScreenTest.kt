package com.ixlevio.datetimepicker

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.navigation.IntentNavigator
import com.ixlevio.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The date-time picker the share-location screen opens for its expiry (IntentNavigator.openDateTimePicker). */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerScreenTest {

    class Listener {
        val events = mutableListOf<DateTimePickerEventBus>()
        @Subscribe fun onPicked(e: DateTimePickerEventBus) { events += e }
    }

    @Test
    fun pickerShowsTheProposedTimeAndPostsItOnDone() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as ShareLocationFragment.scheduleReminder: 15 minutes ahead, up to 336 days ahead
        val proposed = Date().time + 900000L
        IntentNavigator.openDateTimePicker(host, proposed, 1000L, 29030400000L, true)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(DateTimePickerActivity.RQC_PICK_DATE, started.requestCode)

        val screen = Robolectric.buildActivity(DateTimePickerActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dateText = (screen.findViewById<LinearLayout>(R.id.selected_date_group)!!.getChildAt(0) as TextView).text.toString()
        assertEquals(DateTimeFormat.mediumDate().print(screen.viewModel.defaultDate.value), dateText)

        val listener = Listener()
        EventBus.getDefault().register(listener)
        try {
            screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.dateTimeRangePickerDoneItem, 0)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        assertEquals(DateTimePickerEventBus.DATE_SELECTED, listener.events.single().message)
        assertEquals(proposed, listener.events.single().`object`)
        assertTrue(screen.isFinishing)
    }
}
