/*
 * Decides which onboarding screen, if any, to open from stored preference flags, feature toggles
 * and the user's guest state. It checks region selection first, then fleet info, then the general
 * onboarding, and opens at most one. When it opens a screen it also finishes the given activity
 * and returns true; false means nothing was opened and the activity is left running.
 */
package app.common

import android.app.Activity
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import prefs.PrefsStore

object OnboardingRouter {

    fun handleOnboarding(activity: Activity): Boolean {
        val openIntent = IntentNavigator()

        val appPrefs = PrefsStore.getInstance()
        val entityType = PrefsStore.getInstance().getString("entity_type", "")
        val fleetInfo =
            appPrefs.getBoolean("FLEET_INFO_UPLOADED", false)
        appPrefs.getBoolean("language_selected", false)
        val isOnboardingShown =
            appPrefs.getBoolean("is_on_boarding_show", false)
        val prefs = PrefsStore.getInstance()
        val isRegionShown =
            prefs.getBoolean("IS_REGION_SHOWN", false)
        val isSignUp = PrefsStore.getInstance().getBoolean("IS_SIGN_UP", false)
        val featureManager = FeatureManager.getInstance()

        when {
            // If the region toggle is on but the inner test fails (not a sign-up, a guest, or a
            // null regions list counted as 0 regions), evaluation falls through to the fleet check
            // below.
            featureManager.isFeatureEnabled("onboarding_select_region") && !isRegionShown -> {
                if (isSignUp && (UserUtil.regions?.size ?: 0) > 1 && UserUtil.isGuest.not()) {
                    openIntent.openSelectRegion(activity)
                    activity.finish()
                    return true
                }
            }
        }
        when {
            // The entity type matches "transporter" ignoring case.
            featureManager.isFeatureEnabled("onboarding_fleet_info") &&
                    entityType.equals(
                        "transporter",
                        true
                    ) && !fleetInfo && UserUtil.isGuest.not() -> {
                openIntent.openFleetInfo(
                    activity,
                    "frag_vehicle_type"
                )
                activity.finish()
                return true
            }
            !featureManager.hasOnboardingFeature() || isOnboardingShown || UserUtil.isGuest -> return false

            else -> {
                openIntent.openOnboarding(activity)
                activity.finish()
                return true
            }
        }
    }
}
