/*
 * Exercises the landing's profile tab and each settings screen it opens: password change and
 * signing out other devices, log out, timezone, name, account deletion, language and distance
 * unit. A shared helper opens the profile tab and waits until the served name is bound and the
 * rows are clickable. Most tests start the next activity from the queue of started intents and
 * then check the backend's user row. Tests whose change signs the app out wait for that sign-out
 * to finish inside the test so it does not leak into the next one.
 */
package com.ixlevio.user

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileFragment
import app.viewbinding.FragmentChangePasswordBinding
import app.viewbinding.FragmentUserProfileBinding
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.landing.SignedInApp
import com.ixlevio.user.profile.SelectTimezoneActivity
import com.ixlevio.user.resetPassword.ChangePasswordFragment
import com.ixlevio.user.resetPassword.ResetPasswordActivity
import app.common.UserUtil
import dialog.LogoutOtherAccountsDialog
import dialog.ResetPasswordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import app.viewbinding.ProfileBinding
import com.ixlevio.language.activity.SelectLanguageActivity
import com.ixlevio.user.data.UserPropertyActivity
import com.ixlevio.user.profile.SelectUnitActivity
import com.ixlevio.ScreenSteps
import com.ixlevio.user.login.SubLoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The profile tab of the landing and the settings it opens, with the user the backend serves. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    /**
     * Returns the profile fragment together with a binding over its view, for tests that need
     * either.
     */
    private fun profile(backend: com.ixlevio.backend.FakeBackend): Pair<ProfileFragment, FragmentUserProfileBinding> {
        // Only the landing activity from the returned pair is used.
        val (landing, _) = SignedInApp.landing(backend)
        // Switches the landing to its profile tab.
        val profile = SignedInApp.tab<ProfileFragment>(landing, "profile_tab")
        // Binds over the existing view to reach its rows.
        val views = FragmentUserProfileBinding.bind(profile.requireView())
        // the served user bound (the session may have saved it already) and the rows made clickable
        SignedInApp.waitFor { views.inputName.text.contains("Ravi Kumar Singh") && views.logoutLayout.hasOnClickListeners() }
        // Pairs the fragment with its binding.
        return profile to views
    }

    /**
     * Changes the password through the profile, then signs out other devices and checks the new
     * session token.
     */
    @Test
    fun theProfileShowsTheServedUserAndChangesItsPassword() {
        // The password reset permission is granted for this test.
        SignedInApp.signedIn(permissions = mapOf("password" to mapOf("reset" to true))).use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh" // the server's newer name
            // The helper's wait for the name has to come after the name is changed above.
            val (profile, views) = profile(backend)
            // The visible texts are the failure message.
            assertTrue(AppStart.visibleTexts(views.root).toString(), AppStart.visibleTexts(views.root).contains("Ravi Kumar Singh"))

            // Opens the change-password screen.
            views.changePasswordLayout.performClick()
            // The password change is a ResetPasswordActivity.
            val screen = SignedInApp.next(ResetPasswordActivity::class.java)
            // single() fails if the screen hosts no ChangePasswordFragment or more than one.
            val change = screen.supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().single()
            // Binds over the fragment's view to reach the form.
            val form = FragmentChangePasswordBinding.bind(change.requireView())
            form.currPassword.setText("old-pass-1")
            form.password.setText("New-pass-2024")
            form.confirmPassword.setText("New-pass-2024")
            // Submits the current, new and confirmation values.
            form.submitButton.performClick()
            // The success dialog being attached is the sign that the change finished.
            SignedInApp.waitFor { change.childFragmentManager.findFragmentByTag("success_change_password_dialog_tag") != null }
            // The backend must now hold the new password.
            assertEquals("New-pass-2024", backend.state.table("users")[0]["password"])
            // The cast fails if the tag belongs to another dialog type.
            val logoutOthers = change.childFragmentManager.findFragmentByTag("success_change_password_dialog_tag") as LogoutOtherAccountsDialog
            // Signing out the other devices: the profile behind asks to confirm, and this device keeps a fresh session.
            logoutOthers.binding.btnLogout.performClick()
            // The confirmation appears on the profile fragment's child manager, not on the change
            // screen.
            SignedInApp.waitFor { profile.childFragmentManager.findFragmentByTag("logout_change_password_dialog_tag") != null }
            // The cast fails if the tag belongs to another dialog type.
            val confirm = profile.childFragmentManager.findFragmentByTag("logout_change_password_dialog_tag") as ResetPasswordDialog
            // Confirms signing out the other devices.
            confirm.binding.btnReset.performClick()
            // Both must hold: the logout_account request was made and the stored token differs
            // from the one the sign-in started with.
            SignedInApp.waitFor { backend.received().any { it.path == "logout_account" } && UserUtil.getAuthToken() != SignedInApp.TOKEN }
            // The new token must be the one the backend stores for the user.
            assertEquals(backend.state.table("users")[0]["authentication_token"], UserUtil.getAuthToken())
        }
    }

    /** On a phone-sized screen (text measured as on a device), a finger tap on Log out signs the user out and opens the login screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFingerTapOnLogOutOpensTheLoginScreen() {
        // The sign-in uses default settings.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Only the binding is needed here.
            val (_, views) = profile(backend)
            // The application's shadow holds the started intents.
            val app = RuntimeEnvironment.getApplication()
            // Each nextStartedActivity call removes one intent, so this empties the queue and
            // leaves the login intent as the next one.
            while (shadowOf(app).nextStartedActivity != null) Unit // the screens the start opened
            // Finger tap on the Log out row.
            ScreenSteps.fingerTap(views.logoutLayout)
            // peek does not consume the intent, so next below still receives it.
            SignedInApp.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            AppStart.awaitSignOuts() // the sign-out ends within this test
            // Takes the login screen that was started.
            val login = SignedInApp.next(SubLoginActivity::class.java)
            // The login screen should show the sign-in text.
            assertTrue(AppStart.visibleTexts(login.window.decorView).toString(), AppStart.visibleTexts(login.window.decorView).contains(login.getString(R.string.sign_in)))
            // The login preference should read false after signing out.
            assertEquals("false", prefs.PrefsStore.getInstance().getString("login", "false"))
        }
    }

    @Test
    fun theTimezoneChosenFromTheProfileIsSaved() {
        // Default sign-in.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Three timezones are inserted, and the test expects child 1 to be the second one.
            listOf("Asia/Kolkata", "Asia/Dubai", "Europe/London").forEach { backend.state.insert("timezones", mapOf("name" to it)) }
            // Only the binding is needed here.
            val (_, views) = profile(backend)
            // Waits for the timezone arrow before tapping the row.
            SignedInApp.waitFor { views.timezoneArrow.isShown }
            // Opens the timezone screen.
            views.changeTimezoneLayout.performClick()
            // Takes the timezone screen that was started.
            val screen = SignedInApp.next(SelectTimezoneActivity::class.java)
            // The list is read from that screen.
            val list = screen.findViewById<RecyclerView>(R.id.timezone_recycler_view)!!
            // More than one child is needed before row 1 can be tapped.
            SignedInApp.waitFor { list.childCount > 1 }
            // Taps the second row.
            list.getChildAt(1).performClick()
            // The confirm button on that screen.
            val confirm = screen.findViewById<android.view.View>(R.id.tv_confirm)!!
            SignedInApp.waitFor { confirm.alpha == 1f } // the choice differs from the user's timezone
            // Confirms the chosen timezone.
            confirm.performClick()
            // last picks the most recently shown AlertDialog, the save confirmation, and clicks
            // its positive button.
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The user row holding the timezone of the tapped row is the sign that the save went
            // through.
            SignedInApp.waitFor { backend.state.table("users")[0]["timezone"] == "Asia/Dubai" }
            // The user row must hold the chosen timezone.
            assertEquals("Asia/Dubai", backend.state.table("users")[0]["timezone"])
        }
    }

    @Test
    fun theNameEditedFromTheProfileMenuIsSaved() {
        // Default sign-in.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Only the fragment is needed here.
            val (profile, _) = profile(backend)
            // The edit action is fired through the activity's options menu.
            shadowOf(profile.requireActivity()).clickMenuItem(R.id.action_edit)
            // Takes the edit screen that was started.
            val screen = SignedInApp.next(UserPropertyActivity::class.java)
            // The form is bound over the fragment in the frame container.
            val form = ProfileBinding.bind(screen.supportFragmentManager.findFragmentById(R.id.frame_container)!!.requireView())
            form.etName.setText("Ravi K. Singh")
            // Saves the edited name.
            form.btnSave.performClick()
            // Finishing is the sign that the save completed.
            SignedInApp.waitFor { screen.isFinishing }
            // The backend must now hold the new name.
            assertEquals("Ravi K. Singh", backend.state.table("users")[0]["name"])
            // The screen must be closing after the save.
            assertTrue(screen.isFinishing)
        }
    }

    /** Deleting the account while offline shows the error, and the loader shown for the call goes away. */
    @Test
    fun aFailedAccountDeletionHidesTheLoader() {
        // Default sign-in.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Only the fragment is needed here.
            val (profile, _) = profile(backend)
            // Opens the edit screen from the menu.
            shadowOf(profile.requireActivity()).clickMenuItem(R.id.action_edit)
            // Takes the edit screen that was started.
            val screen = SignedInApp.next(UserPropertyActivity::class.java)
            // Starts the account deletion.
            screen.findViewById<android.view.View>(R.id.btn_delete_account)!!.performClick()
            // Waits for the confirmation dialog.
            SignedInApp.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
            // The backend is closed before confirming, so the deletion call cannot reach the
            // server.
            backend.close()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The no_internet toast is the failure the screen is expected to show.
            SignedInApp.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == screen.getString(R.string.no_internet) }
            // The latest toast must be the no-internet message.
            assertEquals(screen.getString(R.string.no_internet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // The loader shown for the call must be hidden again after the failure.
            assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.progress_view)!!.visibility)
        }
    }

    @Test
    fun aLanguageChosenFromTheProfileIsSaved() {
        // Default sign-in.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Two locales are served, and the test expects child 1 to be the second one.
            backend.state.insert("locales", mapOf("language_code" to "en", "language_name" to "English"))
            backend.state.insert("locales", mapOf("language_code" to "hi", "language_name" to "Hindi"))
            // Only the binding is needed here.
            val (_, views) = profile(backend)
            // Opens the language screen.
            views.selectLanguageLayout.performClick()
            // Takes the language screen that was started.
            val screen = SignedInApp.next(SelectLanguageActivity::class.java)
            // The language list is read from that screen.
            val list = screen.findViewById<RecyclerView>(R.id.language_list)!!
            // More than one child is needed before row 1 can be tapped.
            SignedInApp.waitFor { list.childCount > 1 }
            // Taps the second row.
            list.getChildAt(1).performClick()
            // The continue button on that screen.
            val save = screen.findViewById<android.view.View>(R.id.btn_continue)!!
            // Continue is only enabled once a row is chosen.
            SignedInApp.waitFor { save.isEnabled }
            // Saves the chosen language.
            save.performClick()
            // The user row holding the code of the tapped locale is the sign that the save went
            // through.
            SignedInApp.waitFor { backend.state.table("users")[0]["language"] == "hi" }
            // The user row must hold that code.
            assertEquals("hi", backend.state.table("users")[0]["language"])
            // The reloaded permissions sign the app out in the background: its session ends before the next test.
            SignedInApp.waitFor { prefs.PrefsStore.getInstance().getString("login", "false") == "false" }
            // Waits for the remaining sign-out work before the test ends.
            com.ixlevio.AppStart.awaitSignOuts() // the rest of the sign-out ends within this test
        }
    }

    @Test
    fun aDistanceUnitChosenFromTheProfileIsSavedAndTheAppStartsAgain() {
        // Default sign-in.
        SignedInApp.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            // Two units are served, and the test expects child 1 to be the second one.
            listOf("Kilometers", "Miles").forEach { backend.state.insert("distance_units", mapOf("name" to it)) }
            // Only the binding is needed here.
            val (_, views) = profile(backend)
            // Opens the unit screen.
            views.selectUnitLayout.performClick()
            // Takes the unit screen that was started.
            val screen = SignedInApp.next(SelectUnitActivity::class.java)
            // The unit list is read from that screen.
            val list = screen.findViewById<RecyclerView>(R.id.unit_recycler_view)!!
            // More than one child is needed before row 1 can be tapped.
            SignedInApp.waitFor { list.childCount > 1 }
            // Taps the second row.
            list.getChildAt(1).performClick()
            // Saves the chosen unit.
            screen.findViewById<android.view.View>(R.id.single_button)!!.performClick()
            // The screen restarts the app at its splash (other intents may be started before it).
            val started = mutableListOf<String?>()
            // The list keeps class names gathered across passes, so the splash is found even if it
            // was queued behind other intents.
            SignedInApp.waitFor {
                // Each pass removes every intent queued so far, up to the first null.
                generateSequence { shadowOf(screen).nextStartedActivity }.forEach { started += it.component?.className }
                "com.ixlevio.splash.SplashActivity" in started
            }
            // The user row must hold the chosen unit.
            assertEquals("Miles", backend.state.table("users")[0]["distance_unit"])
            // The login preference reading false is the sign of the background sign-out.
            SignedInApp.waitFor { prefs.PrefsStore.getInstance().getString("login", "false") == "false" } // signed out in the background
            // The rest of the sign-out is awaited before the test ends.
            com.ixlevio.AppStart.awaitSignOuts() // the rest of the sign-out ends within this test
        }
    }
}
