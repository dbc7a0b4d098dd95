package com.ixlevio.user.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import analytics.AuthManager
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.user.data.EnterOtpActivityLight
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import otp.OtpEvent
import otp.EnterOtpFragment

/** Sign-in by phone number and OTP, from the login screen the splash opens (IntentNavigator.openLogin). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun backend(): FakeBackend = FakeBackend.startAll().also {
        AppStart.pointAppAt(it)
        it.state.insert("entity_branding", mutableMapOf<String, Any>("name" to "Acme Fleet", "logo" to "https://cdn.example/acme.png"))
        it.state.insert("country_codes", mutableMapOf<String, Any>("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
    }

    /** Idles the main looper until [done] holds or network time runs out. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openLogin(): SubLoginActivity {
        IntentNavigator.openLogin(RuntimeEnvironment.getApplication())
        val intent = nextStarted()!!
        val activity = Robolectric.buildActivity(SubLoginActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frame_container) as NumberLoginFragment
        waitFor { fragment.binding.phoneNumberWidget.title.text.isNotEmpty() } // the country codes arrived
        return activity
    }

    private fun numberLogin(activity: SubLoginActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.frame_container) as NumberLoginFragment

    /** Runs [action] and returns the OTP the backend wrote to its log meanwhile (as an SMS carries it). */
    private fun otpSentBy(action: () -> Unit): String {
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            action()
            // The stand-in logs the OTP just after it records the request.
            waitFor { log.toString().contains("OTP for") }
        } finally {
            System.setOut(out)
        }
        return Regex("OTP for \\S+: (\\d+)").find(log.toString())?.groupValues?.get(1)
            ?: throw AssertionError("no OTP sent; toast: " + ShadowToast.getTextOfLatestToast() + "\n" + log)
    }

    private fun enterOtpScreen(activity: SubLoginActivity, number: String): Pair<Activity, String> {
        var otpIntent: Intent? = null
        val otp = otpSentBy {
            numberLogin(activity).binding.phoneNumberWidget.phoneInput.setText(number)
            numberLogin(activity).binding.loginButton.performClick()
            waitFor { nextStarted()?.also { otpIntent = it } != null }
        }
        assertEquals(EnterOtpActivityLight::class.java.name, otpIntent!!.component!!.className)
        assertEquals("sign_in", otpIntent!!.getStringExtra("source"))
        assertEquals("+91$number", otpIntent!!.getStringExtra("number")) // as the app shows it: the country's calling code, then the number
        return Robolectric.buildActivity(EnterOtpActivityLight::class.java, otpIntent).setup().get() to otp
    }

    private fun typeOtp(screen: Activity, otp: String) {
        val fragment = (screen as EnterOtpActivityLight).supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().single()
        fragment.etOtp.setText(otp)
    }

    @Test
    fun phoneAndOtpSignInLandsOnTheLanding() {
        backend().use { backend ->
            val (otpScreen, otp) = enterOtpScreen(openLogin(), "9876543210")
            typeOtp(otpScreen, otp)
            var restart: Intent? = null
            waitFor { nextStarted()?.also { restart = it } != null }

            // Signed in: the session keeps the server's token; the app restarts at the splash, which routes on.
            assertTrue(AuthManager.instance.isAuthenticated())
            assertEquals("com.ixlevio.splash.SplashActivity", restart!!.component!!.className)
            while (shadowOf(otpScreen).nextStartedActivityForResult != null) Unit // AppStart follows what starts next
            val screens = mutableListOf<String>()
            AppStart.run(4) { _, a -> screens.add(a.javaClass.simpleName) }
            assertEquals("V3LandingNavigationActivity", screens[screens.lastIndexOf("SplashActivity") + 1])
            assertTrue(backend.received().any { it.path == "verify_otp" && it.query["otp"] == otp })
        }
    }

    @Test
    fun aWrongOtpShowsTheServersErrorAndAnEmptyNumberIsRefused() {
        backend().use { backend ->
            val login = openLogin()
            numberLogin(login).binding.loginButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(login.getString(R.string.enter_valid_number), ShadowToast.getTextOfLatestToast())
            assertFalse(backend.received().any { it.path == "phone_login" })

            val (otpScreen, otp) = enterOtpScreen(login, "9876543210")
            typeOtp(otpScreen, if (otp == "0000") "1111" else "0000")
            waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
            assertFalse(AuthManager.instance.isAuthenticated())
            assertNotNull(otpScreen.window.decorView.findViewById(R.id.et_otp))
        }
    }

    /** The sign-in OTP screen hides its toolbar; shown again, the toolbar is back on screen. */
    @Test
    fun theSignInOtpScreensHiddenToolbarShowsAgain() {
        backend().use {
            val (otpScreen, _) = enterOtpScreen(openLogin(), "9876543210")
            val toolbar = otpScreen.findViewById<android.view.View>(R.id.toolbar)!!
            assertFalse(toolbar.isShown)
            (otpScreen as EnterOtpActivityLight).setToolbarVisible(true)
            assertTrue(toolbar.isShown)
        }
    }

    /** A reply that comes while the login screen is away is not handled; back on the screen, login can be tapped again. */
    @Test
    fun loginCanBeTappedAgainWhenTheScreenWasLeftBeforeTheReply() {
        backend().use { backend ->
            IntentNavigator.openLogin(RuntimeEnvironment.getApplication())
            val screen = Robolectric.buildActivity(SubLoginActivity::class.java, nextStarted()!!).setup()
            val login = numberLogin(screen.get())
            waitFor { login.binding.phoneNumberWidget.title.text.isNotEmpty() }
            val replies = mutableListOf<String?>()
            val listener = object { @Subscribe fun on(event: OtpEvent) { replies.add(event.message) } }
            EventBus.getDefault().register(listener)
            login.binding.phoneNumberWidget.phoneInput.setText("9876543210")
            login.binding.loginButton.performClick()
            screen.pause().stop() // the user leaves before the reply
            waitFor { replies.isNotEmpty() }
            EventBus.getDefault().unregister(listener)
            screen.start().resume()
            login.binding.loginButton.performClick()
            var otpIntent: Intent? = null
            waitFor { nextStarted()?.also { otpIntent = it } != null }
            assertEquals(2, backend.received().count { it.path == "phone_login" })
            assertEquals(EnterOtpActivityLight::class.java.name, otpIntent?.component?.className)
        }
    }

    /** The OTP screen's rules: fewer than four digits are not sent; resend asks for a new OTP and stays locked for its minute. */
    @Test
    fun aShortOtpIsNotSentAndResendIsLockedUntilItsTimerEnds() {
        backend().use { backend ->
            val (otpScreen, _) = enterOtpScreen(openLogin(), "9876543210")
            val otp = (otpScreen as EnterOtpActivityLight).supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().single()
            otp.etOtp.setText("123")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(backend.received().any { it.path == "verify_otp" })

            val resent = otpSentBy {
                otp.resendSms.performClick()
                // Locked from the click on: the wait below moves the clock, and a slow reply could outlast the minute.
                assertFalse(otp.resendSms.isEnabled)
                waitFor { backend.received().any { it.path.endsWith("/send_otp") } }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            assertTrue(otp.resendSms.isEnabled)
            otp.etOtp.setText(resent)
            waitFor { AuthManager.instance.isAuthenticated() }
            assertTrue(AuthManager.instance.isAuthenticated())
        }
    }
}
