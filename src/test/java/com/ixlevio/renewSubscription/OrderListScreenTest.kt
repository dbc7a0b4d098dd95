package com.ixlevio.renewSubscription

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation.IntentNavigator
import com.ixlevio.webview.generalWebView.GeneralWebViewActivity
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.landing.SignedInApp
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renewsubscription.fragments.SubscriptionListFragment

/**
 * My orders (the subscriptions tab's "My orders" action): the unpaid order offers its payment link in
 * the app's web view; the payment page's return URL (DeepLinkWebViewClient) closes it and opens the
 * order, which the billing stand-in still holds unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListScreenTest {

    @Test
    fun unpaidOrderIsListedAndPayNowOpensItsPaymentLinkWhoseReturnOpensTheOrder() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            ScreenSteps.signIn(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
            val line = mapOf("item" to mapOf("id" to 501), "additional_details" to mapOf("renewal_ids" to listOf(11)))
            val unpaid = routes.placeOrder(mapOf("line_items" to listOf(line)))
            val paid = routes.placeOrder(mapOf("line_items" to listOf(line)))
            routes.markPaid(paid["id"], "TXN-9")
            val app = RuntimeEnvironment.getApplication()

            IntentNavigator().openRenewSubscription(app, "order_list")
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java,
                shadowOf(app).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            val texts = ScreenSteps.waitForText(root, unpaid["id"].toString()) // the tab labels show before the orders

            assertTrue(texts.toString(), texts.contains("Awaiting payment"))
            assertTrue(texts.toString(), texts.contains(unpaid["id"].toString()))
            // Only the unpaid order has a Pay now button; it opens the payment link in the web view.
            val buttons = mutableListOf<android.view.View>()
            fun collect(v: android.view.View) {
                if (v.id == R.id.pay_now_btn && v.isShown) buttons.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(root)
            assertEquals(1, buttons.size)
            buttons.single().performClick()
            val web = shadowOf(app).nextStartedActivity
            assertEquals("GeneralWebViewActivity", web.component!!.className.substringAfterLast('.'))
            assertEquals(routes.order(unpaid["id"])["payment_link"], web.getStringExtra("url"))
            assertFalse(routes.order(unpaid["id"])["payment_status"] == "SUCCESS")

            val page = Robolectric.buildActivity(GeneralWebViewActivity::class.java, web).setup().get()
            val webView = page.findViewById<WebView>(R.id.web_view)!!
            ScreenSteps.waitUntil("the payment page loads") { shadowOf(webView).lastLoadedUrl == web.getStringExtra("url") }
            // The payment page sends the browser to its return URL; the app's client takes it.
            val back = Uri.parse("https://pay.invalid/partner_orders/${unpaid["id"]}?razorpay_payment_link_status=paid")
            val request = object : WebResourceRequest {
                override fun getUrl() = back
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(page.isFinishing)
            val order = shadowOf(app).nextStartedActivity
            assertEquals(unpaid["id"].toString(), order.getStringExtra("order_id"))
            val detail = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java, order).setup().get()
            // Only the test's own markPaid pays: the return URL's status leaves the order unpaid.
            val shown = ScreenSteps.waitForText(detail.window.decorView, "Unpaid")
            assertTrue(shown.toString(), shown.contains("Unpaid") && shown.contains("Awaiting payment"))
        }
    }

    /**
     * From the start: the landing's subscriptions tab, its "My orders" action (the session may see
     * orders); an unpaid and a paid order are served. Returns the order list and the two order ids.
     */
    private fun openMyOrders(backend: FakeBackend): Triple<android.app.Activity, String, String> {
        backend.state.insert("feature_gates", mapOf("name" to "fms_subscriptions_newui"))
        val routes = SubscriptionHelpdeskRoutes(backend.state)
        routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
        val line = mapOf("item" to mapOf("id" to 501), "additional_details" to mapOf("renewal_ids" to listOf(11)))
        val unpaid = routes.placeOrder(mapOf("line_items" to listOf(line)))["id"].toString()
        val paid = routes.placeOrder(mapOf("line_items" to listOf(line)))["id"].toString()
        routes.markPaid(paid, "TXN-9")
        val (landing, _) = SignedInApp.landing(backend)
        SignedInApp.tab<SubscriptionListFragment>(landing, "subscription_list_tab")
        ScreenSteps.tap(landing.window.decorView, "My orders")
        val list = SignedInApp.next(RenewSubscriptionNavigationActivity::class.java)
        ScreenSteps.waitForText(list.window.decorView, paid)
        return Triple(list, unpaid, paid)
    }

    private fun listed(list: android.app.Activity) = AppStart.visibleTexts(list.findViewById(R.id.order_list_recycler_view)!!)

    /** Each filter tab asks for its own status: Confirmed lists the paid order only, All both again. */
    @Test
    fun eachFilterTabListsTheOrdersOfItsStatus() {
        SignedInApp.signedIn(permissions = mapOf("ordermanagement" to mapOf("orders" to true))).use { backend ->
            val (list, unpaid, paid) = openMyOrders(backend)
            val tabs = list.findViewById<android.view.View>(R.id.tabs_container)!!
            ScreenSteps.tap(tabs, "Confirmed")
            ScreenSteps.waitUntil("only the paid order listed") { listed(list).let { paid in it && unpaid !in it } }
            assertTrue(backend.received().any { it.path == "all_orders" && it.query["order_status"] == "PAYMENT_COLLECTED" })
            ScreenSteps.tap(tabs, "All")
            ScreenSteps.waitUntil("both orders listed") { listed(list).containsAll(listOf(paid, unpaid)) }
            assertEquals("", backend.received().last { it.path == "all_orders" }.query["order_status"])
        }
    }

    /** A tap on an order row opens that order's detail. */
    @Test
    fun tappingAnOrderRowOpensItsDetail() {
        SignedInApp.signedIn(permissions = mapOf("ordermanagement" to mapOf("orders" to true))).use { backend ->
            val (list, unpaid, _) = openMyOrders(backend)
            ScreenSteps.click(ScreenSteps.viewWithText(list.findViewById(R.id.order_list_recycler_view)!!, "Order type")!!)
            val detail = SignedInApp.next(RenewSubscriptionNavigationActivity::class.java)
            assertEquals(unpaid, detail.intent.getStringExtra("order_id"))
            val shown = ScreenSteps.waitForText(detail.window.decorView, "Unpaid")
            assertTrue(shown.toString(), shown.contains("Awaiting payment") && shown.contains("Unpaid"))
        }
    }
}
