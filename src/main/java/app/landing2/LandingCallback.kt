/*
 * A single-method callback that is handed a BaseLandingNavigationActivity to act on.
 */
package app.landing2

import com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity

interface LandingCallback {
    fun accept(activity: BaseLandingNavigationActivity)
}
