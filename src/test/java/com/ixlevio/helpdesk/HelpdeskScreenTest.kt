/*
 * Robolectric tests of the helpdesk flows: the ticket list, raising a ticket, a ticket's detail,
 * comments, reopening, rating, and the landing's helpdesk tab. Most tests build their data through
 * SubscriptionHelpdeskRoutes on a FakeBackend, then open the helpdesk the way the app does.
 * openHelpdesk signs in, fires IntentNavigator.openHelpdesk, and builds DashboardActivity from the
 * intent that call started. It keeps the activity controller in screen, so tests can later push
 * the activity through pause and resume. ScreenSteps finds fragments and sheets, waits for texts
 * and taps views by their text. Each test then checks both the screen and the rows the backend
 * stored or changed.
 */
package com.ixlevio.helpdesk

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.TypedValue
import android.view.View
import app.helpdesk.faq.BackOptionBottomSheet
import app.helpdesk.faq.FaqBottomSheetFragment
import app.helpdesk.faq.PhoneNumberBottomSheet
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoCustomToolbar
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.common.newWidgets.LocoTextView
import com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment
import com.ixlevio.helpdesk.fragment.ReopenTicketBottomSheet
import com.ixlevio.helpdesk.fragment.SelectAnIssueFragment
import com.ixlevio.helpdesk.fragment.SupportFeedbackFragment
import com.ixlevio.helpdesk.fragment.TicketCommentFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vehicle.manager.VehicleFragmentDataManager

/**
 * The helpdesk (IntentNavigator.openHelpdesk -> DashboardActivity -> SupportHostFragment): ticket list,
 * raising a ticket (with a category's FAQ first), a ticket's detail, commenting, reopening, rating.
 */
@RunWith(RobolectricTestRunner::class)
class HelpdeskScreenTest {

    /** Opens the helpdesk as the app does, checks the list shows [listed], and taps the ticket row with the given text. */
    private fun openTicket(backend: FakeBackend, text: String, listed: List<String> = listOf(text)): DashboardActivity {
        // openHelpdesk must run first, because it also sets the screen controller that some tests
        // use later.
        val activity = openHelpdesk(backend)
        val root = activity.window.decorView
        // The test waits only for the last expected text, then checks them all, with one failure
        // message holding the screen's texts and every request the backend received.
        val texts = ScreenSteps.waitForText(root, listed.last())
        assertTrue(texts.toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, texts.containsAll(listed))
        // The tap is made on the matching view itself, which the row is expected to handle by
        // opening that ticket's detail.
        ScreenSteps.click(ScreenSteps.viewWithText(root, text)!!)
        return activity
    }

    private fun openHelpdesk(backend: FakeBackend): DashboardActivity {
        // The app is pointed at the backend before signing in, so every request of the sign-in and
        // of the helpdesk goes to it.
        AppStart.pointAppAt(backend)
        val app = RuntimeEnvironment.getApplication()
        ScreenSteps.signIn(backend)
        // This call only starts an intent; the activity is then built from the application's next
        // started intent.
        IntentNavigator.openHelpdesk(null, app, "source_landing_activity", null)
        // setup() runs create, start and resume; the controller is kept so later lifecycle calls
        // act on the same activity.
        screen = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return screen.get()
    }

