package com.ixlevio.renewSubscription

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

    private fun routes(backend: FakeBackend) = SubscriptionHelpdeskRoutes(backend.state).apply {
        addRenewalItem(900, 1500.0)
        addSubscription("SUB-EXP-1", "expired", -3)
        addBillingProfile("Asha Logistics", "accounts@asha.example", "12 Ring Road, Pune")
    }

    /** The picked duration's discount comes off the total; the summary's duration line (its words and arrow) takes a finger and opens the sheet again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aDurationDiscountPickedInItsSheetIsTakenOffTheTotal() {
        FakeBackend.startAll().use { backend ->
            routes(backend).addDiscountCode("YEAR2", 10.0, "YEARS", 2, "Two years, 10% off")
            val (activity, summary) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
            val sheet = ScreenSteps.fragment(activity, SubscriptionDiscountSheet::class.java, 5000)!!
            tap(sheetRoot(sheet), "Two years, 10% off")

            val shown = ScreenSteps.waitForText(sheetRoot(summary), "1350")
            assertTrue(shown.toString(), shown.any { it.contains("1350") })
            assertEquals("YEAR2", backend.received().last { it.path == "order/estimate" }.body(Map::class.java)["discount_code"])
            ScreenSteps.waitForText(sheetRoot(summary), "Duration of subscription: 2 YEARS")
            ScreenSteps.fingerTap(ScreenSteps.viewWithText(sheetRoot(summary), "Duration of subscription: 2 YEARS")!!)
            val again = ScreenSteps.fragment(activity, SubscriptionDiscountSheet::class.java, 5000)
            assertTrue(again != null && again !== sheet)
        }
    }

    @Test
    fun tappingALineShowsItsItemDetails() {
        FakeBackend.startAll().use { backend ->
            routes(backend)
            val (activity, summary) = ScreenSteps.openBillingSummary(backend, "SUB-EXP-1")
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
            ScreenSteps.waitForText(sheetRoot(summary), "12 Ring Road, Pune")
            tap(sheetRoot(summary), "Change")
            val sheet = sheetRoot(ScreenSteps.fragment(activity, BillingAddressSelectionSheet::class.java)!!)
            tap(sheet, "Asha Freight")
            tap(sheet, "Continue")

            val shown = ScreenSteps.waitForText(sheetRoot(summary), "4 Dock Lane, Mumbai")
            assertTrue(shown.toString(), shown.contains("4 Dock Lane, Mumbai") && !shown.contains("12 Ring Road, Pune"))
        }
    }
}
