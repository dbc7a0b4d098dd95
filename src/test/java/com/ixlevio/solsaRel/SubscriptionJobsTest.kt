package com.ixlevio.solsaRel

import android.os.Looper
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.solsaRel.activities.AlertAndSubscriptionActivity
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

    @Test
    fun createSubscriptionStartsWithTheServedAlertCategories() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openCreateSubscription(app, null, null, null, null)
            val controller = Robolectric.buildActivity(AlertAndSubscriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            try {
                val end = System.currentTimeMillis() + 5000
                var texts: List<String>
                do {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                    texts = AppStart.visibleTexts(controller.get().window.decorView)
                } while (!texts.contains("Fuel theft") && System.currentTimeMillis() < end)
                assertTrue(texts.toString(), texts.containsAll(listOf("Overspeeding", "Harsh braking", "Fuel theft")))
            } finally {
                controller.pause().stop().destroy()
            }
        }
    }
}
