package com.ixlevio.renewSubscription

import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.P6Screen
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P6Routes
import com.ixlevio.renewSubscription.activity.RenewSubscriptionNavigationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Renew subscriptions (entry "renew_subscription", as the renew deep link opens it): expired and active
 * subscriptions listed; the filter tabs (subscription/filter) narrow the list to one kind.
 */
@RunWith(RobolectricTestRunner::class)
class RenewSubscriptionsScreenTest {

    @Test
    fun expiredAndActiveSubscriptionsAreListedAndTheTabsFilterThem() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            P6Screen.signIn(backend)
            val routes = P6Routes(backend.state)
            routes.addRenewalItem(900, 1500.0)
            routes.addSubscription("SUB-EXP-1", "expired", -3)
            routes.addSubscription("SUB-ACT-2", "active", 40)
            val app = RuntimeEnvironment.getApplication()

            IntentNavigator().openRenewSubscription(app, "renew_subscription")
            val activity = Robolectric.buildActivity(RenewSubscriptionNavigationActivity::class.java,
                shadowOf(app).nextStartedActivity).setup().get()
            val texts = P6Screen.waitForText(activity.window.decorView, "SUB-ACT-2")

            assertTrue(texts.toString(), texts.contains("SUB-EXP-1") && texts.contains("SUB-ACT-2"))
            assertTrue(backend.received().any { it.path == "subscriptions" && it.query["status"] == "EXPIRED" })

            val root = activity.window.decorView
            fun only(shown: String, hidden: String) = P6Screen.waitUntil("$shown without $hidden") {
                AppStart.visibleTexts(root).let { it.contains(shown) && !it.contains(hidden) } }
            P6Screen.tap(root, "Expiring soon")
            only("SUB-ACT-2", "SUB-EXP-1")
            P6Screen.tap(root, "Expired")
            only("SUB-EXP-1", "SUB-ACT-2")
        }
    }
}
