package renewsubscription.viewmodel

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.renewSubscription.dataModels.SubscriptionData
import com.ixlevio.renewSubscription.dataModels.SubscriptionDiscountCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The renewal order line the app builds (one line: the selected subscriptions, duration from the
 * discount code, else the item's default, else 12 months) and the total it shows from the estimate
 * (the 12-month price for the term x subscriptions, less the code's discount).
 */
@RunWith(RobolectricTestRunner::class)
class RenewalSummaryRulesTest {

    @Test
    fun orderLineTakesTheSelectionAndTheDurationByPriorityAndTheTotalIsDiscounted() {
        billedWithARenewalItem { backend, routes ->
            routes.addDiscountCode("FLEET10", 10.0)
            val vm = RenewSubscriptionNavGraphViewModel()
            vm.selectedSubscriptions.addAll(listOf(SubscriptionData(id = 1, status = "expired"),
                SubscriptionData(id = 2, status = "expired"), SubscriptionData(id = 3, status = "active")))
            assertEquals("02", vm.getSubscriptionCountLabel(0))
            assertEquals("01", vm.getSubscriptionCountLabel(1))
            assertEquals("03", vm.getSubscriptionCountLabel())

            vm.updateOrderSummary()
            val plain = line(await(backend, 1))
            assertEquals(3.0, plain["quantity"])
            assertEquals(mapOf("renew" to true, "duration" to 12.0, "renewal_ids" to listOf(1.0, 2.0, 3.0), "duration_unit" to "MONTHS"),
                plain["additional_details"])
            waitFor { vm.totalAmountLiveData.value != null }
            assertEquals(4500f, vm.totalAmountLiveData.value)

            vm.discountCode = SubscriptionDiscountCode(discountCode = "FLEET10", durationUnit = "YEARS", minimumDurationValue = 2)
            vm.updateOrderSummary()
            val body = await(backend, 2)
            assertEquals("FLEET10", body["discount_code"])
            assertEquals(2.0, (line(body)["additional_details"] as Map<*, *>)["duration"])
            assertEquals("YEARS", (line(body)["additional_details"] as Map<*, *>)["duration_unit"])
            waitFor { vm.totalAmountLiveData.value == 8100f }
            assertEquals(8100f, vm.totalAmountLiveData.value)
        }
    }

    /** A vehicle's renewal (a parent id) whose subscription is still active preselects it, and the estimate is asked for it. */
    @Test
    fun aVehiclesRenewalOfAnActiveSubscriptionIsEstimated() {
        billedWithARenewalItem { backend, routes ->
            val active = routes.addSubscription("SUB-ACT-2", "active", 40)
            val vm = RenewSubscriptionNavGraphViewModel()
            vm.getAllSubscriptions(8)
            val ids = (line(await(backend, 1))["additional_details"] as Map<*, *>)["renewal_ids"] as List<*>
            assertEquals(listOf((active["id"] as Number).toInt()), ids.map { (it as Number).toInt() })
            waitFor { vm.totalAmountLiveData.value != null }
            assertEquals(1500f, vm.totalAmountLiveData.value)
        }
    }

    /** A catalogue that prices no renewal item still loads the subscriptions, leaving the amount unset. */
    @Test
    fun subscriptionsLoadWhenNoRenewalItemIsPriced() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            SubscriptionHelpdeskRoutes(backend.state).addSubscription("SUB-EXP-1", "expired", -3)
            val vm = RenewSubscriptionNavGraphViewModel()
            vm.getAllSubscriptions()
            waitFor { vm.loadingLiveData.value == true }
            assertEquals(listOf("SUB-EXP-1"), vm.expiredSubscriptions.map { it.subscriptionCode })
            assertEquals(null, vm.amount)
        }
    }

    /** The backend with a renewal item at 1500 for 12 months, and billing on for the app. */
    private fun billedWithARenewalItem(block: (FakeBackend, SubscriptionHelpdeskRoutes) -> Unit) =
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val routes = SubscriptionHelpdeskRoutes(backend.state)
            routes.addRenewalItem(900, 1500.0)
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("is_billing_enabled", true).commit()
            block(backend, routes)
        }

    private fun line(body: Map<*, *>) = (body["line_items"] as List<*>).single() as Map<*, *>

    /** The n-th estimate the app sent, as JSON. */
    private fun await(backend: FakeBackend, n: Int): Map<*, *> {
        waitFor { backend.received().count { it.path == "order/estimate" } >= n }
        return Gson().fromJson(backend.received().filter { it.path == "order/estimate" }[n - 1].body, Map::class.java)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