    /**
     * Set only by openHelpdesk, so any test that drives the lifecycle must open the helpdesk
     * first.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<DashboardActivity>

    @Test
    fun raisingATicketInACategoryListsIt() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            val gps = routes.addCategory("GPS device", null)
            // The sub-category is linked to its parent through the parent's id, passed as an Int.
            val sub = routes.addCategory("Wrong location", (gps["id"] as Number).toInt())
            // The landing's vehicle load fills the vehicle cache the ticket's vehicle picker lists.
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "MH 12 AB 1234", "vehicle_movement_status" to mapOf("status" to 3)))
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            // support_contact_info turns SMS updates on and serves the number that the contact
            // sheet is expected to prefill.
            backend.state.insert("support_contact_info", mapOf("sms_enabled" to true, "phone_number_details" to mapOf("country_code" to "IN", "number" to "9876543210")))
            val activity = openHelpdesk(backend)
            // runBlocking forces the vehicle status fetch to finish, so the cache holds the
            // vehicle before the ticket's vehicle picker opens.
            runBlocking { VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            val root = activity.window.decorView
            ScreenSteps.waitForText(root, "Add ticket")
            ScreenSteps.click(ScreenSteps.viewWithText(root, "Add ticket")!!)

            val issue = ScreenSteps.fragment(activity, SelectAnIssueFragment::class.java)!!
            // pick opens the drop-down, finds the sheet by its tag and chooses the entry with the
            // given text.
            ScreenSteps.pick(issue, R.id.issue_category_drop_down, "SELECT_ISSUE_CATEGORY_TAG", "GPS device")
            ScreenSteps.pick(issue, R.id.sub_category_drop_down, "SELECT_ISSUE_SUB_CATEGORY_TAG", "Wrong location")
            // The buttons show their words (Next/Submit) and are tapped by them.
            ScreenSteps.click(ScreenSteps.viewWithText(issue.requireView(), "Next")!!)

            val details = ScreenSteps.fragment(activity, AddDetailsSupportTicketFragment::class.java)!!
            ScreenSteps.pick(details, R.id.vehicle_field, "SELECT_ISSUE_VEHICLE_TAG", "MH 12 AB 1234")
            details.requireView().findViewById<LocoEditTextView>(R.id.description_field)!!.setText("Map shows the truck in the sea")
            ScreenSteps.click(ScreenSteps.viewWithText(details.requireView(), "Submit")!!)
            // SMS updates are on for the account: the contact sheet offers the served number to confirm.
            val contact = ScreenSteps.sheetRoot(ScreenSteps.fragment(activity, PhoneNumberBottomSheet::class.java, 5000)!!)
            ScreenSteps.waitUntil("the served number") { contact.findViewById<android.widget.EditText>(R.id.phone_input)!!.text.toString() == "9876543210" }
            ScreenSteps.click(contact.findViewById(R.id.submit_button)!!)
            val done = ScreenSteps.fragment(activity, bottomsheet.SuccessBottomSheet::class.java, 5000)
            // The screen's texts and the request log form the failure message, so a missing
            // success sheet shows how far the flow got.
            org.junit.Assert.assertNotNull(AppStart.visibleTexts(root).toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, done)
            done!!
            // The done button is looked up inside the dialog's own window, because bottom sheets
            // are not part of the activity's view tree.
            ScreenSteps.click(ScreenSteps.viewWithText(done.requireDialog().window!!.decorView, done.getString(R.string.done))!!)

            val ticket = backend.state.latest("support_tickets")
            // The stored ticket is expected to hold these values as strings: the sub-category's
            // id, truck id "7", the confirmed number and the country code.
            assertEquals(listOf(sub["id"].toString(), "7", "9876543210", "IN"), listOf(ticket["category_id"], ticket["truck_id"], ticket["phone_number"], ticket["country_code"]))
            val listed = ScreenSteps.waitForText(root, "Map shows the truck in the sea")
            // The list must show the ticket number the backend assigned, together with the
            // description.
            assertTrue(listed.toString(), listed.contains(ticket["ticket_number"]) && listed.contains("Map shows the truck in the sea"))
        }
    }

    @Test
    fun aCategoryListWithoutDataShowsAnErrorInTheCategorySheet() {
        // start() registers no routes; the bare categories route is added before the standard
        // ones, so the categories GET answers success with no data.
        FakeBackend.start().use { backend ->
            backend.route("GET", "support_issue_categories") { mapOf("success" to true) }
            backend.register(com.ixlevio.backend.PermissionRoutes(backend.state)).register(com.ixlevio.backend.AccountRoutes(backend.state)).register(com.ixlevio.backend.VehicleRoutes(backend.state))
                .register(com.ixlevio.backend.TelemetryRoutes(backend.state)).register(SubscriptionHelpdeskRoutes(backend.state))
            val activity = openHelpdesk(backend)
            ScreenSteps.tap(activity.window.decorView, "Add ticket")
            val issue = ScreenSteps.fragment(activity, SelectAnIssueFragment::class.java)!!
            issue.requireView().findViewById<View>(R.id.issue_category_drop_down)!!.performClick()
            // The category sheet is expected to report the missing data with the generic error
            // toast.
            ScreenSteps.waitUntil("the error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_something_went_wrong) }
        }
    }

    @Test
    fun ticketListShowsTheTicketsAndATapOpensItsDetailWithTheLatestComment() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // The first ticket is open and has a latest comment; the second is closed and has
            // none, matching how the other tests use addTicket's flag.
            routes.addTicket("GPS shows wrong location", false, "We are checking the device")
            routes.addTicket("Invoice missing", true, null)
            // "TKT-1" is the ticket number the list is expected to show for the first ticket
            // added.
            val root = openTicket(backend, "GPS shows wrong location", listOf("TKT-1", "GPS shows wrong location", "Invoice missing")).window.decorView
            val detail = ScreenSteps.waitForText(root, "We are checking the device")
            assertTrue(detail.toString(), detail.contains("We are checking the device"))
            // the ticket's status shows at the toolbar's end in the 12sp style the detail hands it
            val toolbar = root.findViewById<LocoCustomToolbar>(R.id.toolbar)!!
            val status = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<LocoTextView>().single()
            // 12sp is converted to pixels with the display metrics because textSize is reported in
            // pixels.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, root.resources.displayMetrics), status.textSize)
        }
    }

    @Test
    fun aCommentSentFromTheDetailIsListedAndBecomesTheLatestComment() {
        FakeBackend.startAll().use { backend ->
            SubscriptionHelpdeskRoutes(backend.state).addTicket("Driver app crashes", false, null)
            val activity = openTicket(backend, "Driver app crashes")
            val root = activity.window.decorView
            ScreenSteps.waitForText(root, "Add comment")
            // An open ticket takes comments but can't be reopened.
            assertFalse(root.findViewById<View>(R.id.reopen_btn)!!.isShown)
            ScreenSteps.click(ScreenSteps.viewWithText(root, "Add comment")!!)
            val sheet = ScreenSteps.fragment(activity, TicketCommentFragment::class.java)!!
            val sheetRoot = sheet.requireDialog().window!!.decorView
            // The empty sheet shows its placeholder first, so the sent comment is shown to replace
            // it.
            ScreenSteps.waitForText(sheetRoot, "No comments yet")
            val input = sheetRoot.findViewById<com.ixlevio.common.newWidgets.LocoEditTextView>(com.ixlevio.R.id.comment_et)!!
            input.setText("Restarted the phone, still crashes")
            sheetRoot.findViewById<View>(com.ixlevio.R.id.send_iv)!!.performClick()

            val listed = ScreenSteps.waitForText(sheetRoot, "Restarted the phone")
            assertTrue(listed.toString(), listed.contains("Restarted the phone, still crashes"))
            // The detail behind the sheet must pick the new comment up too, since it becomes the
            // latest comment.
            val detail = ScreenSteps.waitForText(root, "Restarted the phone")
            assertTrue(detail.toString(), detail.contains("Restarted the phone, still crashes"))
        }
    }

    @Test
    fun reopeningAClosedTicketWithAReasonShowsItOpenWithTheReason() {
        FakeBackend.startAll().use { backend ->
            val ticket = SubscriptionHelpdeskRoutes(backend.state).addTicket("Invoice missing", true, null)
            val activity = openTicket(backend, "Invoice missing")
            val root = activity.window.decorView
            ScreenSteps.waitForText(root, "Reopen")
            ScreenSteps.click(ScreenSteps.viewWithText(root, "Reopen")!!)
            val sheet = ScreenSteps.fragment(activity, ReopenTicketBottomSheet::class.java)!!
            val sheetRoot = sheet.requireDialog().window!!.decorView
            sheetRoot.findViewById<com.ixlevio.common.newWidgets.LocoEditTextView>(com.ixlevio.R.id.reason_et)!!.setText("Invoice still not received")
            ScreenSteps.click(ScreenSteps.viewWithText(sheetRoot, sheet.getString(com.ixlevio.R.string.yes_reopen))!!)

            val done = ScreenSteps.fragment(activity, bottomsheet.SuccessBottomSheet::class.java, 5000)
            org.junit.Assert.assertNotNull(AppStart.visibleTexts(root).toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, done)
            done!!
            val doneRoot = done.requireDialog().window!!.decorView
            ScreenSteps.click(ScreenSteps.viewWithText(doneRoot, done.getString(com.ixlevio.R.string.done))!!)
            // The ticket map is the backend's own row, so the reopen shows up here as a changed
            // masked_status.
            assertEquals("open", ticket["masked_status"])
            val detail = ScreenSteps.waitForText(root, "Invoice still not received")
            assertTrue(detail.toString(), detail.contains("Invoice still not received"))
            // Open again: no second reopen.
            assertFalse(root.findViewById<View>(R.id.reopen_btn)!!.isShown)
        }
    }

    @Test
    fun theSubCategoryFieldStaysShownWhenTheScreenResumesAfterACategoryIsPicked() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // The inner call adds the parent category, and the outer call adds a sub-category
            // under the parent's id.
            routes.addCategory("Wrong location", (routes.addCategory("GPS device", null)["id"] as Number).toInt())
            val activity = openHelpdesk(backend)
            ScreenSteps.tap(activity.window.decorView, "Add ticket")
            val issue = ScreenSteps.fragment(activity, SelectAnIssueFragment::class.java)!!
            ScreenSteps.pick(issue, R.id.issue_category_drop_down, "SELECT_ISSUE_CATEGORY_TAG", "GPS device")
            // The user leaves the app and comes back to the screen.
            screen.pause().stop().restart().start().resume()
            // isShown needs the field and every parent to be visible, so any hiding on resume
            // fails this assert.
            assertTrue(issue.requireView().findViewById<View>(R.id.sub_category_drop_down)!!.isShown)
        }
    }

    @Test
    fun aCategorysArticlesShowBeforeTheDetailsAndAnIssueTheyDidNotSolveGoesOnToTheDetails() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // knowledge_base_enabled on the parent category makes the FAQ sheet come before the
            // details step; apply returns the same map.
            val gps = routes.addCategory("GPS device", null).apply { put("knowledge_base_enabled", true) }
            routes.addCategory("Wrong location", (gps["id"] as Number).toInt())
            routes.addArticle("Why is my location late?", "https://help.example/late-location")
            val activity = openHelpdesk(backend)
            ScreenSteps.tap(activity.window.decorView, "Add ticket")
            val issue = ScreenSteps.fragment(activity, SelectAnIssueFragment::class.java)!!
            ScreenSteps.pick(issue, R.id.issue_category_drop_down, "SELECT_ISSUE_CATEGORY_TAG", "GPS device")
            ScreenSteps.pick(issue, R.id.sub_category_drop_down, "SELECT_ISSUE_SUB_CATEGORY_TAG", "Wrong location")
            ScreenSteps.click(ScreenSteps.viewWithText(issue.requireView(), "Next")!!)

            val faq = ScreenSteps.fragment(activity, FaqBottomSheetFragment::class.java)!!
            val article = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/late-location"))
            // A resolver is registered for the article's URL, so the ACTION_VIEW start finds an
            // activity to open it.
            shadowOf(activity.packageManager).addResolveInfoForIntent(article, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Browser" } })
            ScreenSteps.tap(ScreenSteps.sheetRoot(faq), "Why is my location late?")
            // The started intent must carry the article's URL as its data.
            assertEquals(article.data, shadowOf(activity).nextStartedActivity.data)
            // A wait of 0 checks at once that the details step has not opened while the article is
            // shown.
            assertEquals(null, ScreenSteps.fragment(activity, AddDetailsSupportTicketFragment::class.java, 0))
            // Back from the article, the sheet asks whether it solved the issue: it did not.
            screen.pause().stop().restart().start().resume()
            // The lifecycle round trip is what brings up the sheet that asks whether the issue was
            // solved.
            val asked = ScreenSteps.fragment(activity, BackOptionBottomSheet::class.java)!!
            // The option is found by its string resource's text inside the sheet.
            ScreenSteps.tap(ScreenSteps.sheetRoot(asked), activity.getString(R.string.issue_not_resolved))
            assertTrue(ScreenSteps.fragment(activity, AddDetailsSupportTicketFragment::class.java) != null)
        }
    }

    @Test
    fun starsGivenToAClosedTicketOpenTheFeedbackSheetWhoseTagsAndTextAreSent() {
        FakeBackend.startAll().use { backend ->
            val ticket = SubscriptionHelpdeskRoutes(backend.state).addTicket("Invoice missing", true, null)
            val activity = openHelpdesk(backend)
            val root = activity.window.decorView
            ScreenSteps.waitForText(root, "Invoice missing")
            // Setting the rating in code is expected to fire the row's listener, just as a user's
            // tap would.
            root.findViewById<android.widget.RatingBar>(R.id.rating_bar)!!.rating = 2f
            val sheet = ScreenSteps.fragment(activity, SupportFeedbackFragment::class.java)!!
            val sheetRoot = ScreenSteps.sheetRoot(sheet)
            ScreenSteps.tap(sheetRoot, "Slow resolution")
            sheetRoot.findViewById<LocoEditTextView>(R.id.feedback_edit_text)!!.setText("Took two weeks")
            ScreenSteps.tap(sheetRoot, sheet.getString(R.string.send_feedback))
            ScreenSteps.waitUntil("the sheet closes") { !sheet.isAdded }
            // The rating is stored as a Double, and the "Slow resolution" chip is sent as the tag
            // "slow".
            assertEquals(mapOf("rating" to 2.0, "feedback_text" to "Took two weeks", "feedback_tags" to listOf("slow")), ticket["feedback"])
        }
    }

    /** A row the list binds again to a rated ticket shows its stars and asks no feedback for the ticket it showed before. */
    @Test
    fun aRowBoundAgainToARatedTicketAsksNoFeedbackForTheTicketItShowedBefore() {
        FakeBackend.startAll().use { backend ->
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            routes.addTicket("Invoice missing", true, null)
            routes.addTicket("Odometer wrong", true, null)["rating"] = 4.0
            val activity = openHelpdesk(backend)
            val root = activity.window.decorView
            ScreenSteps.waitForText(root, "Odometer wrong")
            // Walks up from the row's text to the first RecyclerView ancestor, which holds the
            // ticket list.
            val list = generateSequence(ScreenSteps.viewWithText(root, "Invoice missing")!!.parent) { it.parent }
                .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
            val adapter = list.adapter as app.helpdesk.adapter.SupportTicketAdapter
            // Maps each description to its adapter position, so rows are found by ticket and not
            // by order.
            val positions = (0 until adapter.itemCount).associateBy { adapter.getItem(it).description }
            val row = list.findViewHolderForAdapterPosition(positions.getValue("Invoice missing"))!!
            // The row showing the unrated ticket is bound again to the rated one; the cast fixes
            // the holder's type so the call compiles.
            adapter.onBindViewHolder(row as app.recyclerview.BaseViewHolder<com.ixlevio.helpdesk.models.SupportTicket>, positions.getValue("Odometer wrong"))
            // Idling the main looper runs anything the bind posted before the checks.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The row must now show the rated ticket's 4 stars.
            assertEquals(4f, row.itemView.findViewById<android.widget.RatingBar>(R.id.rating_bar)!!.rating)
            // Setting those stars must not open the feedback sheet for the ticket the row showed
            // before.
            assertEquals(null, ScreenSteps.fragment(activity, SupportFeedbackFragment::class.java, 0))
            // That earlier ticket must also stay unrated.
            assertEquals(null, adapter.getItem(positions.getValue("Invoice missing")).rating)
        }
    }

