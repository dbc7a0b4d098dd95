/*
 * Maps three store names onto coroutine dispatchers, with each getter returning the shared IO,
 * Default or Main dispatcher on every access.
 */
package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppComponents {
  val localStore: CoroutineDispatcher
    get() = Dispatchers.IO

  val remoteStore: CoroutineDispatcher
    get() = Dispatchers.Default

  val sessionStore: MainCoroutineDispatcher
    get() = Dispatchers.Main
}
