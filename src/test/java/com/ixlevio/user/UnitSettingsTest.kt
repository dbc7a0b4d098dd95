package com.ixlevio.user

import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileFragment
import app.viewbinding.FragmentUserProfileBinding
import com.ixlevio.R
import com.ixlevio.landing.P2App
import com.ixlevio.user.profile.SelectUnitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnitSettingsTest {

    private fun profile(backend: com.ixlevio.backend.FakeBackend): Pair<ProfileFragment, FragmentUserProfileBinding> {
        val (landing, _) = P2App.landing(backend)
        val profile = P2App.tab<ProfileFragment>(landing, "profile_tab")
        val views = FragmentUserProfileBinding.bind(profile.requireView())
        P2App.waitFor { views.inputName.text.contains("Ravi Kumar Singh") && views.logoutLayout.hasOnClickListeners() }
        return profile to views
    }

    @Test
    fun aDistanceUnitChosenFromTheProfileIsSavedAndTheAppStartsAgain() {
        P2App.signedIn().use { backend ->
            backend.state.table("users")[0]["name"] = "Ravi Kumar Singh"
            listOf("Kilometers", "Miles").forEach { backend.state.insert("distance_units", mapOf("name" to it)) }
            val (_, views) = profile(backend)
            views.selectUnitLayout.performClick()
            val screen = P2App.next(SelectUnitActivity::class.java)
            val list = screen.findViewById<RecyclerView>(R.id.unit_recycler_view)!!
            P2App.waitFor { list.childCount > 1 }
            list.getChildAt(1).performClick()
            screen.findViewById<android.view.View>(R.id.single_button)!!.performClick()
            P2App.waitFor { backend.state.table("users")[0]["distance_unit"] == "Miles" && shadowOf(screen).peekNextStartedActivity() != null }
            assertEquals("Miles", backend.state.table("users")[0]["distance_unit"])
            assertEquals("com.ixlevio.splash.SplashActivity", shadowOf(screen).nextStartedActivity.component?.className)
            P2App.waitFor { prefs.PrefsStore.getInstance().getString("login", "false") == "false" } // signed out in the background
        }
    }

}
