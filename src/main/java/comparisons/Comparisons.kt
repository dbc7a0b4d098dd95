package comparisons

/**
 * Compares two nullable [Comparable] values; a null value is less than any non-null value.
 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // The identity check also returns 0 when both are null.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // If the two values are not mutually comparable, compareTo throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that orders values using their [compareTo][Comparable.compareTo] method.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
    NaturalOrderComparator as Comparator<T>
