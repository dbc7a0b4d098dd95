package app.common

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.PrettyFormatStrategy

object Logger {

    @JvmStatic
    val instance: Logger get() = this

    /**
     * Returning false from b for every priority and message shapes what this tree passes on,
     * whatever the log level.
     */
    private class LoggerTree(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    }

    /**
     * The tree is configured with the AppLog tag and installed; log calls made before
     * installLogger are not routed through it.
     */
    fun installLogger(logEnabled: Boolean, methodCount: Int) {
        val config = PrettyFormatStrategy
            .newBuilder()
            .showThreadInfo(logEnabled)
            .methodCount(methodCount)
            .tag("AppLog")
            .build()
        com.orhanobut.logger.Logger.addLogAdapter(LoggerTree(config))
    }

    fun logDebug(message: String) {
        com.orhanobut.logger.Logger.d(message)
    }

    fun logInfo(message: String) {
        com.orhanobut.logger.Logger.i(message)
    }

    fun logError(message: String) {
        com.orhanobut.logger.Logger.e(message)
    }
}
