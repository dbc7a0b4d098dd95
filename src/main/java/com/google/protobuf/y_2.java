package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/**
 * Shared charsets, empty buffers, hashing helpers and list interfaces.
 */
public final class y_2 {

  /**
   * {@code US-ASCII} {@link Charset}.
   */
  static final Charset a = Charset.forName("US-ASCII");
  /**
   * {@code UTF-8} {@link Charset}.
   */
  static final Charset b = Charset.forName("UTF-8");
  /**
   * {@code ISO-8859-1} {@link Charset}.
   */
  static final Charset c = Charset.forName("ISO-8859-1");

  /** An empty byte array. */
  public static final byte[] d = new byte[0];
  /** An empty {@link ByteBuffer}. */
  public static final ByteBuffer e = ByteBuffer.wrap(d);
  /** Empty instance built from the empty byte array. */
  public static final com.google.protobuf.h_2 f = com.google.protobuf.h_2.f(d);

  /**
   * Throws NullPointerException with no message when obj is null; otherwise returns obj unchanged
   * so the check can wrap an assignment or argument.
   */
  static <T> T a(final T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }

  /**
   * Same null check as the single-argument form, but the thrown NullPointerException carries
   * message.
   */
  static <T> T b(final T obj, final String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /**
   * Returns a non-zero hash code for the whole of {@code bytes}.
   */
  public static int d(final byte[] bytes) {
    // Hashes the whole array, so an empty array starts from a seed of 0 and comes out as 1.
    return e(bytes, 0, bytes.length);
  }

  /**
   * Returns a non-zero hash code for {@code count} bytes starting at {@code index}.
   *
   * @param bytes The source buffer to be hashed.
   * @param index The start index in {@code bytes}.
   * @param count The number of bytes to hash in {@code bytes} starting from {@code index}.
   */
  static int e(final byte[] bytes, final int index, final int count) {
    // The count is used as the starting seed, so equal bytes of different lengths start from
    // different values. A result of 0 is mapped to 1, which keeps 0 free to mean "not yet
    // computed".
    int hash = i(/* hash= */ count, bytes, /* offset= */ index, /* length= */ count);
    return hash == 0 ? 1 : hash;
  }

  public static boolean g(byte[] bytes) {
    return p1_2.m(bytes);
  }

  static Object h(Object first, Object second) {
    return ((p0_2) first).f().G0((p0_2) second).l();
  }

  /** Folds {@code length} bytes starting at {@code offset} into {@code h} with a 31 multiplier. */
  static int i(int h, byte[] bytes, int offset, int length) {
    int h_ = h;
    // Bytes are signed, so values above 0x7F add a negative amount. The int arithmetic wraps on
    // overflow without error. For example, seed 2 over bytes {1, 2} gives (2*31+1)*31+2 = 1955.
    for (int i = offset; i < offset + length; i++) {
      h_ = h_ * 31 + bytes[i];
    }
    return h_;
  }

  /**
   * Decodes {@code bytes} to a {@link String} using the {@code UTF-8} {@link Charset}.
   *
   * @return the decoded {@link String}
   */
  public static String j(byte[] bytes) {
    return new String(bytes, b);
  }

  /** Same values as {@link Boolean#hashCode(boolean)}. */
  public static int c(boolean b) {
    // These are the two constants Boolean.hashCode returns for true and false.
    return b ? 1231 : 1237;
  }
  /** Same value as {@link Long#hashCode(long)}. */
  public static int f(long n) {
    // Folds the high 32 bits onto the low 32 bits. For example, n = 1L<<32 gives 1.
    return (int) (n ^ (n >>> 32));
  }

  public static interface d_2<T extends c_2> {
    T a(int n);
  }

  public static interface c_2 {
    int getNumber();
  }

  /** An interface designed for boolean predicates with an int argument. */
   public interface e_2 {
    /**
     * Check if this predicate is fulfilled.
     *
     * @param value an integer to be checked
     * @return whether the predicate is fulfilled
     */
    boolean a(int value);
  }

  public static interface a_2 extends i_2<Boolean> {}
  public static interface b_2 extends i_2<Double> {}
  public static interface f_2 extends i_2<Float> {}
  public static interface h_2 extends i_2<Long> {}
  public static interface g_2 extends i_2<Integer> {
    @Override
    g_2 c(int i);
    int getInt(int index);
    void Q(int index);
  }

  /**
   * List with random access used by the runtime.
   */
  public static interface i_2<E> extends List<E>, RandomAccess {
    void g();

    boolean p();

    i_2<E> c(int i);
  }
}
