/*
 * Static null checks that return their argument. b fails by calling getClass on null, which throws
 * NullPointerException. a, c and d throw with a class name or message.
 */
package ms;

public final class c_2 {
  public static <T> T b(T t) {
    //noinspection ConstantConditions
    return t.getClass() != null ? t : null;
  }

  public static <T> void a(T object, Class<T> cls) {
    if (object == null) {
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  public static <T> T c(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  public static <T> T d(T result) {
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
