package utils

import android.app.Activity

/** Navigation from an activity is blocked once it is finishing or destroyed. */
object NavigationGuard {
    fun isBlocked(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
