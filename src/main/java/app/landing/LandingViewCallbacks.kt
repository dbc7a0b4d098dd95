/*
 * A landing screen implements these to show and hide its progress indicator.
 */
package app.landing

interface LandingViewCallbacks {
    fun showProgress()
    fun hideProgress()
}
