package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality follows the wrapped lambda, so two wrappers around the same lambda count as one
 * observer.
 */
internal class MapConfigObserver(private val function: (Boolean) -> Unit) : Observer<Boolean>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: Boolean) {
        function.invoke(t)
    }
}
