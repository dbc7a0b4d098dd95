/*
 * Builds app-wide dependencies from the held application. Apart from the context, every call
 * constructs a new object, so any sharing is left to the caller.
 */
package app.di2

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import app.common.LocaleHelper

/*
 App level dagger module binds dflt app level dependencies
 */
class AppModule(private val mLocoApplication: LocoApplication) {

  fun provideContext(): Context {
    return mLocoApplication.applicationContext
  }

  fun provideGson(): Gson? {
    return Gson()
  }

  fun provideGeocoder(context: Context): Geocoder {
    return Geocoder(context, LocaleHelper.getLocale())
  }

  fun createHandler(): Handler {
    // A new thread starts on every call. start must run before getLooper, which returns null for a
    // thread that is not yet alive.
    val handlerThread = HandlerThread("appBgThread", Process.THREAD_PRIORITY_BACKGROUND)
    handlerThread.start()
    return Handler(handlerThread.getLooper())
  }

  fun createGlideOptions(): RequestOptions? {
    val glideOptions = RequestOptions()
    glideOptions.centerCrop()
    glideOptions.placeholder(R.drawable.bg_white)
    return glideOptions
  }
}
