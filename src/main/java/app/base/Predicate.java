package app.base;

/**
 * Single-method boolean test over a value of type T.
 */
public interface Predicate<T> {

    boolean test(T t);

}