    /** On the landing's Helpdesk tab, back from a ticket's detail returns to the ticket list and stays on the tab. */
    @Test
    fun backFromATicketDetailOnTheLandingReturnsToTheTicketList() {
        // Signs in with manage rights on supportissues, and the feature gate row added next is
        // served with it.
        com.ixlevio.landing.SignedInApp.signedIn(permissions = mapOf("supportissues" to mapOf("manage" to true))).use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "support_v3"))
            SubscriptionHelpdeskRoutes(backend.state).addTicket("Invoice missing", true, null)
            val (landing, _) = com.ixlevio.landing.SignedInApp.landing(backend)
            com.ixlevio.landing.SignedInApp.tab<androidx.fragment.app.Fragment>(landing, "helpdesk_tab")
            val root = landing.window.decorView
            ScreenSteps.tap(root, "Invoice missing")
            ScreenSteps.waitForText(root, "Reopen")
            // Back is pressed on the landing activity itself, which the test expects to close only
            // the ticket detail.
            landing.onBackPressed()
            ScreenSteps.waitUntil("the ticket list") { AppStart.visibleTexts(root).containsAll(listOf("Add ticket", "Invoice missing")) }
            // The landing's current fragment must still carry the helpdesk tab's tag.
            assertEquals("helpdesk_tab", landing.currentFragment?.tag)
        }
    }
}
