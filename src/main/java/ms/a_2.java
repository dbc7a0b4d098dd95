/*
 * Provider that forwards get to a delegate set once, later, through a(); calling get before that,
 * or setting the delegate twice, throws IllegalStateException.
 */
package ms;

import javax.inject.Provider;

public final class a_2<T> implements Provider<T> {
  private Provider<T> a;

  @Override
  public T get() {
    if (a != null) {
      return a.get();
    }
    throw new IllegalStateException();
  }

  public static <T> void a(Provider<T> scopedProvider, Provider<T> binding) {
    c_2.b(binding);
    a_2<T> delegating = (a_2<T>) scopedProvider;
    if (delegating.a != null) {
      throw new IllegalStateException();
    }
    delegating.a = binding;
  }
}
