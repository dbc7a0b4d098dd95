/*
 * Robolectric tests for the order detail screen. Each test seeds plan 501 and an order through
 * SubscriptionHelpdeskRoutes and opens the order with IntentNavigator.openOrderDetail. It then
 * builds RenewSubscriptionNavigationActivity from the intent Robolectric recorded and polls the
 * screen's visible texts with the local waitForText. The checks cover amounts, a missing discount,
 * add-on counts and whether the stored payment status stays unchanged.
 */
package com.ixlevio.renewSubscription

import android.os.Looper
import android.view.View
import app.navigation.IntentNavigator
import app.subscription.sheets.AddOnDetailsSheet
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Order detail, opened as IntentNavigator.openOrderDetail does, shows the billing stand-in's unpaid order. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailScreenTest {

    @Test
    fun orderDetailShowsTheUnpaidOrderAndItsLines() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            // The plan costs 1200.0 for one year.
            routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
            // The line carries two renewal ids, 11 and 12.
            val order = routes.placeOrder(mapOf("line_items" to listOf(
                mapOf("item" to mapOf("id" to 501, "name" to "Annual renewal"),
                    "additional_details" to mapOf("renewal_ids" to listOf(11, 12))))))
            val app = RuntimeEnvironment.getApplication()

            // openOrderDetail only starts an activity, so the intent is read back from the
            // application's shadow.
            IntentNavigator().openOrderDetail(order["id"].toString(), app)
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, intent).setup().get()
            val texts = waitForText(activity.window.decorView, "Unpaid")

            assertTrue(texts.toString(), texts.contains("Awaiting payment"))
            // 2400.0 is twice the plan's 1200.0, one for each of the two renewal ids.
            assertTrue(texts.toString(), texts.any { it.contains("2400.0") })
            assertTrue(texts.toString(), texts.contains("Annual renewal"))
            // Showing the order must not change its stored payment status.
            assertEquals("PENDING", routes.order(order["id"])["payment_status"])
        }
    }

    /** An order the server sends without a discount: its discount row stays empty instead of reading "₹ null". */
    @Test
    fun anOrderWithoutADiscountShowsNoNullAmount() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
            val order = routes.placeOrder(mapOf("line_items" to listOf(mapOf("item" to mapOf("id" to 501, "name" to "Annual renewal")))))
            // routes.order returns the stored map, so removing total_discount makes the served
            // order come without that field.
            routes.order(order["id"]).remove("total_discount")
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openOrderDetail(order["id"].toString(), app)
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val texts = waitForText(activity.window.decorView, "Unpaid")
            // No visible text may contain "null", which also rules out "₹ null".
            assertTrue(texts.toString(), texts.contains("Annual renewal") && texts.none { it.contains("null") })
        }
    }

    @Test
    fun aLinesAddOnsOpenInTheirSheetWithHowOftenEachWasChosen() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Only this test signs in before opening the order.
            com.ixlevio.ScreenSteps.signIn(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
            // Add-on 7 is chosen twice and 8 once, so the line shows "Add-ons: 2" for two distinct
            // add-ons and the Fuel sensor row shows "(2)".
            val order = routes.placeOrder(mapOf("line_items" to listOf(mapOf("quantity" to 1, "item_addon_ids" to listOf(7, 7, 8),
                "item" to mapOf("id" to 501, "name" to "Annual renewal",
                    "addons" to listOf(mapOf("name" to "Fuel sensor", "item_addon_id" to 7), mapOf("name" to "Camera", "item_addon_id" to 8)))))))
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openOrderDetail(order["id"].toString(), app)
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            com.ixlevio.ScreenSteps.tap(activity.window.decorView, "Add-ons: 2")

            // The sheet is looked up without an explicit timeout, right after the tap.
            val sheet = com.ixlevio.ScreenSteps.fragment(activity, AddOnDetailsSheet::class.java)!!
            val texts = com.ixlevio.ScreenSteps.waitForText(com.ixlevio.ScreenSteps.sheetRoot(sheet), "Camera")
            assertTrue(texts.toString(), texts.any { it.startsWith("Fuel sensor") && it.contains("(2)") } && texts.contains("Camera"))
        }
    }

    /**
     * The function polls for up to 5000 ms, idling the main looper and sleeping 10 ms between
     * reads. It returns the last texts read even if the text never appeared, so a caller's
     * assertion prints what was shown.
     */
    private fun waitForText(root: View, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 5000
        var texts = AppStart.visibleTexts(root)
        while (!texts.contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = AppStart.visibleTexts(root)
        }
        return texts
    }
}
