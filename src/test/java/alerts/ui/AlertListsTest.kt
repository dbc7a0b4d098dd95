/*
 * Runs the alert list adapters against a FakeBackend. Events and categories are fetched through a
 * real ApiService. Rows are laid out in a Robolectric activity and read back by view id, and taps
 * are checked through each adapter's callback. Comment counts round-trip through the shared
 * AlertsCache.
 */
package alerts.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import cache.AlertsCache
import callbacks.AlertDetailsCallbacks
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.ReportAlertRoutes
import com.ixlevio.solsaRel.model.AlertDataRequestModel
import app.settings.FlagListener
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The alerts' lists with what the stand-in serves: the events of an alert kind (AlertsPager: rows,
 * a tap opens the event, a comment count written back through AlertsCache shows in its row) and the
 * categories a subscription is created for (AlertFilterAdapter: search narrows, a tap picks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlertListsTest.App::class)
class AlertListsTest {
    /** Row times are formatted in the user's time zone, read from the preferences through BaseApplication. */
    class App : base.BaseApplication()

    private lateinit var backend: FakeBackend
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // Each test gets a fresh FakeBackend with the report alert routes. The ApiService is built
        // on its URL, with Gson turning served JSON into models.
        backend = FakeBackend.start().register(ReportAlertRoutes())
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Lays the list out by hand after idling the main looper. Measuring it at exactly 1080 by 6000
     * pixels is meant to give every row a view holder for findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.relayout() {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * The !! fails the test at this point if the row has no holder or lacks the view id.
     */
    private fun RecyclerView.text(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun servedEventsAreListedAndOpenWithTheirCommentCount() {
        // execute runs the call synchronously, so events are ready before the pager is built.
        val events = api.getAlerts(AlertDataRequestModel(1, 0, 50, null)).execute().body()!!
        val opened = mutableListOf<String?>()
        val pager = AlertsPager().apply {
            setTitle("Overspeeding")
            setListener(object : AlertDetailsCallbacks {
                override fun openAlertDetail(eventId: String?, supportVt: Boolean?, alertClass: String?) {
                    opened += eventId
                }
            })
            addPage(events)
        }
        // The cache holds the same objects the pager shows, which is what lets the lookup below
        // return events[1] itself.
        AlertsCache.getInstance().saveAlerts(ArrayList(events))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set before setContentView, so views created afterward inflate under a MaterialComponents
        // theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = pager }
        activity.setContentView(list)
        list.relayout()

        // Four laid out rows are expected, and row 0 shows its vehicle number, reason and a zero
        // comment count.
        assertEquals(4, list.childCount)
        assertEquals(events[0].vehicleNumber, list.text(0, R.id.vehicle_number_tv))
        assertEquals("Speed 80 km/h", list.text(0, R.id.reason_tv))
        assertEquals("Comments: 0", list.text(0, R.id.comment_count_tv))

        // Tapping row 1 passes that event's id, as a String, to openAlertDetail.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(events[1].id.toString()), opened)

        // The detail sheet reads the event from the cache and writes its new count back on dismiss.
        val detail = AlertsCache.getInstance().getAlertUsingId(opened.single())!!
        // The check is identity, not equality, so the count written below lands on the object the
        // pager renders.
        assertTrue(detail === events[1])
        detail.commentCount = 1
        AlertsCache.getInstance().update(detail)
        // notifyDataSetChanged followed by relayout rebinds the rows, so row 1 then reads the
        // updated count.
        pager.notifyDataSetChanged()
        list.relayout()
        assertEquals("Comments: 1", list.text(1, R.id.comment_count_tv))
    }

    @Test
    fun categorySearchNarrowsAndATapPicks() {
        // The !! on the body and its list makes a failed or empty response fail the test here.
        val categories = api.getSubscriptionFilters().execute().body()!!.alertFilterDataList!!
        var loading = true
        val picked = mutableListOf<SubscriptionAlertFilter>()
        val adapter = AlertFilterAdapter(categories, object : FlagListener {
            override fun onEnabledChanged(enabled: Boolean) { loading = enabled }
        }) { picked += it }
        // loading starts true and is false right after construction, so the adapter reports false
        // to its FlagListener while it is being built.
        assertTrue(!loading)
        assertEquals(categories.size, adapter.itemCount)

        // With isSearching on, applyFilter(" braking") leaves only "Harsh braking", and an empty
        // query brings back every category.
        adapter.isSearching = true
        adapter.applyFilter(" braking")
        assertEquals(listOf("Harsh braking"), (0 until adapter.itemCount).map { categoryAt(adapter, it) })
        adapter.applyFilter("")
        assertEquals(categories.size, adapter.itemCount)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.relayout()
        // A tap on row 0 hands categories[0] to the pick callback.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(categories[0]), picked)
    }

    /**
     * Creates and binds a holder directly through the adapter, with a throwaway parent, to read
     * the shown name without laying out any list.
     */
    private fun categoryAt(adapter: AlertFilterAdapter, position: Int): String {
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.binding.nameTv.text.toString()
    }
}
