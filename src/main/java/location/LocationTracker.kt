package location

import android.content.Context
import app.common.LocationHelper

/** Holds the app-wide LocationHelper, made once at start-up from the application context. */
object LocationTracker {
    var helper: LocationHelper? = null
        private set

    fun initialize(context: Context) {
        helper = LocationHelper(context.applicationContext)
    }
}
