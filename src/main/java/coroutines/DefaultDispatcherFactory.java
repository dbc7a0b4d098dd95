package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Provides the default dispatcher (CPU-bound work). */
public final class DefaultDispatcherFactory {
  public static CoroutineDispatcher provide() {
    return Dispatchers.getDefault();
  }
}
