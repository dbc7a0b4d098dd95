package base

import android.app.Application

/** The application's base class; LocoApplication adds the app's start-up work. */
abstract class BaseApplication : Application()
