/*
 * Creates renewal orders through the app's Retrofit ApiService, pointed at a FakeBackend whose
 * SubscriptionHelpdeskRoutes hold two plans and one discount code. Each test builds LineItems with
 * line() and posts them. It then reads the order back through the detail or list endpoints, which
 * both see the routes' shared backend state. Nothing in the flow pays an order: it stays PENDING
 * until the test itself calls routes.markPaid.
 */
package app.renewsubscription

import api.ApiService
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.renewSubscription.dataModels.AdditionalDetails
import com.ixlevio.renewSubscription.dataModels.LineItem
import com.ixlevio.renewSubscription.dataModels.SubscriptionItem
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryDataModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Renewal orders through the app's ApiService against the billing stand-in (it never takes a payment). */
class RenewalOrderApiTest {
    private lateinit var backend: FakeBackend
    private lateinit var routes: SubscriptionHelpdeskRoutes
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        backend = FakeBackend.start()
        // The routes work on backend.state, so markPaid changes what later getOrder calls return.
        routes = SubscriptionHelpdeskRoutes(backend.state)
        backend.register(routes)
        // Prices apply per vehicle: plan 501 with three vehicles gives 3 × 1200 = 3600 in the
        // second test.
        routes.addPlan(501, "Annual renewal", 1200.0, 1, "year")
        routes.addPlan(502, "Half-year renewal", 700.0, 6, "month")
        // In the second test this code takes 10 percent off the subtotal: 10% of 3600 is the
        // asserted 360.
        routes.addDiscountCode("FLEET10", 10.0)
        // The base URL comes from the backend, so every ApiService call below reaches these
        // routes; Gson maps the JSON to the data models.
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Quantity is the number of vehicle ids, so line(501, 11, 12, 13) has quantity 3; renewalIds
     * records which vehicles are renewed.
     */
    private fun line(planId: Int, vararg vehicleIds: Int) = LineItem(
        item = SubscriptionItem(id = planId),
        quantity = vehicleIds.size,
        additionalDetails = AdditionalDetails(renew = true, renewalIds = vehicleIds.toList())
    )

    @Test
    fun renewingTwoVehiclesCreatesAnUnpaidOrderWithBothLineItems() = runBlocking {
        val summary = SubscriptionOrderSummaryDataModel(lineItems = arrayListOf(line(501, 11), line(502, 12)))
        val created = api.createOrder(summary).body()!!.data!!
        assertEquals(2, created.lineItems!!.size)
        // One vehicle on each plan: 1200 + 700 = 1900.
        assertEquals(1900f, created.totalAmount)
        val link = created.payments!!.first().paymentLinks!!.first()
        assertNotNull(link.link)

        val detail = api.getOrder(created.orderId.toString()).body()!!.orderDetailData!!
        // The detail keeps the line items in the order sent, each with its single vehicle id.
        assertEquals(listOf(11, 12), detail.lineItemList!!.map { it.additionalDetails!!.renewalIds!!.single() })
        assertEquals("PENDING", detail.paymentStatus)
        assertEquals(1900.0, detail.netAmount!!, 0.001)
        // An unpaid order has a payment entry but no transaction id yet.
        assertNull(detail.orderPaymentDetail!!.first().transactionId)
        // Listing the orders again does not pay them either.
        val listed = api.getAllOrders("", "", 0, 20).body()!!.orderListData!!.single()
        assertEquals("PENDING", listed.paymentStatus)
        assertEquals(link.link, listed.paymentLinkUrl)

        // Paying happens only here, on the routes, and never through the API.
        routes.markPaid(created.orderId, "TXN-1")
        val paid = api.getOrder(created.orderId.toString()).body()!!.orderDetailData!!
        assertEquals("SUCCESS", paid.paymentStatus)
        assertEquals("TXN-1", paid.orderPaymentDetail!!.first().transactionId)
    }

    @Test
    fun linesArePricedPerVehicleAndTheDiscountComesOffTheSubtotal() = runBlocking {
        val summary = SubscriptionOrderSummaryDataModel(
            lineItems = arrayListOf(line(501, 11, 12, 13)), discountCode = "FLEET10"
        )
        val estimate = api.estimateOrder(summary).body()!!.data!!
        assertEquals(3, estimate.lineItems!!.single().quantity)
        assertEquals(3600f, estimate.lineItems!!.single().amount)
        assertEquals(360f, estimate.totalDiscount)
        // 3600 − 360 = 3240.
        assertEquals(3240f, estimate.totalAmount)
        // An estimate keeps no order.
        assertEquals(0, api.getAllOrders("", "", 0, 20).body()!!.orderListData!!.size)
    }
}
