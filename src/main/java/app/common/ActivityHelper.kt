package app.common

import android.app.Activity

object ActivityHelper {
    /** True while the activity can still start others and show UI: neither finishing nor destroyed. */
    fun isReady(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
