package comparisons

/**
 * A comparator that is a reversed natural order comparator.
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Swapping the arguments inverts the natural order.
        return b.compareTo(a)
    }

    /**
     * Returns the natural singleton, so the pair round-trips.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
