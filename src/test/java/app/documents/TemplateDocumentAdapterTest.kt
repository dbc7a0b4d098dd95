/*
 * Binds one TemplateDocument card through TemplateDocumentAdapter and reads its views. It checks
 * the expiry wording, the added-on and reminder dates formatted in the user's time zone, and the
 * reminder action's text and constraint anchor. Taps are reported through
 * FilterCallback.onSortChanged, whose three arguments the test records. Which argument pattern a
 * tap produces tells card taps, set-reminder taps and edit-reminder taps apart.
 */
package app.documents

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlevio.R
import com.ixlevio.documents.models.TemplateDocument
import com.ixlevio.valraVex.models.ValraVex
import dashboard.callbacks.FilterCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsStore

/** A template's document cards: expiry state, added-on date, and the reminder action with its anchor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TemplateDocumentAdapterTest.App::class)
class TemplateDocumentAdapterTest {
    /** Texts and the user time zone are read through the app instance. */
    class App : base.BaseApplication()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each onSortChanged call, recorded as document id, second flag and third flag.
     */
    private val taps = mutableListOf<Triple<Int?, Boolean?, Boolean?>>()
    private val callback = object : FilterCallback {
        override fun onFilterChanged(filterStartDate: String?, filterEndDate: String?, fromDate: Long?, endDate: Long?, isFiltered: Boolean?) {}
        override fun onSortChanged(sortingType: Int?, resetDataList: Boolean?, isSortEnabled: Boolean?) {
            taps.add(Triple(sortingType, resetDataList, isSortEnabled))
        }
    }

    private fun bind(document: TemplateDocument): android.view.View {
        // The stored zone is set to UTC before binding, so the expected date texts do not depend
        // on the machine's zone.
        PrefsStore.getInstance().putString("USER_TIMEZONE", "UTC")
        // The template name is set before the page is added, and each card shows it.
        val adapter = TemplateDocumentAdapter(callback).apply { updateTemplateName("Insurance"); addPage(listOf(document)) }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun android.view.View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun expiredDocumentWithoutReminderOffersToSetOne() {
        // This expiry lies in the past for any current run, so the card reads Expired.
        val card = bind(TemplateDocument(id = 7, expiryDate = 1_600_000_000_000L, creationDate = 1_590_000_000_000L))

        assertEquals("Insurance", card.text(R.id.template_name_tv))
        assertEquals("Expired on 13 Sep 2020", card.text(R.id.expiry_date_tv))
        // The added-on text carries a 12-hour time with AM or PM, in UTC.
        assertEquals("Added on 20 May 2020, 06:40 PM", card.text(R.id.added_on_tv))
        val setReminder = card.requireViewById<TextView>(R.id.set_reminder_tv)
        assertEquals("Set reminder", setReminder.text.toString())
        // Without a reminder, the action's start is tied to the anchor's start and its end is
        // unset (-1).
        val params = setReminder.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(R.id.reminder_anchor_tv, params.startToStart)
        assertEquals(-1, params.endToEnd)

        // A card tap reports (id, false, null), and a set-reminder tap reports (id, true, false).
        card.performClick()
        setReminder.performClick()
        assertEquals(listOf(Triple(7, false, null), Triple(7, true, false)), taps)
    }

    @Test
    fun documentWithAReminderShowsItsDateAndOffersToEditIt() {
        // An expiry one year ahead keeps the Expiring wording true whenever the test runs.
        val inAYear = System.currentTimeMillis() + 365L * 24 * 3600 * 1000
        val card = bind(TemplateDocument(id = 9, expiryDate = inAYear, reminder = ValraVex(overDueDate = 1_600_000_000_000L)))

        assertEquals(true, card.text(R.id.expiry_date_tv).startsWith("Expiring on "))
        // The reminder date spells the month in full, unlike the expiry line.
        assertEquals("Reminder on 13 September 2020", card.text(R.id.reminder_value_tv))
        val editReminder = card.requireViewById<TextView>(R.id.set_reminder_tv)
        assertEquals("Edit reminder", editReminder.text.toString())
        val params = editReminder.layoutParams as ConstraintLayout.LayoutParams
        // With a reminder, the anchoring flips: the end is tied to the anchor and the start is
        // unset.
        assertEquals(R.id.reminder_anchor_tv, params.endToEnd)
        assertEquals(-1, params.startToStart)

        editReminder.performClick()
        // The edit tap differs from a set tap only in its last value, true.
        assertEquals(listOf(Triple(9, true, true)), taps)
    }
}
