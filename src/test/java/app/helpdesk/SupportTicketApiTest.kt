/*
 * Calls the app's ApiService, built with Retrofit and Gson, against a FakeBackend serving
 * SubscriptionHelpdeskRoutes. A fresh backend with one category is started before each test and
 * closed after it, so no tickets carry over between tests. raise sends the text parts of a new
 * ticket. The tests then read the list and its filter counts, the ticket detail, comments, and
 * reopening.
 */
package app.helpdesk

import api.ApiService
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.helpdesk.models.ReopenParams
import com.ixlevio.helpdesk.models.ReopenTicketRequestModel
import com.ixlevio.helpdesk.models.SupportCommentPostRequestModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Helpdesk tickets through the app's ApiService against the backend stand-in. */
class SupportTicketApiTest {
    private lateinit var backend: FakeBackend
    private lateinit var api: ApiService
    private var categoryId = 0

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        val routes = SubscriptionHelpdeskRoutes(backend.state)
        backend.register(routes)
        // The routes return an untyped map, so the id is read as a Number and narrowed to Int for
        // the form field.
        categoryId = (routes.addCategory("GPS not updating", null)["id"] as Number).toInt()
        // The converter parses replies into the app's response models, and requests go to the
        // backend's local URL.
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    private fun text(s: String) = s.toRequestBody("text/plain".toMediaType())

    /** The parts AddDetailsSupportTicketViewModel sends. */
    private fun raise(description: String) {
        // Keys are the form field names, and each value is a text/plain body.
        val parts = hashMapOf<String, RequestBody>(
            "category_id" to text(categoryId.toString()),
            "created_via" to text("android_app"),
            "description" to text(description)
        )
        // No file parts are attached. execute runs the call synchronously on the test thread.
        val sent = api.createSupportIssueTicket(parts, arrayListOf<MultipartBody.Part>()).execute().body()!!
        assertTrue(sent.success!!)
    }

    @Test
    fun raisingATicketInACategoryListsIt() {
        // The category created in setUp is the only one listed.
        assertEquals("GPS not updating", api.getSupportIssueCategories(null, 1, 20).execute().body()!!.data!!.single().categoryName)
        raise("Vehicle MH12 shows last week's position")
        val list = api.getSupportTicketListFlowable(1, 20, null, null).execute().body()!!
        val ticket = list.data!!.single()
        assertEquals("Vehicle MH12 shows last week's position", ticket.description)
        assertEquals("open", ticket.maskedStatus)
        // The filter list counts tickets per status, and the open entry counts this one.
        assertEquals(1, list.filterList!!.first { it.value == "open" }.count)
        // Filtering by closed status returns no tickets while the only ticket is open.
        assertEquals(0, api.getSupportTicketListFlowable(1, 20, null, "closed").execute().body()!!.data!!.size)
    }

    @Test
    fun commentingAndReopeningShowInTheDetail() = runBlocking {
        raise("Wrong odometer")
        val id = api.getSupportTicketListFlowable(1, 20, null, null).execute().body()!!.data!!.single().id!!
        api.postSupportComment(id, SupportCommentPostRequestModel("Still wrong today"))
        var detail = api.getSupportIssueTicket(id).execute().body()!!.data!!
        assertEquals("Still wrong today", detail.comments!!.latestComment!!.commentBody)
        // The count covers the one posted comment.
        assertEquals(1, detail.comments!!.count)

        // An open ticket can't be reopened.
        assertFalse(api.reopenSupportTicket(id, ReopenTicketRequestModel()).isSuccessful)
        // The stored row is marked closed directly in the backend's table, so the reopen below is
        // allowed.
        backend.state.table("support_tickets").single().apply { put("closed", true); put("masked_status", "closed") }
        // Reopening with a reason returns the ticket as open and not closed.
        val reopened = api.reopenSupportTicket(id, ReopenTicketRequestModel(reopenParams = ReopenParams("Came back"))).body()!!.data!!
        assertEquals("open", reopened.maskedStatus)
        assertEquals(false, reopened.isIssueClosed)
        detail = api.getSupportIssueTicket(id).execute().body()!!.data!!
        // The reopen reason becomes the ticket's latest comment.
        assertEquals("Came back", detail.comments!!.latestComment!!.commentBody)
        // Comments come back in the order they were posted.
        assertEquals(listOf("Still wrong today", "Came back"), api.getSupportComments(id).body()!!.data!!.map { it.commentBody })
    }
}
