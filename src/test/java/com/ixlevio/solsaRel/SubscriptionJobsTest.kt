/*
 * Covers creating and editing alert subscriptions through AlertAndSubscriptionActivity, reached
 * either directly via IntentNavigator or by finger taps from the signed-in landing's alerts tab. A
 * shared helper walks from the landing to the Overspeeding details step and returns its window
 * once laid out, for the layout and working-day checks. The create-then-edit test runs the whole
 * flow twice against one backend and inspects the POST and PUT bodies the backend recorded.
 * Phone-size qualifiers on some tests make the taps land as on a real screen.
 */
package com.ixlevio.solsaRel

import android.os.Looper
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
import android.view.View
import android.widget.EditText
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoEditTextView
import com.ixlevio.reports.ReportSession
import com.ixlevio.landing.SignedInApp
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Alert subscriptions, reached through IntentNavigator as the landing's create button does. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {

    /**
     * Create mode should open on the alert categories the backend serves.
     */
    @Test
    fun createSubscriptionStartsWithTheServedAlertCategories() {
        // The backend is started and closed around the test with use.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val app = RuntimeEnvironment.getApplication()
            // All-null extras open the create flow, unlike the edit call in a later test that
            // passes an id, names and a vehicle.
            IntentNavigator().openCreateSubscription(app, null, null, null, null)
            // The activity is built from the intent the navigator just started.
            val controller = Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // The try/finally tears the activity down even when the assertion below fails.
            try {
                // Deadline five seconds of wall time from now.
                val end = System.currentTimeMillis() + 5000
                // Declared outside the loop so the last snapshot is still available to the
                // assertion after the loop exits.
                var texts: List<String>
                // Each pass advances the main looper by 100 ms and sleeps 10 ms of real time,
                // letting off-main-thread responses arrive. The loop ends once "Fuel theft" shows
                // or the deadline passes.
                do {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                    texts = AppStart.visibleTexts(controller.get().window.decorView)
                } while (!texts.contains("Fuel theft") && System.currentTimeMillis() < end)
                // Asserted after the loop, so a timeout still ends in a failure that prints the
                // last texts seen.
                assertTrue(texts.toString(), texts.containsAll(listOf("Overspeeding", "Harsh braking", "Fuel theft")))
            } finally {
                // Pause, stop and destroy run even if an earlier step threw.
                controller.pause().stop().destroy()
            }
        }
    }

    /** Alerts, Subscriptions, create, Overspeeding, from the launcher by finger: the details step's window once it is laid out. */
    private fun detailsStep(backend: FakeBackend): View {
        // Adds an alerts row to the served feature gates before the landing starts, since the
        // alerts tab is opened next.
        backend.state.insert("feature_gates", mapOf("name" to "alerts"))
        // Only the landing activity from the returned pair is used here.
        val landing = SignedInApp.landing(backend).first
        // Switches the landing to its alerts tab before looking for the Subscriptions entry.
        SignedInApp.tab<Fragment>(landing, "alerts_tab")
        // Waits for the Subscriptions label before tapping it, so the tap lands on a view that is
        // shown.
        ScreenSteps.waitForText(landing.window.decorView, "Subscriptions")
        // The tap goes through a finger touch on the view found by its text.
        ScreenSteps.fingerTap(ScreenSteps.viewWithText(landing.window.decorView, "Subscriptions")!!)
        // The create button only shows after the Subscriptions tab is selected, so the tap waits
        // for isShown.
        ScreenSteps.waitUntil("create button") { landing.findViewById<View>(R.id.create_subscription_fab)!!.isShown }
        ScreenSteps.fingerTap(landing.findViewById(R.id.create_subscription_fab)!!)
        // next takes the AlertAndSubscriptionActivity that the button started.
        val root = SignedInApp.next(AlertAndSubscriptionActivity::class.java).window.decorView
        // Overspeeding showing means the category list has loaded.
        ScreenSteps.waitForText(root, "Overspeeding")
        // This is a real-time sleep, so the delayed search started by the list finishes before the
        // tap rather than landing on top of it.
        Thread.sleep(700) // the user reads the categories; the list's opening search (500 ms on) runs meanwhile
        // Tapping the category moves the flow to its details step.
        ScreenSteps.fingerTap(ScreenSteps.viewWithText(root, "Overspeeding")!!)
        // Speed limit showing means the details step has replaced the category list.
        ScreenSteps.waitForText(root, "Speed limit")
        // No pending layout request and a nonzero height on Continue together mean the step has
        // been measured and laid out.
        ScreenSteps.waitUntil("the step laid out") { !root.isLayoutRequested && root.findViewById<View>(R.id.continue_button)!!.height > 0 }
        return root
    }

    /** The details step is laid out as it opens (nothing asks for layout but the app). */
    @Test
    fun theDetailsStepIsLaidOutWhenItOpensFromTheLandingsSubscriptionsTab() {
        // The read and subscription permissions under alerts are what the landing's alerts tab and
        // create button rely on here.
        SignedInApp.signedIn(permissions = mapOf("alerts" to mapOf("read" to true, "subscription" to true))).use { backend ->
            assertTrue(ScreenSteps.viewWithText(detailsStep(backend), "05:00 PM")!!.width > 0)
        }
    }

    /** Every working day off (Monday, the one on at the start, tapped off): the step says a working day is needed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun withEveryWorkingDayOffTheDetailsStepAsksForOne() {
        // Same permissions as the layout test, since the same helper reaches the details step.
        SignedInApp.signedIn(permissions = mapOf("alerts" to mapOf("read" to true, "subscription" to true))).use { backend ->
            val root = detailsStep(backend)
            // Checked first so that the later message can only come from the tap below.
            assertTrue(AppStart.visibleTexts(root).none { it == "Select at least one working day" })
            // Child 0 of the working-days layout is the Monday toggle, per the comment above the
            // test.
            ScreenSteps.fingerTap(root.findViewById<android.view.ViewGroup>(R.id.working_days_fl)!!.getChildAt(0))
            // The texts that waitForText returns are asserted on, so a failure prints what the
            // step showed.
            val shown = ScreenSteps.waitForText(root, "Select at least one working day")
            assertTrue(shown.toString(), shown.contains("Select at least one working day"))
        }
    }

    /** The speed limit's input on the details step. */
    private fun speedLimit(root: View) = ScreenSteps.viewWithText(root, "Speed limit")!!.parent as LocoEditTextView

    /**
     * Creates a subscription, checks the POST body, then reopens it for editing and checks the PUT
     * body, all on one backend.
     */
    @Test
    fun aSubscriptionIsCreatedThroughItsDetailsAndRecipientsThenEditedAndSaved() {
        // One backend serves both the create and the edit below.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Signs in to the backend so that the create and edit requests have a session.
            ReportSession.signIn(backend)
            val app = RuntimeEnvironment.getApplication()
            // All-null extras open the create flow.
            IntentNavigator().openCreateSubscription(app, null, null, null, null)
            // The activity is built from the intent the navigator started.
            val create = Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val root = create.get().window.decorView
            // category, then the details: one vehicle picked from the served list, a speed limit out of range, then in range
            ScreenSteps.tap(root, "Overspeeding")
            // working days changed before the vehicles: Monday off, Thursday on; they are kept across the vehicle list
            val days = { root.findViewById<android.view.ViewGroup>(R.id.working_days_fl) }
            // Waits for all seven day toggles so that the child indexes below exist.
            ScreenSteps.waitUntil("the working days") { days()?.childCount == 7 }
            // Index 0 turns Monday off.
            ScreenSteps.fingerTap(days()!!.getChildAt(0))
            // Index 3 turns Thursday on.
            ScreenSteps.fingerTap(days()!!.getChildAt(3))
            ScreenSteps.tap(root, "Select Vehicles")
            ScreenSteps.tap(root, "KA02CD5678")
            // Confirms the picked vehicle and returns to the details step.
            ScreenSteps.click(root.findViewById<View>(R.id.select_button)!!)
            // Back on the details step once Speed limit shows.
            ScreenSteps.waitForText(root, "Speed limit")
            // The working days are expected to survive the trip to the vehicle list and back.
            ScreenSteps.waitForText(root, "Thursday")
            // No view reads Monday, so the Monday toggle stayed off.
            assertTrue(ScreenSteps.viewWithText(root, "Monday") == null)
            // 300 lies above the range in the expected error, so the field shows that error and
            // Continue stays disabled.
            speedLimit(root).setText("300")
            // The error text states the accepted range, 1 to 200.
            assertEquals("Enter a number from 1 to 200", speedLimit(root).error)
            // Continue must stay disabled while the value is out of range.
            assertTrue(!root.findViewById<View>(R.id.continue_button)!!.isEnabled)
            // 80 is inside 1 to 200, so the error clears and Continue can be used.
            speedLimit(root).setText("80")
            ScreenSteps.tap(root, "Continue")
            // the recipients: an e-mail address, then Create subscription
            ScreenSteps.waitForText(root, "Create subscription")
            // Opens the e-mail row before its input is filled.
            ScreenSteps.click(root.findViewById<View>(R.id.email_row)!!)
            root.findViewById<EditText>(R.id.email_input)!!.setText("fleet@example.com")
            // Adds the address as a recipient before saving.
            ScreenSteps.click(root.findViewById<View>(R.id.add_contact_btn)!!)
            ScreenSteps.click(root.findViewById<View>(R.id.save_button)!!)
            // The activity finishing is the sign that the create request completed.
            ScreenSteps.waitUntil("created") { create.get().isFinishing }
            // single() fails if the create was sent zero times or more than once.
            val created = backend.received().single { it.method == "POST" && it.path == "alert_subscriptions" }.body
            // Substring checks on the JSON body: the vehicles list, the speed limit as a string,
            // the address, a Thursday entry in active_hours and no Monday anywhere.
            assertTrue(created, created.contains("\"vehicles\":[2]") && created.contains("\"speed_limit\":\"80\"") && created.contains("fleet@example.com") &&
                created.contains("\"active_hours\":{\"thursday\":[{") && !created.contains("monday"))
            // The create activity is destroyed before the edit flow is opened.
            create.pause().stop().destroy()

            // edit (1000: the stand-in's first id), as the detail sheet opens it: the saved values, a new limit, the saved recipient;
            // the saved vehicle goes back as the whole id the create sent
            IntentNavigator().openCreateSubscription(app, 1000L, "Overspeeding", "overspeed", 1L)
            // The edit activity is built from the new intent.
            val edit = Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // Edit lookups are rooted in this window, not in the destroyed create activity.
            val eroot = edit.get().window.decorView
            // The picked vehicle showing means the saved subscription has loaded.
            ScreenSteps.waitForText(eroot, "KA02CD5678")
            // The saved limit of 80 should be restored into the field.
            assertEquals("80", speedLimit(eroot).text)
            // 95 is in range, so Continue stays enabled.
            speedLimit(eroot).setText("95")
            ScreenSteps.tap(eroot, "Continue")
            // The saved recipient should come back on the recipients step.
            ScreenSteps.waitForText(eroot, "fleet@example.com")
            ScreenSteps.click(eroot.findViewById<View>(R.id.save_button)!!)
            // Finishing is the sign that the save request completed.
            ScreenSteps.waitUntil("saved") { edit.get().isFinishing }
            // Exactly one PUT is expected across the whole test, and single() fails otherwise.
            val saved = backend.received().single { it.method == "PUT" }.body
            // The update carries the same id and vehicle as the create, along with the new limit
            // of 95 and the saved address.
            assertTrue(saved, saved.contains("\"id\":1000") && saved.contains("\"vehicles\":[2]") && saved.contains("\"speed_limit\":\"95\"") && saved.contains("fleet@example.com"))
            // The edit activity is torn down before the backend closes.
            edit.pause().stop().destroy()
        }
    }
    /** From the launcher: the landing's create button, a vehicle picked on the vehicle search, then Clear all (finger taps at a phone's size). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun clearAllOnTheVehicleSearchDropsThePickedVehicles() {
        // Signs in with the reports and vehicles tabs enabled and the alerts permissions.
        com.ixlevio.landing.SignedInApp.signedIn(tabs = mapOf("reports" to true, "vehicles" to true),
            permissions = mapOf("alerts" to mapOf("read" to true, "subscription" to true))).use { backend ->
            backend.state.insert("feature_gates", mapOf("name" to "alerts"))
            // Only the landing activity from the returned pair is used.
            val (landing, _) = com.ixlevio.landing.SignedInApp.landing(backend)
            // Switches the landing to its alerts tab.
            com.ixlevio.landing.SignedInApp.tab<androidx.fragment.app.Fragment>(landing, "alerts_tab")
            // Waits for the Subscriptions label before tapping it.
            ScreenSteps.waitForText(landing.window.decorView, "Subscriptions")
            // Finger tap on the Subscriptions label.
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(landing.window.decorView, "Subscriptions")!!)
            // Uses click on the create button rather than a finger tap.
            ScreenSteps.click(landing.findViewById<View>(R.id.create_subscription_fab)!!)
            // The next started AlertAndSubscriptionActivity is the create flow.
            val root = com.ixlevio.landing.SignedInApp.next(AlertAndSubscriptionActivity::class.java).window.decorView
            // Picks the category, then opens the vehicle search.
            ScreenSteps.tap(root, "Overspeeding")
            ScreenSteps.tap(root, "Select Vehicles")
            // Waits for the served vehicle before tapping it.
            ScreenSteps.waitForText(root, "KA02CD5678")
            // Finger tap on the vehicle row.
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(root, "KA02CD5678")!!)
            // Picking one vehicle enables the select button, so the later disabled state is due to
            // Clear all.
            assertTrue(root.findViewById<View>(R.id.select_button)!!.isEnabled)
            // Clear all is tapped once a vehicle is picked.
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(root, "Clear all")!!)
            // Both conditions must hold: select disabled and the Clear all control no longer
            // shown.
            ScreenSteps.waitUntil("nothing picked") { !root.findViewById<View>(R.id.select_button)!!.isEnabled && ScreenSteps.viewWithText(root, "Clear all") == null }
        }
    }
}
