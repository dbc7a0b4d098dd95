package app.common

import tr.a_2
import tr.b_2
import tr.f_2
import tr.h_2

object Logger {

    /**
     * Returning false from b for every priority and message shapes what this tree passes on,
     * whatever the log level.
     */
    private class LoggerTree(config: b_2) : a_2(config) {
        override fun b(priority: Int, message: String?): Boolean {
            return false
        }
    }

    /**
     * The tree is configured with the AppLog tag and installed; log calls made before
     * installLogger are not routed through it.
     */
    fun installLogger(logEnabled: Boolean, methodCount: Int) {
        val config = h_2
            .k()
            .c(logEnabled)
            .b(methodCount)
            .d("AppLog")
            .a()
        f_2.a(LoggerTree(config))
    }

    fun logDebug(message: String) {
        f_2.b(message)
    }

    fun logInfo(message: String) {
        f_2.c(message)
    }

    fun logError(message: String) {
        f_2.d(message)
    }
}
