/*
 * Lists the injection entry points. Each inject method fills the injected members of the activity,
 * fragment or AuthManager passed in, and provideLandingCallback returns a LandingCallback for a
 * given LandingModule.
 */
package app.di3

import analytics.AuthManager
import app.landing2.LandingCallback
import app.landing2.LandingModule
import app.profile.EditProfileFragment
import app.profile.ProfileFragment
import com.ixlevio.user.data.UserPropertyActivity
import welnezo.BaseNalMapFragment

interface AppComponent {

    fun injectUserPropertyActivity(userPropertyActivity: UserPropertyActivity)

    fun injectEditProfileFragment(editProfileFragment: EditProfileFragment)

    fun injectBaseNalMapFragment(fragment: BaseNalMapFragment)

    fun injectAuthManager(authManager: AuthManager)

    fun provideLandingCallback(landingModule: LandingModule): LandingCallback

    fun injectProfileFragment(profileFragment: ProfileFragment)

}
