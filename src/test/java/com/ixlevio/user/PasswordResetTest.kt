/*
 * Runs the signed-out password reset from start to end against a FakeBackend seeded with one user.
 * The request form, OTP entry and new-password form each arrive as a separate
 * ResetPasswordActivity, taken in order from the intents the previous step started. The OTP is
 * read from standard output, which is captured only while the request is sent. The test ends by
 * checking that the backend's user row holds the new password.
 */
package com.ixlevio.user

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import android.view.View
import android.widget.EditText
import com.ixlevio.R
import app.viewbinding.OtpFragmentBinding
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.landing.SignedInApp
import com.ixlevio.user.resetPassword.OtpVerificationFragment
import com.ixlevio.user.resetPassword.ResetPasswordActivity
import com.ixlevio.user.resetPassword.ResetPasswordFragment
import com.ixlevio.user.resetPassword.SetNewPasswordFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password, signed out: the account's email, the OTP the server sends, then a new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * Reified so the class can be matched at runtime; single() fails if the screen hosts zero or
     * several fragments of that type.
     */
    private inline fun <reified T> fragmentOf(screen: ResetPasswordActivity): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun anOtpSentForTheAccountLetsTheUserSetANewPassword() {
        // use closes the backend when the test ends.
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The seeded email is the one typed into the form below.
            backend.state.insert("users", mapOf("login_id" to "ravi", "email" to "ravi@acme.example", "password" to "forgotten-1",
                "phone_number" to mapOf("id" to 5, "number" to "+919876543210")))
            // A plain activity serves as the context that starts the reset flow.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // Opens the forgot-password flow with login as its source.
            IntentNavigator().openResetPassword(host, "forgot_password", Bundle().apply { putString("source", "login") })
            // Takes the reset activity that the navigator started.
            val forgot = SignedInApp.next(ResetPasswordActivity::class.java)
            // The form is reached through the fragment's view.
            val form = fragmentOf<ResetPasswordFragment>(forgot).requireView() // (the fragment holds the form's binding)
            form.findViewById<View>(R.id.toggle_button)!!.performClick() // email instead of phone
            form.findViewById<EditText>(R.id.input_edit_text)!!.setText("ravi@acme.example")

            // Standard output is swapped for a buffer so that the OTP line printed while the
            // request is handled can be read.
            val log = ByteArrayOutputStream()
            val out = System.out
            // Autoflush set to true, so each println reaches the buffer immediately.
            System.setOut(PrintStream(log, true))
            try {
                // Submits the email to request the OTP.
                form.findViewById<View>(R.id.submit_button)!!.performClick()
                // peek leaves the intent queued, so next below can still take the verification
                // screen.
                SignedInApp.waitFor { shadowOf(host.application).peekNextStartedActivity() != null }
            } finally {
                // Restored in finally so that later output goes to the console even if the wait
                // fails.
                System.setOut(out)
            }
            // Group 1 is the digits after the colon, and the !! fails the test if no such line was
            // printed.
            val otp = Regex("OTP for \\S+: (\\d+)").find(log.toString())!!.groupValues[1]
            // Takes the OTP verification screen.
            val verify = SignedInApp.next(ResetPasswordActivity::class.java)
            // The fragment's view is bound to the OTP layout to reach its input.
            OtpFragmentBinding.bind(fragmentOf<OtpVerificationFragment>(verify).requireView()).etOtp.setText(otp) // four digits submit

            // Entering the OTP starts the next screen, so the test waits for its intent.
            SignedInApp.waitFor { shadowOf(host.application).peekNextStartedActivity() != null }
            // Takes the new-password screen.
            val reset = SignedInApp.next(ResetPasswordActivity::class.java)
            // Its form is reached through the fragment's view.
            val newPassword = fragmentOf<SetNewPasswordFragment>(reset).requireView()
            newPassword.findViewById<EditText>(R.id.password)!!.setText("Fresh-pass-77")
            newPassword.findViewById<EditText>(R.id.confirm_password)!!.setText("Fresh-pass-77")
            // Both fields hold the same value, so the submit goes through.
            newPassword.findViewById<View>(R.id.submit_button)!!.performClick()
            // The backend's user row changing is the sign that the reset was accepted.
            SignedInApp.waitFor { backend.state.table("users")[0]["password"] == "Fresh-pass-77" }
            // Drains the remaining main-looper work before the test ends.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Fresh-pass-77", backend.state.table("users")[0]["password"])
        }
    }
}
