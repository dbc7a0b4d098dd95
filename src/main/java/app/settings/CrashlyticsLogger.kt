/*
 * Sets the Crashlytics user id only when UserUtil reports that crash reporting is enabled. The
 * Crashlytics instance is fetched lazily, on the first call that passes this check.
 */
package app.settings

import app.common.UserUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {

    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    fun setUserId(loginId: String) {
        if (!UserUtil.isCrashReportingEnabled()) {
            return
        }
        crashlytics.setUserId(loginId)
    }

}
