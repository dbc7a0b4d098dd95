/*
 * Drives the renewal billing summary of an expired subscription through its bottom sheets and
 * checks both what the summary shows and what the fake backend receives. Each test starts the
 * backend inside use, so it is closed when the test ends. It seeds the backend through routes,
 * opens the summary with ScreenSteps.openBillingSummary, and then taps views by their visible
 * text. Every assertion first waits for the summary to redraw with the expected text. The discount
 * test also reads the body of the last order/estimate request to see which discount code the
 * screen sent.
 */
package com.ixlevio.renewSubscription

import android.view.View
import com.ixlevio.R
import com.ixlevio.ScreenSteps
import com.ixlevio.ScreenSteps.sheetRoot
import com.ixlevio.ScreenSteps.tap
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import app.subscription.sheets.ItemDetailsSheet
import app.subscription.sheets.SubscriptionDiscountSheet
import com.ixlevio.renewSubscription.fragments.BillingAddressSelectionSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheets of the renewal summary (billing on, a linked billing profile): duration discounts, a line's details, the billing address choice. */
@RunWith(RobolectricTestRunner::class)
class RenewalSheetsScreenTest {

    /**
     * Seeds the fixture every test shares: one renewal item priced 1500.0, an expired subscription
     * and one billing profile. apply returns the routes object, so callers can chain extra codes
     * or profiles onto it.
     */
    private fun routes(backend: FakeBackend) = SubscriptionHelpdeskRoutes(backend.state).apply {
        addRenewalItem(900, 1500.0)
        addSubscription("SUB-EXP-1", "expired", -3)
        addBillingProfile("Asha Logistics", "accounts@asha.example", "12 Ring Road, Pune")
    }

    /**
     * The picked duration's discount comes off the total, and its line reads that duration's price (the stand-in prices
     * the 12-month item for the term renewed); the total lies above the sticky buttons; the summary's duration line (its
     * words and arrow) takes a finger and opens the sheet again, where another duration is picked.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aDurationDiscountPickedInItsSheetIsTakenOffTheTotal() {
        FakeBackend.startAll().use { backend ->
            routes(backend).apply {
                addDiscountCode("YEAR2", 10.0, "YEARS", 2, "Two years, 10% off")
                addDiscountCode("YEAR3", 15.0, "YEARS", 3, "Three years, 15% off")
            }
            // The discount sheet is found without any tap first, within 5000 ms, so the summary
            // shows it on its own when it opens.
            val (activity, summary) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            val sheet = ScreenSteps.fragment(activity, SubscriptionDiscountSheet::class.java, 5000)!!
            // Picks the two-year code by its description, which is the text the sheet lists.
            tap(sheetRoot(sheet), "Two years, 10% off")

            // Worked number: two years of the 1500.0 item come to 3000, and 10% off leaves 2700,
            // the total waited for here.
            val shown = ScreenSteps.waitForText(sheetRoot(summary), "2700")
            assertTrue(shown.toString(), shown.any { it.contains("2700") })
            assertTrue(ScreenSteps.waitForText(sheetRoot(summary), "1 x ₹3000.0").contains("1 x ₹3000.0"))
            // The pick must also reach the request and not only the screen. last takes the most
            // recent estimate, the one made after the pick.
            assertEquals("YEAR2", backend.received().last { it.path == "order/estimate" }.body(Map::class.java)["discount_code"])
            // Reads a view's top edge in window coordinates from the second slot that
            // getLocationInWindow fills.
            val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            val total = sheetRoot(summary).findViewById<View>(R.id.tv_total_amount)!!
            val buttons = sheetRoot(summary).findViewById<View>(R.id.payment_button)!!.parent as View
            // Passes only once the buttons are shown and the total's bottom edge is at or above
            // the top of the bar that holds the payment button, so the bar does not cover the
            // total.
            ScreenSteps.waitUntil("the total above the buttons") { buttons.isShown && top(total) + total.height <= top(buttons) }
            ScreenSteps.waitForText(sheetRoot(summary), "Duration of subscription: 2 YEARS")
            // A finger tap on the duration line itself must reopen the discount sheet.
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(sheetRoot(summary), "Duration of subscription: 2 YEARS")!!)
            val again = ScreenSteps.fragment(activity, SubscriptionDiscountSheet::class.java, 5000)
            // An identity check: the sheet found now must be a new fragment, not the first one
            // found again.
            assertTrue(again != null && again !== sheet)
            tap(sheetRoot(again!!), "Three years, 15% off")
            // Worked number: three years of 1500.0 come to 4500, and 15% off leaves 3825.
            ScreenSteps.waitForText(sheetRoot(summary), "3825")
            assertTrue(ScreenSteps.waitForText(sheetRoot(summary), "1 x ₹4500.0").contains("1 x ₹4500.0"))
        }
    }

    @Test
    fun tappingALineShowsItsItemDetails() {
        FakeBackend.startAll().use { backend ->
            routes(backend)
            val (activity, summary) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            // Tapping the line's label must open ItemDetailsSheet; waiting for 1500 shows that the
            // item's price reached the sheet.
            tap(sheetRoot(summary), "Renew subscription")
            val details = ScreenSteps.waitForText(sheetRoot(ScreenSteps.fragment(activity, ItemDetailsSheet::class.java)!!), "1500")
            assertTrue(details.toString(), details.contains("Renew subscription") && details.any { it.contains("1500") })
        }
    }

    @Test
    fun anotherBillingAddressChosenInTheSheetIsTheSummarysAddress() {
        FakeBackend.startAll().use { backend ->
            routes(backend).addBillingProfile("Asha Freight", "freight@asha.example", "4 Dock Lane, Mumbai")
            val (activity, summary) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            // Waits for the first profile's address, so the later check sees a real change of
            // address.
            ScreenSteps.waitForText(sheetRoot(summary), "12 Ring Road, Pune")
            tap(sheetRoot(summary), "Change")
            val sheet = sheetRoot(ScreenSteps.fragment(activity, BillingAddressSelectionSheet::class.java)!!)
            tap(sheet, "Asha Freight")
            tap(sheet, "Continue")

            val shown = ScreenSteps.waitForText(sheetRoot(summary), "4 Dock Lane, Mumbai")
            // The old address must be gone, so the chosen address replaces it rather than being
            // shown next to it.
            assertTrue(shown.toString(), shown.contains("4 Dock Lane, Mumbai") && !shown.contains("12 Ring Road, Pune"))
        }
    }
}
