package com.ixlevio.vehicle1.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver is an implementation of Observer<T> that delegates the onChanged callback
 * to a provided Function (lambda).
 *
 * @param T The type of data that the observer is observing.
 * @property function The function to be invoked when onChanged is called.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Compares this observer with the given object for equality.
     *
     * @param other The object to compare with.
     * @return True if the other object is also an Observer and a FunctionAdapter with the same function delegate.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Returns the hash code of the function delegate.
     *
     * @return The hash code of the function.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * Returns the function that is delegated when onChanged is called.
     *
     * @return The function delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Called when the observed data changes. This method invokes the provided function
     * with the new data.
     *
     * @param t The new data to be passed to the function.
     */
    override fun onChanged(t: T) = function(t)
}
