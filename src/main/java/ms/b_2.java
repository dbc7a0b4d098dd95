/*
 * Wraps a Provider so its value is cached after the first creation, and serves as both a scoped
 * Provider and a dagger Lazy. get uses double-checked locking on the volatile cache, with the
 * sentinel c meaning not yet created.
 */
package ms;

import dagger.Lazy;

import javax.inject.Provider;

public final class b_2<T> implements Provider<T>, Lazy<T> {
  private static final Object c = new Object();

  // Cleared once the value has been created.
  private volatile Provider<T> a;

  private volatile Object b = c;

  private b_2(Provider<T> provider) {
    this.a = provider;
  }

  /**
   * A provider that is already a Lazy is returned unchanged, so no extra layer is added; a null
   * provider throws NullPointerException in c_2.b.
   */
  public static <P extends Provider<T>, T> Lazy<T> a(P provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new b_2<T>(c_2.b(provider));
  }

  public static <P extends Provider<T>, T> Provider<T> b(P provider) {
    c_2.b(provider);
    if (provider instanceof b_2) {
      return provider;
    }
    return new b_2<T>(provider);
  }

  private static Object c(Object cachedValue, Object result) {
    // If a.get() re-entered get and stored a different object, recursion produced two values and
    // this throws; an empty cache or the same object passes.
    if (cachedValue != c && cachedValue != result) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + cachedValue + " & " + result + ". "
          + "This is likely due to a circular dependency.");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = b;
    if (result == c) {
      synchronized (this) {
        result = b;
        if (result == c) {
          result = a.get();
          b = c(b, result);
          a = null;
        }
      }
    }
    return (T) result;
  }
}
