/*
 * Supplies Kotlin's shared IO coroutine dispatcher for dependency injection. Callers can use the
 * static provide() or the single factory returned by create(), whose get() calls provide() on
 * every call.
 */
package coroutines;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Provides the IO dispatcher (blocking network and disk work). */
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provide();
  }

  /**
   * The JVM initializes the holder class once, on the first create() call, so every call returns
   * the same factory instance.
   */
  public static IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provide() {
    return Dispatchers.getIO();
  }

  private static final class InstanceHolder {
    private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
  }
}
