/*
 * Routes app logging through the orhanobut Logger. installLogger registers an adapter with a
 * pretty format tagged "AppLog", and the log methods forward messages at debug, info and error
 * level to every registered adapter.
 */
package app.common

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.PrettyFormatStrategy
import com.orhanobut.logger.Logger as OrhanobutLogger

object Logger {

    /**
     * Gives Java callers an instance handle to the object.
     */
    @JvmStatic
    val instance: Logger get() = this

    /**
     * Returning false from isLoggable for every priority and message shapes what this tree passes on,
     * whatever the log level.
     */
    private class LoggerTree(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, message: String?): Boolean {
            return false
        }
    }

    /**
     * logEnabled only turns thread info on in the format, and methodCount sets how many stack
     * frames are printed. Each call adds another adapter, so calling this twice registers two.
     */
    fun installLogger(logEnabled: Boolean, methodCount: Int) {
        val config = PrettyFormatStrategy
            .newBuilder()
            .showThreadInfo(logEnabled)
            .methodCount(methodCount)
            .tag("AppLog")
            .build()
        OrhanobutLogger.addLogAdapter(LoggerTree(config))
    }

    fun logDebug(message: String) {
        OrhanobutLogger.d(message)
    }

    fun logInfo(message: String) {
        OrhanobutLogger.i(message)
    }

    fun logError(message: String) {
        OrhanobutLogger.e(message)
    }
}
