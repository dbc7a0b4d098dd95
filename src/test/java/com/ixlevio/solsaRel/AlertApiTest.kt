/*
 * Runs the app's ApiService against a FakeBackend serving ReportAlertRoutes. Those routes already
 * hold alert events, since no test inserts any. The subscription test creates, lists, then
 * deletes, reading each step back through the list endpoint. The last test needs no backend: it
 * checks AlertStatusHelper's status rule on Alert objects.
 */
package com.ixlevio.solsaRel

import alertstatus.AlertStatusHelper
import api.ApiService
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.ReportAlertRoutes
import com.ixlevio.solsaRel.model.Alert
import com.ixlevio.solsaRel.model.AlertDataRequestModel
import com.ixlevio.solsaRel.model.AlertSubscriptions
import com.ixlevio.solsaRel.model.CreateOrUpdateAlertSubscriptionsModel
import com.ixlevio.solsaRel.model.SubscriptionListDataRequestModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Alerts, comments and alert subscriptions through the app's ApiService against the backend stand-in. */
class AlertApiTest {
    private lateinit var backend: FakeBackend
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // register returns the backend, so setup chains it. Nothing is seeded here.
        backend = FakeBackend.start().register(ReportAlertRoutes())
        api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun createdSubscriptionIsListedAndDeleted() {
        // The "speed_limit" value reappears in the listed alertDetails text.
        val fields = mapOf("vehicles" to listOf(1, 2), "speed_limit" to 80)
        assertTrue(api.createTopicGroup(CreateOrUpdateAlertSubscriptionsModel(listOf(AlertSubscriptions(null, 1, "overspeed", fields))))
            .execute().body()!!.success == true)
        // Filtering by "overspeed" returns the one subscription just created, under the display
        // name "Overspeeding".
        val list = api.fetchSubscriptionList(SubscriptionListDataRequestModel(0, 10, listOf("overspeed"))).execute().body()!!
        assertEquals("Overspeeding", list.subscriptionList!!.single().alertName)
        assertEquals("Speed limit (km/h): 80", list.subscriptionList!!.single().alertDetails)

        // Deletes by the subscriptionId the list returned. An empty filter then lists every
        // subscription, and none remain.
        api.deleteTopicGroup(list.subscriptionList!!.single().subscriptionId!!).execute()
        assertTrue(api.fetchSubscriptionList(SubscriptionListDataRequestModel(0, 10, emptyList())).execute().body()!!.subscriptionList!!.isEmpty())
    }

    @Test
    fun vehicleFilterNarrowsAlertEvents() {
        val all = api.getAlerts(AlertDataRequestModel(1, 0, 50, null)).execute().body()!!
        // The lowercase "ka01" matches the stored "KA01AB1234".
        val narrowed = api.getAlerts(AlertDataRequestModel(1, 0, 50, mapOf("vehicle_number" to "ka01"))).execute().body()!!
        // Four events exist in total, and the filter must keep some but not all of them.
        assertEquals(4, all.size)
        assertTrue(narrowed.isNotEmpty() && narrowed.size < all.size)
        assertTrue(narrowed.all { it.vehicleNumber == "KA01AB1234" && it.alertId == 1L })
    }

    @Test
    fun commentOnAlertIsListed() {
        // A page of size 1 gives one known event to comment on.
        val event = api.getAlerts(AlertDataRequestModel(1, 0, 1, null)).execute().body()!!.single()
        // Comments are stored per entity id and type. The list call must pass the same pair.
        api.createComment(event.id!!.toInt(), "Alert", "Driver called").execute()
        val comments = api.getComments(event.id!!.toInt(), "Alert", 0, 20).execute().body()!!.data!!.commentsList!!
        assertEquals(listOf("Driver called"), comments.map { it.comment })
    }

    @Test
    fun configurableAlertWithoutConfigurationNeedsSetup() {
        // A configurable alert is NEEDS_SETUP only while its configuration is absent. A
        // non-configurable alert is READY.
        assertEquals(AlertStatusHelper.NEEDS_SETUP, AlertStatusHelper.status(Alert(1, isConfigurable = true, isConfigurationsPresent = false)))
        assertEquals(AlertStatusHelper.READY, AlertStatusHelper.status(Alert(1, isConfigurable = true, isConfigurationsPresent = true)))
        assertEquals(AlertStatusHelper.READY, AlertStatusHelper.status(Alert(1, isConfigurable = false)))
    }
}
