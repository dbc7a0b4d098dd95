package base

import android.app.Application

/** The application's base class; LocoApplication adds the app's start-up work. */
abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** The running application, for app-wide helpers that have no context of their own. */
        @JvmStatic
        lateinit var instance: BaseApplication
            private set
    }
}
