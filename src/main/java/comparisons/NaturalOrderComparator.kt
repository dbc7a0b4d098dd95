/*
 * Orders comparables by their own compareTo, and its reversed() hands back the shared
 * reverse-order singleton.
 */
package comparisons

/**
 * Natural order comparator ([Comparable.compareTo]).
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}
