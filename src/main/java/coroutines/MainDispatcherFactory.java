/*
 * Returns Kotlin's main-thread coroutine dispatcher, read from Dispatchers on each provide() call.
 */
package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Provides the main-thread dispatcher. */
public final class MainDispatcherFactory {
  public static MainCoroutineDispatcher provide() {
    return Dispatchers.getMain();
  }
}
