package app.vehicle.filters

import app.base.Predicate

/**
 * AcceptAllFilter class always returns true for all elements
 */
class AcceptAllFilter<T>: Predicate<T?> {
    /**
     * Accepts null elements as well, since the type parameter is nullable.
     */
    override fun test(t: T?): Boolean {
        return true
    }
}
