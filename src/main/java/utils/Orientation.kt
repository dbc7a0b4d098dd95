package utils

import android.app.Activity
import android.content.pm.ActivityInfo

/** Keeps the activity in the orientation it opened in (the chart screens open in landscape). */
fun Activity.lockOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}
